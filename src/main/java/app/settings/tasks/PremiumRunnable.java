/*
 * Runs the premium screen's two deferred actions, chosen by action. Action 0 starts a subscription
 * purchase for the productId that the plan buttons set, by opening a connection on the app-wide
 * billing overlay with a PurchaseStarter. Any other action grants a reward. It loads a rewarded
 * ad, unless ads are disabled or the stored reward for the tag is still within its one-day window;
 * in those cases it finishes at once through PremiumResultCallback type 1.
 */
package app.settings.tasks;

import app.ads.AdManager;
import app.ads.BillingOverlay;
import app.ads.PurchaseStarter;
import app.ads.RewardModel;
import app.ads.RewardModelListType;
import app.ads.RewardedAdLoader2;

import app.cardview.compat.CardViewDelegate;

import android.content.Context;
import android.util.Log;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.settings.PremiumActivity;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class PremiumRunnable implements Runnable {
    public final int action;
    public final PremiumActivity activity;

    public PremiumRunnable(PremiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void run() {
        int  i = this.action;
        boolean areEqual = true;
        switch (i) {
            case 0:
                int  i2 = PremiumActivity.DEFAULT_VALUE;
                final PremiumActivity premiumActivity2 = this.activity;
                premiumActivity2.getClass();
                BillingOverlay billingOverlay = MyApplication.sdkManager;
                // The purchase uses the activity's own activity field, and productId must be
                // non-null, or the null checks below throw before any connection opens.
                final PremiumActivity activityContext = premiumActivity2.activity;
                final String productId = premiumActivity2.productId;
                final CardViewDelegate cardViewDelegate = new CardViewDelegate();
                billingOverlay.getClass();
                Intrinsics.checkNotNullParameter(activityContext, "activityContext");
                Intrinsics.checkNotNullParameter(productId, "subscriptionId");
                billingOverlay.startConnection(new PurchaseStarter(productId, billingOverlay, cardViewDelegate, activityContext));
                return;
            default:
                final PremiumActivity premiumActivity3 = this.activity;
                // A rewardTag equal to the literal "rewardTag" goes straight to loading an ad with
                // an empty tag and callback type 0, skipping the stored-reward check and returning
                // no reward data.
                if (Boolean.valueOf(Objects.equals(premiumActivity3.rewardTag, "rewardTag")).booleanValue()) {
                    final RewardedAdLoader2 rewardedAdLoader = new RewardedAdLoader2();
                    rewardedAdLoader.loadRewardedAd(premiumActivity3, new PremiumResultCallback(premiumActivity3, 0), "");
                    return;
                }
                RewardedAdLoader2 rewardedAdLoader2= new RewardedAdLoader2();
                final PremiumActivity rewardActivity = premiumActivity3;
                final String rewardTag = premiumActivity3.rewardTag;
                PremiumResultCallback rewardProcessCallback = new PremiumResultCallback(premiumActivity3, 1);
                Intrinsics.checkNotNullParameter(rewardTag, "rewardTag");
                // With ads disabled the check is skipped, and the screen finishes right away with
                // the reward result.
                if (AdManager.enabled) {
                    Gson converter = new Gson();
                    // Stored rewards are a JSON list under DATA_PREF_REWARD in DATA_PREF_EDGE.
                    // When the key is absent, the default is an empty list, which finds no match
                    // and so leads to an ad.
                    List rewardsList = (converter.fromJson(rewardActivity.getSharedPreferences("DATA_PREF_EDGE", Context.MODE_PRIVATE).getString("DATA_PREF_REWARD",  converter.toJson(new ArrayList())), new RewardModelListType().getType()));
                    Intrinsics.checkNotNullExpressionValue(rewardsList, "gson.fromJson(jsonString, listType)");
                    Collection list = rewardsList;
                    List current = new ArrayList((Collection) list);

                    try {
                        RewardModel rewardModel = null;
                        // Exactly one reward must carry the matching name. None or several throw,
                        // the catch swallows the exception, and areEqual stays true, so an ad is
                        // loaded.
                        boolean found = false;

                        for (Object element : current) {
                            if (Intrinsics.areEqual(((RewardModel) element).rewardName, rewardTag)) {
                                if (found) {
                                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                                }
                                rewardModel = (RewardModel) element;
                                found = true;
                            }
                        }
                        if (!found) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }

                        RewardModel rewardModel2 = rewardModel;
                        Log.d("TAG", "verifyRewardData: " + rewardModel2.rewardName + " " + rewardModel2.timeRewardReceived + "86400000" + ":::::::::" + System.currentTimeMillis());
                        // A reward stays valid for one day after it was received.
                        if (rewardModel2.timeRewardReceived + 86400000 > System.currentTimeMillis()) {
                            // For example, a reward received at T and checked at T + 3,600,000 ms
                            // gives T + 86,400,000 greater than now, so areEqual becomes false and
                            // the screen finishes without an ad.
                            areEqual = false;
                        }
                    } catch (Exception e) {
                        // ignore, default to true
                    }

                    if  (areEqual) {
                        rewardedAdLoader2.loadRewardedAd(rewardActivity, rewardProcessCallback, rewardTag);
                        return;
                    }
                }
                rewardProcessCallback.setResultAndFinish();
                return;

        }
    }
}
