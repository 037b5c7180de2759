package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ ad SDK, which is not rebuilt here: no network, so every ad request answers
 * through its listener's no-ad error callback. Only the members that the ads package calls.
 */
public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
