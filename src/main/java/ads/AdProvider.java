/*
 * Shared contract of both loaders: SDK start-up and splash display into a container.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public interface AdProvider {
    void showSplash(Context context, FrameLayout container, SplashCallback callback);
    void initSdk(Context application);
}
