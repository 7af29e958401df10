// Stand-in for the Google Play Billing Library (its Play service cannot be reached here): it connects and answers unpaid (no purchases, a purchase flow ends cancelled); product details for the app's three subscriptions.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
