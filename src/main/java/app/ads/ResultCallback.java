package app.ads;

/** Finishes the premium screen once a reward was granted (implemented by PremiumResultCallback; ItemAction is this). */
public interface ResultCallback {
    void setResultAndFinish();
}
