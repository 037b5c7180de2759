package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK, which is not rebuilt here: no network, so every ad request answers
 * through its listener's onNoAD. Only the members that the ads package calls.
 */
public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError error);

    void onADExposure();

    void onADClicked();

    void onADClosed();

    void onADLeftApplication();

    void onRenderSuccess();

    void onRenderFail();

    void onADOpened();
}
