/*
 * Callback that receives one boolean result; InterstitialCallback passes true after an ad closes.
 */
package app.ads;

public interface BooleanCallback {
    void onResult(boolean z);
}
