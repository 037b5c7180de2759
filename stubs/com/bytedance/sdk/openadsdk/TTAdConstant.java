package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ ad SDK, which is not rebuilt here: no network, so every ad request answers
 * through its listener's no-ad error callback. Only the members that the ads package calls.
 */
public interface TTAdConstant {
    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
