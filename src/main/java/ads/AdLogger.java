/*
 * Writes an ad message to the Android log at error level.
 */
package ads;

import android.util.Log;

public class AdLogger {
    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
