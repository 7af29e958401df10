package app.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.HomeActivity;
import com.example.musicedgelightproject.activities.MyWorkActivity;
import com.example.musicedgelightproject.activities.edge.DetailBothClockActivity;
import com.example.musicedgelightproject.activities.edge.EditWallpaperActivity;
import com.google.android.gms.common.internal.Preconditions;
/* Left out of the build: Firebase Analytics measurement session/event internals (measurement.*, runnables.*), library code that is not public API; no job reaches it.
import com.google.android.gms.internal.measurement.zzql;
*/
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;

import app.adapter.IconAdapter;
import app.util.EdgePrefs;
/* Left out of the build: library internals (see the parts below), library code that is not public API; no job reaches it.
import accessibility.ViewAction;
import app.edge.window.EdgeWindowHolder;
import app.tasks.ConfigBuilder;
import app.util.ListUtils;
import connector.AnalyticsSinkHolder;
import crashanalytics.AnalyticsEventReceiver;
import crashreport.CrashController;
import crashreport.CrashRunnable;
import crashreport.CrashWaiter;
import inject.ObjectProvider;
import json.JsonConverter;
import json.TypeException;
import jsoninternal.ObjectFactory;
import measurement.ConsentConfig;
import measurement.ConsentStatus;
import measurement.ConsentType;
import measurement.EventLogger;
import measurement.Flags;
import measurement.MeasurementService;
import measurement.ServiceClient;
import measurement.ServiceLogger;
import measurement.SessionManager;
import priority.Priority;
import providers.ValueProvider;
import result.ActivityResultData;
import result.ResultCallback;
import runnables.EventTask;
import scheduling.Flag;
import scheduling.SchedulerConfig;
import serialization.SerializerWriter;
import serialization.WriterConfig;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskResult;
import time.Clock;
*/

/**
 * Multi-purpose callback; {@code kind} selects which role an instance plays
 * and {@code value} holds the object that role works on.
 */
