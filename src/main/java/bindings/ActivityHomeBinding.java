/*
 * Gives the home screen typed access to the views of activity_home. Both inflate overloads go
 * through bind, which hands the root to the private constructor; the constructor finds each child
 * by id once and stores it in a final field.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.musicedgelightproject.R;

/** View binding of activity_home (the home screen). */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Kept as a plain View, so bind makes no cast and accepts any root type.
     */
    public final View root;
    /**
     * The three buttons are typed as plain View, so callers get only View methods unless they
     * cast; a missing id leaves the field null.
     */
    public final View menuButton;
    public final View highlightButton;
    public final View actionButton;
    public final LinearLayout firstOption;
    public final LinearLayout secondOption;
    public final LinearLayout thirdOption;
    public final LinearLayout fourthOption;
    public final RecyclerView presetList;
    public final FrameLayout loadingView;
    public final FrameLayout myTemplate;

    private ActivityHomeBinding(View root) {
        this.root = root;
        this.menuButton = root.findViewById(R.id.menuButton);
        this.highlightButton = root.findViewById(R.id.highlightButton);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.firstOption = root.findViewById(R.id.firstOption);
        this.secondOption = root.findViewById(R.id.secondOption);
        this.thirdOption = root.findViewById(R.id.thirdOption);
        this.fourthOption = root.findViewById(R.id.fourthOption);
        this.presetList = root.findViewById(R.id.presetList);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.myTemplate = root.findViewById(R.id.myTemplate);
    }

    public static ActivityHomeBinding bind(View view) {
        return new ActivityHomeBinding(view);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The flag is passed straight to LayoutInflater.inflate, with no separate addView step as
        // in the other bindings.
        return bind(inflater.inflate(R.layout.activity_home, parent, attachToParent));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
