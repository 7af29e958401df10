/*
 * Five-star rating dialog. onCreate inflates the layout, logs an analytics event, looks up the
 * views and gives the stars, the cancel icon and the send button each a RatingDialogClickListener
 * with an index from 0 to 6. A star tap calls setRating, which tints the stars up to that count,
 * swaps the reaction image and caption, and sets the send button's text. The send listener later
 * reads that text back to choose where to go, so the texts set here and the comparison in the
 * listener must stay in step. The view fields stay null until onCreate has run.
 */
package app.feedback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.AnalyticsLogger;

import androidx.core.content.ContextCompat;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class RateUsDialog extends Dialog {
    /**
     * These view fields are assigned in onCreate, so setRating and enableSendButton need the
     * dialog to have been created first.
     */
    public ImageView cancelBtn;
    public final Context context;
    public ImageView rateStar1;
    public ImageView rateStar2;
    public ImageView rateStar3;
    public ImageView rateStar4;
    public ImageView rateStar5;
    public ImageView reactionEmoji;
    public TextView reactionEmojiText;
    public TextView sendBtn;

    public RateUsDialog(Context context) {
        // The second argument is the theme resource the dialog is drawn with.
        super(context, 2131951907);
        this.context = context;
    }

    /**
     * Static helper that RatingDialogDelayedTask uses to make the send button tappable again after
     * the click listener switched it off.
     */
    public static void enableSendButton(RateUsDialog rateUsDialog) {
        View view = rateUsDialog.sendBtn;
        view.setClickable(true);
    }

    // Tints the stars up to the chosen rating and updates the button text and reaction
    public final void setRating(int i) {
        // Ratings 1 to 4 give the button one text and 5 gives another; for example 2 tints stars 1
        // and 2 and clears 3, 4 and 5.
        if (i == 1) {
            ImageView imageView2 = this.rateStar1;
            imageView2.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
            ImageView imageView3 = this.rateStar2;
            // A null tint list brings back the drawable's own colors, which undoes stars tinted by
            // a higher rating picked earlier.
            imageView3.setImageTintList(null);
            ImageView imageView4 = this.rateStar3;
            imageView4.setImageTintList(null);
            ImageView imageView5 = this.rateStar4;
            imageView5.setImageTintList(null);
            ImageView imageView6 = this.rateStar5;
            imageView6.setImageTintList(null);
            TextView textView = this.sendBtn;
            // Ratings 1 to 4 all use this text; the send listener compares against it to open the
            // feedback screen instead of the store.
            textView.setText(this.context.getString(2131886312));
            ImageView imageView7 = this.reactionEmoji;
            imageView7.setImageDrawable(ContextCompat.getDrawable(this.context, 2131231315));
            TextView textView2 = this.reactionEmojiText;
            textView2.setText(this.context.getString(2131886309));
        } else if (i == 2) {
            ImageView imageView8 = this.rateStar1;
            imageView8.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
            ImageView imageView9 = this.rateStar2;
            imageView9.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
            ImageView imageView10 = this.rateStar3;
            imageView10.setImageTintList(null);
            ImageView imageView11 = this.rateStar4;
            imageView11.setImageTintList(null);
            ImageView imageView12 = this.rateStar5;
            imageView12.setImageTintList(null);
            TextView textView3 = this.sendBtn;
            textView3.setText(this.context.getString(2131886312));
            ImageView imageView13 = this.reactionEmoji;
            imageView13.setImageDrawable(ContextCompat.getDrawable(this.context, 2131231316));
            TextView textView4 = this.reactionEmojiText;
            textView4.setText(this.context.getString(2131886308));
        } else if (i != 3) {
            if (i != 4) {
                if (i != 5) {
                    // A value outside 1 to 5, such as 0 or 6, is drawn the same as 5: every star
                    // tinted and the store-side button text.
                    ImageView imageView14 = this.rateStar1;
                    imageView14.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
                    ImageView imageView15 = this.rateStar2;
                    imageView15.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
                    ImageView imageView16 = this.rateStar3;
                    imageView16.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
                    ImageView imageView17 = this.rateStar4;
                    imageView17.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
                    ImageView imageView18 = this.rateStar5;
                    imageView18.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
                    TextView textView5 = this.sendBtn;
                    // This text does not match the one for ratings 1 to 4, so a send tap after it
                    // opens the store page.
                    textView5.setText(this.context.getString(2131886310));
                    ImageView imageView19 = this.reactionEmoji;
                    imageView19.setImageDrawable(ContextCompat.getDrawable(this.context, 2131231319));
                    TextView textView6 = this.reactionEmojiText;
                    textView6.setText(this.context.getString(2131886306));
                    return;
                }
                ImageView imageView20 = this.rateStar1;
                imageView20.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
                ImageView imageView21 = this.rateStar2;
                imageView21.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
                ImageView imageView22 = this.rateStar3;
                imageView22.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
                ImageView imageView23 = this.rateStar4;
                imageView23.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
                ImageView imageView24 = this.rateStar5;
                imageView24.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
                TextView textView7 = this.sendBtn;
                textView7.setText(this.context.getString(2131886310));
                ImageView imageView25 = this.reactionEmoji;
                imageView25.setImageDrawable(ContextCompat.getDrawable(this.context, 2131231319));
                TextView textView8 = this.reactionEmojiText;
                textView8.setText(this.context.getString(2131886306));
                return;
            }
            // Rating 4: stars 1 to 4 tinted and star 5 cleared.
            ImageView imageView26 = this.rateStar1;
            imageView26.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
            ImageView imageView27 = this.rateStar2;
            imageView27.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
            ImageView imageView28 = this.rateStar3;
            imageView28.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
            ImageView imageView29 = this.rateStar4;
            imageView29.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
            ImageView imageView30 = this.rateStar5;
            imageView30.setImageTintList(null);
            TextView textView9 = this.sendBtn;
            textView9.setText(this.context.getString(2131886312));
            ImageView imageView31 = this.reactionEmoji;
            imageView31.setImageDrawable(ContextCompat.getDrawable(this.context, 2131231318));
            TextView textView10 = this.reactionEmojiText;
            textView10.setText(this.context.getString(2131886307));
            return;
        } else {
            // Rating 3: stars 1 to 3 tinted, 4 and 5 cleared.
            ImageView imageView32 = this.rateStar1;
            imageView32.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
            ImageView imageView33 = this.rateStar2;
            imageView33.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
            ImageView imageView34 = this.rateStar3;
            imageView34.setImageTintList(ColorStateList.valueOf(Color.parseColor("#6366F1")));
            ImageView imageView35 = this.rateStar4;
            imageView35.setImageTintList(null);
            ImageView imageView36 = this.rateStar5;
            imageView36.setImageTintList(null);
            TextView textView11 = this.sendBtn;
            textView11.setText(this.context.getString(2131886312));
            ImageView imageView37 = this.reactionEmoji;
            imageView37.setImageDrawable(ContextCompat.getDrawable(this.context, 2131231317));
            TextView textView12 = this.reactionEmojiText;
            textView12.setText(this.context.getString(2131886311));
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getWindow can return null; -2 is WRAP_CONTENT, so the dialog takes the size of its
        // content in both directions.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-2, -2);
        }
        // The layout has to be set before the findViewById calls below, or those lookups find
        // nothing.
        setContentView(2131558516);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
        // Logged each time onCreate runs, with the same string given for both arguments.
        AnalyticsLogger.logEvent(firebaseAnalytics, "RateUsScreenDialog", "RateUsScreenDialog");
        View findViewById = findViewById(2131361961);
        this.cancelBtn = (ImageView) findViewById;
        View findViewById2 = findViewById(2131362464);
        this.sendBtn = (TextView) findViewById2;
        View findViewById3 = findViewById(2131362404);
        this.rateStar1 = (ImageView) findViewById3;
        View findViewById4 = findViewById(2131362405);
        this.rateStar2 = (ImageView) findViewById4;
        View findViewById5 = findViewById(2131362406);
        this.rateStar3 = (ImageView) findViewById5;
        View findViewById6 = findViewById(2131362407);
        this.rateStar4 = (ImageView) findViewById6;
        View findViewById7 = findViewById(2131362408);
        this.rateStar5 = (ImageView) findViewById7;
        View findViewById8 = findViewById(2131362414);
        this.reactionEmoji = (ImageView) findViewById8;
        View findViewById9 = findViewById(2131362415);
        this.reactionEmojiText = (TextView) findViewById9;
        // Star listeners get indices 0 to 4, which the listener turns into ratings 1 to 5; the
        // cancel icon gets 5 and send gets 6.
        ImageView imageView = this.rateStar1;
        imageView.setOnClickListener(new RatingDialogClickListener(this, 0));
        ImageView imageView2 = this.rateStar2;
        imageView2.setOnClickListener(new RatingDialogClickListener(this, 1));
        ImageView imageView3 = this.rateStar3;
        imageView3.setOnClickListener(new RatingDialogClickListener(this, 2));
        ImageView imageView4 = this.rateStar4;
        imageView4.setOnClickListener(new RatingDialogClickListener(this, 3));
        ImageView imageView5 = this.rateStar5;
        imageView5.setOnClickListener(new RatingDialogClickListener(this, 4));
        ImageView imageView6 = this.cancelBtn;
        imageView6.setOnClickListener(new RatingDialogClickListener(this, 5));
        TextView textView = this.sendBtn;
        // No rating is set here, so the send button shows the layout's text until a star is
        // tapped.
        textView.setOnClickListener(new RatingDialogClickListener(this, 6));
    }
}
