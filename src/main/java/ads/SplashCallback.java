/*
 * The loaders call setBlocked(false) on display or click, and onStart on close.
 */
package ads;

public interface SplashCallback {
    void setBlocked(boolean blocked);

    void onStart();
}
