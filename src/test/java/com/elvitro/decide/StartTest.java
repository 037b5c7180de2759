/*
 * Checks the first-run consent flow of SplashActivity. launch builds and sets up the splash, which
 * shows a PrivacyDialog. Tests click its confirm view, its cancel view or the policy link in its
 * text, then inspect the intent the splash started. Agreement is remembered, so a second launch
 * must skip the dialog and go straight to MainActivity.
 */
package com.elvitro.decide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.elvitro.decide.activity.ArticleBrowserActivity;
import com.elvitro.decide.activity.MainActivity;
import com.elvitro.decide.activity.SplashActivity;
import com.elvitro.decide.view.ProgressWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.PrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private SplashActivity launch() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        return controller.get();
    }

    @Test
    public void agreeingReachesMainAndIsRemembered() {
        SplashActivity splash = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof PrivacyDialog);
        assertTrue(consent.isShowing());
        // Until the user answers, the splash starts nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());

        consent.findViewById(R.id.tv_confirm).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // reset clears the recorded dialogs, so a null latest dialog proves that the second launch
        // showed none.
        ShadowDialog.reset();
        SplashActivity second = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingFinishes() {
        SplashActivity splash = launch();
        // Cancel finishes the splash without starting another screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void policyLinkOpensWebPage() {
        SplashActivity splash = launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The first ClickableSpan in the dialog's content text is taken as the policy link, so at
        // least one span must exist.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        Intent page = shadowOf(splash).getNextStartedActivity();
        // Following the link leaves the splash open, so the dialog is still there when the user
        // returns.
        assertFalse(splash.isFinishing());

        // The recorded intent is handed to ArticleBrowserActivity to show that it carries the
        // title the browser displays and the URL it loads.
        ArticleBrowserActivity browser = Robolectric.buildActivity(ArticleBrowserActivity.class, page).setup().get();
        assertEquals("隐私政策", ((TextView) browser.findViewById(R.id.toolbar_title)).getText().toString());
        ProgressWebView web = browser.findViewById(R.id.progress_web_view);
        assertEquals(PrivacyDialog.privacyPolicyUrl, shadowOf(web.getWebView()).getLastLoadedUrl());
    }
}
