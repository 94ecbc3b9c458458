/*
 * Assigns int identifiers to named strings, covering every number from 2131296256 to 2131296352
 * exactly once across ninety-seven fields. In the opening group only company_name has a literal.
 * scan_tip, no_sdcard, appname, vesionname, share_app_text, company_url and validate_email are
 * blank finals set when the class initializes, so those seven are read at run time and cannot be
 * switch case labels. Every field declared after the static block is an inline compile-time
 * constant.
 */
package com.syviza.qrcode;

public final class StringResources {
  
  /**
   * Blank finals: the static block below must set each one exactly once, and the first read of any
   * of them from another class is what starts that initialization.
   */
  public static final int scan_tip;
  public static final int no_sdcard;
  public static final int appname;
  public static final int vesionname;
  public static final int share_app_text;
  /**
   * company_name is the only field in this opening group with a literal, so it is inlined into
   * callers while its neighbors are not; its 2131296261 sits between scan_tip at 2131296260 and
   * company_url at 2131296262.
   */
  public static final int company_name = 2131296261;
  public static final int company_url;
  
  //验证邮件
  public static final int validate_email;
  static{
	  // The assignments are not in numeric order: appname gets the lowest value, 2131296256, on
	  // the third line. These seven assignments plus company_name fill 2131296256 to 2131296263
	  // with no gaps.
	  scan_tip = 2131296260;
	  no_sdcard = 2131296257;
	  appname = 2131296256;
	  
	  vesionname = 2131296258;
	  
	  share_app_text = 2131296259;
	  company_url = 2131296262;
	  validate_email = 2131296263;
  }
    /**
     * Declaring inline constants after the static block does not delay them; constant fields are
     * set before any static initializer code runs, so their position in the source has no effect.
     */
    public static final int umeng_common_action_info_exist = 2131296264;
    public static final int umeng_common_info_interrupt = 2131296265;
    public static final int umeng_common_action_pause = 2131296266;
    public static final int umeng_common_action_continue = 2131296267;
    public static final int umeng_common_action_cancel = 2131296268;
    public static final int umeng_common_download_notification_prefix = 2131296269;
    public static final int umeng_common_start_download_notification = 2131296270;
    public static final int umeng_common_start_patch_notification = 2131296271;
    public static final int umeng_common_network_break_alert = 2131296272;
    public static final int umeng_common_download_failed = 2131296273;
    public static final int umeng_common_download_finish = 2131296274;
    public static final int umeng_common_patch_finish = 2131296275;
    
    
    /**
     * The pull_to_refresh labels take 2131296290 to 2131296293, between the last umeng_fb value at
     * 2131296289 and umeng_socialize_network_break_alert at 2131296294, even though the fb fields
     * are listed further down.
     */
    public static final int pull_to_refresh_pull_label = 2131296290;
    public static final int pull_to_refresh_release_label = 2131296291;
    public static final int pull_to_refresh_refreshing_label = 2131296292;
    public static final int pull_to_refresh_tap_label = 2131296293;
    
    
    public static final int UMBreak_Network = 2131296340;
    public static final int UMUpdateTitle = 2131296341;
    public static final int UMNewVersion = 2131296342;
    public static final int UMUpdateContent = 2131296343;
    public static final int UMUpdateSize = 2131296344;
    public static final int UMTargetSize = 2131296345;
    public static final int UMGprsCondition = 2131296346;
    public static final int UMUpdateNow = 2131296347;
    public static final int UMAppUpdate = 2131296348;
    /**
     * UMIgnore at 2131296350 is listed before UMNotNow at 2131296349; the UM group still covers
     * 2131296340 to 2131296352 with one value each.
     */
    public static final int UMIgnore = 2131296350;
    public static final int UMNotNow = 2131296349;
    public static final int UMToast_IsUpdating = 2131296351;
    public static final int UMDialog_InstallAPK = 2131296352;
    
    public static final int umeng_socialize_network_break_alert = 2131296294;
    /**
     * umeng_socialize_text_waitting_share is 2131296339 and umeng_example_home_btn_plus is
     * 2131296338, again reversed relative to the listing; they sit just below UMBreak_Network at
     * 2131296340.
     */
    public static final int umeng_socialize_text_waitting_share = 2131296339;
    public static final int umeng_example_home_btn_plus = 2131296338;
    
