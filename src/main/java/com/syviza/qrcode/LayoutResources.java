/*
 * Holds a fixed table of int constants, one per named layout, all in the range 2130903040 to
 * 2130903090. Each field is static final with a literal initializer, so each is a compile-time
 * constant: javac copies the number into every class that names it. A changed value here therefore
 * reaches a referencing class only when that class is compiled again.
 */
package com.syviza.qrcode;

/**
 * Every member is a static constant, so callers read the numbers directly and never need an
 * instance.
 */
public final class LayoutResources {

    /**
     * The values rise in listing order but skip some numbers: 2130903041, 2130903044, 2130903047,
     * 2130903050, 2130903052 and 2130903054 belong to no field. So capture is 2130903043, right
     * after base_title_bar at 2130903042.
     */
    public static final int about = 2130903040;
    public static final int base_title_bar = 2130903042;
    public static final int capture = 2130903043;
    public static final int horizontal_line = 2130903045;
    public static final int item_scan_record = 2130903046;
    public static final int make_qrcode = 2130903048;
    public static final int scan_record = 2130903049;
    public static final int scan_result = 2130903051;
    public static final int show_qrcode = 2130903053;
    /**
     * From here to the end, each number from 2130903055 up to 2130903090 is used by exactly one
     * field, thirty-six fields for thirty-six values, so this stretch has no free number left.
     */
    public static final int umeng_common_download_notification = 2130903055;
    public static final int umeng_fb_activity_contact = 2130903056;
    public static final int umeng_fb_activity_conversation = 2130903057;
    public static final int umeng_fb_list_header = 2130903058;
    public static final int umeng_fb_list_item = 2130903059;
    public static final int umeng_fb_new_reply_alert_dialog = 2130903060;
    public static final int umeng_socialize_actionbar = 2130903061;
    public static final int umeng_socialize_at_item = 2130903062;
    public static final int umeng_socialize_at_overlay = 2130903063;
    public static final int umeng_socialize_at_view = 2130903064;
    public static final int umeng_socialize_base_alert_dialog = 2130903065;
    public static final int umeng_socialize_base_alert_dialog_button = 2130903066;
    public static final int umeng_socialize_bind_select_dialog = 2130903067;
    public static final int umeng_socialize_comment_content = 2130903068;
    public static final int umeng_socialize_comment_detail = 2130903069;
    public static final int umeng_socialize_comment_detail_nomap = 2130903070;
    public static final int umeng_socialize_comment_item = 2130903071;
    public static final int umeng_socialize_comment_more = 2130903072;
    public static final int umeng_socialize_comment_view = 2130903073;
    public static final int umeng_socialize_composer_header = 2130903074;
    public static final int umeng_socialize_failed_load_page = 2130903075;
    public static final int umeng_socialize_full_alert_dialog = 2130903076;
    public static final int umeng_socialize_full_alert_dialog_item = 2130903077;
    public static final int umeng_socialize_full_curtain = 2130903078;
    public static final int umeng_socialize_oauth_dialog = 2130903079;
    public static final int umeng_socialize_post_comment = 2130903080;
    public static final int umeng_socialize_post_comment_platform = 2130903081;
    public static final int umeng_socialize_post_share = 2130903082;
    public static final int umeng_socialize_pull_to_refresh_header = 2130903083;
    public static final int umeng_socialize_shareboard_item = 2130903084;
    public static final int umeng_socialize_simple_spinner_item = 2130903085;
    public static final int umeng_socialize_titile_bar = 2130903086;
    public static final int umeng_socialize_titile_bar_comment = 2130903087;
    public static final int umeng_socialize_ucenter = 2130903088;
    public static final int umeng_socialize_ucenter_platform_item = 2130903089;
    public static final int umeng_update_dialog = 2130903090;
}
