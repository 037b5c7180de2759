package com.qq.e.ads.nativ;

/**
 * Stand-in for the GDT ad SDK, which is not rebuilt here: no network, so every ad request answers
 * through its listener's onNoAD. Only the members that the ads package calls.
 */
public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    /**
     * Width and height are ignored.
     */
    public ADSize(int width, int height) {
    }
}
