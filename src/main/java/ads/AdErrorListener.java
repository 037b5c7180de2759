/*
 * Receives ad load or render failures, each as one text string.
 */
package ads;

public interface AdErrorListener {
    void onError(String err);
}