public final class Dispatcher implements ActivityResultCallback<ActivityResult>
/* Left out of the build: interfaces of the library parts left out below.
        , ResultCallback,
        ObjectProvider,
        TaskContinuation,
        ViewAction,
        AnalyticsEventReceiver,
        ObjectFactory
*/
        {
    /**
     * Each method casts value to the type its kind expects (21: notification Bundle, 6: consent
     * EnumMap, 7: ConsentConfig); calling a method meant for another kind throws
     * ClassCastException.
     */
    public final int kind;
    public Object value;

    /**
     * The extras are copied, so later changes to the caller's bundle do not change what the
     * lookups below return.
     */
    public Dispatcher(Bundle extras) {
        this.kind = 21;
        this.value = new Bundle(extras);
    }

    /**
     * A missing key reads as false, since "1".equals(null) is false; the long "gcm.notification."
     * spelling of the key counts too.
     */
    public static boolean isNotificationFlagSet(Bundle params) {
        return "1".equals(params.getString("gcm.n.e")) ||
                "1".equals(params.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * "gcm.n.title" becomes "title", because 6 is the length of "gcm.n."; keys in the long
     * "gcm.notification." form are returned unchanged.
     */
    public static String stripPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * Reads a leading '1' followed by one status char per ConsentType, in declaration order (the
     * order toString writes). A short string or a missing marker gives an empty map, and an
     * unknown char gives UNSET.
     */
/* Left out of the build: Firebase Analytics consent settings (measurement.ConsentType/ConsentStatus), library code that is not public API; no job reaches it.
    public static Dispatcher fromString(String settings) {
        EnumMap<ConsentType, ConsentStatus> entries =
                new EnumMap<>(ConsentType.class);
        if (settings.length() < ConsentType.values().length ||
                settings.charAt(0) != '1') { // a leading '1' marks the encoded consent settings
            return new Dispatcher();
        }

        int index = 1; // start after the control byte
        for (ConsentType type : ConsentType.values()) {
            // This must walk ConsentType.values() in the same order as toString, or statuses land
            // on the wrong types.
            char status = settings.charAt(index++);
            ConsentStatus value = ConsentStatus.UNSET;
            for (ConsentStatus current : ConsentStatus.values()) {
                if (current.code == status) {
                    value = current;
                    break;
                }
            }
            entries.put(type, value);
        }

        return new Dispatcher(entries);
    }
*/

    /**
     * An empty map makes every type absent, and toString writes the UNSET code for each one.
     */
/* Left out of the build: Firebase Analytics consent settings (measurement.ConsentType/ConsentStatus), library code that is not public API; no job reaches it.
    public Dispatcher() {
        this.kind = 6;
        this.value = new EnumMap<>(ConsentType.class);
    }
*/

    /**
     * The entries are copied into a fresh map, so the caller's map can change afterwards without
     * affecting this one.
     */
/* Left out of the build: Firebase Analytics consent settings (measurement.ConsentType/ConsentStatus), library code that is not public API; no job reaches it.
    public Dispatcher(
            EnumMap<ConsentType, ConsentStatus> entries) {
        this.kind = 6;
        this.value = new EnumMap<>(ConsentType.class);

        ((EnumMap<ConsentType, ConsentStatus>) this.value).putAll(entries);
    }
*/

    /**
     * An IOException is dropped, and whatever had reached the buffer up to that point is returned.
     */
/* Left out of the build: firebase-encoders JSON writer (serialization.*), library code that is not public API; no job reaches it.
    public final String serialize(Object object) {
        StringWriter writer = new StringWriter();
        try {
            writeTo(object, writer);
        } catch (IOException ex) {

        }
        return writer.toString();
    }
*/

    /**
     * value must be a WriterConfig. finish() runs before the flush, so whatever it writes is
     * flushed too.
     */
/* Left out of the build: firebase-encoders JSON writer (serialization.*), library code that is not public API; no job reaches it.
    public final void writeTo(Object object, Writer writer) throws IOException {
        WriterConfig config = (WriterConfig) value;
        SerializerWriter jsonWriter = new SerializerWriter(writer, config.objectEncoders, config.valueEncoders,
                config.fallbackEncoder, config.ignoreNullValues);
        jsonWriter.add(object);
        jsonWriter.finish();
        jsonWriter.output.flush();
    }
*/


    /**
     * "1" or any case of "true" gives true; a missing key gives false, because parseBoolean(null)
     * is false.
     */
    public final boolean getBoolean(String key) {
        String string = getValue(key);
        return "1".equals(string) || Boolean.parseBoolean(string);
    }

    /**
     * value must be an AnalyticsSinkHolder; every event goes out with origin "clx" and name "_ae".
     */
/* Left out of the build: Crashlytics analytics receiver (connector.AnalyticsSinkHolder), library code that is not public API; no job reaches it.
    @Override
    public final void logAdEvent(Bundle bundle) {
        ((AnalyticsSinkHolder) this.value).logEvent(bundle, "clx", "_ae");
    }
*/


    /**
     * Returns false and leaves the view untouched when the check fails. Layout direction 1 is
     * View.LAYOUT_DIRECTION_RTL.
     */
/* Left out of the build: Material SwipeDismissBehavior internals (package-private swipeDirection), library code that is not public API; no job reaches it.
    @Override
    public final boolean onViewDismissed(View child) {
        if (((SwipeDismissBehavior) value).r(child)) {
            boolean isRtl = false;
            if (child.getLayoutDirection() == 1) {
                isRtl = true;
            }

            final int direction = ((SwipeDismissBehavior) value).d;

            // slide the view off screen on the side matching the swipe direction
            child.offsetLeftAndRight(direction == 0 && isRtl || direction == 1 && !isRtl
                    ? -child.getWidth() : child.getWidth());
            // Zero alpha keeps the view hidden after it is offset.
            child.setAlpha(0.0F);
            return true;
        }

        return false;
    }
*/


    /**
     * Returns null for a missing, empty or unparsable value; "12" gives 12, while "1.5" gives null
     * and logs a warning.
     */
    public final java.lang.Integer getInteger(String key) {
        String string = getValue(key);
        if (TextUtils.isEmpty(string)) {
            return null;
        }

        try {
            return Integer.parseInt(string);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams",
                    "Couldn't parse value of " + stripPrefix(key) + "(" + string +
                            ") into an int");
        }

        return null;
    }

    /**
     * Returns null for a missing, empty or malformed value, so callers must handle null.
     */
    public final JSONArray getJsonArray(String key) {
        String jsonString = getValue(key);
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                return new JSONArray(jsonString);
            } catch (JSONException e) {
                Log.w("NotificationParams",
                        "Malformed JSON for key " + stripPrefix(key) + ": " + jsonString +
                                ", falling back to default");
            }
        }
        return null;
    }

    /**
     * Builds the schedule for each Priority: DEFAULT waits 30000 ms (30 s), HIGHEST waits 1000 ms
     * (1 s), and VERY_LOW waits 86400000 ms (24 h) and also needs DEVICE_IDLE. Every priority has
     * a maximum delay of 24 h.
     */
