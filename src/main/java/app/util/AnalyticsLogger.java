package app.util;

import android.graphics.Color;
import android.os.Bundle;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;

/** The ready-made edge presets of the home grid (index 0 = the default model) and the analytics event call (also named util.PresetsWallpapers). */
public final class AnalyticsLogger {

    /** Sends one event: name, with the screen/value text under "value". */
    public static void logEvent(FirebaseAnalytics firebaseAnalytics, String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        firebaseAnalytics.logEvent(name, bundle);
    }

    /** A new list each call, so callers may change the models. Index 0 is the app's default model. */
    public static ArrayList<EdgeModel> getPresetsWallpapers() {
        ArrayList<EdgeModel> list = new ArrayList<>();
        list.add(new EdgeModel(1, false, R.drawable.wall_2, new int[]{Color.parseColor("#da1467"), Color.parseColor("#ff992e")}, "wall", R.drawable.background));
        list.add(new EdgeModel(2, false, R.drawable.wall_2, new int[]{Color.parseColor("#f6322a"), Color.parseColor("#eec32d")}, "wall", R.drawable.background));
        list.add(new EdgeModel(3, false, R.drawable.wall_2, new int[]{Color.parseColor("#973ecb"), Color.parseColor("#efef3a"), Color.parseColor("#d40005"), Color.parseColor("#00d43d"), Color.parseColor("#2100ff")}, "wall", R.drawable.background));
        list.add(new EdgeModel(4, false, R.drawable.wall_2, new int[]{Color.parseColor("#fdff61"), Color.parseColor("#47ff6e"), Color.parseColor("#01ddfd")}, "wall", R.drawable.background));
        return list;
    }
}
