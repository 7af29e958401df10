package viewpager;

import androidx.viewpager2.widget.ViewPager2;

import com.example.musicedgelightproject.activities.MyWorkActivity;

/** My Work pager: a newly shown page updates the apply button ("apply" / "applied"). */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MyWorkActivity activity;

    public PageChangeCallback(MyWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        this.activity.updateApplyButton();
    }
}
