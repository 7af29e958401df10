/*
 * Callback contract for page selection, scroll offset and scroll-state changes.
 */
package app.ui.compat;

public interface PageChangeListener {
    void onPageSelected(int position);

    void onPageScrolled(float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);
}
