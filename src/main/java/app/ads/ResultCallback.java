package app.ads;

/** Finishes the premium screen once a reward was granted (implemented by PremiumResultCallback); the same role as ItemAction. */
public interface ResultCallback extends ItemAction {
}
