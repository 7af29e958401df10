/*
 * Adjusts accessibility events, node info and actions for one target view, and the mode picks
 * which view type target is cast to. For a pager it reports whether it can scroll from the item
 * count, and it turns scroll-forward and scroll-backward actions into page changes. For a toggle
 * group it reports the button's position, and for checkable views it reports checked state.
 */
package app.ui.compat;

import T.i_2;
import T.j_2;

import S.b_2;

import O0.a_2;

import app.settings.tasks.DemoActivityHolder;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

/**
 * Shared accessibility delegate: mode 0 serves a ViewPager, 2 a MaterialButtonToggleGroup,
 * 3 a CheckableImageButton and any other mode a NavigationMenuItemView.
 */
public final class ViewPagerAccessibilityDelegate extends b_2 {
    /**
     * Set once at construction and switched on in every callback, so target must be the type that
     * mode expects or the cast throws.
     */
    public final int mode;
    public final Object target;

    public ViewPagerAccessibilityDelegate(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void c(View view, AccessibilityEvent event) {
        // Starts true and is cleared below. For example, an adapter with one item gives
        // setScrollable(false), and one with three items gives true.
        boolean z = true;
        switch (this.mode) {
            case 0:
                super.c(view, event);
                event.setClassName(ViewPager.class.getName());

                ViewPager pager = (ViewPager) this.target;
                a_2 adapter = pager.o;
                if (adapter == null || ((DemoActivityHolder) adapter).adRate.items.length <= 1) {
                    z = false;
                }
                event.setScrollable(z);
                // Only scroll events carry a range. From and to are both pager.p, so the event
                // covers a single page.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                    pager = (ViewPager) this.target;
                    a_2 adapter2 = pager.o;
                    if (adapter2 != null) {
                        event.setItemCount(((DemoActivityHolder) adapter2).adRate.items.length);
                        event.setFromIndex(pager.p);
                        event.setToIndex(pager.p);
                    }
                }
                break;

            // Mode 2 lands here in this method, so toggle-group events get only the superclass
            // handling.
            case 1:
            default:
                super.c(view, event);
                break;

            case 3:
                super.c(view, event);
                event.setChecked(((CheckableImageButton) this.target).n);
                break;

        }
    }

    @Override
    public void d(View view, j_2 info) {
        boolean scrollable;
        int index, n, visibleIndex;
        CheckableImageButton button;
        switch (this.mode) {
            case 0:
                a.onInitializeAccessibilityNodeInfo(view, info.a);
                info.a.setClassName(ViewPager.class.getName());

                ViewPager pager = (ViewPager) this.target;
                a_2 adapter = pager.o;
                scrollable = adapter != null && ((DemoActivityHolder) adapter).adRate.items.length > 1;
                info.i(scrollable);
                pager = (ViewPager) this.target;
                // Each action is offered only in a direction the pager can still scroll, so the
                // first page gets no backward action and the last gets no forward one.
                if (pager.canScrollHorizontally(1)) {
                    info.a(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                }
                if (pager.canScrollHorizontally(-1)) {
                    info.a(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
                }
                break;

            default:
                a.onInitializeAccessibilityNodeInfo(view, info.a);
                info.a.setCheckable(((NavigationMenuItemView) this.target).H);
                break;

            case 2:
                a.onInitializeAccessibilityNodeInfo(view, info.a);

                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.target;
                int defStyleRes = MaterialButtonToggleGroup.u;
                // Position of the button among the visible buttons, -1 if not found
                index = -1;
                // The search runs only for MaterialButton views. A view not found among the
                // children leaves index at -1.
                if (view instanceof MaterialButton) {
                    visibleIndex = 0;
                    n = 0;
                    while (n < group.getChildCount()) {
                        if (group.getChildAt(n) == view) {
                            index = visibleIndex;
                            break;
                        }
                        // Earlier children count only if they are MaterialButtons and group.c(n)
                        // holds. For example, children A, B and C, with B failing that test, give
                        // C the index 1.
                        if (group.getChildAt(n) instanceof MaterialButton && group.c(n)) {
                            ++visibleIndex;
                        }
                        ++n;
                    }
                }

                // view is cast to MaterialButton here whatever the instanceof test above found, so
                // this branch needs a MaterialButton view.
                info.h(i_2.a(0, 1, index, ((MaterialButton) view).y, 1));
                break;

            case 3:
                a.onInitializeAccessibilityNodeInfo(view, info.a);
                button = (CheckableImageButton) this.target;
                // Checkable comes from button.o and checked from button.n, so the node can be
                // checked without being checkable.
                info.a.setCheckable(button.o);
                info.a.setChecked(button.n);
                break;

        }
    }

    @Override
    public boolean g(View view, int action, Bundle bundle) {
        boolean ret;
        switch (this.mode) {
            case 0:
                // The superclass gets the first chance, and scroll actions are handled here only
                // if it declines.
                if (super.g(view, action, bundle)) {
                    return true;
                }

                ViewPager pager;
                switch (action) {
                    case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
                        pager = (ViewPager) this.target;
                        if (pager.canScrollHorizontally(1)) {
                            // Moves to pager.p + 1 and returns true only when forward scrolling is
                            // possible. Otherwise control falls through to return false.
                            pager.setCurrentItem(pager.p + 1);
                            return true;
                        }
                        break;

                    case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                        pager = (ViewPager) this.target;
                        if (pager.canScrollHorizontally(-1)) {
                            pager.setCurrentItem(pager.p - 1);
                            return true;
                        }
                        break;

                }
                // Any other action, or a scroll in a blocked direction, is reported as not
                // handled.
                return false;

            default:
                ret = super.g(view, action, bundle);
                break;

        }
        return ret;
    }
}
