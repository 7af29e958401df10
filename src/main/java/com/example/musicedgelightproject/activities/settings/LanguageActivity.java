/*
 * Builds a language picker list and holds the code that saves and applies a chosen locale.
 * onCreate reads the applied language name from the intent and the saved code from LANGUAGE_PREFS,
 * then loads a native banner and an interstitial through one lazily made AdManager. It fills
 * languageItems with three leading rows and one row per language, marking each row whose code
 * equals selectedLocale. The rows go to a MultiTypeListAdapter, and LanguageClickListener and
 * LanguageBackCallback handle the buttons and system back. applyLanguage stores a code and
 * switches resources to it, and getFlagForLanguage maps codes to flags.
 */
package com.example.musicedgelightproject.activities.settings;

import app.ads.AdIds;
import app.ads.AdManager;
import app.ads2.AdConfig;
import app.adapter.MultiTypeListAdapter;
import app.binding.ViewBindingFactory;
import app.settings.tasks.LanguageClickListener;
import app.settings.tasks.LazyFactory;
import app.util.AnalyticsLogger;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.LanguageAdListener;

import base.BaseActivity;

import b2.LanguageBinding;

import com.example.musicedgelightproject.Models.EdgeSettingsParcel;
import com.example.musicedgelightproject.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.settings.tasks.LanguageBackCallback;
import app.wallpaper2.AppUtils;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implementing LanguageAdListener lets this activity be handed to the adapter in that role.
 */
public final class LanguageActivity extends BaseActivity implements LanguageAdListener {

    public static final int UNSET = 0;

    /**
     * With argument 13, ViewBindingFactory produces the LanguageBinding that getBinding returns;
     * it is built on first access, in onCreate.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 13));

    /**
     * Rows for the list in display order; onCreate clears and refills it, then gives it to the
     * adapter.
     */
    public final ArrayList languageItems = new ArrayList();

    /**
     * Display name of the applied language, taken from the intent extra of the same key. It is
     * empty when the extra is missing, and onCreate then replaces it with the English name.
     */
    public String appliedLanguageName;

    /**
     * Current locale code. onCreate replaces the "en" field default with the saved code, and that
     * code is itself "en" when nothing is stored.
     */
    public String selectedLocale = "en";

    public MultiTypeListAdapter languageAdapter;
    public EdgeSettingsParcel selectedLanguage;
    /**
     * One AdManager built on first access through LazyFactory.FACTORY_ZERO. Every getValue returns
     * that same instance, so the ids set on its adIds stay on the manager used for both loads.
     */
    public final Lazy adManager = LazyKt.lazy(LazyFactory.FACTORY_ZERO);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call creates the binding, and its root becomes the content view
        // before any child view is used.
        setContentView(getBinding().root);

        appliedLanguageName = getIntent().hasExtra("appliedLanguageName") ?
                String.valueOf(getIntent().getStringExtra("appliedLanguageName")) :
                "";

        SharedPreferences sp = getSharedPreferences("LANGUAGE_PREFS", 0);
        // The stored code is used as it is, for example "fr"; with nothing saved the default "en"
        // applies.
        selectedLocale = String.valueOf(sp != null ? sp.getString("MY_DEFAULT_LOCALE", "en") : null);


        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsLogger.logEvent(firebaseAnalytics, "LanguageScreen", "LanguageScreen");

        Lazy lazy = this.adManager;
        // Both ad unit ids are read from preferences and placed on adIds before either load call
        // below.
        AdIds adIds = ((AdManager) lazy.getValue()).adIds;
        String nativeId = AdConfig.getStringPref(this, "ADMOB_NATIVE_LANGUAGE_SCREEN");
        adIds.nativeId = nativeId;
        String interstitialId = AdConfig.getStringPref(this, "INTERSTITIAL_LANGUAGE_SCREEN");
        adIds.interstitialId = interstitialId;
        AdManager adManager = (AdManager) lazy.getValue();
        // Throws if the binding has no frameNative view, before the frame reaches the ad manager.
        FrameLayout nativeFrame = getBinding().frameNative;
        Intrinsics.checkNotNullExpressionValue(nativeFrame, "binding.frameNative");
        // The native ad goes into frameNative with the small custom native layout, and the
        // interstitial is then requested from the same manager.
        adManager.loadNativeBanner(this, nativeFrame, R.layout.custom_native_small_layout);
        ((AdManager) lazy.getValue()).loadInterstitial(this);

