/*
 * Maps names to int identifiers in the range 2131230720 to 2131230945, declared in two forms that
 * behave differently. Fields with a literal initializer are compile-time constants: javac inlines
 * their numbers into referencing classes, and they may serve as switch case labels. The blank
 * finals further down get their numbers only when the static block runs during class
 * initialization. They are read at run time, cannot be case labels, and a first read from another
 * class triggers that initialization. The two sets interleave numerically, with inline values
 * filling gaps in the block's runs.
 */
package com.syviza.qrcode;

/**
 * Every member is a static int, so nothing here depends on an instance being created.
 */
public final class ResourceIds {

    /**
     * This first group is listed alphabetically rather than by value; add is 2131230779 while
     * address_layout just below is 2131230778, so source order says nothing about numeric order.
     */
    public static final int add = 2131230779;
    public static final int address_layout = 2131230778;
    /**
     * auto_focus holds the smallest number in the class, 2131230720; decode, decode_failed and
     * decode_succeeded follow at 2131230721 to 2131230723, and the static block continues that run
     * with encode_failed and encode_succeeded at 2131230724 and 2131230725.
     */
    public static final int auto_focus = 2131230720;
    public static final int btn_back = 2131230763;
    public static final int btn_clear = 2131230765;
    /**
     * btn_look_qrcode at 2131230740 is separated from btn_tomake_qrcode, btn_tomanage_scan and
     * btn_more, at 2131230743 to 2131230745, by preview_view and viewfinder_view at 2131230741 and
     * 2131230742.
     */
    public static final int btn_look_qrcode = 2131230740;
    public static final int btn_make_qrcode = 2131230754;
    public static final int btn_more = 2131230745;
    public static final int btn_tomake_qrcode = 2131230743;
    public static final int btn_tomanage_scan = 2131230744;
    /**
     * company_info and company_url sit at 2131230734 and 2131230733, the reverse of their source
     * order, so when lines are reordered each number must stay with its own name.
     */
    public static final int company_info = 2131230734;
    public static final int company_url = 2131230733;
    /**
     * The contacts_item fields are spread out rather than consecutive: contacts_item_name
     * 2131230771, contacts_item_tel 2131230774, contacts_item_email 2131230777,
     * contacts_item_address 2131230780 and contacts_item_qq 2131230782. Layout fields and the
     * block-assigned tel, ema and qq_layout fall in between.
     */
    public static final int contacts_item_address = 2131230780;
    public static final int contacts_item_email = 2131230777;
    public static final int contacts_item_name = 2131230771;
    public static final int contacts_item_qq = 2131230782;
    public static final int contacts_item_tel = 2131230774;
    public static final int contacts_layout = 2131230757;
    public static final int contacts_show_layout = 2131230768;
    public static final int decode = 2131230721;
    public static final int decode_failed = 2131230722;
    public static final int decode_succeeded = 2131230723;
    public static final int email_layout = 2131230775;
    /**
     * The et_ fields form a run of their own: et_text 2131230755, et_url 2131230756, then et_name
     * through et_qq from 2131230758 to 2131230762, with contacts_layout taking 2131230757 between
     * them.
     */
    public static final int et_address = 2131230761;
    public static final int et_email = 2131230760;
    public static final int et_name = 2131230758;
    public static final int et_qq = 2131230762;
    public static final int et_tel = 2131230759;
    public static final int et_text = 2131230755;
    public static final int et_url = 2131230756;
    /**
     * ib_edit, ib_copy, ib_del and ib_share take 2131230784 through 2131230787 in that numeric
     * order, which differs from the alphabetical order they are listed in.
     */
    public static final int ib_copy = 2131230785;
    public static final int ib_del = 2131230786;
    public static final int ib_edit = 2131230784;
    public static final int ib_share = 2131230787;
    public static final int img_back = 2131230737;
    public static final int img_btn_back = 2131230752;
    public static final int img_launcher = 2131230738;
    public static final int img_qrcode_show = 2131230790;
    public static final int imgb_save = 2131230791;
    public static final int imgb_share = 2131230792;
    public static final int launch_product_query = 2131230726;
    public static final int lv_scan_record = 2131230766;
    public static final int name = 2131230770;
    public static final int name_layout = 2131230769;
    public static final int preview_view = 2131230741;
    public static final int quit = 2131230727;
    public static final int record_item_content = 2131230749;
    public static final int record_item_time = 2131230750;
    /**
     * record_item_type, record_item_content and record_item_time are consecutive at 2131230748 to
     * 2131230750, type first, even though the listing puts content first.
     */
    public static final int record_item_type = 2131230748;
    public static final int restart_preview = 2131230728;
    public static final int return_scan_result = 2131230729;
    public static final int sp_qr_type = 2131230764;
    public static final int sp_qrcode_type = 2131230753;
    public static final int tel_layout = 2131230772;
    public static final int text_content = 2131230783;
    public static final int title_text = 2131230739;
    public static final int version_info = 2131230732;
    public static final int viewfinder_view = 2131230742;
    /**
     * From here the inline fields jump into the range the static block uses for its socialize
     * entries. header 2131230871, webView 2131230885, progress_bar_parent 2131230886 and the four
     * pull_to_refresh fields at 2131230910 to 2131230913 each fill a gap that the block leaves
     * open.
     */
    public static final int header = 2131230871;
    public static final int progress_bar_parent = 2131230886;
    public static final int pull_to_refresh_image = 2131230911;
    public static final int pull_to_refresh_progress = 2131230910;
    public static final int pull_to_refresh_text = 2131230912; 
    public static final int pull_to_refresh_updated_at = 2131230913;
    /**
     * title_bar_layout takes 2131230789, between ib_share at 2131230787 and img_qrcode_show at
     * 2131230790.
     */
    public static final int title_bar_layout=2131230789;
    public static final int webView=2131230885;
    /**
     * From here on the fields are blank finals, and Java requires the static block below to assign
     * each exactly once; dropping an assignment or adding a second one for the same name stops
     * compilation. Declaration order is not assignment order: umeng_socialize_comment_item is
     * declared first yet assigned late in the block, at 2131230853.
     */
    public static final int umeng_socialize_comment_item;
    public static final int umeng_socialize_load_error;
    /**
     * search_book_contents_failed and search_book_contents_succeeded get 2131230730 and
     * 2131230731, right after return_scan_result at 2131230729, so they belong to the low run that
     * starts at auto_focus rather than to the prefixed groups.
     */
    public static final int search_book_contents_failed;
    public static final int search_book_contents_succeeded;
    public static final int encode_failed;
    public static final int encode_succeeded;
    /**
     * title_layout, tel, ema and qq_layout receive numbers inside the contact run (2131230767,
     * 2131230773, 2131230776 and 2131230781), so their values mix with inline fields even though
     * they are set at run time.
     */
    public static final int title_layout;
    public static final int tel;
    public static final int ema;
    public static final int qq_layout;
    public static final int umeng_common_progress_text;
    public static final int umeng_common_notification_controller;
    public static final int umeng_common_rich_notification_continue;
    public static final int umeng_common_rich_notification_cancel;
    public static final int umeng_common_notification;
    public static final int umeng_common_title;
    public static final int umeng_common_progress_bar;
    public static final int umeng_fb_contact_header;
    public static final int umeng_fb_back;
    public static final int umeng_fb_save;
    public static final int umeng_fb_contact_info;
    public static final int umeng_fb_contact_update_at;
    public static final int umeng_fb_conversation_header;
    public static final int umeng_fb_conversation_contact_entry;
    public static final int umeng_fb_conversation_list_wrapper;
    public static final int umeng_fb_reply_list;
    public static final int umeng_fb_reply_content_wrapper;
    public static final int umeng_fb_send;
    public static final int umeng_fb_reply_content;
    public static final int umeng_fb_conversation_umeng_logo;
    public static final int umeng_fb_list_reply_header;
    public static final int umeng_fb_reply_date;
    public static final int umeng_socialize_funcation_area;
    public static final int umeng_socialize_comment_bt;
    public static final int umeng_socialize_action_comment_im;
    public static final int umeng_socialize_action_comment_tv;
    public static final int umeng_socialize_like_bt;
    public static final int umeng_socialize_like_bt_show;
    public static final int umeng_socialize_like_icon;
    public static final int umeng_socialize_action_like_tv;
    public static final int umeng_socialize_like_bt_progress;
    public static final int umeng_socialize_share_bt;
    public static final int umeng_socialize_action_share_im;
    public static final int umeng_socialize_action_share_tv;
    public static final int umeng_socialize_user_center_bt;
    public static final int umeng_socialize_action_user_center_im;
    public static final int umeng_socialize_action_user_center_tv;
    public static final int umeng_socialize_action_pv_im;
    public static final int umeng_socialize_action_pv_tv;
    /**
     * section, title, search_text, listView and slideBar carry no prefix, yet they are numbered
     * inside the umeng_socialize run, from 2131230833 to 2131230840.
     */
    public static final int section;
    public static final int umeng_socialize_avatar_imv;
    public static final int umeng_socialize_text_view;
    public static final int title;
    public static final int umeng_socialize_line_serach;
    public static final int search_text;
    public static final int listView;
    public static final int slideBar;
    public static final int umeng_socialize_progress;
    public static final int umeng_socialize_tipinfo;
    public static final int umeng_socialize_alert_body;
    public static final int umeng_socialize_alert_footer;
    public static final int umeng_socialize_alert_button;
    public static final int umeng_socialize_bind_qzone;
    public static final int umeng_socialize_bind_tel;
    public static final int umeng_socialize_bind_sina;
    public static final int umeng_socialize_bind_renren;
    public static final int umeng_socialize_bind_douban;
    public static final int umeng_socialize_bind_no_tip;
    public static final int umeng_socialize_bind_cancel;
    public static final int umeng_socialize_comment_item_profile_gp;
    public static final int umeng_socialize_comment_avatar;
    public static final int umeng_socialize_comment_item_name;
    public static final int umeng_socialize_comment_item_content;
    public static final int umeng_socialize_comment_item_time;
    public static final int umeng_socialize_comment_item_has_location;
    public static final int umeng_socialize_map;
    public static final int umeng_socialize_map_invisable;
    public static final int umeng_socialize_info;
    public static final int umeng_socialize_comment_more_root;
    public static final int umeng_socialize_content;
    public static final int umeng_socialize_text;
    public static final int umeng_socialize_pb;
    public static final int umeng_socialize_line_edit;
    public static final int umeng_socialize_comment_write;
    public static final int umeng_socialize_comment_list;
    public static final int umeng_socialize_comment_list_progress;
    public static final int umeng_socialize_title;
    public static final int umeng_xp_ScrollView;
    public static final int umeng_socialize_first_area_title;
    public static final int umeng_socialize_first_area;
    public static final int umeng_socialize_second_area_title;
    public static final int umeng_socialize_second_area;
    public static final int umeng_socialize_full_alert_dialog_item_icon;
    public static final int umeng_socialize_full_alert_dialog_item_text;
    public static final int umeng_socialize_full_alert_dialog_item_status;
    public static final int umeng_socialize_full_alert_dialog_divider;
    public static final int umeng_socialize_titlebar;
    public static final int umeng_socialize_follow;
    public static final int umeng_socialize_follow_check;
    public static final int umeng_socialize_post_comment_titlebar;
    public static final int umeng_socialize_post_comment_bottom_area;
    public static final int umeng_socialize_post_comment_fetch_img;
    public static final int umeng_socialize_post_comment_location;
    public static final int umeng_socialize_post_comment_previewImg;
    public static final int umeng_socialize_location_ic;
    public static final int umeng_socialize_location_progressbar;
    public static final int umeng_socialize_post_ws_area;
    public static final int umeng_socialize_post_comment_edittext;
    public static final int umeng_socialize_post_cws_ic;
    public static final int umeng_socialize_post_cws_selected;
    public static final int umeng_socialize_share_root;
    public static final int umeng_socialize_share_titlebar;
    public static final int umeng_socialize_share_bottom_area;
    public static final int umeng_socialize_post_fetch_image;
    public static final int umeng_socialize_follow_layout;
    public static final int umeng_socialize_share_location;
    public static final int umeng_socialize_share_at;
    public static final int umeng_socialize_share_previewImg;
    public static final int umeng_socialize_share_previewImg_remove;
    public static final int umeng_socialize_share_previewImg_progressbar;
    public static final int umeng_socialize_share_edittext;
    public static final int umeng_socialize_share_word_num;
    public static final int umeng_socialize_shareboard_image;
    public static final int umeng_socialize_shareboard_pltform_name;
    public static final int umeng_socialize_spinner_img;
    public static final int umeng_socialize_spinner_txt;
    public static final int umeng_socialize_title_bar_leftBt;
    public static final int umeng_socialize_title_bar_middleTv;
    public static final int umeng_socialize_title_bar_middle_tab;
    public static final int umeng_socialize_title_middle_left;
    public static final int umeng_socialize_title_middle_right;
    public static final int umeng_socialize_title_bar_rightBt;
    public static final int umeng_socialize_title_bar_rightBt_progress;
    public static final int umeng_socialize_ucenter_info;
    public static final int umeng_socialize_ic;
    public static final int umeng_socialize_title_tv;
    public static final int umeng_socialize_loginNm;
    public static final int umeng_socialize_login_switch;
    public static final int umeng_socialize_loginButton;
    public static final int umeng_socialize_loginAddr;
    public static final int umeng_socialize_share_area;
    public static final int umeng_socialize_share_tv;
    public static final int umeng_socialize_share_config_area;
    public static final int umeng_socialize_icon;
    public static final int umeng_socialize_msg;
    public static final int umeng_socialize_toggle;
    public static final int umeng_socialize_divider;
    public static final int umeng_update_wifi_indicator;
    public static final int umeng_update_id_close;
    public static final int umeng_update_content;
    public static final int umeng_update_id_ok;
    public static final int umeng_update_id_cancel;
    public static final int umeng_update_id_ignore;
  static {  
    encode_failed = 2131230724;
    encode_succeeded = 2131230725;
    search_book_contents_failed = 2131230730;
    search_book_contents_succeeded = 2131230731;
    title_layout = 2131230767;
    tel = 2131230773;
    ema = 2131230776;
    qq_layout = 2131230781;

      // The umeng_common entries take the consecutive numbers 2131230794 to 2131230800, just after
      // imgb_share at 2131230792; no field holds 2131230793.
      umeng_common_progress_text = 2131230794;
      umeng_common_notification_controller = 2131230795;
      umeng_common_rich_notification_continue = 2131230796;
      umeng_common_rich_notification_cancel = 2131230797;
      umeng_common_notification = 2131230798;
      umeng_common_title = 2131230799;
      umeng_common_progress_bar = 2131230800;
      
      //用户反馈
      umeng_fb_contact_header = 2131230801;
      // Together with umeng_fb_contact_header just above, the umeng_fb run continues straight from
      // umeng_common_progress_bar: it starts at 2131230801 and closes with umeng_fb_reply_date at
      // 2131230815, fifteen values with none skipped.
      umeng_fb_back = 2131230802;
      umeng_fb_save = 2131230803;
      umeng_fb_contact_info = 2131230804;
      umeng_fb_contact_update_at = 2131230805;
      umeng_fb_conversation_header = 2131230806;
      umeng_fb_conversation_contact_entry = 2131230807;
      umeng_fb_conversation_list_wrapper = 2131230808;
      umeng_fb_reply_list = 2131230809;
      umeng_fb_reply_content_wrapper = 2131230810;
      umeng_fb_send = 2131230811;
      umeng_fb_reply_content = 2131230812;
      umeng_fb_conversation_umeng_logo = 2131230813;
      umeng_fb_list_reply_header = 2131230814;
      umeng_fb_reply_date = 2131230815;
      //社会化分享引用的id
      umeng_socialize_funcation_area = 2131230816;
        // The socialize run starts at umeng_socialize_funcation_area, 2131230816, one past
        // umeng_fb_reply_date, and climbs by one per line through umeng_socialize_bind_cancel at
        // 2131230852.
        umeng_socialize_comment_bt = 2131230817;
        umeng_socialize_action_comment_im = 2131230818;
        umeng_socialize_action_comment_tv = 2131230819;
        umeng_socialize_like_bt = 2131230820;
        umeng_socialize_like_bt_show = 2131230821;
        umeng_socialize_like_icon = 2131230822;
        umeng_socialize_action_like_tv = 2131230823;
        umeng_socialize_like_bt_progress = 2131230824;
        umeng_socialize_share_bt = 2131230825;
        umeng_socialize_action_share_im = 2131230826;
        umeng_socialize_action_share_tv = 2131230827;
        umeng_socialize_user_center_bt = 2131230828;
        umeng_socialize_action_user_center_im = 2131230829;
        umeng_socialize_action_user_center_tv = 2131230830;
        umeng_socialize_action_pv_im = 2131230831;
        umeng_socialize_action_pv_tv = 2131230832;
        section = 2131230833;
        umeng_socialize_avatar_imv = 2131230834;
        umeng_socialize_text_view = 2131230835;
        title = 2131230836;
        umeng_socialize_line_serach = 2131230837;
        search_text = 2131230838;
        listView = 2131230839;
        slideBar = 2131230840;
        umeng_socialize_progress = 2131230841;
        umeng_socialize_tipinfo = 2131230842;
        umeng_socialize_alert_body = 2131230843;
        umeng_socialize_alert_footer = 2131230844;
        umeng_socialize_alert_button = 2131230845;
        umeng_socialize_bind_qzone = 2131230846;
        umeng_socialize_bind_tel = 2131230847;
        umeng_socialize_bind_sina = 2131230848;
        umeng_socialize_bind_renren = 2131230849;
        umeng_socialize_bind_douban = 2131230850;
        umeng_socialize_bind_no_tip = 2131230851;
        umeng_socialize_bind_cancel = 2131230852;
        // umeng_socialize_comment_item is assigned here at 2131230853, continuing the run, even
        // though its declaration heads the blank-final list.
        umeng_socialize_comment_item = 2131230853;
        umeng_socialize_comment_item_profile_gp = 2131230854;
        umeng_socialize_comment_avatar = 2131230855;
        umeng_socialize_comment_item_name = 2131230856;
        umeng_socialize_comment_item_content = 2131230857;
        umeng_socialize_comment_item_time = 2131230858;
        umeng_socialize_comment_item_has_location = 2131230859;
        umeng_socialize_map = 2131230860;
        umeng_socialize_map_invisable = 2131230861;
        umeng_socialize_info = 2131230862;
        umeng_socialize_comment_more_root = 2131230863;
        umeng_socialize_content = 2131230864;
        umeng_socialize_text = 2131230865;
        umeng_socialize_pb = 2131230866;
        umeng_socialize_line_edit = 2131230867;
        umeng_socialize_comment_write = 2131230868;
        umeng_socialize_comment_list = 2131230869;
        umeng_socialize_comment_list_progress = 2131230870;
        // The run skips 2131230871 between umeng_socialize_comment_list_progress and
        // umeng_socialize_title because the inline header field already holds it.
        umeng_socialize_title = 2131230872;
        umeng_xp_ScrollView = 2131230873;
        umeng_socialize_first_area_title = 2131230874;
        umeng_socialize_first_area = 2131230875;
        umeng_socialize_second_area_title = 2131230876;
        umeng_socialize_second_area = 2131230877;
        umeng_socialize_full_alert_dialog_item_icon = 2131230878;
        umeng_socialize_full_alert_dialog_item_text = 2131230879;
        umeng_socialize_full_alert_dialog_item_status = 2131230880;
        umeng_socialize_full_alert_dialog_divider = 2131230881;
        umeng_socialize_titlebar = 2131230882;
        umeng_socialize_follow = 2131230883;
        umeng_socialize_follow_check = 2131230884;
        // 2131230885 and 2131230886 are skipped before umeng_socialize_post_comment_titlebar,
        // because the inline webView and progress_bar_parent fields hold them.
        umeng_socialize_post_comment_titlebar = 2131230887;
        umeng_socialize_post_comment_bottom_area = 2131230888;
        umeng_socialize_post_comment_fetch_img = 2131230889;
        umeng_socialize_post_comment_location = 2131230890;
        umeng_socialize_post_comment_previewImg = 2131230891;
        umeng_socialize_location_ic = 2131230892;
        umeng_socialize_location_progressbar = 2131230893;
        umeng_socialize_post_ws_area = 2131230894;
        umeng_socialize_post_comment_edittext = 2131230895;
        umeng_socialize_post_cws_ic = 2131230896;
        umeng_socialize_post_cws_selected = 2131230897;
        umeng_socialize_share_root = 2131230898;
        umeng_socialize_share_titlebar = 2131230899;
        umeng_socialize_share_bottom_area = 2131230900;
        umeng_socialize_post_fetch_image = 2131230901;
        umeng_socialize_follow_layout = 2131230902;
        umeng_socialize_share_location = 2131230903;
        umeng_socialize_share_at = 2131230904;
        umeng_socialize_share_previewImg = 2131230905;
        umeng_socialize_share_previewImg_remove = 2131230906;
        umeng_socialize_share_previewImg_progressbar = 2131230907;
        umeng_socialize_share_edittext = 2131230908;
        umeng_socialize_share_word_num = 2131230909;
        // The jump from 2131230909 to 2131230914 leaves room for the four inline pull_to_refresh
        // fields at 2131230910 to 2131230913.
        umeng_socialize_shareboard_image = 2131230914;
        umeng_socialize_shareboard_pltform_name = 2131230915;
        umeng_socialize_spinner_img = 2131230916;
        umeng_socialize_spinner_txt = 2131230917;
        umeng_socialize_title_bar_leftBt = 2131230918;
        umeng_socialize_title_bar_middleTv = 2131230919;
        umeng_socialize_title_bar_middle_tab = 2131230920;
        umeng_socialize_title_middle_left = 2131230921;
        umeng_socialize_title_middle_right = 2131230922;
        umeng_socialize_title_bar_rightBt = 2131230923;
        umeng_socialize_title_bar_rightBt_progress = 2131230924;
        // umeng_socialize_load_error is declared second among the blank finals but takes
        // 2131230925 here, between the title bar entries and the ucenter entries.
        umeng_socialize_load_error = 2131230925;
        umeng_socialize_ucenter_info = 2131230926;
        umeng_socialize_ic = 2131230927;
        umeng_socialize_title_tv = 2131230928;
        umeng_socialize_loginNm = 2131230929;
        umeng_socialize_login_switch = 2131230930;
        umeng_socialize_loginButton = 2131230931;
        umeng_socialize_loginAddr = 2131230932;
        umeng_socialize_share_area = 2131230933;
        umeng_socialize_share_tv = 2131230934;
        umeng_socialize_share_config_area = 2131230935;
        umeng_socialize_icon = 2131230936;
        umeng_socialize_msg = 2131230937;
        umeng_socialize_toggle = 2131230938;
        umeng_socialize_divider = 2131230939;
        // The umeng_update entries close the class at 2131230940 to 2131230945, and
        // umeng_update_id_ignore holds the largest number assigned anywhere in it.
        umeng_update_wifi_indicator = 2131230940;
        umeng_update_id_close = 2131230941;
        umeng_update_content = 2131230942;
        umeng_update_id_ok = 2131230943;
        umeng_update_id_cancel = 2131230944;
        umeng_update_id_ignore = 2131230945;
    }
}
