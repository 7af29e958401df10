/*
 * Holds typed references to the views of the activity_language layout, so a screen can reach its
 * back, done, native-ad frame and list views without repeated lookups. Both inflate overloads end
 * in bind, which does the lookups; the constructor only stores what it is given.
 */
package b2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.musicedgelightproject.R;

/**
 * View binding of activity_language: back button, native ad frame, done button, language list.
 */
public final class LanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView backButton;
    public final FrameLayout frameNative;
    public final ImageView doneButton;
    public final RecyclerView recyclerView;

    /**
     * Parameter names follow the layout ids but the fields do not: bannerAd is kept as frameNative
     * and checkRB as doneButton.
     */
    public LanguageBinding(ConstraintLayout root, TextView backBtn, FrameLayout bannerAd, ImageView checkRB, RecyclerView languageRecycler) {
        this.root = root;
        this.backButton = backBtn;
        this.frameNative = bannerAd;
        this.doneButton = checkRB;
        this.recyclerView = languageRecycler;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and added afterwards, so attachToParent true needs
        // a non-null parent or addView throws.
        View view = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LanguageBinding bind(View view) {
        // The root must be a ConstraintLayout or the cast throws, and a missing child id leaves
        // its field null.
        return new LanguageBinding((ConstraintLayout) view, view.findViewById(R.id.backBtn), view.findViewById(R.id.bannerAd),
                view.findViewById(R.id.checkRB), view.findViewById(R.id.languageRecycler));
    }
}
