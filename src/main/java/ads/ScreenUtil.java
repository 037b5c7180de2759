/*
 * Reads the given context's display metrics to report screen size and to convert between dp and
 * px.
 */
package ads;

import android.content.Context;

/**
 * Screen sizes and dp/px conversions for sizing ad views, all as whole pixels or dp.
 */
public class ScreenUtil {
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: at density 2.75, 10 dp is 27.5 and becomes 28 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int pxToDp(Context context, int px) {
        // Float division, then rounding: 28 px at density 2.75 is about 10.18, giving 10 dp.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
