/*
 * Boots the app in Robolectric through its launcher intent and saves each screen of the first-run
 * path as a PNG. start resolves an intent's component to an Activity class, runs it through its
 * lifecycle and drains the main looper so dialogs and posted work appear. save renders a laid-out
 * view into an offscreen bitmap and writes it to disk. The test chains the two: it captures the
 * splash's latest dialog, clicks its confirm view, then launches and captures whatever activity
 * the splash started next.
 */
package com.elvitro.decide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app in Robolectric as Android would: its launcher activity, the consent dialog, then
 * the screen that agreeing reaches. Each screen is written as a PNG under target/screens/. Run it
 * with: mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /**
     * The bitmap takes its size from the view's laid-out width and height, so the view must
     * already be measured; a zero size makes createBitmap throw. Parent directories are created on
     * demand, and a file with the same name is overwritten.
     */
    private static void save(View view, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written: " + file.getAbsolutePath());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Class.forName needs the intent's component to be set. asSubclass makes a non-activity
        // component fail here with ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs everything the activity posted during setup, such as showing the consent
        // dialog, before callers look for it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = start(launcher);
        Dialog consent = ShadowDialog.getLatestDialog();
        save(consent.getWindow().getDecorView(), "1-consent.png");

        consent.findViewById(R.id.tv_confirm).performClick();
        // getNextStartedActivity consumes the intent recorded when the confirm click started the
        // next screen, and that intent is then run the same way as the launcher one.
        Activity main = start(shadowOf(splash).getNextStartedActivity());
        save(main.getWindow().getDecorView(), "2-main.png");
    }
}
