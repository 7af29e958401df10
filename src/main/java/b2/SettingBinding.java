/*
 * Collects the views of the activity_setting_normal settings layout into public fields: switches,
 * seek bars, text rows, ad frames and clickable layout rows. The private root-only constructor
 * looks up each field by id under the root. The public constructor runs that lookup first and then
 * replaces sixteen fields with the views it is given, so its arguments win over the lookup. The
 * inflate overloads go through bind, which uses only the root-only constructor.
 */
package b2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.musicedgelightproject.R;

/**
 * View binding of activity_setting_normal (settings screen). The 17-argument constructor is the
 * one ViewBindingFactory kind 14 calls; both ways find every view of the layout.
 */
public final class SettingBinding implements ViewBinding {
    /**
     * Only the root is final; every other field is public and non-final, so screen code or the
     * public constructor can reassign it after the lookup.
     */
    public final ConstraintLayout root;
    public TextView languageTv;
    public SwitchCompat alwaysOnDisplaySwitch;
    public SeekBar btnbattery;
    public TextView txtBatty;
    public LinearLayout xioumi;
    public TextView VersionTV;
    public LinearLayout moreAppsLay;
    public LinearLayout emailLay;
    public LinearLayout privacyLay;
    public LinearLayout feedbackLay;
    public LinearLayout notificationSettingLay;
    public FrameLayout nativeContentHolder;
    public SwitchCompat notificationListenerSwitch;
    public SwitchCompat overdrawSwitch;
    public LinearLayout relativigefaceview;
    public LinearLayout recyWallet;
    public FrameLayout adContainer;
    public TextView askAccessibilityPermission;
    public ConstraintLayout accessibilityLayout;
    public LinearLayout linearLayout;
    public ConstraintLayout faqLayout;
    public ConstraintLayout languageSettingLayout;
    public ConstraintLayout privacyLayout;
    public ConstraintLayout rateLayout;
    public ConstraintLayout shareLayout;
    public SeekBar settingSpeedBar;
    public SwitchCompat dontShowSwitch;
    public SwitchCompat fullAdSwitch;
    public TextView txtClearCache;
    public TextView txtCacheSize;
    public TextView txtVersion;
    public SwitchCompat actionButton;

    /**
     * Each lookup searches the root's own hierarchy; an id absent from the layout yields null for
     * that field, and the lookups after it still run.
     */
    private SettingBinding(ConstraintLayout root) {
        this.root = root;
        languageTv = root.findViewById(R.id.languageTv);
        alwaysOnDisplaySwitch = root.findViewById(R.id.alwaysOnDisplaySwitch);
        btnbattery = root.findViewById(R.id.btnbattery);
        txtBatty = root.findViewById(R.id.txtBatty);
        xioumi = root.findViewById(R.id.xioumi);
        VersionTV = root.findViewById(R.id.VersionTV);
        moreAppsLay = root.findViewById(R.id.moreAppsLay);
        emailLay = root.findViewById(R.id.emailLay);
        privacyLay = root.findViewById(R.id.privacyLay);
        feedbackLay = root.findViewById(R.id.feedbackLay);
        notificationSettingLay = root.findViewById(R.id.notificationSettingLay);
        nativeContentHolder = root.findViewById(R.id.nativeContentHolder);
        notificationListenerSwitch = root.findViewById(R.id.notificationListenerSwitch);
        overdrawSwitch = root.findViewById(R.id.overdrawSwitch);
        relativigefaceview = root.findViewById(R.id.relativigefaceview);
        recyWallet = root.findViewById(R.id.recyWallet);
        // The field name differs from the id here: ad_container is held as adContainer.
        adContainer = root.findViewById(R.id.ad_container);
        askAccessibilityPermission = root.findViewById(R.id.askAccessibilityPermission);
        accessibilityLayout = root.findViewById(R.id.accessibilityLayout);
        linearLayout = root.findViewById(R.id.linearLayout);
        faqLayout = root.findViewById(R.id.faqLayout);
        languageSettingLayout = root.findViewById(R.id.languageSettingLayout);
        privacyLayout = root.findViewById(R.id.privacyLayout);
        rateLayout = root.findViewById(R.id.rateLayout);
        shareLayout = root.findViewById(R.id.shareLayout);
        settingSpeedBar = root.findViewById(R.id.settingSpeedBar);
        dontShowSwitch = root.findViewById(R.id.dontShowSwitch);
        fullAdSwitch = root.findViewById(R.id.fullAdSwitch);
        txtClearCache = root.findViewById(R.id.txtClearCache);
        txtCacheSize = root.findViewById(R.id.txtCacheSize);
        txtVersion = root.findViewById(R.id.txtVersion);
        actionButton = root.findViewById(R.id.actionButton);
    }

    /**
     * Because this(root) runs first, each passed view replaces the one just found by id, and a
     * null argument clears that field even when the layout has the view.
     */
    public SettingBinding(ConstraintLayout root, FrameLayout adContainer, TextView askAccessibilityPermission,
                          ConstraintLayout accessibilityLayout, LinearLayout linearLayout, ConstraintLayout faqLayout,
                          ConstraintLayout languageSettingLayout, ConstraintLayout privacyLayout, ConstraintLayout rateLayout,
                          ConstraintLayout shareLayout, SeekBar settingSpeedBar, SwitchCompat dontShowSwitch,
                          SwitchCompat fullAdSwitch, TextView txtClearCache, TextView txtCacheSize, TextView txtVersion,
                          SwitchCompat actionButton) {
        // The delegation must stay first: Java requires this(...) as the constructor's first
        // statement, and moving the assignments before it would let the lookup overwrite them.
        this(root);
        this.adContainer = adContainer;
        this.askAccessibilityPermission = askAccessibilityPermission;
        this.accessibilityLayout = accessibilityLayout;
        this.linearLayout = linearLayout;
        this.faqLayout = faqLayout;
        this.languageSettingLayout = languageSettingLayout;
        this.privacyLayout = privacyLayout;
        this.rateLayout = rateLayout;
        this.shareLayout = shareLayout;
        this.settingSpeedBar = settingSpeedBar;
        this.dontShowSwitch = dontShowSwitch;
        this.fullAdSwitch = fullAdSwitch;
        this.txtClearCache = txtClearCache;
        this.txtCacheSize = txtCacheSize;
        this.txtVersion = txtVersion;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards, so attachToParent true needs a non-null parent
        // or addView throws; the binding's root is the inflated view either way.
        View view = inflater.inflate(R.layout.activity_setting_normal, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SettingBinding bind(View view) {
        // The layout root must be a ConstraintLayout, else the cast throws ClassCastException.
        // Only the root-only constructor is used here, so every field comes from the id lookup.
        return new SettingBinding((ConstraintLayout) view);
    }
}
