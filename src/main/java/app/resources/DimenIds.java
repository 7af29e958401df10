/*
 * Holds int ids of dimension resources as public static fields; all but two are compile-time
 * constants given inline.
 */
package app.resources;

public abstract class DimenIds {
    public static final int compat_button_inset_horizontal_material = 2131165932;
    public static final int compat_button_inset_vertical_material = 2131165933;
    public static final int compat_button_padding_horizontal_material = 2131165934;
    public static final int compat_button_padding_vertical_material = 2131165935;
    public static final int compat_control_corner_material = 2131165936;
    /**
     * This field and the next get no initializer here, so they are set in the static block
     * instead; that keeps them from being constant variables, so other classes load their values
     * at run time rather than copying the number in.
     */
    public static final int compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width;
    /**
     * The ids from here down rise by one each, from 2131166619 to 2131166633.
     */
    public static final int notification_action_icon_size = 2131166619;
    public static final int notification_action_text_size = 2131166620;
    public static final int notification_big_circle_margin = 2131166621;
    public static final int notification_content_margin_start = 2131166622;
    public static final int notification_large_icon_height = 2131166623;
    public static final int notification_large_icon_width = 2131166624;
    public static final int notification_main_column_padding_top = 2131166625;
    public static final int notification_media_narrow_margin = 2131166626;
    public static final int notification_right_icon_size = 2131166627;
    public static final int notification_right_side_padding_top = 2131166628;
    public static final int notification_small_icon_background_padding = 2131166629;
    public static final int notification_small_icon_size_as_large = 2131166630;
    public static final int notification_subtext_size = 2131166631;
    public static final int notification_top_pad = 2131166632;
    public static final int notification_top_pad_large_text = 2131166633;

    static {
        // 2131165937 is nonzero, so the test yields it and the field becomes 2131165937; the width
        // field below gets 2131165938 the same way.
        compat_notification_large_icon_max_height = 2131165937 != 0 ? 2131165937 : 0;
        compat_notification_large_icon_max_width = 2131165938 != 0 ? 2131165938 : 0;
    }
}
