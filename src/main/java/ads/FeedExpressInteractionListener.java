/*
 * Places each successfully rendered feed view into the shared layouts and makes that layout
 * visible on the UI thread; click, show and render-failure events are ignored.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class FeedExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final FeedAdListener feedListener;

    @Override
    public void onAdClicked(View view, int type) {

    }

    @Override
    public void onAdShow(View view, int type) {


    }

    @Override
    public void onRenderFail(View view, String msg, int code) {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Fills the first empty layout among the first two. Example: with three empty layouts,
        // three ads are requested; the first view to render goes to layouts[0], the second to
        // layouts[1], and the third is dropped. If layouts[0] still holds a view from an earlier
        // load, the next view goes to layouts[1].
        if(feedListener.layouts[0].getChildCount()==0){
            feedListener.layouts[0].addView(view);
            feedListener.activity.runOnUiThread(() -> showFirstLayout(feedListener.layouts));
        }else if(feedListener.layouts.length > 1
                &&feedListener.layouts[1].getChildCount()==0){
            feedListener.layouts[1].addView(view);
            feedListener.activity.runOnUiThread(() -> showSecondLayout(feedListener.layouts));
        }
    }
    FeedExpressInteractionListener(FeedAdListener feedListener){
        this.feedListener = feedListener;
    }


    private static void showFirstLayout(FrameLayout[] layouts) {

        layouts[0].setVisibility(View.VISIBLE);
    }
    private static void showSecondLayout(FrameLayout[] layouts){
        layouts[1].setVisibility(View.VISIBLE);
    }
};
