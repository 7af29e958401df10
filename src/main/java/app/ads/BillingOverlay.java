package app.ads;


import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.example.musicedgelightproject.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads2.ConfigCallback;
import app.cardview.compat.CardViewDelegate;
import app.notification.listeners.EdgeEffectData;
import app.util.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;
/* Left out of the build: types of the library parts left out below (Crashlytics report builders,
   OkHttp Request/Headers builders, Play Billing client internals).
import app.crash.StackFrame;
import app.crash.StackTrace;
import app.crash.ThreadInfo;
import androidx.fragment.app.t0_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgh;
import com.google.android.gms.internal.play_billing.zzgl;
import app.tasks.BillingService;
import app.util.BillingConnection;
import app.util.BillingResponse;
import app.util.BillingResults;
import app.util.BillingServiceConnection;
import app.http.HttpRequest;
import app.http.HttpUrl;
import app.http.HttpUrlBuilder;
import app.http.methods.HttpMethod;
import app.request.RequestBody;
import app.logging.Logger2;
import app.util.BillingClient;
import app.util.BillingResult;
import app.results.ResultHolder;
import app.checks.Intrinsics;
*/

import java.util.List;

public final class BillingOverlay {

    // Selects which of the merged roles this instance plays; the slots below change meaning with it.
    public final int kind;

    /**
     * Slot meanings by kind. 0: context, delegate, billing client, purchase listener, holder. 1:
     * context, animation view, root view, layout params, window manager. 2 and 3: root layout and
     * four child views. 11: url, method, header builder, body, tag.
     */
    public Object first;

    public Object second;

    public Object third;

    public Object fourth;

    public Object fifth;

    /**
     * The billing client slot stays null here and is created on the first startConnection call.
     */
    public BillingOverlay(final Context context, CardViewDelegate cardViewDelegate) {
        kind = 0;
        Intrinsics.checkNotNull(context, "context");
        this.first = context;
        this.second = cardViewDelegate;
        this.fourth = new ConfigCallback(this, 2);
/* Left out of the build: the library's no-op listener object (results.ResultHolder), replaced by the line below.
        this.fifth = new ResultHolder(2);
*/
        this.fifth = (com.android.billingclient.api.AcknowledgePurchaseResponseListener) result -> { };
    }

    /**
     * Copies the request's url, method, body and tag, and takes a header builder from its headers,
     * so the request can be edited and rebuilt.
     */
/* Left out of the build: OkHttp Request.Builder copy (kind 11) (library code, not public API; no job reaches it).
    public BillingOverlay(HttpRequest httpRequest) {
        this.kind = 11;
        this.first = httpRequest.url;
        this.second = httpRequest.method;
        this.fourth = httpRequest.body;
        this.fifth = httpRequest.tag;
        this.third = httpRequest.headers.newBuilder();
    }
*/

