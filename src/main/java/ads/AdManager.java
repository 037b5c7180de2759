/*
 * Holds the global ad switch, saves the last ad type, and keeps one ad loader per activity until
 * destroy removes it.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Ad switches and the loaders held for each activity until it is destroyed.
 */
public class AdManager {
    /**
     * MainActivity loads the feed banner only when this is true.
     */
    public static boolean adEnabled = true;

    /**
     * Keyed by activity instance; an entry stays until destroy is called for that activity.
     */
    private static final Map<Activity, AdProvider> loaders = new HashMap<>();

    static AdProvider loaderFor(Activity activity) {
        AdProvider loader = loaders.get(activity);
        // Made lazily on first use, so every load for one activity shares one loader.
        if (loader == null) {
            loader = AdLoader.create(null);
            loaders.put(activity, loader);
        }
        return loader;
    }

    /**
     * Stores the type of the ad last shown.
     */
    public static void setAdType(Context context, int type) {
        SpUtil.putInt(context, "AD_TYPE", type);
    }

    /**
     * Drops the activity's loader, and with it the interstitial that a GDT loader still holds.
     */
    public static void destroy(Activity activity) {
        // remove returns null for an activity with no loader, and the instanceof test then skips
        // the cleanup.
        AdProvider loader = loaders.remove(activity);
        if (loader instanceof GdtAdLoader) {
            ((GdtAdLoader) loader).interstitialAd = null;
        }
    }
}
