package com.qq.e.comm.managers;

import android.content.Context;

/**
 * Stand-in for the GDT ad SDK, which is not rebuilt here: no network, so every ad request answers
 * through its listener's onNoAD. Only the members that the ads package calls.
 */
public class GDTAdSdk {
    public static void initWithoutStart(Context context, String appId) {
    }

    /**
     * Calls onStartSuccess at once and never onStartFailed.
     */
    public static void start(OnStartListener listener) {
        listener.onStartSuccess();
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