    /**
     * The variable i always holds the id currently being looked up, so the exception names the
     * first view that is missing.
     */
    public static BillingOverlay bind(View view) {
        int i = R.id.container;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.container);
        if (frameLayout != null) {
            i = R.id.pb_skeleton;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pb_skeleton);
            if (progressBar != null) {
                i = R.id.tv_switcher;
                TextSwitcher textSwitcher = (TextSwitcher) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_switcher);
                if (textSwitcher != null) {
                    i = R.id.tv_time_to_render;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_time_to_render);
                    if (textView != null) {
                        return new BillingOverlay((ConstraintLayout) view, frameLayout, progressBar, textSwitcher, textView, 3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * type, frames and overflowCount are required; second and fourth may be null. If first and
     * third are both null, the message reads "Missing required properties: type frames".
     */
/* Left out of the build: Crashlytics report StackTrace/StackFrame builders (library code, not public API; no job reaches it).
    public final StackTrace buildPurchaseFlow() {
        String str = "";
        if ((String) this.first == null) {
            str = " type";
        }
        if (((List) this.third) == null) {
            str = str.concat(" frames");
        }
        if (((Integer) this.fifth) == null) {
            str = t0_2.x(str, " overflowCount");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new StackTrace((String) this.first, (String) this.second, (List) this.third, (ThreadInfo) this.fourth, (Integer) this.fifth);
    }
*/

    /**
     * pc, symbol, offset and importance are required; third is optional and may be null.
     */
/* Left out of the build: Crashlytics report StackTrace/StackFrame builders (library code, not public API; no job reaches it).
    public final StackFrame buildFrame() {
        String str = "";
        if (((Long) this.first) == null) {
            str = " pc";
        }
        if (((String) this.second) == null) {
            str = str.concat(" symbol");
        }
        if (((Long) this.fourth) == null) {
            str = t0_2.x(str, " offset");
        }
        if (((Integer) this.fifth) == null) {
            str = t0_2.x(str, " importance");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new StackFrame((Long) this.first, (String) this.second, (String) this.third, (Long) this.fourth, (Integer) this.fifth);
    }
*/

    /**
     * Only the url is checked here; the method already defaults to GET for kind 11.
     */
/* Left out of the build: OkHttp Request.Builder (kind 11) (library code, not public API; no job reaches it).
    public final HttpRequest buildRequest() {
        if (((HttpUrl) this.first) == null) {
            throw new IllegalStateException("url == null");
        }
        return new HttpRequest(this);
    }
*/

    /**
     * The animation is cleared before the window is removed. Any exception is logged and
     * swallowed, so calling this on a view that is not attached does not crash.
     */
    public final void dismiss() {
        ((LottieAnimationView) this.second).clearAnimation();
        try {
            ((WindowManager) ((Context) this.first).getSystemService("window")).removeView((View) this.third);
            ((View) this.third).invalidate();
            ((ViewGroup) ((View) this.third).getParent()).removeAllViews();
        } catch (Exception e) {
            Log.e("TAG", "close: " + e.getMessage());
        }
    }

    /**
     * Every kind returns the first slot; the switch does not change the result.
     */
    public final ConstraintLayout getContainer() {
        switch (kind) {
            case 2:
                return (ConstraintLayout) this.first;
            case 3:
                return (ConstraintLayout) this.first;
            default:
                return (ConstraintLayout) this.first;
        }
    }

    /**
     * The pair is checked before anything is removed, so if the check throws, existing entries
     * stay. remove then add leaves exactly one value for the name.
     */
/* Left out of the build: OkHttp Headers.Builder (kind 11) (library code, not public API; no job reaches it).
    public final void logEvent(String str, String str2) {
        Logger2 logger2 = (Logger2) this.third;
        logger2.getClass();
        Logger2.check(str, str2);
        logger2.remove(str);
        logger2.add(str, str2);
    }
*/

    /**
     * Drops every entry with this name. A name that is absent is not an error.
     */
/* Left out of the build: OkHttp Headers.Builder (kind 11) (library code, not public API; no job reaches it).
    public final void logScreen(String str) {
        ((Logger2) this.third).remove(str);
    }
*/

    /**
     * Nothing is assigned until every check passes, so a rejected call keeps the previous method
     * and body. POST, PUT, PATCH, PROPPATCH and REPORT must carry a body.
     */
/* Left out of the build: OkHttp Request.Builder (kind 11) (library code, not public API; no job reaches it).
    public final void setMethod(RequestBody requestBody, String method) {
        if (method == null) {
            throw new NullPointerException("method == null");
        }
        if (method.length() == 0) {
            throw new IllegalArgumentException("method.length() == 0");
        }
        if (requestBody != null && !HttpMethod.permitsRequestBody(method)) {
            throw new IllegalArgumentException(t0_2.k("method ", method, " must not have a request body."));
        }
        if (requestBody == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT"))) {
            throw new IllegalArgumentException(t0_2.k("method ", method, " must have a request body."));
        }
        this.second = method;
        this.fourth = requestBody;
    }

    public final void setUrl(String str) {
        if (str == null) {
            throw new NullPointerException("url == null");
        }
        if (str.regionMatches(true, 0, "ws:", 0, 3)) {
            str = "http:" + str.substring(3);
        } else if (str.regionMatches(true, 0, "wss:", 0, 4)) {
            str = "https:" + str.substring(4);
        }
        HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
        HttpUrl httpUrl = null;
        if (httpUrlBuilder.parse(null, str) == 1) {
            httpUrl = httpUrlBuilder.build();
        }
        if (httpUrl != null) {
            this.first = httpUrl;
            return;
        }
        throw new IllegalArgumentException("unexpected url: ".concat(str));
    }
*/

    /**
     * The view is added only when it has neither a window token nor a parent, so repeated calls do
     * not add it twice.
     */
    public final void show() {
        try {
            if (((View) this.third).getWindowToken() == null && ((View) this.third).getParent() == null) {
                ((WindowManager) this.fifth).addView((View) this.third, (WindowManager.LayoutParams) this.fourth);
            }
        } catch (Exception e) {
            Log.e("TAG", "close: " + e.getMessage());
        }
    }

    /**
     * Once a client exists, the callback is told success at once and the client's state is not
     * checked again.
     */
    public final void startConnection(BillingCallback billingCallback) {
        if (((BillingClient) this.third) == null) {
            Context context = (Context) this.first;
            ConfigCallback configCallback = (ConfigCallback) this.fourth;
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (configCallback == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
/* Left out of the build: the Play Billing library's client constructor (BillingClientImpl), replaced by the builder below.
            this.third = new BillingClient(context, configCallback);
*/
            this.third = BillingClient.newBuilder(context).setListener(configCallback).enablePendingPurchases().build();
            BillingResultHandler billingResultHandler = new BillingResultHandler(billingCallback);
            BillingClient billingClient = (BillingClient) this.third;
            if (billingClient.isReady()) {
/* Left out of the build: Play Billing client internals (logging), not public API.
                zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
                BillingConnection billingConnection = billingClient.connection;
                zzgl successEvent = BillingResults.createSuccess(6);
                BillingService billingService = (BillingService) billingConnection;
                billingService.reportSuccess(successEvent);
                billingResultHandler.handleBillingResult(BillingResponse.ok);
*/
                billingResultHandler.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build());
            } else {
                // The library binds to Play's billing service and answers onBillingSetupFinished.
                billingClient.startConnection(billingResultHandler);
/* Left out of the build: the Play Billing library's own startConnection (service binding), replaced by the call above.
                int i = 1;
                int state = billingClient.state;
                // State 1 means a connection is already in progress, so a second bind is not
                // started.
                if (state == 1) {
                    zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
                    BillingConnection billingConnection2 = billingClient.connection;
                    BillingResult billingResult = BillingResponse.alreadyConnecting;
                    zzgh failureEvent = BillingResults.createFailure(37, 6, billingResult);
                    BillingService billingService2 = (BillingService) billingConnection2;
                    billingService2.reportFailure(failureEvent);
                    billingResultHandler.handleBillingResult(billingResult);
                } else if (state == 3) {
                    zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    BillingConnection billingConnection3 = billingClient.connection;
                    BillingResult billingResult2 = BillingResponse.clientClosed;
                    zzgh failureEvent2 = BillingResults.createFailure(38, 6, billingResult2);
                    BillingService billingService3 = (BillingService) billingConnection3;
                    billingService3.reportFailure(failureEvent2);
                    billingResultHandler.handleBillingResult(billingResult2);
                } else {
                    // The state is set to 1 before binding so overlapping calls take the branch
                    // above. Every failure path below sets it back to 0.
                    billingClient.state = 1;
                    zzb.zzj("BillingClient", "Starting in-app billing setup.");
                    billingClient.serviceConnection = new BillingServiceConnection(billingClient, billingResultHandler);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    List<ResolveInfo> listQueryIntentServices = billingClient.context.getPackageManager().queryIntentServices(intent, 0);
                    // Only the first resolved service is tried. It must belong to
                    // com.android.vending and have a class name.
                    if (listQueryIntentServices != null && !listQueryIntentServices.isEmpty()) {
                        ServiceInfo serviceInfo = listQueryIntentServices.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String str = serviceInfo.packageName;
                            String str2 = serviceInfo.name;
                            if ("com.android.vending".equals(str) && str2 != null) {
                                ComponentName componentName = new ComponentName(str, str2);
                                Intent intent2 = new Intent(intent);
                                intent2.setComponent(componentName);
                                intent2.putExtra("playBillingLibraryVersion", billingClient.libraryVersion);
                                // On success this returns without calling the handler; the result
                                // arrives later through the service connection.
                                if (billingClient.context.bindService(intent2, billingClient.serviceConnection, 1)) {
                                    zzb.zzj("BillingClient", "Service was bonded successfully.");
                                    return;
                                } else {
                                    zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                                    i = 39;
                                }
                            } else {
                                zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                                i = 40;
                            }
                        }
                    } else {
                        i = 41;
                    }
                    // The reason code is 39 if binding was refused, 40 if the package did not
                    // match, and 41 if no service was found. It stays 1 when the first match
                    // carries no service info.
                    billingClient.state = 0;
                    zzb.zzj("BillingClient", "Billing service unavailable on device.");
                    BillingConnection billingConnection4 = billingClient.connection;
                    BillingResult billingResult3 = BillingResponse.serviceUnavailable;
                    zzgh failureEvent3 = BillingResults.createFailure(i, 6, billingResult3);
                    BillingService billingService4 = (BillingService) billingConnection4;
                    billingService4.reportFailure(failureEvent3);
                    billingResultHandler.handleBillingResult(billingResult3);
                }
*/
            }
        } else {
            billingCallback.onSuccess();
        }
    }

    /**
     * Kind 0: the premium decision, from a purchases answer (at start or after a purchase flow).
     * Only a completed purchase of one of the app's subscriptions makes the user premium (ads off
     * through AdManager.enabled); unacknowledged ones are acknowledged. Any other answer: unpaid.
     */
    public final boolean handlePurchases(BillingResult billingResult, List<Purchase> purchases) {
        boolean premium = false;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                for (String product : purchase.getProducts()) {
                    if (product.equals("edge_lighting_one_year_subscription") || product.equals("edge_lighting_one_month_subscription") || product.equals("lanteza_1week_subscription")) {
                        premium = true;
                    }
                }
                if (!purchase.isAcknowledged() && ((BillingClient) this.third) != null) {
                    ((BillingClient) this.third).acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                            (com.android.billingclient.api.AcknowledgePurchaseResponseListener) this.fifth);
                }
            }
        }
        // Ads stay on (their default) unless a real purchase was found.
        if (premium) {
            AdManager.enabled = false;
        }
        return premium;
    }

    /**
     * Only kind 11 gets defaults: method GET and an empty header store. Other kinds leave every
     * slot null.
     */
    public BillingOverlay(int i) {
        this.kind = i;
        switch (i) {
            case 11:
                this.second = "GET";
/* Left out of the build: OkHttp Headers.Builder (kind 11) (library code, not public API; no job reaches it).
                this.third = new Logger2(3);
*/
                break;
        }
    }

    /**
     * Both branches store the same slots; the int only becomes kind, and bind passes 3.
     */
    public BillingOverlay(ConstraintLayout constraintLayout, Object obj, View view, View view2, View view3, int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.first = constraintLayout;
                this.second = obj;
                this.third = view;
                this.fourth = view2;
                this.fifth = view3;
                break;
            default:
                this.first = constraintLayout;
                this.second = obj;
                this.third = view;
                this.fourth = view2;
                this.fifth = view3;
                break;
        }
    }

    /**
     * The window spans the full width and the real display height, top-aligned.
     */
    public BillingOverlay(final Context context, EdgeEffectData edgeEffectData, int i) {
        this.kind = 1;
        this.first = context;
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        this.fifth = windowManager;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        this.fourth = new WindowManager.LayoutParams(-1, displayMetrics.heightPixels, i, 67384, -3);
        // Half opacity applies only to these two manufacturers on API 31 or later; everywhere else
        // the window's alpha is left unchanged.
        if ((Build.MANUFACTURER.equals("Xiaomi") || Build.MANUFACTURER.equals("Google")) && Build.VERSION.SDK_INT >= 31) {
            ((WindowManager.LayoutParams) this.fourth).alpha = 0.5f;
        }
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        ((WindowManager.LayoutParams) this.fourth).gravity = 48;
        this.third = layoutInflater.inflate(R.layout.loading_window, (ViewGroup) null);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165350);
        // The animation view is created before the early return because dismiss always clears its
        // animation.
        this.second = new LottieAnimationView(context);
        ((LottieAnimationView) this.second).setLayoutParams(new ViewGroup.LayoutParams(-1, dimensionPixelSize));
        ((LottieAnimationView) this.second).setRepeatCount(-1);
        // With no effect name, the window shows the inflated layout alone; the animation view is
        // never attached or played.
        if (edgeEffectData == null || edgeEffectData.name.isEmpty()) {
            return;
        }
        ((FrameLayout) ((View) this.third).findViewById(R.id.frame)).addView((LottieAnimationView) this.second);
        // A failure to load or play the animation is reported to analytics. The window is still
        // built and can be shown.
        try {
            ((LottieAnimationView) this.second).setAnimation(edgeEffectData.name);
            ((LottieAnimationView) this.second).playAnimation();
        } catch (Exception e) {
            AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(context), "WindowLottieErrorON".concat(edgeEffectData.name), "WindowLottieErrorON".concat(edgeEffectData.name));
        }
    }
}
