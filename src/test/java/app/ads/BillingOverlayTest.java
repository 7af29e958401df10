/*
 * Robolectric tests of BillingOverlay against a BillingClient whose purchases are set through
 * setPurchasesForTest. One test runs the start-up purchases query with several stored purchases
 * and records which callback fires and whether AdManager.enabled stays on. The other launches a
 * purchase flow and checks that launching alone leaves ads on. AdManager.enabled is static state
 * shared across tests, so it is reset before each query and after each test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import app.cardview.compat.CardViewDelegate;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The premium decision: only a completed purchase of one of the app's subscriptions turns the ads off. */
@RunWith(RobolectricTestRunner.class)
public class BillingOverlayTest {

    @After
    public void unpaidAgain() {
        // Clears the test purchases and turns ads back on, so a premium result here cannot leak
        // into the next test.
        BillingClient.setPurchasesForTest(null);
        AdManager.enabled = true;
    }

    /** The start-up purchases query (SubscriptionLoader mode 0), answered with the given purchase (or none). */
    private String startQuery(String purchaseJson) throws Exception {
        BillingClient.setPurchasesForTest(purchaseJson == null ? null : Collections.singletonList(new Purchase(purchaseJson, "sig")));
        AdManager.enabled = true;
        final List<String> heard = new ArrayList<>();
        BillingOverlay overlay = new BillingOverlay(RuntimeEnvironment.getApplication(), new CardViewDelegate());
        overlay.startConnection(new SubscriptionLoader(overlay, new ProductCallback() {
            public void onFailure() { heard.add("unpaid"); }
            public void onProductsLoaded(ArrayList<?> list) { heard.add("products"); }
            public void onSuccess() { heard.add("premium"); }
        }, 0));
        // Runs whatever the connection and the query posted to the main looper before the heard
        // list is read.
        ShadowLooper.idleMainLooper();
        // The result reads like "[premium] ads=false": the callbacks heard, in order, then the ads
        // flag.
        return heard + " ads=" + AdManager.enabled;
    }

    @Test
    public void premiumOnlyOnACompletedSubscriptionPurchase() throws Exception {
        assertEquals("[unpaid] ads=true", startQuery(null));
        // A known subscription whose purchaseState is 4 rather than 0 still counts as unpaid.
        assertEquals("[unpaid] ads=true", startQuery("{\"productId\":\"edge_lighting_one_year_subscription\",\"purchaseToken\":\"t\",\"purchaseState\":4}"));
        // A completed purchase of a product outside the app's subscriptions is unpaid too.
        assertEquals("[unpaid] ads=true", startQuery("{\"productId\":\"some_other_product\",\"purchaseToken\":\"t\",\"purchaseState\":0}"));
        // A completed purchase that is not yet acknowledged still counts as premium and turns ads
        // off.
        assertEquals("[premium] ads=false", startQuery("{\"productId\":\"lanteza_1week_subscription\",\"purchaseToken\":\"t\",\"purchaseState\":0,\"acknowledged\":false}"));
    }

    /** The buy flow (PremiumRunnable's PurchaseStarter) launches, the user leaves it: still unpaid. */
    @Test
    public void cancelledPurchaseFlowStaysUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> heard = new ArrayList<>();
        BillingOverlay overlay = new BillingOverlay(RuntimeEnvironment.getApplication(), new CardViewDelegate());
        overlay.startConnection(new PurchaseStarter("edge_lighting_one_month_subscription", overlay, new BillingCallback() {
            public void onFailure() { heard.add("failed"); }
            public void onSuccess() { heard.add("launched"); }
        }, activity));
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("launched"), heard);
        assertTrue(AdManager.enabled);
    }
}
