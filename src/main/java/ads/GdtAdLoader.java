/*
 * Wraps the GDTAdSdk for splash, feed and unified interstitial ads, with the same public surface
 * as CsjAdLoader. initSdk initialises and starts the SDK. Each load method builds the SDK's ad
 * object with a listener, starts the request and shows the ad from the callbacks. Failures go to
 * errorListener as message plus code, and splash progress goes to a SplashCallback. A closed feed
 * ad writes false under its codeId and hides its layout, and a rendered interstitial records the
 * ad type before it is shown.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class GdtAdLoader implements AdProvider {
    /**
     * Read when a callback fires, so a listener set after a request starts still receives that
     * request's failure; when null, failures are only logged.
     */
    AdErrorListener errorListener;
    /**
     * Holds the latest interstitial so that its render callback can show it; each loadInterstitial
     * call replaces it.
     */
    UnifiedInterstitialAD interstitialAd;

    @Override
    public void showSplash(final Context context, final FrameLayout container, final SplashCallback callback) {

        // The splash is built and shown into container in one step. callback is unblocked when the
        // ad appears or is clicked and started when it is dismissed, while a no-ad result reaches
        // only errorListener.
        new SplashAD(context, "YOUR_GDT_SPLASH_POS_ID", new SplashADListener() {
            @Override
            public void onADDismissed() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                // The message and code are joined without a separator, both in the log and in the
                // string passed on.
                Log.e("GdtAdManager", "loadSplash: " + error.getErrorMsg() + error.getErrorCode());
                if (errorListener != null) {
                    errorListener.onError(error.getErrorMsg() + error.getErrorCode());
                }

            }

            @Override
            public void onADLoaded(long expireTimestamp) {
            }

            @Override
            public void onADPresent() {
                if (callback != null) {
                    callback.setBlocked(false);
                }
            }

            @Override
            public void onADClicked() {
                if (callback != null) {
                    callback.setBlocked(false);
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {

            }

            @Override
            public void onADExposure() {

            }

        }).showAd(container);// 展示广告
    }

    @Override
    public void initSdk(Context context) {
        // initWithoutStart registers the app ID and start follows; both outcomes are only logged,
        // so callers get no signal.
        GDTAdSdk.initWithoutStart(context, "YOUR_GDT_APP_ID");
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                Log.e("GdtAdManager", "SDK  onStartSuccess: ");
            }

            @Override
            public void onStartFailed(Exception e) {
                Log.e("GdtAdManager", "gdt onStartFailed:" + e.toString());
            }
        });

    }

    /**
     * codeId serves both as the ad position ID and as the SharedPreferences key written when
     * the ad is closed. Only layouts[0] is ever used.
     */
    public void loadFeed(Activity activity, String codeId, int marginDp, FrameLayout[] layouts) {
        // Requests an express feed ad of automatic height, whose width is the screen width less
        // marginDp in pixels, passed back through pxToDp.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(ScreenUtil.pxToDp(activity, ScreenUtil.screenWidth(activity) - ScreenUtil.dpToPx(activity, marginDp)), ADSize.AUTO_HEIGHT), codeId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                Log.e("GdtAdManager", "onNoAD: " + adError.getErrorMsg() + adError.getErrorCode());
                if (errorListener != null) {
                    errorListener.onError(adError.getErrorMsg() + adError.getErrorCode());
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                // Only the first view is used, which matches loadAD(1). When its bound data's
                // pattern type is 2, a media listener is attached, but every video event is
                // ignored.
                Log.i("GdtAdManager", "onADLoaded: " + adList.size());
                // 用于跟踪相应 data 的广告容器
                NativeExpressADView adData = adList.get(0);
                // 视频类型的广告
                if (adData.getBoundData().getAdPatternType() == 2) {
                    //视频广告的播放回调
                    adData.setMediaListener(new NativeExpressMediaListener() {
                        @Override
                        public void onVideoInit(NativeExpressADView nativeExpressADView) {
                        }

                        @Override
                        public void onVideoLoading(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {

                        }

                        @Override
                        public void onVideoStart(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoPause(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoComplete(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoError(NativeExpressADView nativeExpressADView, com.qq.e.comm.util.AdError adError) {

                        }

                        @Override
                        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoCached(NativeExpressADView nativeExpressADView) {
                        }
                    });
                }

                //信息流容器渲染
                adData.render();


                //设置每个广告的控制是否显示
                if (layouts[0].getChildCount() == 0) {
                    // The view is rendered before it is placed, and it is placed only if
                    // layouts[0] is still empty; a view that arrives while layouts[0] holds an
                    // earlier ad is dropped.
                    layouts[0].addView(adData);
                    // The visibility change is posted to the UI thread after the view has already
                    // been added.
                    activity.runOnUiThread(() -> showFirstLayout(layouts));
                }
            }

            private static void hideFirstLayout(FrameLayout[] layouts) {
                layouts[0].setVisibility(View.GONE);
            }

            private static void showFirstLayout(FrameLayout[] layouts) {
                layouts[0].setVisibility(View.VISIBLE);
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                // Closing stores false in the app_config preferences under codeId and hides
                // layouts[0]. The closed view stays in that layout, so later loads into the same
                // array find layouts[0] occupied.
                SpUtil.putBoolean(activity, codeId, false);
                activity.runOnUiThread(() -> hideFirstLayout(layouts));
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }
        });


        VideoOption videoOption =
                new VideoOption.Builder().setAutoPlayPolicy(0)  // 播放时机的策略：只允许在 Wi-Fi 网络连接下自动播放视频
                        .setAutoPlayMuted(true) // 设置自动播放的视频有声/静音
                        .build();
        // The video option is set before loadAD so it applies to this request; autoplay is muted.
        nativeExpressAD.setVideoOption(videoOption);
        nativeExpressAD.loadAD(1);

    }

    public void loadInterstitial(final Context context) {
        // context must be an Activity or the cast throws. The field is assigned before loadAD
        // runs, so onRenderSuccess can find the ad.
        interstitialAd = new UnifiedInterstitialAD((Activity) context, "YOUR_GDT_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                //广告加载回调
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                AdLogger.logError("GdtAdManager", "loadInteractionExpressAd: " + adError.getErrorCode() + adError.getErrorMsg());
                if (errorListener != null) {
                    errorListener.onError(adError.getErrorMsg() + adError.getErrorCode());
                }
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClicked() {
                //插屏广告点击回调

            }

            @Override
            public void onADClosed() {
                //插屏广告关闭时回调

            }

            @Override
            public void onADLeftApplication() {
                //插屏广告点击离开时回调
            }

            @Override
            public void onRenderSuccess() {
                //插屏广告渲染成功回调  在此处弹出广告
                AdManager.setAdType(context, 3);
                // The ad type and provider name are stored before show, as in the other loader's
                // interstitial.
                SpUtil.putString(context, "OPEN_AD_TYPE", AdTypes.typeName(AdTypes.adProviderName));
                // The ad is shown from the render callback rather than on receive, so it appears
                // only once it has rendered.
                if (interstitialAd != null) {
                    interstitialAd.show();
                }

            }

            @Override
            public void onRenderFail() {

            }

            @Override
            public void onADOpened() {

            }
        });
        interstitialAd.loadAD();   // 加载广告

    }

    public void setErrorListener(AdErrorListener errorListener) {
        this.errorListener = errorListener;
    }
}
