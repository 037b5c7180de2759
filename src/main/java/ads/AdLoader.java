/*
 * Picks an ad network's loader and runs interstitial and feed loads through it. create builds a
 * fresh loader for the network named in AdTypes.adProviderName. loadAd and loadBanner instead
 * reuse the per-activity loader that AdManager keeps, then cast it to its concrete type to call
 * that network's own method.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Loads interstitial and feed ads through the network that AdTypes names.
 */
public class AdLoader {

    /**
     * A loader of the network that AdTypes names; errorListener hears its load errors.
     */
    public static AdProvider create(AdErrorListener errorListener) {
        // Any value other than GDT, unknown values included, falls through to the CSJ loader.
        if (AdTypes.adProviderName == AdTypes.GDT) {
            GdtAdLoader loader = new GdtAdLoader();
            loader.setErrorListener(errorListener);
            return loader;
        }
        CsjAdLoader loader = new CsjAdLoader();
        loader.setErrorListener(errorListener);
        return loader;
    }

    public void loadAd(Activity activity) {
        // Repeated calls for one activity get the same loader here, which AdManager made with no
        // error listener.
        AdProvider loader = AdManager.loaderFor(activity);
        if (loader instanceof GdtAdLoader) {
            ((GdtAdLoader) loader).loadInterstitial(activity);
        } else {
            ((CsjAdLoader) loader).loadInterstitial(activity);
        }
    }

    public void loadBanner(Activity activity, String codeId, int marginDp, FrameLayout[] layouts) {
        AdProvider loader = AdManager.loaderFor(activity);
        if (loader instanceof GdtAdLoader) {
            ((GdtAdLoader) loader).loadFeed(activity, codeId, marginDp, layouts);
        } else {
            ((CsjAdLoader) loader).loadFeed(activity, codeId, marginDp, layouts);
        }
    }
}
