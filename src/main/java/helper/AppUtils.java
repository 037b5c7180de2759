/*
 * A lazily created singleton that owns one TextToSpeech engine made from the application context.
 * getInstance creates the helper, and after release it creates a new engine. onInit sets Chinese
 * once the engine is ready. start and speak say text, stop cuts it off, and showResult shows a
 * drawn entry in a TruthDialog.
 */
package helper;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.elvitro.decide.bean.TruthBean;

import java.util.Locale;

import app.dialog.TruthDialog;

/**
 * The app's speech helper on Android's TextToSpeech, shared by every screen.
 */
public class AppUtils implements TextToSpeech.OnInitListener {
    /**
     * Static, so every screen shares one engine until release.
     */
    private static AppUtils instance;
    private TextToSpeech textToSpeech;

    /**
     * Sets the engine up early, so it is ready when the first result is spoken.
     */
    public static void init(Activity activity) {
        getInstance(activity);
    }

    /**
     * The shared helper, with an engine made anew after release.
     */
    public static AppUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AppUtils();
        }
        if (instance.textToSpeech == null) {
            // The application context keeps the engine from holding an activity; the helper itself
            // receives onInit.
            instance.textToSpeech = new TextToSpeech(context.getApplicationContext(), instance);
        }
        return instance;
    }

    @Override
    public void onInit(int status) {
        // The language is set only on success, and not if release has already run.
        if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
            textToSpeech.setLanguage(Locale.CHINESE);
        }
    }

    public void speak(Activity activity, String text) {
        // QUEUE_FLUSH drops whatever is being said, so a new result replaces the old one at once.
        // This needs an engine, so after release get the helper through getInstance first.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speak");
    }

    /**
     * Says a text that a screen shows; stop ends it.
     */
    public void start(Activity activity, String text) {
        speak(activity, text);
    }

    public void stop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    /**
     * Shows a drawn entry in a TruthDialog, which says it.
     */
    public void showResult(Activity activity, String text) {
        TruthBean truth = new TruthBean();
        truth.setTitle(text);
        new TruthDialog(activity, truth).show();
    }

    public void release() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            // Nulled so that the next getInstance builds a new engine.
            textToSpeech = null;
        }
    }
}
