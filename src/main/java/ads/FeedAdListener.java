/*
 * Handles the feed ad load result for CsjAdLoader.loadFeed. Failures go to the loader's
 * errorListener. Each loaded ad gets its own FeedExpressInteractionListener and is rendered, so
 * placement into the layouts happens only after rendering succeeds. The layouts and activity are
 * held here for those listeners.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class FeedAdListener implements TTAdNative.NativeExpressAdListener{
    final CsjAdLoader loader;
    final FrameLayout[] layouts;
    final Activity activity;
    @Override
    public void onError(int code, String message) {
        Log.e("CsjAdManager", "loadFeed render onError:" + message);
        if (loader.errorListener != null) {
            loader.errorListener.onError(message + code);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

        Log.e("loadFeed", "render onNativeExpressAdLoad:");
        // A null or empty list ends the request quietly, and errorListener is not called.
        if (ads == null || ads.size() == 0) {
            return;
        }

        Log.e("loadFeed", "render onFeedAdLoad:" + ads.size());

        for (TTNativeExpressAd ad : ads) {
            ad.setExpressInteractionListener(new FeedExpressInteractionListener(this));
            ad.render();
        }

    }

    FeedAdListener(CsjAdLoader csjAdLoader, FrameLayout[] layouts, Activity activity) {
        this.loader = csjAdLoader;
        this.layouts = layouts;
        this.activity = activity;
    }
}
