/*
 * Wraps the TTAdSdk for splash, feed and full-screen interstitial ads. initSdk configures and
 * starts the SDK. Each load method then builds an AdSlot, asks a fresh TTAdNative for ads and
 * handles the result in SDK callbacks, which either show the ad or pass the failure to
 * errorListener. Splash progress is reported through a SplashCallback, and feed placement is
 * handed to FeedAdListener and FeedExpressInteractionListener. A shown interstitial stores the
 * provider name under OPEN_AD_TYPE.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class CsjAdLoader implements AdProvider {
    /**
     * Read when each callback fires rather than when the request starts, so setErrorListener also
     * affects requests already in flight; when null, failures are only logged or dropped.
     * Package-private so FeedAdListener can reach it.
     */
    AdErrorListener errorListener;

    @Override
    public void showSplash(final Context context, final FrameLayout container, final SplashCallback callback) {
        // Requests a splash sized to the full screen and shows it from the render callback;
        // callback hears only of display, click and close, while failures go only to
        // errorListener.
        TTAdManager adManager = TTAdSdk.getAdManager();

        // 创建 TTAdNative 对象
        TTAdNative mTTAdNative = adManager.createAdNative(context);

        // 创建广告位置对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
                .setExpressViewAcceptedSize(ScreenUtil.screenWidth(context), ScreenUtil.screenHeight(context))
                .build();

        // 请求广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashRenderSuccess(final CSJSplashAd ad) {
                // A null rendered ad is ignored: callback is neither unblocked nor started.
                if (ad == null) {
                    return;
                }
                if (callback != null) {
                    // Unblocks as soon as rendering succeeds, even when the ad is then not shown
                    // because the container is null or the activity is finishing.
                    callback.setBlocked(false);
                }
                // context must be an Activity here or the cast throws, and the cast is reached
                // only with a non-null container. The container is emptied first so the splash
                // view is its only child.
                if (container != null && !((Activity) context).isFinishing()) {
                    // 显示广告
                    container.removeAllViews();
                    ad.showSplashView(container);

                    // 设置广告交互回调
                    ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdShow(CSJSplashAd ad) {
                        }

                        @Override
                        public void onSplashAdClick(CSJSplashAd ad) {
                            if (callback != null) {
                                callback.setBlocked(false);
                            }
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                            // Any close, whatever closeType holds, lets the caller continue
                            // through onStart.
                            if (callback != null) {
                                callback.onStart();
                            }
                        }
                    });
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // Failures reach errorListener as message followed by code with no separator; for
                // example, message "no fill" and code 5 become "no fill5".
                if (errorListener != null) {
                    errorListener.onError(error.getMsg() + error.getCode());
                }
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.e("CsjAdManager", "loadSplash" + error.getCode() + "  " + error.getMsg());
                if (errorListener != null) {
                    errorListener.onError(error.getMsg() + error.getCode());
                }
            }
        }, 3000); // 3000 表示请求广告的超时时间
    }
    @Override
    public void initSdk(Context context) {
        int[] directDownloadNetworkType = {2};
        // Builds the SDK configuration and initialises it; the custom controller's alist() answer
        // is fixed at true.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_CSJ_APP_ID")
                .appName("倒数日MyDays")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(directDownloadNetworkType)
                .supportMultiProcess(false)//是否支持多进程；true支持
                .customController(new TTCustomController() {
                    @Override
                    public boolean alist() {
                        return true;
                    }
                })
                .build());
        // Start is issued right after init; its outcome is only logged, so callers of initSdk get
        // no success or failure signal.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.e("CsjAdManager", "loadSdk render 成功了");
            }

            @Override
            public void fail(int code, String msg) {
                Log.e("CsjAdManager", "loadSdk render onError: 我进来了" + msg + code);
            }
        });

    }

    /**
     * layouts must hold at least one layout, because placement always begins at index 0. One ad
     * is requested per layout, but at most the first two layouts are ever filled.
     */
    public void loadFeed(Activity activity, String codeId, int marginDp, FrameLayout[] layouts) {
        // Creates a TTAdNative bound to the activity and asks for as many ads as there are
        // layouts. The accepted size pairs a height of 0 with the screen width less marginDp,
        // passed through ScreenUtil's conversions.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        Log.e("loadFeed", "render onError: 我进来了");
        //创建feed广告请求类型参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(layouts.length)
                .setExpressViewAcceptedSize(ScreenUtil.pxToDp(activity, ScreenUtil.screenWidth(activity) - ScreenUtil.dpToPx(activity, marginDp)), 0)
                .build();

        // The listener keeps this loader, the layouts and the activity, so error reporting and
        // placement happen later inside the SDK callbacks.
        mTTAdNative.loadNativeExpressAd(adSlot, new FeedAdListener(this, layouts, activity));
    }

    public void loadInterstitial(final Context context) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // The interstitial slot uses the PRELOAD load type; nothing is shown until the cached
        // callback that carries the ad fires.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_FULLSCREEN_CODE_ID")
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        AdLogger.logError("loadInteractionExpressAd", "加载了插屏广告");
        //创建广告请求
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogger.logError("CsjAdManager", "loadInteractionExpressAd: " + code + message);
                if (errorListener != null) {
                    errorListener.onError(message + code);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            // Showing happens only in this overload, which receives the ad; the load callback and
            // the no-argument cached callback do nothing. context must be an Activity for the show
            // call.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) { //播放广告的回调
                if (ad == null) {
                    return;
                }
                // The ad type and the provider name under OPEN_AD_TYPE are stored before the ad is
                // shown.
                AdManager.setAdType(context, 3);
                SpUtil.putString(context, "OPEN_AD_TYPE", AdTypes.typeName(AdTypes.adProviderName));
                ad.showFullScreenVideoAd((Activity) context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });

            }
        });

    }


    public void setErrorListener(AdErrorListener errorListener) {
        this.errorListener = errorListener;
    }

}
