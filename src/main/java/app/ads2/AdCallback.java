/*
 * Single-method callback that hands one boolean result to its caller.
 */
package app.ads2;

public interface AdCallback {
    void onResult(boolean z);
}
