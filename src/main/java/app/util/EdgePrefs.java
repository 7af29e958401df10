/*
 * Reads and writes the app's settings in the "DATA_PREF_EDGE" SharedPreferences file, turning
 * model objects into JSON with Gson and turning them back into objects with defaults built in
 * code. Each save pairs with a getter on the same key, and writes go through apply(), so a getter
 * called right after sees the new value. Most getters return their default when parsing fails, but
 * getTempModel, getChargingModel, getColorCollection and getEdgeModelRestoreNotify let the Gson
 * exception escape. Two static flags hold process-wide state, and loadCompatDrawable can switch
 * off useThemeDrawable for the rest of the process. The abstract instance methods at the end form
 * a drag-callback contract that subclasses fill in.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.service.notification.NotificationListenerService;
import android.view.Display;
import android.view.View;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.GradientConfig;
import com.example.musicedgelightproject.Models.SliderState;
import com.example.musicedgelightproject.Models.ToggleState;
import com.example.musicedgelightproject.Models.WallpaperSettings;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Services.NotificationServices.NotificationService;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaEditActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.main.GradientType;
import app.main.NullStringFilter;
import app.notification.listeners.EdgeEffectData;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import base.BaseActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class EdgePrefs {
    /**
     * Kept only in memory, apart from the persisted DATA_PREF_APPOVERDRAW value that
     * setAppOverdraw and isAppOverdrawEnabled use.
     */
    public static boolean appOverdrawFlag = false;
    /**
     * Volatile so that a false written on one thread is seen by every thread; the shown code only
     * ever sets it to false, so one NoClassDefFoundError makes themed loading stay off for the
     * whole process.
     */
    public static volatile boolean useThemeDrawable = true;

    /**
     * Stores the whole EdgeEffectData under the key that getNotificationEdgeModel reads, replacing
     * any earlier value.
     */
    public static void saveNotificationModel(Context context, EdgeEffectData edgeEffectData) {
        Gson jsonConverter = new Gson();
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString("DATA_PREF_Notification_EDGE_MODEL", jsonConverter.toJson(edgeEffectData)).apply();
    }

    /**
     * getTempModel reads this key back with no parse fallback, so only JSON written here should
     * end up under it.
     */
    public static void saveTempModel(Context context, WallpaperSettings wallpaperSettings) {
        Gson jsonConverter = new Gson();
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString("DATA_PREF_TEMP_MODEL_EDGE_MODEL", jsonConverter.toJson(wallpaperSettings)).apply();
    }

    /**
     * The list is raw, so Gson writes the runtime fields of each element; getEdgeModelList reads
     * the entries back as EdgeModel, so they should have EdgeModel's shape.
     */
    public static void saveEdgeModelList(Context context, List list) {
        Gson jsonConverter = new Gson();
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString("DATA_PREF_LIST_EDGE_MODEL", jsonConverter.toJson(list)).apply();
    }

    /**
     * Read back by getMusicModel, whose default offset of 2 applies only while this key has never
     * been written.
     */
    public static void saveMusicModel(Context context, GradientConfig gradientConfig) {
        Gson jsonConverter = new Gson();
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString("DATA_PREF_MUSIC_MODEL", jsonConverter.toJson(gradientConfig)).apply();
    }

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException before anything is
     * written; isMusicServiceEnabled reads the value back with a default of false.
     */
    public static void setMusicServiceEnabled(Context context, Boolean bool) {
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putBoolean("DATA_PREF_MUSIC_SERVICE_ENABLED", bool.booleanValue()).apply();
    }

    /**
     * Unboxes the Boolean as setMusicServiceEnabled does, so null throws before the write.
     */
    public static void setNotifServiceEnabled(Context context, Boolean bool) {
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putBoolean("DATA_PREF_NOTIF_SERVICE_ENABLED", bool.booleanValue()).apply();
    }

    /**
     * Read back by getNotificationSettings, which falls back to inactive with value 3 when nothing
     * is stored.
     */
    public static void saveNotificationSettings(Context context, SliderState sliderState) {
        Gson jsonConverter = new Gson();
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString("DATA_PREF_Notification_SETTINGS", jsonConverter.toJson(sliderState)).apply();
    }

    /**
     * Unboxes the Boolean, so null throws NullPointerException.
     */
    public static void setOverlayDisabledTemporarily(Context context, Boolean bool) {
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putBoolean("PREF_DISABLE_OVERLAY_TEMPORARY", bool.booleanValue()).apply();
    }

    /**
     * Only ever writes true; no method here clears the flag.
     */
    public static void markOverlayUpdated(Context context) {
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putBoolean("DATA_PREF_OVERLAYUPDATE", true).apply();
    }

    public static void setPresetWallEnabled(Context context, Boolean bool) {
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putBoolean("DATA_PREF_PRESET_WALL_ENABLED", bool.booleanValue()).apply();
    }

    public static void saveEdgeModelRestore(Context context, EdgeModel edgeModel) {
        Gson jsonConverter = new Gson();
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString("DATA_PREF_EDGE_MODEL_RESTORE", jsonConverter.toJson(edgeModel)).apply();
    }

    /**
     * The int is stored as its decimal string, for example 3 becomes "3", so a reader has to parse
     * it rather than call getInt.
     */
    public static void saveMainAddEdgeModelType(Context context, int i) {
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString("DATA_PREF_MAIN_ADD_EDGE_MODEL_TYPE", String.valueOf(i)).apply();
    }

    /**
     * Like markOverlayUpdated, only ever sets the flag to true.
     */
    public static void markWallUpdated(Context context) {
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putBoolean("DATA_PREF_WALLUPDATE", true).apply();
    }

    /**
     * Draws drawable resource i stretched into a new square bitmap of side i2; for example i2 = 48
     * gives a 48×48 ARGB_8888 bitmap of 48·48·4 = 9216 bytes. A side of 0 or less makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap renderDrawableToBitmap(Context context, int i, int i2) {
        Drawable drawable = ContextCompat.getDrawable(context, i);
        Bitmap createBitmap = Bitmap.createBitmap(i2, i2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, i2, i2);
        drawable.draw(canvas);
        return createBitmap;
    }

    /**
     * Loads drawable i from context2's resources, using the themed path first while
     * useThemeDrawable is set. A NoClassDefFoundError turns themed loading off and falls through,
     * and a NotFoundException just falls through; both end at the plain ResourcesCompat lookup
     * below. For an IllegalStateException, see the check inside the catch.
     */
    public static Drawable loadCompatDrawable(Context context, Context context2, int i, Resources.Theme theme) {
        try {
            if (useThemeDrawable) {
                return getThemedDrawable(context2, i, theme);
            }
        } catch (NoClassDefFoundError unused) {
            // Themed loading is unavailable; use the plain resources path from now on.
            useThemeDrawable = false;
        } catch (Resources.NotFoundException unused2) {
        } catch (IllegalStateException e) {
            // When context2 belongs to another package, retries with ContextCompat and no theme;
            // for the app's own package the exception is thrown again rather than hidden.
            if (!context.getPackageName().equals(context2.getPackageName())) {
                return ContextCompat.getDrawable(context2, i);
            }
            throw e;
        }
        // With no theme supplied, context2's own theme resolves the drawable's theme attributes.
        if (theme == null) {
            theme = context2.getTheme();
        }
        Resources resources = context2.getResources();
        return ResourcesCompat.getDrawable(resources, i, theme);
    }

    /**
     * Looks up DisplayManager through the "display" service name and checks every display. State 1
     * is Display.STATE_OFF, so any other state, such as on or dozing, makes the result true. An
     * empty display array gives false.
     */
    public static boolean isAnyDisplayOn(Context context) {
        Display[] displays = ((DisplayManager) context.getSystemService("display")).getDisplays();
        boolean z = false;
        for (Display display : displays) {
            if (display.getState() != 1) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Wraps the context in a ContextThemeWrapper for the given theme and gives it that theme's
     * Resources configuration, so the drawable resolves against both. applyOverrideConfiguration
     * has to run before the wrapper's resources are first used, which is why it comes right after
     * construction. A null theme leaves the context as it is.
     */
    public static Drawable getThemedDrawable(Context context, int i, Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, theme);
            themedContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = themedContext;
        }
        return ContextCompat.getDrawable(context, i);
    }

    /**
     * Returns 0 until saveNotifySelectedPos writes the same key.
     */
    public static int getSelectedNotifyPos(Context context) {
        return context.getSharedPreferences("DATA_PREF_EDGE", 0).getInt("SELECTEDTNOTIFYPOS", 0);
    }

    /**
     * Disables the NotificationService component (state 2, DISABLED) and then enables it again
     * (state 1, ENABLED), with flag 1 (DONT_KILL_APP) so the app process survives. It then calls
     * requestRebind so the system binds the listener again. The disable has to come before the
     * enable for the toggle to take effect.
     */
    public static void restartNotificationService(Context context) {
        PackageManager packageManager = context.getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(context, NotificationService.class), 2, 1);
        packageManager.setComponentEnabledSetting(new ComponentName(context, NotificationService.class), 1, 1);
        NotificationListenerService.requestRebind(new ComponentName(context, NotificationService.class));
    }

    public static Boolean isAppOverdrawEnabled(Context context) {
        // Defaults to false until setAppOverdraw writes the key.
        return Boolean.valueOf(context.getSharedPreferences("DATA_PREF_EDGE", 0).getBoolean("DATA_PREF_APPOVERDRAW", false));
    }

    /**
     * Reads the stored string list, which defaults to the JSON of an empty list, and appends the
     * literal string "null" on every call; for example, stored ["#fff","#000"] comes back as
     * ["#fff","#000","null"]. Unlike the other list getters there is no catch, so malformed JSON
     * throws JsonSyntaxException.
     */
    public static List getColorCollection(Context context) {
        ArrayList arrayList = new ArrayList();
        Gson jsonConverter = new Gson();
        List list = (List) jsonConverter.fromJson(context.getSharedPreferences("DATA_PREF_EDGE", 0).getString("DATA_PREF_COLOR_COLLECTION", jsonConverter.toJson(arrayList)), TypeToken.getParameterized(List.class, String.class).getType());
        list.add("null");
        return list;
    }

    /**
     * Defaults to an empty list when the key is missing, and returns that same empty list when the
     * stored text fails to parse.
     */
    public static List getDisabledPackages(Context context) {
        Gson jsonConverter = new Gson();
        ArrayList arrayList = new ArrayList();
        String string = context.getSharedPreferences("DATA_PREF_EDGE", 0).getString("DATA_DISABLE_PACKNAME", jsonConverter.toJson(arrayList));
        Type type = TypeToken.getParameterized(List.class, String.class).getType();
        try {
            return (List) jsonConverter.fromJson(string, type);
        } catch (Exception unused) {
            return arrayList;
        }
    }

    /**
     * Builds the path of a "Downloads" folder inside the app's internal files directory. mkdir
     * creates only that one level, and only when nothing exists at the path yet.
     */
    public static String getDownloadsDirectory(Context context) {
        File file = new File(context.getFilesDir() + "/Downloads");
        if (!file.exists() && !file.isDirectory()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * The default model takes its top and bottom radius from DATA_TOP_RADIUS and
     * DATA_BOTTOM_RADIUS (0 if unset) and is passed to getString as JSON. Those radii therefore
     * apply only when no model has been saved, because a stored model replaces the default
     * entirely. A parse failure also returns the seeded default.
     */
    public static EdgeModel getMainAddEdgeModel(Context context) {
        Gson jsonConverter = new Gson();
        EdgeModel edgeModel = new EdgeModel();
        edgeModel.setBORDER_TOP_RADIUS(context.getSharedPreferences("DATA_PREF_EDGE", 0).getInt("DATA_TOP_RADIUS", 0));
        edgeModel.setBORDER_BOTTOM_RADIUS(context.getSharedPreferences("DATA_PREF_EDGE", 0).getInt("DATA_BOTTOM_RADIUS", 0));
        String string = context.getSharedPreferences("DATA_PREF_EDGE", 0).getString("DATA_PREF_MAIN_ADD_EDGE_MODEL", jsonConverter.toJson(edgeModel));
        try {
            return (EdgeModel) jsonConverter.fromJson(string, EdgeModel.class);
        } catch (Exception unused) {
            return edgeModel;
        }
    }

    /**
     * Works like getMainAddEdgeModel but reads the key written by saveEdgeModel.
     */
    public static EdgeModel getEdgeModel(Context context) {
        Gson jsonConverter = new Gson();
        EdgeModel edgeModel = new EdgeModel();
        edgeModel.setBORDER_TOP_RADIUS(context.getSharedPreferences("DATA_PREF_EDGE", 0).getInt("DATA_TOP_RADIUS", 0));
        edgeModel.setBORDER_BOTTOM_RADIUS(context.getSharedPreferences("DATA_PREF_EDGE", 0).getInt("DATA_BOTTOM_RADIUS", 0));
        String string = context.getSharedPreferences("DATA_PREF_EDGE", 0).getString("DATA_PREF_EDGE_MODEL", jsonConverter.toJson(edgeModel));
        try {
            return (EdgeModel) jsonConverter.fromJson(string, EdgeModel.class);
        } catch (Exception unused) {
            return edgeModel;
        }
    }

    /**
     * The default comes from index 0 of a freshly built createDefaultAnimations list, the anim3
     * entry, so changing it here cannot affect other callers. Its radii are set to 10, with
     * template 1, a linear gradient and five colours.
     */
    public static EdgeEffectData getNotificationEdgeModel(Context context) {
        EdgeEffectData edgeEffectData = (EdgeEffectData) createDefaultAnimations().get(0);
        edgeEffectData.edgeModel.setBORDER_TOP_RADIUS(10);
        // This is the same object whose top radius was just set, so the following settings change
        // that model too.
        EdgeModel edgeModel = edgeEffectData.edgeModel;
        edgeModel.setBORDER_BOTTOM_RADIUS(10);
        edgeModel.setNotificationTemplate(1);
        edgeModel.setANIM(GradientType.Linear);
        edgeModel.setColorsList(new int[]{Color.parseColor("#973ecb"), Color.parseColor("#efef3a"), Color.parseColor("#d40005"), Color.parseColor("#00d43d"), Color.parseColor("#2100ff")});
        Gson jsonConverter = new Gson();
        String string = context.getSharedPreferences("DATA_PREF_EDGE", 0).getString("DATA_PREF_Notification_EDGE_MODEL", jsonConverter.toJson(edgeEffectData));
        try {
            return (EdgeEffectData) jsonConverter.fromJson(string, EdgeEffectData.class);
        } catch (Exception unused) {
            return edgeEffectData;
        }
    }

    /**
     * Has no catch, so malformed stored JSON throws JsonSyntaxException to the caller.
     */
    public static WallpaperSettings getTempModel(Context context) {
        Gson jsonConverter = new Gson();
        return (WallpaperSettings) jsonConverter.fromJson(context.getSharedPreferences("DATA_PREF_EDGE", 0).getString("DATA_PREF_TEMP_MODEL_EDGE_MODEL", jsonConverter.toJson(new WallpaperSettings())), WallpaperSettings.class);
    }

    /**
     * The default is disabled with count 25. There is no catch, so malformed JSON throws to the
     * caller.
     */
    public static ToggleState getChargingModel(Context context) {
        Gson jsonConverter = new Gson();
        SharedPreferences sharedPreferences = context.getSharedPreferences("DATA_PREF_EDGE", 0);
        ToggleState toggleState = new ToggleState();
        toggleState.enabled = false;
        toggleState.count = 25;
        return (ToggleState) jsonConverter.fromJson(sharedPreferences.getString("DATA_PREF_CHARGING", jsonConverter.toJson(toggleState)), ToggleState.class);
    }

    /**
     * Builds a default palette of 24 entries, each holding three comma-separated hex colours; the
     * last six repeat the six before them. The default is used only when the key is missing or the
     * stored text fails to parse.
     */
    public static List getExploreColors(Context context) {
        ArrayList arrayList = new ArrayList();
        arrayList.add("#043A52,#EE4C1D,#FABD2E");
        arrayList.add("#00A8D7,#0079B0,#BF0045");
        arrayList.add("#708990,#133244,#E00000");
        arrayList.add("#D9D627,#9347C5,#52E8F7");
        arrayList.add("#90CFF8,#5255B4,#D8400F");
        arrayList.add("#046CA0,#3075FC,#073475");
        arrayList.add("#4C4949,#4C2D27,#702A04");
        arrayList.add("#248206,#4ACE67,#8ADBA7");
        arrayList.add("#038E8E,#72A1C4,#2C7184");
        arrayList.add("#F2364D,#B52159,#9B7076");
        arrayList.add("#0295A5,#228279,#00FCE3");
        arrayList.add("#DD0510,#050500,#FFFFFF");
        arrayList.add("#726D09,#C1B92B,#383501");
        arrayList.add("#F4A506,#8E5E07,#B7B480");
        arrayList.add("#F4F400,#02BA07,#0D1CD1");
        arrayList.add("#630705,#D88D2A,#ADB543");
        arrayList.add("#72355C,#3B1544,#AB00EA");
        arrayList.add("#DB45D4,#605B00,#A3BF9F");
        arrayList.add("#726D09,#C1B92B,#383501");
        arrayList.add("#F4A506,#8E5E07,#B7B480");
        arrayList.add("#F4F400,#02BA07,#0D1CD1");
        arrayList.add("#630705,#D88D2A,#ADB543");
        arrayList.add("#72355C,#3B1544,#AB00EA");
        arrayList.add("#DB45D4,#605B00,#A3BF9F");
        Gson jsonConverter = new Gson();
        String string = context.getSharedPreferences("DATA_PREF_EDGE", 0).getString("DATA_PREF_COLOR_EXPLORE", jsonConverter.toJson(arrayList));
        Type type = TypeToken.getParameterized(List.class, String.class).getType();
        try {
            return (List) jsonConverter.fromJson(string, type);
        } catch (Exception unused) {
            return arrayList;
        }
    }

    public static List getEdgeModelList(Context context) {
        Gson jsonConverter = new Gson();
        // The parameterized type makes Gson build EdgeModel elements instead of generic maps.
        Type type = TypeToken.getParameterized(List.class, EdgeModel.class).getType();
        ArrayList arrayList = new ArrayList();
        String string = context.getSharedPreferences("DATA_PREF_EDGE", 0).getString("DATA_PREF_LIST_EDGE_MODEL", jsonConverter.toJson(arrayList));
        try {
            return (List) jsonConverter.fromJson(string, type);
        } catch (Exception unused) {
            return arrayList;
        }
    }

    /**
     * The default has offset 2. On a parse failure, the exception message is sent through
     * AnalyticsLogger.logEvent under "GetMusicModel" before the default is returned.
     */
    public static GradientConfig getMusicModel(Context context) {
        Gson jsonConverter = new Gson();
        GradientConfig gradientConfig = new GradientConfig();
        gradientConfig.offset = 2;
        String string = context.getSharedPreferences("DATA_PREF_EDGE", 0).getString("DATA_PREF_MUSIC_MODEL", jsonConverter.toJson(gradientConfig));
        Type type = TypeToken.get(GradientConfig.class).getType();
        try {
            return (GradientConfig) jsonConverter.fromJson(string, type);
        } catch (Exception e) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            AnalyticsLogger.logEvent(firebaseAnalytics, "GetMusicModel", "GetMusicModel" + e.getMessage());
            return gradientConfig;
        }
    }

    /**
     * Takes the edit activity only as its Context. Both the missing-key default and the
     * parse-failure result are new, empty GradientConfig instances.
     */
    public static GradientConfig getMusicModelRestore(LanteZaEditActivity lanteZaEditActivity) {
        Gson jsonConverter = new Gson();
        String string = lanteZaEditActivity.getSharedPreferences("DATA_PREF_EDGE", 0).getString("DATA_PREF_MUSIC_MODEL_RESTORE", jsonConverter.toJson(new GradientConfig()));
        Type type = TypeToken.get(GradientConfig.class).getType();
        try {
            return (GradientConfig) jsonConverter.fromJson(string, type);
        } catch (Exception unused) {
            return new GradientConfig();
        }
    }

    public static Boolean isMusicServiceEnabled(Context context) {
        return Boolean.valueOf(context.getSharedPreferences("DATA_PREF_EDGE", 0).getBoolean("DATA_PREF_MUSIC_SERVICE_ENABLED", false));
    }

    /**
     * Builds a new list of 27 presets on every call, so callers may change what they get. The
     * first four pair a template drawable and colours with an anim asset. The next five wrap
     * GradientConfig values, and the rest name lottie assets, some with an extra 0 argument. The
     * order is fixed because getNotificationEdgeModel takes index 0.
     */
    public static ArrayList createDefaultAnimations() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new EdgeEffectData(new EdgeModel(R.drawable.ic_border_template_image3, new int[]{Color.parseColor("#973ecb"), Color.parseColor("#efef3a"), Color.parseColor("#d40005"), Color.parseColor("#00d43d"), Color.parseColor("#2100ff")}), "Animations/anim3.json"));
        arrayList.add(new EdgeEffectData(new EdgeModel(R.drawable.ic_border_template_image2, new int[]{Color.parseColor("#f6322a"), Color.parseColor("#eec32d")}), "Animations/anim2.json"));
        EdgeModel thirdModel = new EdgeModel(R.drawable.ic_border_template_image1, new int[]{Color.parseColor("#f6322a"), Color.parseColor("#eec32d")});
        // This entry is built with the no-argument constructor and field assignment, unlike its
        // neighbours.
        EdgeEffectData thirdEffect = new EdgeEffectData();
        thirdEffect.edgeModel = thirdModel;
        thirdEffect.name = "Animations/anim1.json";
        arrayList.add(thirdEffect);
        arrayList.add(new EdgeEffectData(new EdgeModel(R.drawable.ic_border_template_image4, new int[]{Color.parseColor("#f6322a"), Color.parseColor("#eec32d")}), "Animations/anim4.json"));
        arrayList.add(new EdgeEffectData(new GradientConfig(0, 1, 2), 0));
        arrayList.add(new EdgeEffectData(new GradientConfig(0, 1, 3), 0));
        arrayList.add(new EdgeEffectData(new GradientConfig(0, 2, 2)));
        arrayList.add(new EdgeEffectData(new GradientConfig(0, 3, 2)));
        arrayList.add(new EdgeEffectData(new GradientConfig(0, 3, 3), 0));
        arrayList.add(new EdgeEffectData("Animations/lottie_1.json"));
        arrayList.add(new EdgeEffectData("Animations/lottie_2.json", 0));
        arrayList.add(new EdgeEffectData("Animations/lottie_3.json"));
        arrayList.add(new EdgeEffectData("Animations/lottie_4.json", 0));
        arrayList.add(new EdgeEffectData("Animations/lottie_5.json"));
        arrayList.add(new EdgeEffectData("Animations/lottie_6.json"));
        arrayList.add(new EdgeEffectData("Animations/lottie_7.json"));
        arrayList.add(new EdgeEffectData("Animations/lottie_8.json"));
        arrayList.add(new EdgeEffectData("Animations/lottie_9.json"));
        arrayList.add(new EdgeEffectData("Animations/lottie_10.json", 0));
        arrayList.add(new EdgeEffectData("Animations/lottie_11.json"));
        arrayList.add(new EdgeEffectData("Animations/lottie_12.json"));
        arrayList.add(new EdgeEffectData("Animations/lottie_13.json", 0));
        arrayList.add(new EdgeEffectData("Animations/lottie_14.json"));
        arrayList.add(new EdgeEffectData("Animations/lottie_15.json", 0));
        arrayList.add(new EdgeEffectData("Animations/lottie_16.json"));
        arrayList.add(new EdgeEffectData("Animations/lottie_17.json", 0));
        arrayList.add(new EdgeEffectData("Animations/lottie_18.json"));
        return arrayList;
    }

    /**
     * The default is inactive with value 3. Only JsonSyntaxException is caught here, so other
     * runtime exceptions from Gson still reach the caller.
     */
    public static SliderState getNotificationSettings(Context context) {
        Gson jsonConverter = new Gson();
        SliderState sliderState = new SliderState();
        sliderState.active = false;
        sliderState.value = 3;
        new ArrayList();
        String string = context.getSharedPreferences("DATA_PREF_EDGE", 0).getString("DATA_PREF_Notification_SETTINGS", jsonConverter.toJson(sliderState));
        Type type = TypeToken.get(SliderState.class).getType();
        try {
            return (SliderState) jsonConverter.fromJson(string, type);
        } catch (JsonSyntaxException invalidJsonException) {
            return sliderState;
        }
    }

    /**
     * Works like getEdgeModel, including the radius seeding, but reads the key written by
     * saveEdgeModelRestore.
     */
    public static EdgeModel getEdgeModelRestore(BaseActivity baseActivity) {
        Gson jsonConverter = new Gson();
        EdgeModel edgeModel = new EdgeModel();
        edgeModel.setBORDER_TOP_RADIUS(baseActivity.getSharedPreferences("DATA_PREF_EDGE", 0).getInt("DATA_TOP_RADIUS", 0));
        edgeModel.setBORDER_BOTTOM_RADIUS(baseActivity.getSharedPreferences("DATA_PREF_EDGE", 0).getInt("DATA_BOTTOM_RADIUS", 0));
        String string = baseActivity.getSharedPreferences("DATA_PREF_EDGE", 0).getString("DATA_PREF_EDGE_MODEL_RESTORE", jsonConverter.toJson(edgeModel));
        try {
            return (EdgeModel) jsonConverter.fromJson(string, EdgeModel.class);
        } catch (Exception unused) {
            return edgeModel;
        }
    }

    /**
     * The default pairs an empty EdgeModel with the anim4 asset. There is no catch, so malformed
     * JSON throws to the caller.
     */
    public static EdgeEffectData getEdgeModelRestoreNotify(BaseActivity baseActivity) {
        Gson jsonConverter = new Gson();
        return (EdgeEffectData) jsonConverter.fromJson(baseActivity.getSharedPreferences("DATA_PREF_EDGE", 0).getString("DATA_PREF_EDGE_MODEL_RESTORE_NOTIFY", jsonConverter.toJson(new EdgeEffectData(new EdgeModel(), "Animations/anim4.json"))), EdgeEffectData.class);
    }

    public static void saveMusicSelectedPos(Context context, int i) {
        // Uses a different key from the notification position, so the two selections are stored
        // separately.
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putInt("SELECTEDTMUSICYPOS", i).apply();
    }

    public static void saveNotifySelectedPos(Context context, int i) {
        // getSelectedNotifyPos reads this key back.
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putInt("SELECTEDTNOTIFYPOS", i).apply();
    }

    /**
     * Changes only the persisted value; the in-memory appOverdrawFlag is left as it is.
     */
    public static void setAppOverdraw(Context context, Boolean bool) {
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putBoolean("DATA_PREF_APPOVERDRAW", bool.booleanValue()).apply();
    }

    public static void saveColorCollection(Context context, List list) {
        // removeIf changes the caller's own list before it is stored, so the caller sees the
        // filtered list afterwards.
        list.removeIf(new NullStringFilter());
        Gson jsonConverter = new Gson();
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString("DATA_PREF_COLOR_COLLECTION", jsonConverter.toJson(list)).apply();
    }

    /**
     * Read back by getDisabledPackages as a list of strings.
     */
    public static void saveDisabledPackages(Context context, List list) {
        Gson jsonConverter = new Gson();
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString("DATA_DISABLE_PACKNAME", jsonConverter.toJson(list)).apply();
    }

    /**
     * Replaces the stored model, so getMainAddEdgeModel no longer falls back to the radius-seeded
     * default.
     */
    public static void saveMainAddEdgeModel(Context context, EdgeModel edgeModel) {
        Gson jsonConverter = new Gson();
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString("DATA_PREF_MAIN_ADD_EDGE_MODEL", jsonConverter.toJson(edgeModel)).apply();
    }

    /**
     * getEdgeModel reads this key back.
     */
    public static void saveEdgeModel(Context context, EdgeModel edgeModel) {
        Gson jsonConverter = new Gson();
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString("DATA_PREF_EDGE_MODEL", jsonConverter.toJson(edgeModel)).apply();
    }

    /**
     * Subclasses supply the drag callbacks from here on; the static helpers above do not need an
     * instance.
     */
    public abstract int clampViewPositionHorizontal(View view, int i);

    public abstract int clampViewPositionVertical(View view, int i);

    /**
     * Returns 0 unless a subclass overrides it; the vertical version does the same.
     */
    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    /**
     * Does nothing by default, so subclasses override it only when they need the capture event.
     */
    public void onViewCaptured(View view, int i) {
    }

    public abstract void onViewDragStateChanged(int i);

    public abstract void onViewPositionChanged(View view, int i, int i2);

    public abstract void onViewReleased(View view, float f, float f2);

    public abstract boolean tryCaptureView(View view, int i);
}
