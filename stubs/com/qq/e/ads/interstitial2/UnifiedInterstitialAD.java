package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK, which is not rebuilt here: no network, so every ad request answers
 * through its listener's onNoAD. Only the members that the ads package calls.
 */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(AdError.noAd());
    }

    /**
     * Does nothing here, where the SDK shows the loaded ad.
     */
    public void show() {
    }
}
