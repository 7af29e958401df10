package app.ads;

/** The reward dialog's finishing step (one method); app.ads.ResultCallback is this same role under its other name. */
public interface ItemAction {
    void setResultAndFinish();
}