    /**
     * This group continues numerically from umeng_socialize_text_waitting_weixin_circle at the end
     * of the class: 2131296325 there, 2131296326 here, up to 2131296337.
     */
    public static final int umeng_socialize_text_waitting_qq = 2131296326;
    public static final int umeng_socialize_text_waitting_redirect = 2131296327;
    public static final int umeng_socialize_text_waitting_message = 2131296328;
    public static final int umeng_socialize_text_tencent_key = 2131296329;
    public static final int umeng_socialize_text_sina_key = 2131296330;
    public static final int umeng_socialize_text_qq_key = 2131296331;
    public static final int umeng_socialize_text_qq_zone_key = 2131296332;
    public static final int umeng_socialize_text_renren_key = 2131296333;
    public static final int umeng_socialize_text_douban_key = 2131296334;
    public static final int umeng_socialize_text_weixin_key = 2131296335;
    public static final int umeng_socialize_text_weixin_circle_key = 2131296336;
    public static final int umeng_socialize_text_add_custom_platform = 2131296337;


    
    
    public static final int umeng_fb_contact_info_hint = 2131296276;
    public static final int umeng_fb_contact_update_at = 2131296277;
    public static final int umeng_fb_back = 2131296278;
    public static final int umeng_fb_title = 2131296279;
    public static final int umeng_fb_contact_title = 2131296280;
    public static final int umeng_fb_contact_info = 2131296281;
    public static final int umeng_fb_reply_content_hint = 2131296282;
    public static final int umeng_fb_send = 2131296283;
    public static final int umeng_fb_reply_content_default = 2131296284;
    public static final int umeng_fb_reply_date_default = 2131296285;
    public static final int umeng_fb_notification_ticker_text = 2131296286;
    public static final int umeng_fb_powered_by = 2131296287;
    public static final int umeng_fb_notification_content_formatter_single_msg = 2131296288;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131296289;
    
    /**
     * The socialize group from here to the end holds 2131296295 through 2131296325 in listing
     * order, starting one past umeng_socialize_network_break_alert.
     */
    public static final int umeng_socialize_comment = 2131296295;
    public static final int umeng_socialize_comment_detail = 2131296296;
    public static final int umeng_socialize_back = 2131296297;
    public static final int umeng_socialize_near_At = 2131296298;
    public static final int umeng_socialize_friends = 2131296299;
    public static final int umeng_socialize_send = 2131296300;
    public static final int umeng_socialize_tip_blacklist = 2131296301;
    public static final int umeng_socialize_tip_loginfailed = 2131296302;
    public static final int umeng_socialize_msg_sec = 2131296303;
    public static final int umeng_socialize_msg_min = 2131296304;
    public static final int umeng_socialize_msg_hor = 2131296305;
    public static final int umeng_socialize_ucenter_login_title_guide = 2131296306;
    public static final int umeng_socialize_ucenter_login_title_platform = 2131296307;
    public static final int umeng_socialize_share_content = 2131296308;
    public static final int umeng_socialize_login_qq = 2131296309;
    public static final int umeng_socialize_login = 2131296310;
    public static final int umeng_socialize_text_choose_account = 2131296311;
    public static final int umeng_socialize_text_authorize = 2131296312;
    public static final int umeng_socialize_text_unauthorize = 2131296313;
    public static final int umeng_socialize_text_ucenter = 2131296314;
    public static final int umeng_socialize_text_login_fail = 2131296315;
    public static final int umeng_socialize_text_comment_hint = 2131296316;
    public static final int umeng_socialize_text_friend_list = 2131296317;
    public static final int umeng_socialize_text_visitor = 2131296318;
    public static final int umeng_socialize_text_tencent_no_connection = 2131296319;
    public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131296320;
    public static final int umeng_socialize_text_tencent_version_no_match = 2131296321;
    public static final int umeng_socialize_text_tencent_no_install = 2131296322;
    public static final int umeng_socialize_text_waitting = 2131296323;
    public static final int umeng_socialize_text_waitting_weixin = 2131296324;
    public static final int umeng_socialize_text_waitting_weixin_circle = 2131296325;
  
}
