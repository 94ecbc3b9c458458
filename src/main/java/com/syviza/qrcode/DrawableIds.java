/*
 * Named integer constants kept in both name order and ascending value order: the 196 fields run
 * from 0x7f020000 to 0x7f0200c5, each value used once, with 0x7f02000c and 0x7f020010 left unused.
 */
package com.syviza.qrcode;

/**
 * As with any static final int set from a literal, each value is inlined into the code that reads
 * it, so edits take effect only after those readers are recompiled.
 */
public final class DrawableIds {
    /**
     * Values start here and rise by one per line except at the two gaps noted below, so a field's
     * value can be checked against its neighbours.
     */
    public static final int bg_titlebtn_makeqrcode = 0x7f020000;
    public static final int ic_add_qrcode = 0x7f020001;
    public static final int ic_back = 0x7f020002;
    public static final int ic_clear = 0x7f020003;
    public static final int ic_copy = 0x7f020004;
    public static final int ic_del = 0x7f020005;
    public static final int ic_edit = 0x7f020006;
    public static final int ic_launcher = 0x7f020007;
    public static final int ic_look_qrcode = 0x7f020008;
    public static final int ic_manage_scan = 0x7f020009;
    public static final int ic_more = 0x7f02000a;
    public static final int ic_over = 0x7f02000b;
    /**
     * ic_over is 0x7f02000b and ic_save is 0x7f02000d, so no field here holds 0x7f02000c.
     */
    public static final int ic_save = 0x7f02000d;
    public static final int ic_share = 0x7f02000e;
    public static final int ic_website = 0x7f02000f;
    /**
     * 0x7f020010 is skipped between ic_website (0x7f02000f) and this field (0x7f020011); from here
     * on, values are contiguous to the end of the class.
     */
    public static final int selector_default_btn = 0x7f020011;
    public static final int selector_dropdown_bg = 0x7f020012;
    public static final int selector_edittext_bg = 0x7f020013;
    public static final int selector_shape_btn = 0x7f020014;
    public static final int shape_btn = 0x7f020015;
    public static final int shape_btn_pressed = 0x7f020016;
    public static final int textfield_activated = 0x7f020017;
    public static final int textfield_default = 0x7f020018;
    /**
     * Three consecutive entries, 0x7f020019 to 0x7f02001b, share this prefix and begin the block
     * of prefixed names that fills the rest of the class.
     */
    public static final int umeng_common_gradient_green = 0x7f020019;
    public static final int umeng_common_gradient_orange = 0x7f02001a;
    public static final int umeng_common_gradient_red = 0x7f02001b;
    /**
     * A run of 31 entries from 0x7f02001c to 0x7f02003a shares this prefix: 0x3a - 0x1c + 1 = 31.
     */
    public static final int umeng_fb_arrow_right = 0x7f02001c;
    /**
     * Alphabetical order keeps the _normal, _selected and _selector forms of one name together on
     * consecutive values, here 0x7f02001d, 0x7f02001e and 0x7f02001f.
     */
    public static final int umeng_fb_back_normal = 0x7f02001d;
    public static final int umeng_fb_back_selected = 0x7f02001e;
    public static final int umeng_fb_back_selector = 0x7f02001f;
    public static final int umeng_fb_bar_bg = 0x7f020020;
    public static final int umeng_fb_btn_bg_selector = 0x7f020021;
    public static final int umeng_fb_conversation_bg = 0x7f020022;
    public static final int umeng_fb_gradient_green = 0x7f020023;
    public static final int umeng_fb_gradient_orange = 0x7f020024;
    public static final int umeng_fb_gray_frame = 0x7f020025;
    public static final int umeng_fb_list_item = 0x7f020026;
    public static final int umeng_fb_list_item_pressed = 0x7f020027;
    public static final int umeng_fb_list_item_selector = 0x7f020028;
    public static final int umeng_fb_logo = 0x7f020029;
    public static final int umeng_fb_point_new = 0x7f02002a;
    public static final int umeng_fb_point_normal = 0x7f02002b;
    public static final int umeng_fb_reply_left_bg = 0x7f02002c;
    public static final int umeng_fb_reply_right_bg = 0x7f02002d;
    public static final int umeng_fb_see_list_normal = 0x7f02002e;
    public static final int umeng_fb_see_list_pressed = 0x7f02002f;
    public static final int umeng_fb_see_list_selector = 0x7f020030;
    public static final int umeng_fb_statusbar_icon = 0x7f020031;
    public static final int umeng_fb_submit_selector = 0x7f020032;
    public static final int umeng_fb_tick_normal = 0x7f020033;
    public static final int umeng_fb_tick_selected = 0x7f020034;
    public static final int umeng_fb_tick_selector = 0x7f020035;
    public static final int umeng_fb_top_banner = 0x7f020036;
    public static final int umeng_fb_user_bubble = 0x7f020037;
    public static final int umeng_fb_write_normal = 0x7f020038;
    public static final int umeng_fb_write_pressed = 0x7f020039;
    public static final int umeng_fb_write_selector = 0x7f02003a;
    /**
     * A run of 125 entries from 0x7f02003b to 0x7f0200b7 shares this prefix: 0xb7 - 0x3b + 1 = 183
     * - 59 + 1 = 125.
     */
    public static final int umeng_socialize_action_back = 0x7f02003b;
    public static final int umeng_socialize_action_back_normal = 0x7f02003c;
    public static final int umeng_socialize_action_back_selected = 0x7f02003d;
    public static final int umeng_socialize_action_comment_normal = 0x7f02003e;
    public static final int umeng_socialize_action_comment_selected = 0x7f02003f;
    public static final int umeng_socialize_action_item_bg = 0x7f020040;
    public static final int umeng_socialize_action_like = 0x7f020041;
    public static final int umeng_socialize_action_personal_icon = 0x7f020042;
    public static final int umeng_socialize_action_personal_normal = 0x7f020043;
    public static final int umeng_socialize_action_personal_selected = 0x7f020044;
    public static final int umeng_socialize_action_share_icon = 0x7f020045;
    public static final int umeng_socialize_action_share_normal = 0x7f020046;
    public static final int umeng_socialize_action_share_selected = 0x7f020047;
    public static final int umeng_socialize_action_unlike = 0x7f020048;
    public static final int umeng_socialize_actionbar_bg = 0x7f020049;
    public static final int umeng_socialize_at_button = 0x7f02004a;
    public static final int umeng_socialize_at_label_bg = 0x7f02004b;
    public static final int umeng_socialize_at_normal = 0x7f02004c;
    public static final int umeng_socialize_at_search_bg = 0x7f02004d;
    public static final int umeng_socialize_at_selected = 0x7f02004e;
    public static final int umeng_socialize_bind_bg = 0x7f02004f;
    public static final int umeng_socialize_bind_bt = 0x7f020050;
    public static final int umeng_socialize_bind_select_bg = 0x7f020051;
    public static final int umeng_socialize_button_blue = 0x7f020052;
    public static final int umeng_socialize_button_grey = 0x7f020053;
    public static final int umeng_socialize_button_grey_blue = 0x7f020054;
    public static final int umeng_socialize_button_login = 0x7f020055;
    public static final int umeng_socialize_button_login_normal = 0x7f020056;
    public static final int umeng_socialize_button_login_pressed = 0x7f020057;
    public static final int umeng_socialize_button_red = 0x7f020058;
    public static final int umeng_socialize_button_red_blue = 0x7f020059;
    public static final int umeng_socialize_button_white = 0x7f02005a;
    public static final int umeng_socialize_button_white_blue = 0x7f02005b;
    public static final int umeng_socialize_checked = 0x7f02005c;
    public static final int umeng_socialize_comment_bg = 0x7f02005d;
    public static final int umeng_socialize_comment_icon = 0x7f02005e;
    public static final int umeng_socialize_comment_item_bg_shape = 0x7f02005f;
    public static final int umeng_socialize_comment_normal = 0x7f020060;
    public static final int umeng_socialize_comment_selected = 0x7f020061;
    public static final int umeng_socialize_commnet_header_bg = 0x7f020062;
    public static final int umeng_socialize_default_avatar = 0x7f020063;
    public static final int umeng_socialize_divider_line = 0x7f020064;
    /**
     * Paired _off and _on names sort with off before on, so each _off value is one below its _on
     * partner, as 0x7f020065 and 0x7f020066 here; the same holds for every such pair below.
     */
    public static final int umeng_socialize_douban_off = 0x7f020065;
    public static final int umeng_socialize_douban_on = 0x7f020066;
    public static final int umeng_socialize_facebook = 0x7f020067;
    public static final int umeng_socialize_fetch_image = 0x7f020068;
    public static final int umeng_socialize_fetch_image_disabled = 0x7f020069;
    public static final int umeng_socialize_fetch_location = 0x7f02006a;
    public static final int umeng_socialize_fetch_location_disabled = 0x7f02006b;
    public static final int umeng_socialize_follow_check = 0x7f02006c;
    public static final int umeng_socialize_follow_off = 0x7f02006d;
    public static final int umeng_socialize_follow_on = 0x7f02006e;
    public static final int umeng_socialize_gmail = 0x7f02006f;
    public static final int umeng_socialize_google = 0x7f020070;
    public static final int umeng_socialize_input_bar = 0x7f020071;
    public static final int umeng_socialize_light_bar_bg = 0x7f020072;
    public static final int umeng_socialize_light_bar_bg_pad = 0x7f020073;
    public static final int umeng_socialize_location_grey = 0x7f020074;
    public static final int umeng_socialize_location_ic = 0x7f020075;
    public static final int umeng_socialize_location_mark = 0x7f020076;
    public static final int umeng_socialize_location_off = 0x7f020077;
    public static final int umeng_socialize_location_on = 0x7f020078;
    public static final int umeng_socialize_nav_bar_bg = 0x7f020079;
    public static final int umeng_socialize_nav_bar_bg_pad = 0x7f02007a;
    public static final int umeng_socialize_oauth_check = 0x7f02007b;
    public static final int umeng_socialize_oauth_check_off = 0x7f02007c;
    public static final int umeng_socialize_oauth_check_on = 0x7f02007d;
    public static final int umeng_socialize_pulltorefresh_arrow = 0x7f02007e;
    public static final int umeng_socialize_pv = 0x7f02007f;
    public static final int umeng_socialize_qq_login = 0x7f020080;
    public static final int umeng_socialize_qq_off = 0x7f020081;
    public static final int umeng_socialize_qq_on = 0x7f020082;
    public static final int umeng_socialize_qzone_off = 0x7f020083;
    public static final int umeng_socialize_qzone_on = 0x7f020084;
    public static final int umeng_socialize_refersh = 0x7f020085;
    public static final int umeng_socialize_renren_off = 0x7f020086;
    public static final int umeng_socialize_renren_on = 0x7f020087;
    public static final int umeng_socialize_search_icon = 0x7f020088;
    public static final int umeng_socialize_shape_bt = 0x7f020089;
    public static final int umeng_socialize_shape_cyan = 0x7f02008a;
    public static final int umeng_socialize_shape_hollow_grey = 0x7f02008b;
    public static final int umeng_socialize_shape_red = 0x7f02008c;
    public static final int umeng_socialize_shape_solid_black = 0x7f02008d;
    public static final int umeng_socialize_shape_solid_grey = 0x7f02008e;
    public static final int umeng_socialize_shape_yellow = 0x7f02008f;
    public static final int umeng_socialize_share_music = 0x7f020090;
    public static final int umeng_socialize_share_pic = 0x7f020091;
    public static final int umeng_socialize_share_to_button = 0x7f020092;
    public static final int umeng_socialize_share_transparent_corner = 0x7f020093;
    public static final int umeng_socialize_share_video = 0x7f020094;
    public static final int umeng_socialize_shareboard_item_background = 0x7f020095;
    public static final int umeng_socialize_sidebar_normal = 0x7f020096;
    public static final int umeng_socialize_sidebar_selected = 0x7f020097;
    public static final int umeng_socialize_sidebar_selector = 0x7f020098;
    public static final int umeng_socialize_sina_off = 0x7f020099;
    public static final int umeng_socialize_sina_on = 0x7f02009a;
    public static final int umeng_socialize_slate_bg = 0x7f02009b;
    public static final int umeng_socialize_sms = 0x7f02009c;
    public static final int umeng_socialize_switchbutton_bottom = 0x7f02009d;
    public static final int umeng_socialize_switchbutton_btn_pressed = 0x7f02009e;
    public static final int umeng_socialize_switchbutton_btn_unpressed = 0x7f02009f;
    public static final int umeng_socialize_switchbutton_frame = 0x7f0200a0;
    public static final int umeng_socialize_switchbutton_mask = 0x7f0200a1;
    public static final int umeng_socialize_switchimage_choose = 0x7f0200a2;
    public static final int umeng_socialize_switchimage_unchoose = 0x7f0200a3;
    public static final int umeng_socialize_title_back_bt = 0x7f0200a4;
    public static final int umeng_socialize_title_back_bt_normal = 0x7f0200a5;
    public static final int umeng_socialize_title_back_bt_selected = 0x7f0200a6;
    public static final int umeng_socialize_title_right_bt = 0x7f0200a7;
    public static final int umeng_socialize_title_right_bt_normal = 0x7f0200a8;
    public static final int umeng_socialize_title_right_bt_selected = 0x7f0200a9;
    public static final int umeng_socialize_title_tab_button_left = 0x7f0200aa;
    public static final int umeng_socialize_title_tab_button_right = 0x7f0200ab;
    public static final int umeng_socialize_title_tab_left_normal = 0x7f0200ac;
    public static final int umeng_socialize_title_tab_left_pressed = 0x7f0200ad;
    public static final int umeng_socialize_title_tab_right_normal = 0x7f0200ae;
    public static final int umeng_socialize_title_tab_right_pressed = 0x7f0200af;
    public static final int umeng_socialize_twitter = 0x7f0200b0;
    public static final int umeng_socialize_tx_off = 0x7f0200b1;
    public static final int umeng_socialize_tx_on = 0x7f0200b2;
    public static final int umeng_socialize_ucenter_hbg = 0x7f0200b3;
    public static final int umeng_socialize_wechat = 0x7f0200b4;
    public static final int umeng_socialize_window_shadow_pad = 0x7f0200b5;
    public static final int umeng_socialize_wxcircle = 0x7f0200b6;
    public static final int umeng_socialize_x_button = 0x7f0200b7;
    /**
     * The last run, 14 entries from 0x7f0200b8 to 0x7f0200c5, shares this prefix: 0xc5 - 0xb8 + 1
     * = 14.
     */
    public static final int umeng_update_button_cancel_bg_focused = 0x7f0200b8;
    public static final int umeng_update_button_cancel_bg_normal = 0x7f0200b9;
    public static final int umeng_update_button_cancel_bg_selector = 0x7f0200ba;
    public static final int umeng_update_button_cancel_bg_tap = 0x7f0200bb;
    public static final int umeng_update_button_close_bg_selector = 0x7f0200bc;
    public static final int umeng_update_button_ok_bg_focused = 0x7f0200bd;
    public static final int umeng_update_button_ok_bg_normal = 0x7f0200be;
    public static final int umeng_update_button_ok_bg_selector = 0x7f0200bf;
    public static final int umeng_update_button_ok_bg_tap = 0x7f0200c0;
    public static final int umeng_update_close_bg_normal = 0x7f0200c1;
    public static final int umeng_update_close_bg_tap = 0x7f0200c2;
    public static final int umeng_update_dialog_bg = 0x7f0200c3;
    public static final int umeng_update_title_bg = 0x7f0200c4;
    /**
     * This is the highest value in the class: the 198 slots from 0x7f020000 to 0x7f0200c5, minus
     * the two skipped values, give the 196 fields.
     */
    public static final int umeng_update_wifi_disable = 0x7f0200c5;
}
