/*
 * Routes clicks on the animation detail screen to changes of the shared
 * MyApplication.defaultModel, one index per button. Index 0 opens SetPreviewWallpaperActivity.
 * Indexes 3 to 5 set the gradient animation type and refresh the animation radios. Every other
 * index sets an integer linear-detail mode and refreshes the linear-detail radios. None of these
 * paths calls applyModel; the activity is only asked to update its radio groups.
 */
package app.edge.listeners;

import android.content.Intent;
import android.view.View;

import app.main.GradientType;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.edge.AnimDetailActivity;
import com.example.musicedgelightproject.activities.edge.SetPreviewWallpaperActivity;

public final class AnimDetailClickListener implements View.OnClickListener {
    public final AnimDetailActivity activity;
    public final int index;

    public AnimDetailClickListener(AnimDetailActivity animDetailActivity, int i) {
        this.index = i;
        this.activity = animDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AnimDetailActivity animDetailActivity = this.activity;
        // Linear-detail map: indexes 6 to 10 give 1 to 5, index 1 gives 7, index 2 gives 8, and
        // any index not listed, such as 11 or -1, gives 6. For example, index 8 calls
        // setIntlineardetail(3) and then updateLinearDetailRadios.
        switch (i) {
            case 0:
                int i2 = AnimDetailActivity.DEFAULT_MODE;
                // Only this path disables the view. startActivity returns without waiting for the
                // new screen, so the view is enabled again at once.
                view.setEnabled(false);
                animDetailActivity.startActivity(new Intent(animDetailActivity, SetPreviewWallpaperActivity.class));
                view.setEnabled(true);
                return;
            case 1:
                int i3 = AnimDetailActivity.DEFAULT_MODE;
                MyApplication.defaultModel.setIntlineardetail(7);
                animDetailActivity.updateLinearDetailRadios();
                return;
            case 2:
                int i4 = AnimDetailActivity.DEFAULT_MODE;
                MyApplication.defaultModel.setIntlineardetail(8);
                animDetailActivity.updateLinearDetailRadios();
                return;
            case 3:
                int i5 = AnimDetailActivity.DEFAULT_MODE;
                // Indexes 3, 4 and 5 select Sweep, Radial and Linear. They refresh the animation
                // radios, not the linear-detail ones.
                MyApplication.defaultModel.setANIM(GradientType.Sweep);
                animDetailActivity.updateAnimationRadios();
                return;
            case 4:
                int i6 = AnimDetailActivity.DEFAULT_MODE;
                MyApplication.defaultModel.setANIM(GradientType.Radial);
                animDetailActivity.updateAnimationRadios();
                return;
            case 5:
                int i7 = AnimDetailActivity.DEFAULT_MODE;
                MyApplication.defaultModel.setANIM(GradientType.Linear);
                animDetailActivity.updateAnimationRadios();
                return;
            case 6:
                int i8 = AnimDetailActivity.DEFAULT_MODE;
                MyApplication.defaultModel.setIntlineardetail(1);
                animDetailActivity.updateLinearDetailRadios();
                return;
            case 7:
                int i9 = AnimDetailActivity.DEFAULT_MODE;
                MyApplication.defaultModel.setIntlineardetail(2);
                animDetailActivity.updateLinearDetailRadios();
                return;
            case 8:
                int i10 = AnimDetailActivity.DEFAULT_MODE;
                MyApplication.defaultModel.setIntlineardetail(3);
                animDetailActivity.updateLinearDetailRadios();
                return;
            case 9:
                int i11 = AnimDetailActivity.DEFAULT_MODE;
                MyApplication.defaultModel.setIntlineardetail(4);
                animDetailActivity.updateLinearDetailRadios();
                return;
            case 10:
                int i12 = AnimDetailActivity.DEFAULT_MODE;
                MyApplication.defaultModel.setIntlineardetail(5);
                animDetailActivity.updateLinearDetailRadios();
                return;
            default:
                int i13 = AnimDetailActivity.DEFAULT_MODE;
                MyApplication.defaultModel.setIntlineardetail(6);
                animDetailActivity.updateLinearDetailRadios();
                return;
        }
    }
}
