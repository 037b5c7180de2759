package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the CSJ ad SDK, which is not rebuilt here: no network, so every ad request answers
 * through its listener's no-ad error callback. Only the members that the ads package calls.
 */
public class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
    }

    /**
     * Reports success at once and never fail, where the SDK reports only after its startup.
     */
    public static void start(Callback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
