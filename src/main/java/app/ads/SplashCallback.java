package app.ads;

/** Told when AdManager.startLoadingAnimation's loading period ends. */
public interface SplashCallback {
    void onComplete();
}
