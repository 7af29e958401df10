/*
 * Acts as several unrelated callbacks at once. The target field holds the object a callback acts
 * on, and kind is a tag set at construction. onComplete clears the loading flag of a
 * DetailEmojisActivity target. onActivityResult adds a picked color to a NotifyMusicEditActivity
 * target's saved color list and rebuilds that list. toEventJson turns a Bundle into a JSON event
 * string. Each instance method casts target without a check, so it works only when target has the
 * type that method expects.
 */
package app.notification.listeners;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.example.musicedgelightproject.activities.Notification.NotifyMusicEditActivity;
import com.example.musicedgelightproject.activities.edge.DetailEmojisActivity;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.ads.SplashCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.ui.actions.ActionHandler;
import app.util.AnalyticsLogger;
import app.util.EdgePrefs;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Combined implementation of several small callbacks. The kind selects the
 * behaviour where it differs, and the target holds the object each callback works on.
 */
public final class TaggedDelegate
        implements ActivityResultCallback, ActionHandler, SplashCallback {

    /**
     * Set by the constructors: 11 by default, 8 for a toggle group, otherwise the value passed in.
     */
    public int kind;
    public Object target;

    public TaggedDelegate() {
        this.kind = 11;
    }

    /**
     * Leaves target null for every kind.
     */
    public TaggedDelegate(int kind, int variant) {
        this.kind = kind;
        if (kind != 15) {
            this.target = null;
            return;
        }
    }



    /**
     * Builds {"name": str, "parameters": {...}} with one entry per bundle key; for example, a
     * bundle {id=3} with name "open" gives {"name":"open","parameters":{"id":3}}. An empty bundle
     * gives an empty parameters object, a null value drops its key, and a NaN or infinite number
     * makes put throw JSONException.
     */
    public static String toEventJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject1 = new JSONObject();
        for (String str1 : bundle.keySet()) {
            jSONObject1.put(str1, bundle.get(str1));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject1);
        return jSONObject.toString();
    }



    /**
     * Target must be a DetailEmojisActivity, set through TaggedDelegate(Object, int).
     */
    @Override
    public void onComplete() {
        ((DetailEmojisActivity)this.target).loading = false;
    }


    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // A picked color goes to the front of the saved color list.
        if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
            NotifyMusicEditActivity activity = (NotifyMusicEditActivity)target;
            // Reloads the stored list first, so the new color is prepended to the saved copy
            // rather than to a stale in-memory list.
            activity.musicList = EdgePrefs.getColorCollection(activity.activity);
            ((NotifyMusicEditActivity)target).musicList.add(0, result.getData().getStringExtra("color"));
            NotifyMusicEditActivity activity3 = (NotifyMusicEditActivity)target;
            EdgePrefs.saveColorCollection(activity3.activity, activity3.musicList);
            ((NotifyMusicEditActivity)target).recyclerView.setVisibility(View.VISIBLE);
            NotifyMusicEditActivity activity2 = (NotifyMusicEditActivity)target;
            // Reads the list back from storage after saving, so setupList shows exactly what was
            // persisted.
            activity2.musicList = EdgePrefs.getColorCollection(activity2.activity);
            ((NotifyMusicEditActivity)target).setupList();
        }
    }

    /**
     * Uses kind 8, with the toggle group as target.
     */
    public TaggedDelegate(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 8);
    }

    public TaggedDelegate(Object obj, int mode) {
        this.kind = mode;
        this.target = obj;
    }


}
