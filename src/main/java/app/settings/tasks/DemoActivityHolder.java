/*
 * Supplies the intro pager's pages by inflating one layout per entry of the activity's pageTitles
 * array, whose entries are layout resource ids. Each page view is its own key: instantiateItem
 * adds and returns the view, isViewFromObject matches by identity, and destroyItem removes that
 * same view.
 */
package app.settings.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.example.musicedgelightproject.activities.settings.DemoActivity;

/**
 * Page adapter of the intro pager: one page per layout in the activity's pageTitles.
 */
public final class DemoActivityHolder extends PagerAdapter {
    public final DemoActivity activity;

    public DemoActivityHolder(DemoActivity demoActivity) {
        this.activity = demoActivity;
    }

    @Override
    public final int getCount() {
        return activity.pageTitles.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated with attachToRoot false and then added by hand, because
        // instantiateItem itself must place the page in the container.
        View page = LayoutInflater.from(activity).inflate(activity.pageTitles[position], container, false);
        container.addView(page);
        return page;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
