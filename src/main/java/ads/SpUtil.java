/*
 * Reads and writes settings in one private SharedPreferences file named app_config. Every write
 * uses commit(), so it is written synchronously and the returned boolean reports whether it was
 * stored. Reads return the given default when the key is absent.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return getPrefs(context)
                .edit()
                .putBoolean(key, value)
                .commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return getPrefs(context)
                .edit()
                .putInt(key, value)
                .commit();
    }

    /**
     * The loaders use this to store the provider name under OPEN_AD_TYPE.
     */
    public static boolean putString(Context context, String key, String value) {
        return getPrefs(context)
                .edit()
                .putString(key, value)
                .commit();
    }
}
