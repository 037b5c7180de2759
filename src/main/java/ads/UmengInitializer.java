/*
 * Initialises the analytics SDK once with the given channel; the flag is set only after both calls
 * return, so a throwing attempt can be retried.
 */
package ads;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

public class UmengInitializer {
    private static boolean initialized = false;

    public static void init(Application application, String channel) {
        if (!initialized) {
            UMConfigure.init(application, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, null);
            UMConfigure.setProcessEvent(true);
            initialized = true;
        }
    }
}