/* Left out of the build: datatransport scheduler config (priority/scheduling/time/providers), library code that is not public API; no job reaches it.
    @Override
    public final Object get() {
        // Create individual configurations for each priority level.
        // Default priority
        Clock config = (Clock) ((ValueProvider) value).get();
        HashMap configurations = new HashMap();
        Priority defaultPriority = Priority.DEFAULT;
        ConfigBuilder defaultConfig = new ConfigBuilder(21);
        Set set = Collections.emptySet();
        if (set == null) {
            throw new NullPointerException("Null flags");
        } else {
            defaultConfig.flags = set;
            defaultConfig.delay = Long.valueOf(30000L);
            defaultConfig.maxDelay = Long.valueOf(86400000L);
            configurations.put(defaultPriority, defaultConfig.build());
            // Highest priority
            Priority highestPriority = Priority.HIGHEST;
            ConfigBuilder highestConfig = new ConfigBuilder(21);
            Set set2 = Collections.emptySet();
            if (set2 == null) {
                throw new NullPointerException("Null flags");
            }
            highestConfig.flags = set2;
            highestConfig.delay = Long.valueOf(1000L);
            highestConfig.maxDelay = Long.valueOf(86400000L);
            configurations.put(highestPriority, highestConfig.build());
            // Very low priority, with the DEVICE_IDLE flag.
            Priority lowestPriority = Priority.VERY_LOW;
            ConfigBuilder lowestConfig = new ConfigBuilder(21);
            Set set3 = Collections.emptySet();
            if (set3 == null) {
                throw new NullPointerException("Null flags");
            }
            lowestConfig.flags = set3;
            lowestConfig.delay = Long.valueOf(86400000L);
            lowestConfig.maxDelay = Long.valueOf(86400000L);
            Flag[] flags = {Flag.DEVICE_IDLE};

            Set set4 = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
            if (set4 == null) {
                throw new NullPointerException("Null flags");
            }

            // This replaces the empty set assigned above, so VERY_LOW ends up with only
            // DEVICE_IDLE.
            lowestConfig.flags = set4;
            configurations.put(lowestPriority, lowestConfig.build());
            if (config == null) {
                throw new NullPointerException("missing required property: clock");
            } else {
                // Only the count of entries is compared, so adding a Priority value without an
                // entry here throws at runtime.
                if (configurations.keySet().size() < Priority.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                } else {
                    new HashMap();
                    return new SchedulerConfig(config, configurations);
                }
            }
        }
    }
*/


    /**
     * Every kind goes to handleResult, which switches on kind again itself.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        handle(new ActivityResultData(result));
    }

    public final void handle(Object result) {
        switch (this.kind) {
            case 1:
                handleResult((ActivityResultData) result);
                break;
            case 2:
                handleResult((ActivityResultData) result);
                break;
            case 3:
                handleResult((ActivityResultData) result);
                break;
            default:
                handleResult((ActivityResultData) result);
        }
    }

    /**
     * Lookup order is the literal value, then a string resource named by key + "_loc_key",
     * formatted with key + "_loc_args" when that is present. For "gcm.n.title", that means
     * "gcm.n.title_loc_key" and "gcm.n.title_loc_args".
     */
    public final String getLocalizedString(Resources r, String packageName, String key) {
        String value = getValue(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }

        String locKey = getValue(key + "_loc_key");
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }

        // A return of 0 means no string resource has that name.
        int id = r.getIdentifier(locKey, "string", packageName);
        if (id == 0) {
            Log.w("NotificationParams", stripPrefix(key + "_loc_key") +
                    " resource not found: " + key + " Default value will be used.");
            return null;
        }

        JSONArray jsonArray = getJsonArray(key + "_loc_args");
        String[] _args;
        if (jsonArray == null) {
            _args = null;
        } else {
            int len = jsonArray.length();
            _args = new String[len];
            for (int i = 0; i < len; i++) {
                // optString turns numbers and other non-string elements into text, so mixed arrays
                // still format.
                _args[i] = jsonArray.optString(i);
            }
        }
        if (_args == null) {
            return r.getString(id);
        } else {
            try {
                return r.getString(id, _args);
            } catch (MissingFormatArgumentException e) {
                Log.w("NotificationParams", "Missing format argument for " + stripPrefix(key) + ": " +
                        Arrays.toString(_args) + " Default value will be used.", e);
            }
        }

        return null;
    }

    /**
     * An exact match wins. A "gcm.n." key falls back to its "gcm.notification." form only when
     * just that form exists; otherwise the result is null.
     */
    public final String getValue(String key) {
        if (((Bundle) value).containsKey(key)) {

        } else if (key.startsWith("gcm.n.")) {
            String oldKey = key;
            if (!oldKey.startsWith("gcm.n.")) {

            } else {
                oldKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (((Bundle) value).containsKey(oldKey)) {
                key = oldKey;
            }
        }

        return ((Bundle) value).getString(key);
    }

    /**
     * value must be a HomeActivity for kind 1, a MyWorkActivity for 2, a DetailBothClockActivity
     * for 3, and an EditWallpaperActivity otherwise.
     */
    public final void handleResult(ActivityResultData result) {
        switch (this.kind) {
            case 1:
                if (result.resultCode == Activity.RESULT_OK) {
                    EdgePrefs.setPresetWallEnabled(((HomeActivity) this.value).homeActivity, true);
                    // Type 2 is stored only after preset wallpaper is enabled.
                    EdgePrefs.saveMainAddEdgeModelType(((HomeActivity) this.value).homeActivity, 2);
                    break;
                } else {
                    return;
                }
            case 2:
                if (result.resultCode == Activity.RESULT_OK) {
                    ((MyWorkActivity) this.value).setResult(Activity.RESULT_OK);
                    EdgePrefs.saveEdgeModelList(((MyWorkActivity) this.value).selfActivity,
                            EdgePrefs.getEdgeModelList(((MyWorkActivity) this.value).selfActivity));
                    Context context = ((MyWorkActivity) this.value).selfActivity;
                    EdgeModel model = MyApplication.defaultModel;
                    Gson converter = new Gson();
                    // Mode 0 is Context.MODE_PRIVATE. The default model is stored as JSON before
                    // type 3 is saved.
                    context.getSharedPreferences("DATA_PREF_EDGE", 0).edit()
                            .putString("DATA_PREF_MAIN_ADD_EDGE_MODEL_WORK", converter.toJson(model)).apply();
                    EdgePrefs.saveMainAddEdgeModelType(
                            ((MyWorkActivity) this.value).selfActivity, 3);
                    ((MyWorkActivity) this.value).updateApplyButton();
                    break;
                } else {
                    Toast.makeText(((MyWorkActivity) this.value).selfActivity,
                            ((MyWorkActivity) this.value).getString(R.string.error_occured), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
            case 3:
                if (result.resultCode == Activity.RESULT_OK) {
                    // On success the selection resets to Analog with no position (-1).
                    MyApplication.presetList.clockPosition = -1;
                    MyApplication.presetList.clockType = "Analog";
                    MyApplication.presetList.lastPosition = -1;
                    MyApplication.defaultModel.setClockPosition(-1);
                }
                // Code 1001 reloads the lists. Every result code then reaches the highlight update
                // below.
                if (result.resultCode == 1001) {
                    ((DetailBothClockActivity) this.value).setupLists();
                }
                // Holds the position for whichever of the two types is current, and stays -1 for
                // any other clockType.
                int digitalIndex = -1;
                if (MyApplication.presetList.clockType.equals("Analog")) {
                    digitalIndex = MyApplication.presetList.clockPosition;
                }

                if (MyApplication.presetList.clockType.equals("Digital")) {
                    digitalIndex = MyApplication.presetList.clockPosition;
                }
                // highlight the selection in the list of the current clock type, clear the other
                if (MyApplication.presetList.clockType.equals("Analog")) {
                    ((IconAdapter) Objects.requireNonNull(((DetailBothClockActivity) this.value).digitalList.getAdapter()))
                            .setSelectedPosition(-1);
                    ((IconAdapter) Objects.requireNonNull(((DetailBothClockActivity) this.value).analogList.getAdapter()))
                            .setSelectedPosition(digitalIndex);
                }
                // requireNonNull throws if a list has no adapter yet. Any clockType other than
                // "Analog" or "Digital" leaves both lists unchanged.
                if (MyApplication.presetList.clockType.equals("Digital")) {
                    ((IconAdapter) Objects.requireNonNull(((DetailBothClockActivity) this.value).analogList.getAdapter()))
                            .setSelectedPosition(-1);
                    ((IconAdapter) Objects.requireNonNull(((DetailBothClockActivity) this.value).digitalList.getAdapter()))
                            .setSelectedPosition(digitalIndex);
                    return;
                }
                break;
            default:
                if (result.resultCode == Activity.RESULT_OK) {
                    ((EditWallpaperActivity) this.value).setResult(Activity.RESULT_OK);
                    ((EditWallpaperActivity) this.value).finish();
                    break;
                } else {
                    return;
                }
        }
    }


    /**
     * The part of an activity result that handleResult reads (its result code).
     */
    public static final class ActivityResultData {
        public final int resultCode;

        public ActivityResultData(ActivityResult result) {
            this.resultCode = result.getResultCode();
        }
    }

    /**
     * A null config fails here at construction rather than at a later use.
     */
/* Left out of the build: Firebase Analytics consent settings (measurement.ConsentType/ConsentStatus), library code that is not public API; no job reaches it.
    public Dispatcher(ConsentConfig consentConfig) {
        this.kind = 7;

        this.value = Preconditions.checkNotNull(consentConfig);
    }
*/


    /**
     * Runs under the controller's lock, so concurrent uncaught exceptions are handled one at a
     * time.
     */
/* Left out of the build: Crashlytics uncaught-exception handling (crashreport.*), library code that is not public API; no job reaches it.
    public final void recordUncaughtException(EdgeWindowHolder edgeWindowHolder,
                                              Thread thread,
                                              Throwable ex) {

        CrashController controller = (CrashController) this.value;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + ex + "\" from thread " +
                    thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The time is taken before submitting, so it records when the crash was handled rather
            // than when the worker runs.
            final long timestampMillis = System.currentTimeMillis();


            final PendingTask crashTask = controller.backgroundWorker.submit(
                    new CrashRunnable(controller,
                            timestampMillis,
                            ex,
                            thread,
                            edgeWindowHolder
                    ));

            // Waits on the task here; a time-out or any other failure is logged and does not
            // rethrow.
            try {
                CrashWaiter.await(crashTask);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }
*/

    /**
     * Keeps only "from" and keys starting with "google.c.a.". Removing from a copy while iterating
     * the original's keys avoids changing the set being iterated.
     */
    public final Bundle copyNonGoogleBundle() {
        Bundle bundle = new Bundle((Bundle) this.value);
        for (String key : ((Bundle) this.value).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    /**
     * lastActiveTime is set only after the time-out check, so the check sees the state from before
     * this call. A start left pending by an earlier call also runs here.
     */
/* Left out of the build: Firebase Analytics measurement session/event internals (measurement.*, runnables.*), library code that is not public API; no job reaches it.
    public final void updateSessionState(long msec, boolean pause) {
        ((SessionManager) this.value).checkThread();
        ((SessionManager) this.value).ensureReady();
        if (((SessionManager) this.value).prefs().isTimedOut(msec)) {
            ((SessionManager) this.value).prefs().startPending.set(true);
            if (zzql.zza() && ((SessionManager) this.value).config().isEnabled(null, Flags.sessionFlag)) {
                ((SessionManager) this.value).tracker().update();
            }
        }
        ((SessionManager) this.value).prefs().lastActiveTime.set(msec);
        if (((SessionManager) this.value).prefs().startPending.get()) {
            startSession(msec);
        }
    }
*/

    /**
     * value must be a parameterized type whose first argument is a Class. EnumMap<ConsentType,
     * ConsentStatus> gives new EnumMap(ConsentType.class); a raw type or a type variable throws
     * TypeException.
     */
/* Left out of the build: Gson EnumMap constructor (jsoninternal.ObjectFactory, json.TypeException), library code that is not public API; no job reaches it.
    @Override
    public final Object createEnumMap() {
        if (!(value instanceof ParameterizedType)) {
            throw new TypeException("Invalid EnumMap type: " + value.toString());
        }
        Type[] actualTypeArguments = ((ParameterizedType) value).getActualTypeArguments();
        Type enumType = actualTypeArguments[0];
        if (enumType instanceof Class<?>) {
            return new EnumMap((Class) enumType);
        }
        throw new TypeException("Invalid EnumMap type: " + value.toString());
    }
*/

    /**
     * value is null, so only methods that never read value can be used.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        this.value = null;
    }

    public Dispatcher(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }


    /**
     * Kind 9 requires an empty key and records the event directly with origin "auto". Other kinds
     * only warn on an empty key, and only when the service is non-null; otherwise they post an
     * EventTask carrying this.
     */
/* Left out of the build: Firebase Analytics measurement session/event internals (measurement.*, runnables.*), library code that is not public API; no job reaches it.
    public final void putValue(final String key,
                               final String value,
                               final Bundle extras) {
        switch (this.kind) {
            case 9:
                if (!TextUtils.isEmpty(key)) {
                    throw new IllegalStateException("Unexpected call on client side");
                }

                final EventLogger eventLogger = (EventLogger) this.value;
                final long now = eventLogger.clock().currentTimeMillis();

                eventLogger.recordEvent(
                        "auto", value, extras, true, true, now);
                break;
            default:
                if (TextUtils.isEmpty(key)) {
                    final MeasurementService measurementManager =
                            (MeasurementService) this.value;
                    final ServiceClient serviceClient = measurementManager.service;

                    if (serviceClient != null) {
                        final ServiceLogger serviceLogger = serviceClient.logger;
                        ServiceClient.checkInitialized(serviceLogger);
                        serviceLogger.warn.log("AppId not known when logging event", value);
                    }
                } else {
                    ((MeasurementService) this.value)
                            .scheduler().post(new EventTask(this, key, value, extras, 8));
                }
        }
    }
*/

    /**
     * -30 maps to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION. Any other value
     * stores UNSET and overwrites the current entry.
     */
/* Left out of the build: Firebase Analytics consent settings (measurement.ConsentType/ConsentStatus), library code that is not public API; no job reaches it.
    public final void setStatus(ConsentType consentType,
                                int consentStatus) {
        ConsentStatus status = ConsentStatus.UNSET;

        switch (consentStatus) {
            case -30:
                status = ConsentStatus.TCF;
                break;
            case -20:
                status = ConsentStatus.API;
                break;
            case -10:
                status = ConsentStatus.MANIFEST;
                break;
            case 0:
                status = ConsentStatus.API;
                break;
            case 30:
                status = ConsentStatus.INITIALIZATION;
                break;
            default:
                break;
        }


        ((EnumMap<ConsentType, ConsentStatus>) value).put(consentType, status);
    }
*/

    /**
     * The task is ignored. value must be a Collection, since addAll(null) throws
     * NullPointerException.
     */
/* Left out of the build: Play tasks continuation (tasks.TaskResult, app.util.ListUtils), library code that is not public API; no job reaches it.
    @Override
    public final java.lang.Object then(TaskResult task) {

        ArrayList arrayList = new ArrayList();
        arrayList.addAll((Collection) this.value);

        return ListUtils.toListOrNull(arrayList);
    }
*/

    /**
     * Kind 6 writes "1" plus one char per type; with three types the output is four chars long and
     * reads back through fromString. Kind 23 uses the Field's own text.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
/* Left out of the build: Firebase Analytics consent settings (measurement.ConsentType/ConsentStatus), library code that is not public API; no job reaches it.
            case 6:
                StringBuilder consentSettings = new StringBuilder("1");  // format marker read back by fromString
                for (ConsentType type : ConsentType.values()) {
                    ConsentStatus status = ((EnumMap<ConsentType, ConsentStatus>) value).get(type);
                    consentSettings.append(status != null ? status.code :
                            ConsentStatus.UNSET.code);
                }
                return consentSettings.toString();
*/
            case 23:
                return (String) ((Field) value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Unlike setStatus, this stores the given status as is, with no code mapping.
     */
/* Left out of the build: Firebase Analytics consent settings (measurement.ConsentType/ConsentStatus), library code that is not public API; no job reaches it.
    public final void put2(ConsentType type, ConsentStatus status) {
        ((EnumMap<ConsentType, ConsentStatus>) this.value).put(type, status);
    }
*/

    /**
     * startPending is set before the importance check, so a background process leaves the start
     * pending for a later updateSessionState.
     */
/* Left out of the build: Firebase Analytics measurement session/event internals (measurement.*, runnables.*), library code that is not public API; no job reaches it.
    public final void checkForeground() {
        ((SessionManager) this.value).checkThread();
        long timestamp = ((SessionManager) this.value).clock().currentTimeMillis();
        if (((SessionManager) this.value).prefs().isTimedOut(timestamp)) {
            ((SessionManager) this.value).prefs().startPending.set(true);

            ActivityManager.RunningAppProcessInfo appProcessInfo =
                    new ActivityManager.RunningAppProcessInfo();

            // getMyMemoryState fills in the passed object; a fresh one is needed on each call.
            ActivityManager.getMyMemoryState(appProcessInfo);
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                ((SessionManager) this.value)
                        .logger().verbose.log("Detected application was in foreground");
                startSession(((SessionManager) this.value).clock().currentTimeMillis());
            }
        }
    }
*/

    /**
     * When the service is disabled this returns without clearing startPending, so the start stays
     * pending.
     */
/* Left out of the build: Firebase Analytics measurement session/event internals (measurement.*, runnables.*), library code that is not public API; no job reaches it.
    public final void startSession(final long sessionStartTimestamp) {
        ((SessionManager) this.value).checkThread();
        if (!((ServiceClient) ((SessionManager) this.value).service).isEnabled()) {
            return;
        }
        ((SessionManager) this.value).prefs().lastActiveTime.set(sessionStartTimestamp);
        // The log shows elapsed realtime, not the wall-clock start time.
        final long elapsedRealtime = ((SessionManager) this.value).clock().elapsedRealtime();
        final ServiceLogger sessionLogger = ((SessionManager) this.value).logger();
        Long elapsed = elapsedRealtime;
        sessionLogger.verbose.log("Session started, time", elapsed);
        // the session id is the start time in seconds
        long sessionID = sessionStartTimestamp / 1_000L;


        ((SessionManager) this.value).events().setUserProperty(
                "auto", "_sid", sessionID, sessionStartTimestamp);

        ((SessionManager) this.value).prefs().sessionId.set(sessionID);
        ((SessionManager) this.value).prefs()
                .startPending.set(false);
        // The session id is stored before the "_s" event is logged. For example, 12345678 ms gives
        // an id of 12345.
        Bundle sessionBundle = new Bundle();
        sessionBundle.putLong("_sid", sessionID);
        ((SessionManager) this.value).events()
                .logEvent("auto", "_s", sessionBundle, sessionStartTimestamp);
        final String referrer = ((SessionManager) this.value).prefs().referrer.get();

        // "_ssr" is logged only for a non-empty referrer, carried under "_ffr".
        if (!TextUtils.isEmpty(referrer)) {
            final Bundle referrerBundle = new Bundle();
            final String referrerKey = "_ffr";

            referrerBundle.putString(referrerKey, referrer);

            ((SessionManager) this.value).events()
                    .logEvent("auto", "_ssr", referrerBundle, sessionStartTimestamp);
        }
    }
*/
}
