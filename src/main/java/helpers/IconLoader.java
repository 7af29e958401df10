package helpers;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.edge.listeners.MNotchClickListener;

import com.example.musicedgelightproject.activities.edge.MNotchActivity;

/** Small shared helpers of the edge screens: grid setup of a list, a string join, and MNotch's step-button wiring. */
public final class IconLoader {
    private IconLoader() {
    }

    /** A grid of n columns on the list. */
    public static void setupGrid(int n, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), n));
    }

    public static void setupRecycler(int n, RecyclerView recyclerView) {
        setupGrid(n, recyclerView);
    }

    public static void setSpanCount(int n, RecyclerView recyclerView) {
        setupGrid(n, recyclerView);
    }

    public static void setupList(int n, RecyclerView recyclerView) {
        setupGrid(n, recyclerView);
    }

    public static void setColumns(int n, RecyclerView recyclerView) {
        setupGrid(n, recyclerView);
    }

    /** sb + separator + name. */
    public static String concat(StringBuilder sb, String separator, String name) {
        return sb.append(separator).append(name).toString();
    }

    /** The notch screen's button with the given MNotchClickListener code. */
    public static void loadIcon(Activity activity, int code, View view) {
        view.setOnClickListener(new MNotchClickListener((MNotchActivity) activity, code));
    }
}
