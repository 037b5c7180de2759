/*
 * The entry screen. On first launch a PrivacyDialog must be accepted; the answer is kept in SpUtil
 * so later launches go straight to the splash. After consent it starts Umeng and the chosen ad SDK
 * and shows the splash in splash_container. MainActivity is then opened by the ad's callback or by
 * the error listener.
 */
package com.elvitro.decide.activity;

import android.content.Intent;
import android.widget.FrameLayout;

import com.elvitro.decide.R;

import ads.AdLoader;
import ads.AdProvider;
import ads.SpUtil;
import ads.SplashCallback;
import ads.UmengInitializer;
import app.dialog.PrivacyDialog;

/**
 * The launcher: asks for consent until the user agrees, then starts the SDKs, shows the splash ad
 * and goes on to MainActivity when it closes or when none came.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Preference key; once stored as true, the dialog is no longer shown.
     */
    static final String PRIVACY_AGREED = "PRIVACY_AGREED";

    /**
     * False once a splash is on screen: then only its close goes on.
     */
    private boolean blocked = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (SpUtil.getBoolean(this, PRIVACY_AGREED, false)) {
            showSplash();
            return;
        }
        PrivacyDialog dialog = new PrivacyDialog(this);
        dialog.setOnAgreeListener(new PrivacyDialog.OnAgreeListener() {
            @Override
            public void onAgree() {
                SpUtil.putBoolean(SplashActivity.this, PRIVACY_AGREED, true);
                showSplash();
            }

            @Override
            public void onRefuse() {
                // Refusing stores nothing, so the dialog appears again on the next launch.
                finish();
            }
        });
        dialog.show();
    }

    private void showSplash() {
        // The SDKs start only here, after consent.
        UmengInitializer.init(getApplication(), "official");
        AdProvider provider = AdLoader.create(err -> {
            // An error while blocked is still true means no splash is showing, so the app moves on
            // instead of waiting.
            if (blocked) {
                openMain();
            }
        });
        provider.initSdk(getApplication());
        FrameLayout container = findViewById(R.id.splash_container);
        provider.showSplash(this, container, new SplashCallback() {
            @Override
            public void setBlocked(boolean blocked) {
                SplashActivity.this.blocked = blocked;
            }

            @Override
            public void onStart() {
                openMain();
            }
        });
    }

    private void openMain() {
        // Guards against a second call, such as an error followed by onStart: the first call's
        // finish makes isFinishing true, so MainActivity starts once.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
