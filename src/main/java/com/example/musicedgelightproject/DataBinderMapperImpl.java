/*
 * Maps layout resource ids to binding objects for a data binding mapper. A static table turns each
 * R.layout id into a local constant from 1 to 9. b looks up a view's layout id, checks that the
 * view's tag equals the expected "layout/<name>_0" string and builds the matching binding; it
 * throws on a missing or mismatched tag and returns null for layouts it does not know.
 * collectDependencies adds the library's base adapters mapper, and c handles arrays of views.
 */
package com.example.musicedgelightproject;

import android.util.SparseIntArray;
import android.view.View;

import b2.ClockWidgetBinding;
import b2.RecyclerItemBinding;
import b2.FrameRecyclerBinding;
import b2.TextRecyclerBinding;
import b2.SeekBarPanelBinding;
import b2.SettingsPanelBinding;
import b2.FullClockBinding;
import b2.TimerPanelBinding;
import b2.Clock1Binding;

import c0.DataBinderMapper;
import c0.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means an
   * unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCLOCK = 1;

  private static final int LAYOUT_ACTIVITYDETAILBACKGROUND = 2;

  private static final int LAYOUT_ACTIVITYDETAILBACKGROUNND = 3;

  private static final int LAYOUT_ACTIVITYDETAILBOTHCLOCK = 4;

  private static final int LAYOUT_ACTIVITYDETAILEDGE = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYMAINWALLPAPER = 7;

  private static final int LAYOUT_ACTIVITYMNOTCH = 8;

  private static final int LAYOUT_CLOCK1 = 9;

  /**
   * Initial capacity 9 matches the nine entries added below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Filled once when the class loads; if two R.layout ids were equal, the later put would
    // replace the earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock, LAYOUT_ACTIVITYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_background, LAYOUT_ACTIVITYDETAILBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_backgrounnd, LAYOUT_ACTIVITYDETAILBACKGROUNND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_bothclock, LAYOUT_ACTIVITYDETAILBOTHCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_edge, LAYOUT_ACTIVITYDETAILEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_wallpaper, LAYOUT_ACTIVITYMAINWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mnotch, LAYOUT_ACTIVITYMNOTCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock1, LAYOUT_CLOCK1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only one other mapper is returned: the one for the library's base adapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding b(View view, int layoutId) {
    // An id that is not in the table gives 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout without a tag fails loudly here instead of quietly returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with "literal".equals(tag), so a tag that is not a String, or has the
      // wrong text, falls through to an IllegalArgumentException naming the tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLOCK: {
          if ("layout/activity_clock_0".equals(tag)) {
            // For example, a view from activity_clock tagged "layout/activity_clock_0" yields a
            // ClockWidgetBinding.
            return new ClockWidgetBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILBACKGROUND: {
          if ("layout/activity_detail_background_0".equals(tag)) {
            return new RecyclerItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILBACKGROUNND: {
          if ("layout/activity_detail_backgrounnd_0".equals(tag)) {
            return new FrameRecyclerBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_backgrounnd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILBOTHCLOCK: {
          if ("layout/activity_detail_bothclock_0".equals(tag)) {
            return new TextRecyclerBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_bothclock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILEDGE: {
          if ("layout/activity_detail_edge_0".equals(tag)) {
            return new SeekBarPanelBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_edge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new SettingsPanelBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINWALLPAPER: {
          if ("layout/activity_main_wallpaper_0".equals(tag)) {
            return new FullClockBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMNOTCH: {
          if ("layout/activity_mnotch_0".equals(tag)) {
            return new TimerPanelBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_mnotch is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOCK1: {
          if ("layout/clock1_0".equals(tag)) {
            return new Clock1Binding(view);
          }
          throw new IllegalArgumentException("The tag for clock1 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding c(View[] views) {
    // An empty array returns before views[0] is read, which avoids an index error.
    if(views.length == 0) {
      return null;
    }
    // Multi-view bindings are only looked up for the home layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_home);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; after that check the method returns null, and a null
      // tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
