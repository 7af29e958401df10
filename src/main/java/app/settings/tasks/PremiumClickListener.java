/*
 * Drives the premium screen's buttons, with type picking the action. Type 0 closes the screen,
 * while types 1, 2 and any other value select the first, second or third subscription plan.
 * Selecting a plan sets the activity's productId, which PremiumRunnable's purchase action reads.
 * It also updates the product title, highlights only the chosen card and checks only its radio
 * button, so exactly one plan shows as selected.
 */
package app.settings.tasks;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.activities.settings.PremiumActivity;

import androidx.core.content.ContextCompat;

public final class PremiumClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity premiumActivity, int i) {
        this.type = i;
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = PremiumActivity.DEFAULT_VALUE;
                final PremiumActivity premiumActivity = activity;
                // getClass() is called only for its null check, so a null activity throws
                // NullPointerException here before the view is touched.
                premiumActivity.getClass();
                view.setEnabled(false);
                premiumActivity.finish();
                view.setEnabled(true);
                return;
            case 1:
                int i2 = PremiumActivity.DEFAULT_VALUE;
                final PremiumActivity premiumActivity2 = activity;
                premiumActivity2.getClass();
                // The button is disabled for the length of the update and re-enabled before
                // returning, all within this one synchronous call.
                view.setEnabled(false);
                // Plan one's productId is what the purchase action passes to the billing
                // connection, so a plan must be selected before buying.
                premiumActivity2.productId = "lanteza_1week_subscription";
                ((TextView) premiumActivity2.findViewById(R.id.txtProductTitle)).setText(com.example.musicedgelightproject.R.string._1_week_subscription);
                 View planCardOne =  premiumActivity2.planCardOne;
                View planCardThree = premiumActivity2.planCardThree;
                View planCardTwo = premiumActivity2.planCardTwo;
                // Only the chosen card gets the selected background; setting null on the other two
                // clears any earlier highlight.
                planCardOne.setBackground(ContextCompat.getDrawable(premiumActivity2, com.example.musicedgelightproject.R.drawable.selected_card_bg));
                planCardThree.setBackground(null);
                planCardTwo.setBackground(null);
                CompoundButton checkBoxOne = premiumActivity2.planRadioOne;
                CompoundButton checkBoxThree = premiumActivity2.planRadioThree;
                CompoundButton checkBoxTwo = premiumActivity2.planRadioTwo;
                // The radio buttons mirror the cards: checking one and unchecking the other two
                // leaves a single plan checked, whichever was selected before.
                checkBoxOne.setChecked(true);
                checkBoxThree.setChecked(false);
                checkBoxTwo.setChecked(false);
                view.setEnabled(true);
                return;
            case 2:
                int i3 = PremiumActivity.DEFAULT_VALUE;
                final PremiumActivity premiumActivity3 = activity;
                premiumActivity3.getClass();
                view.setEnabled(false);
                // Plan two follows the same steps as plan one, marking the second card and radio
                // button as selected.
                premiumActivity3.productId = "edge_lighting_one_month_subscription";
                ((TextView) premiumActivity3.findViewById(R.id.txtProductTitle)).setText(com.example.musicedgelightproject.R.string._1_month_subscription);
                View planCardTwo2 = premiumActivity3.planCardTwo;
                View planCardThree2 = premiumActivity3.planCardThree;
                 View planCardOne2 =  premiumActivity3.planCardOne;
                planCardTwo2.setBackground(ContextCompat.getDrawable(premiumActivity3, com.example.musicedgelightproject.R.drawable.selected_card_bg));
                planCardThree2.setBackground(null);
                planCardOne2.setBackground(null);
                CompoundButton checkBoxTwo2 = premiumActivity3.planRadioTwo;
                CompoundButton checkBoxThree2 = premiumActivity3.planRadioThree;
                CompoundButton checkBoxOne2 = premiumActivity3.planRadioOne;
                checkBoxTwo2.setChecked(true);
                checkBoxThree2.setChecked(false);
                checkBoxOne2.setChecked(false);
                view.setEnabled(true);
                return;
            default:
                final int i4 = PremiumActivity.DEFAULT_VALUE;
                final PremiumActivity premiumActivity4 = activity;
                premiumActivity4.getClass();
                view.setEnabled(false);
                // Every type other than 0, 1 and 2 lands here and selects plan three, so an
                // unexpected type still picks a plan rather than doing nothing.
                premiumActivity4.productId = "edge_lighting_one_year_subscription";
                ((TextView) premiumActivity4.findViewById(R.id.txtProductTitle)).setText(com.example.musicedgelightproject.R.string._1_year_subscription);
                View planCardThree3 = premiumActivity4.planCardThree;
                 View planCardTwo3 = premiumActivity4.planCardTwo;
                View planCardOne3 = premiumActivity4.planCardOne;
                planCardThree3.setBackground(ContextCompat.getDrawable(premiumActivity4, com.example.musicedgelightproject.R.drawable.selected_card_bg));
                planCardTwo3.setBackground(null);
                planCardOne3.setBackground(null);
                CompoundButton checkBoxThree3 = premiumActivity4.planRadioThree;
                CompoundButton checkBoxTwo3 = premiumActivity4.planRadioTwo;
                CompoundButton checkBoxOne3 = premiumActivity4.planRadioOne;
                checkBoxThree3.setChecked(true);
                checkBoxTwo3.setChecked(false);
                checkBoxOne3.setChecked(false);
                view.setEnabled(true);
                return;
        }
    }
}
