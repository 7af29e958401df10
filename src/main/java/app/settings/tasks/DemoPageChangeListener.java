/*
 * Keeps the intro screen's indicator dots and next button in step with the pager. On each page
 * selection it moves the dots, then labels the button done on the last page and next on every
 * other page.
 */
package app.settings.tasks;

import androidx.viewpager.widget.ViewPager;

import com.example.musicedgelightproject.activities.settings.DemoActivity;

public final class DemoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DemoActivity activity;

    public DemoPageChangeListener(DemoActivity demoActivity) {
        this.activity = demoActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {}

    @Override
    public final void onPageSelected(int i) {
        int i1 = DemoActivity.INITIAL;
        DemoActivity demoActivity = this.activity;
        demoActivity.updateDots(i);
        // With three pages, selecting index 2 (length minus one) shows done, while index 0 or 1
        // shows next.
        if (i == demoActivity.pageTitles.length - 1) {
            demoActivity.nextButton.setText(demoActivity.getString(com.example.musicedgelightproject.R.string.done));
        } else {
            demoActivity.nextButton.setText(demoActivity.getString(com.example.musicedgelightproject.R.string.next));
        }
    }

    @Override
    public final void onPageScrolled(int position, float f, int i) {}
}
