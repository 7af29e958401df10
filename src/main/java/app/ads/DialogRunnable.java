/*
 * Builds and shows a non-cancelable dialog whose button grants the reward for rewardTag through a
 * DialogClickListener that carries the same context, tag and caller. If building or showing the
 * dialog throws, the reward is saved and the caller finished at once, so the caller still gets a
 * result.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import app.settings.tasks.PremiumResultCallback;

public final class DialogRunnable implements Runnable {
     public final int index;
     public final Context context;
     public final String rewardTag;
     public final ItemAction itemAction;

     /**
      * itemAction must be a PremiumResultCallback; both the fallback path here and
      * DialogClickListener cast it.
      */
     public DialogRunnable(Context context, String rewardTag, ItemAction itemAction, int kind) {
          this.index = kind;
          this.context = context;
          this.rewardTag = rewardTag;
          this.itemAction = itemAction;
     }

     @Override
     public void run() {
          final int index = this.index;
          final ItemAction itemAction = this.itemAction;
          final String rewardTag = this.rewardTag;
          final Context context = this.context;
          switch (index) {
               case 0:
                    try {
                         final Dialog dialogInter1 = new Dialog(context);
                         dialogInter1.setContentView(2131558617);
                         // Not cancelable, so back presses and outside taps do not close it; the
                         // button's listener is what dismisses it.
                         dialogInter1.setCancelable(false);

                         // findViewById returns null if the layout lacks this id; the next call
                         // then throws NullPointerException, which the catch turns into a direct
                         // grant.
                         TextView tvGetItNow = dialogInter1.findViewById(2131362610);
                         tvGetItNow.setOnClickListener(new DialogClickListener(context, rewardTag, itemAction, dialogInter1, 0));

                         dialogInter1.show();
                         Window window = dialogInter1.getWindow();
                         if (window != null) {
                              // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with
                              // height fitting the content.
                              window.setLayout(-1, -2);
                         }

                         Window backgroundWindow = dialogInter1.getWindow();
                         if (backgroundWindow != null) {
                              // A ColorDrawable of 0 is fully transparent, so only the layout's
                              // own background shows.
                              backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
                         }
                    } catch (Exception e) {
                         // the dialog could not be shown: grant the reward directly
                         RewardModel.save(context, new RewardModel(rewardTag));
                         ((PremiumResultCallback)itemAction).setResultAndFinish();
                    }
                   break;
               // Any kind other than 0 takes this path; it builds the same dialog and passes 1 to
               // the listener.
               default:
                    try {
                         final Dialog dialogInter1 = new Dialog(context);
                         dialogInter1.setContentView(2131558617);
                         dialogInter1.setCancelable(false);

                         TextView tvGetItNow = dialogInter1.findViewById(2131362610);
                         tvGetItNow.setOnClickListener(new DialogClickListener(context, rewardTag, itemAction, dialogInter1, 1));

                         dialogInter1.show();
                         Window window = dialogInter1.getWindow();
                         if (window != null) {
                              window.setLayout(-1, -2);
                         }

                         Window backgroundWindow = dialogInter1.getWindow();
                         if (backgroundWindow != null) {
                              backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
                         }
                    } catch (Exception e) {
                         // the dialog could not be shown: grant the reward directly
                         RewardModel.save(context, new RewardModel(rewardTag));
                         ((PremiumResultCallback)itemAction).setResultAndFinish();
                    }
          }
     }

}