        // The apply button stays disabled until a language is picked
        getBinding().doneButton.setClickable(false);
        getBinding().doneButton.setEnabled(false);
        getBinding().doneButton.setAlpha(0.5f);

        ArrayList<EdgeSettingsParcel> arrayList = languageItems;
        // Cleared before rows are added, so the list holds only the rows built in this pass.
        arrayList.clear();
        String str = "en";
        // With no name from the intent the screen falls back to English: the name becomes the
        // English string and selectedLocale becomes "en", overriding the stored code.
        if (Intrinsics.areEqual(appliedLanguageName, "")) {
            appliedLanguageName = getString(R.string.english);
            selectedLocale = str;
        }
        // There are three leading rows. Two have an empty code, are not selected and use the
        // English flag. Between them sits the applied language with selectedLocale, always
        // selected and flagged through getFlagForLanguage.
        String string = getString(2131886223);
        arrayList.add(new EdgeSettingsParcel(string, "", false, getFlagForLanguage(str)));
        // Example: with stored code "fr" and a matching name from the intent, this row and the
        // later "fr" row are both marked selected, because that row's code also equals
        // selectedLocale.
        arrayList.add(new EdgeSettingsParcel(appliedLanguageName, selectedLocale, true, getFlagForLanguage(selectedLocale)));
        String string2 = getString(2131886114);
        arrayList.add(new EdgeSettingsParcel(string2, "", false, getFlagForLanguage(str)));
        // Each language row from here on takes its display string, its code, whether that code
        // equals selectedLocale and its flag drawable. The check is exact string equality, so a
        // stored code must match letter for letter. A code with no row, such as "de-AT", leaves
        // only the applied-language row selected.
        String string3 = getString(R.string.afrikaans);
        boolean a10 = Intrinsics.areEqual("af", selectedLocale);
        Drawable a11 = ResourcesCompat.getDrawable(getResources(), R.drawable.af, null);
        // checkNotNull fails fast if the drawable could not be loaded. The other rows get no
        // such check.
        Intrinsics.checkNotNull(a11);
        arrayList.add(new EdgeSettingsParcel(string3, "af", a10, a11));
        String string4 = getString(R.string.arabic);
        boolean a12 = Intrinsics.areEqual("ar", selectedLocale);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ar, null);
        arrayList.add(new EdgeSettingsParcel(string4, "ar", a12, drawable));
        String string5 = getString(R.string.croatian);
        boolean a13 = Intrinsics.areEqual("hr", selectedLocale);
        Drawable drawable2 = ResourcesCompat.getDrawable(getResources(), R.drawable.hr, null);
        arrayList.add(new EdgeSettingsParcel(string5, "hr", a13, drawable2));
        String string6 = getString(R.string.chinese);
        boolean a14 = Intrinsics.areEqual("zh", selectedLocale);
        Drawable drawable3 = ResourcesCompat.getDrawable(getResources(), R.drawable.zhcn, null);
        arrayList.add(new EdgeSettingsParcel(string6, "zh", a14, drawable3));
        String string7 = getString(R.string.czech);
        boolean a15 = Intrinsics.areEqual("cs", selectedLocale);
        Drawable drawable4 = ResourcesCompat.getDrawable(getResources(), R.drawable.czhr, null);
        arrayList.add(new EdgeSettingsParcel(string7, "cs", a15, drawable4));
        String string8 = getString(R.string.dutch);
        boolean a16 = Intrinsics.areEqual("nl", selectedLocale);
        // This literal flag id repeats the one in the "nl" case of getFlagForLanguage; changing
        // only one would give "nl" different flags in the leading row and in this row.
        Drawable drawable5 = ResourcesCompat.getDrawable(getResources(), 2131231483, null);
        arrayList.add(new EdgeSettingsParcel(string8, "nl", a16, drawable5));
        String string9 = getString(R.string.english);
        // After the English fallback above, this row is marked selected together with the
        // applied-language row.
        boolean a17 = Intrinsics.areEqual("en", selectedLocale);
        Drawable a18 = ResourcesCompat.getDrawable(getResources(), R.drawable.enhr, null);
        Intrinsics.checkNotNull(a18);
        arrayList.add(new EdgeSettingsParcel(string9, "en", a17, a18));
        String string10 = getString(R.string.filipino);
        boolean a19 = Intrinsics.areEqual("fil", selectedLocale);
        Drawable drawable6 = ResourcesCompat.getDrawable(getResources(), R.drawable.filhr, null);
        arrayList.add(new EdgeSettingsParcel(string10, "fil", a19, drawable6));
        String string11 = getString(R.string.french);
        boolean a20 = Intrinsics.areEqual("fr", selectedLocale);
        Drawable drawable7 = ResourcesCompat.getDrawable(getResources(), R.drawable.frhr, null);
        arrayList.add(new EdgeSettingsParcel(string11, "fr", a20, drawable7));
        String string12 = getString(R.string.german);
        boolean a21 = Intrinsics.areEqual("de", selectedLocale);
        Drawable drawable8 = ResourcesCompat.getDrawable(getResources(), 2131231199, null);
        arrayList.add(new EdgeSettingsParcel(string12, "de", a21, drawable8));
        String string13 = getString(R.string.hebrew);
        // The rows for "iw" and "in" use these exact spellings, and getFlagForLanguage has cases
        // with the same spellings.
        boolean a22 = Intrinsics.areEqual("iw", selectedLocale);
        Drawable drawable9 = ResourcesCompat.getDrawable(getResources(), 2131231353, null);
        arrayList.add(new EdgeSettingsParcel(string13, "iw", a22, drawable9));
        String string14 = getString(R.string.hindi);
        boolean a23 = Intrinsics.areEqual("hi", selectedLocale);
        Drawable drawable10 = ResourcesCompat.getDrawable(getResources(), R.drawable.hinhr, null);
        arrayList.add(new EdgeSettingsParcel(string14, "hi", a23, drawable10));
        String string15 = getString(R.string.indonesian);
        boolean a24 = Intrinsics.areEqual("in", selectedLocale);
        Drawable drawable11 = ResourcesCompat.getDrawable(getResources(), R.drawable.inhr, null);
        arrayList.add(new EdgeSettingsParcel(string15, "in", a24, drawable11));
        String string16 = getString(R.string.italian);
        boolean a25 = Intrinsics.areEqual("it", selectedLocale);
        Drawable drawable12 = ResourcesCompat.getDrawable(getResources(), R.drawable.inthr, null);
        arrayList.add(new EdgeSettingsParcel(string16, "it", a25, drawable12));
        String string17 = getString(R.string.japanese);
        boolean a26 = Intrinsics.areEqual("ja", selectedLocale);
        Drawable drawable13 = ResourcesCompat.getDrawable(getResources(), R.drawable.japhr, null);
        arrayList.add(new EdgeSettingsParcel(string17, "ja", a26, drawable13));
        String string18 = getString(R.string.korean);
        boolean a27 = Intrinsics.areEqual("ko", selectedLocale);
        Drawable a28 = ResourcesCompat.getDrawable(getResources(), R.drawable.komhr, null);
        Intrinsics.checkNotNull(a28);
        arrayList.add(new EdgeSettingsParcel(string18, "ko", a27, a28));
        String string19 = getString(R.string.khmer);
        boolean a29 = Intrinsics.areEqual("km", selectedLocale);
        Drawable drawable14 = ResourcesCompat.getDrawable(getResources(), R.drawable.kmhr, null);
        arrayList.add(new EdgeSettingsParcel(string19, "km", a29, drawable14));
        String string20 = getString(R.string.malay);
        boolean a30 = Intrinsics.areEqual("ms", selectedLocale);
        Drawable drawable15 = ResourcesCompat.getDrawable(getResources(), R.drawable.mshr, null);
        arrayList.add(new EdgeSettingsParcel(string20, "ms", a30, drawable15));
        String string21 = getString(R.string.persian);
        boolean a31 = Intrinsics.areEqual("fa", selectedLocale);
        Drawable drawable16 = ResourcesCompat.getDrawable(getResources(), 2131231278, null);
        arrayList.add(new EdgeSettingsParcel(string21, "fa", a31, drawable16));
        String string22 = getString(R.string.polish);
        boolean a32 = Intrinsics.areEqual("pl", selectedLocale);
        Drawable drawable17 = ResourcesCompat.getDrawable(getResources(), R.drawable.polhr, null);
        arrayList.add(new EdgeSettingsParcel(string22, "pl", a32, drawable17));
        String string23 = getString(R.string.swedish);
        boolean a33 = Intrinsics.areEqual("sv", selectedLocale);
        Drawable drawable18 = ResourcesCompat.getDrawable(getResources(), R.drawable.sweden, null);
        arrayList.add(new EdgeSettingsParcel(string23, "sv", a33, drawable18));
        String string24 = getString(R.string.slovenian);
        boolean a34 = Intrinsics.areEqual("sl", selectedLocale);
        Drawable drawable19 = ResourcesCompat.getDrawable(getResources(), R.drawable.slohr, null);
        arrayList.add(new EdgeSettingsParcel(string24, "sl", a34, drawable19));
        String string25 = getString(R.string.portuguese);
        boolean a35 = Intrinsics.areEqual("pt", selectedLocale);
        Drawable drawable20 = ResourcesCompat.getDrawable(getResources(), R.drawable.porhr, null);
        arrayList.add(new EdgeSettingsParcel(string25, "pt", a35, drawable20));
        String string26 = getString(R.string.russian);
        boolean a36 = Intrinsics.areEqual("ru", selectedLocale);
        Drawable drawable21 = ResourcesCompat.getDrawable(getResources(), R.drawable.rushr, null);
        arrayList.add(new EdgeSettingsParcel(string26, "ru", a36, drawable21));
        String string27 = getString(R.string.spanish);
        boolean a37 = Intrinsics.areEqual("es", selectedLocale);
        Drawable a38 = ResourcesCompat.getDrawable(getResources(), R.drawable.eslhr, null);
        Intrinsics.checkNotNull(a38);
        arrayList.add(new EdgeSettingsParcel(string27, "es", a37, a38));
        String string28 = getString(R.string.serbian);
        boolean a39 = Intrinsics.areEqual("sr", selectedLocale);
        Drawable drawable22 = ResourcesCompat.getDrawable(getResources(), 2131231531, null);
        arrayList.add(new EdgeSettingsParcel(string28, "sr", a39, drawable22));
        String string29 = getString(R.string.thai);
        boolean a40 = Intrinsics.areEqual("th", selectedLocale);
        Drawable drawable23 = ResourcesCompat.getDrawable(getResources(), R.drawable.thahr, null);
        arrayList.add(new EdgeSettingsParcel(string29, "th", a40, drawable23));
        String string30 = getString(R.string.turkish);
        boolean a41 = Intrinsics.areEqual("tr", selectedLocale);
        Drawable drawable24 = ResourcesCompat.getDrawable(getResources(), R.drawable.turhr, null);
        arrayList.add(new EdgeSettingsParcel(string30, "tr", a41, drawable24));
        String string31 = getString(R.string.urdu);
        boolean a42 = Intrinsics.areEqual("ur", selectedLocale);
        Drawable drawable25 = ResourcesCompat.getDrawable(getResources(), R.drawable.urdhrhr, null);
        arrayList.add(new EdgeSettingsParcel(string31, "ur", a42, drawable25));
        String string32 = getString(R.string.vietnamese);
        boolean a43 = Intrinsics.areEqual("vi", selectedLocale);
        Drawable drawable26 = ResourcesCompat.getDrawable(getResources(), R.drawable.vitmhr, null);
        arrayList.add(new EdgeSettingsParcel(string32, "vi", a43, drawable26));
        // The activity is passed in two argument positions; it is both a BaseActivity and a
        // LanguageAdListener.
        MultiTypeListAdapter listAdapter = new MultiTypeListAdapter(this.languageItems, this, this);
        this.languageAdapter = listAdapter;
        getBinding().recyclerView.setAdapter(listAdapter);
        // LanguageClickListener with 0 handles the back button, and with 1 the done button that
        // was disabled above.
        getBinding().backButton.setOnClickListener(new LanguageClickListener(this, 0));
        getBinding().doneButton.setOnClickListener(new LanguageClickListener(this, 1));

        LanguageBackCallback r3 = new LanguageBackCallback(this);
        // Added with this activity as lifecycle owner, so the dispatcher uses the callback only
        // while the activity is started and drops it on destroy. While enabled, the callback takes
        // system back presses in place of the default finish.
        getOnBackPressedDispatcher().addCallback(this, r3);

    }

    /**
     * Stores the chosen locale code and applies it to the resources at once (the restart through
     * SplashActivity then shows every screen in it).
     */
    public final void applyLanguage(String code) {
        // apply() saves in the background; the next onCreate reads this key back into
        // selectedLocale.
        getSharedPreferences("LANGUAGE_PREFS", 0).edit().putString("MY_DEFAULT_LOCALE", code).apply();
        // Kept in the static AppUtils.locale and set as the JVM default, so Locale.getDefault()
        // returns the new locale afterwards; for example "ar" becomes new Locale("ar").
        AppUtils.locale = new Locale(code);
        Locale.setDefault(AppUtils.locale);
        // Changes a copy of the current configuration, so every setting but the locale stays as it
        // was.
        Configuration config = new Configuration(getResources().getConfiguration());
        config.setLocale(AppUtils.locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // The application resources get the same update, so strings loaded through the application
        // context follow the new locale as well as this activity's.
        getApplicationContext().getResources().updateConfiguration(config, getApplicationContext().getResources().getDisplayMetrics());
    }

    /**
     * Returns the lazily built binding; the first call creates it and later calls return the same
     * LanguageBinding.
     */
    public final LanguageBinding getBinding() {
        return (LanguageBinding) this.binding.getValue();
    }

    /**
     * Maps a locale code to its flag with an exact, case-sensitive string switch. "en", the empty
     * code and any code with no case, such as "EN", get the English flag. A null code throws
     * NullPointerException at the switch, so callers must pass a non-null code such as
     * selectedLocale.
     */
    public final Drawable getFlagForLanguage(String str) {
        int iconRes;
        switch (str) {
            case "af":
                iconRes = R.drawable.af;
                break;
            case "ar":
                iconRes = R.drawable.ar;
                break;
            case "cs":
                iconRes = R.drawable.czhr;
                break;
            case "de":
                iconRes = 2131231199;
                break;
            case "es":
                iconRes = R.drawable.eslhr;
                break;
            case "fa":
                iconRes = 2131231278;
                break;
            case "fil":
                iconRes = R.drawable.filhr;
                break;
            case "fr":
                iconRes = R.drawable.frhr;
                break;
            case "hi":
                iconRes = R.drawable.hinhr;
                break;
            case "hr":
                iconRes = R.drawable.hr;
                break;
            case "in":
                iconRes = R.drawable.inhr;
                break;
            case "it":
                iconRes = R.drawable.inthr;
                break;
            case "iw":
                iconRes = 2131231353;
                break;
            case "ja":
                iconRes = R.drawable.japhr;
                break;
            case "km":
                iconRes = R.drawable.kmhr;
                break;
            case "ko":
                iconRes = R.drawable.komhr;
                break;
            case "ms":
                iconRes = R.drawable.mshr;
                break;
            case "nl":
                iconRes = 2131231483;
                break;
            case "pl":
                iconRes = R.drawable.polhr;
                break;
            case "pt":
                iconRes = R.drawable.porhr;
                break;
            case "ru":
                iconRes = R.drawable.rushr;
                break;
            case "sl":
                iconRes = R.drawable.slohr;
                break;
            case "sr":
                iconRes = 2131231531;
                break;
            case "sv":
                iconRes = R.drawable.sweden;
                break;
            case "th":
                iconRes = R.drawable.thahr;
                break;
            case "tr":
                iconRes = R.drawable.turhr;
                break;
            case "ur":
                iconRes = R.drawable.urdhrhr;
                break;
            case "vi":
                iconRes = R.drawable.vitmhr;
                break;
            case "zh":
                iconRes = R.drawable.zhcn;
                break;
            default:
                iconRes = R.drawable.enhr;
                break;
        }
        if (iconRes != 0) {
            // ContextCompat resolves the drawable with this activity's theme.
            return ContextCompat.getDrawable(this, iconRes);
        }

        Drawable a10 = ResourcesCompat.getDrawable(getResources(), R.drawable.enhr, null);

        Intrinsics.checkNotNull(a10);
        return a10;
    }
}
