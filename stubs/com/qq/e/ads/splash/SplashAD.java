package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK, which is not rebuilt here: no network, so every ad request answers
 * through its listener's onNoAD. Only the members that the ads package calls.
 */
public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    /**
     * Fails at once, where the SDK fetches an ad and then shows it.
     */
    public void showAd(ViewGroup container) {
        listener.onNoAD(AdError.noAd());
    }
}
