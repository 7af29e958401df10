/*
 * Binds the feedback screen. bind looks up seven views by id and passes them to the constructor.
 * The constructor then finds the four buttons itself under the root. Callers reach the text input,
 * image list and buttons through the public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.musicedgelightproject.R;

/**
 * View binding of activity_suggestion_or_feedback (the feedback screen; also called
 * ActivityFeedbackBinding and FeedbackBinding by its users). The 7-argument constructor is the one
 * ViewBindingFactory calls; the buttons are found by the ids the screen's onClick switch uses.
 */
public final class SuggestionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText feedbackInput;
    public final ImageView glMessage;
    public final LinearLayout glStickers;
    public final RecyclerView imageList;
    public final TextView txtDone;
    public final TextView txtGlitchOption;
    public final TextView backButton;
    public final TextView addImageButton;
    public final TextView addMoreImagesButton;
    public final TextView sendButton;

    /**
     * bottomLayout is the RecyclerView kept as imageList, and feedBackET becomes feedbackInput.
     * The other arguments keep their names.
     */
    public SuggestionBinding(ConstraintLayout root, EditText feedBackET, ImageView glMessage, LinearLayout glStickers,
                             RecyclerView bottomLayout, TextView txtDone, TextView txtGlitchOption) {
        this.root = root;
        this.feedbackInput = feedBackET;
        this.glMessage = glMessage;
        this.glStickers = glStickers;
        this.imageList = bottomLayout;
        this.txtDone = txtDone;
        this.txtGlitchOption = txtGlitchOption;
        // These four lookups run in the constructor, so callers that build the binding directly
        // with the seven views still get the buttons. They search under root and are null when an
        // id is absent.
        this.backButton = root.findViewById(R.id.ivSettings);
        this.addImageButton = root.findViewById(R.id.ivSettingsForward);
        this.addMoreImagesButton = root.findViewById(R.id.ivSettingsBack);
        this.sendButton = root.findViewById(R.id.btnSend);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SuggestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the layout root, then added
        // to parent by hand. A true flag needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_suggestion_or_feedback, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SuggestionBinding bind(View view) {
        // The root is cast to ConstraintLayout, and each child is found by the id named in the
        // call.
        return new SuggestionBinding((ConstraintLayout) view, view.findViewById(R.id.feedBackET), view.findViewById(R.id.glMessage),
                view.findViewById(R.id.glStickers), view.findViewById(R.id.bottomLayout), view.findViewById(R.id.txtDone),
                view.findViewById(R.id.txtGlitchOption));
    }
}
