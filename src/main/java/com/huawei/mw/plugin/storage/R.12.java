package com.huawei.mw.plugin.storage;

/**
 * Class R
 *
 */
public final class R
{

  /**
   * Class id
   *
   */
  public static final class id
  {

    /** tv_skytone */
    public static final int tv_skytone = com.huawei.smarthome.hilinkapi.R.id.tv_skytone;

    /** tv_wps_connect */
    public static final int tv_wps_connect = com.huawei.smarthome.hilinkapi.R.id.tv_wps_connect;

    /** tv_communication_mode */
    public static final int tv_communication_mode = com.huawei.smarthome.hilinkapi.R.id.tv_communication_mode;

    /** tv_router_name */
    public static final int tv_router_name = com.huawei.smarthome.hilinkapi.R.id.tv_router_name;

    /** tv_simlock */
    public static final int tv_simlock = com.huawei.smarthome.hilinkapi.R.id.tv_simlock;

    /** tv_pin */
    public static final int tv_pin = com.huawei.smarthome.hilinkapi.R.id.tv_pin;

    /** tv_mobile_data */
    public static final int tv_mobile_data = com.huawei.smarthome.hilinkapi.R.id.tv_mobile_data;

    /** tv_traffic_last_clear */
    public static final int tv_traffic_last_clear = com.huawei.smarthome.hilinkapi.R.id.tv_traffic_last_clear;

    /** tv_clear_data */
    public static final int tv_clear_data = com.huawei.smarthome.hilinkapi.R.id.tv_clear_data;

    /** tv_device_power_off_settings */
    public static final int tv_device_power_off_settings = com.huawei.smarthome.hilinkapi.R.id.tv_device_power_off_settings;

    /** tv_ussd */
    public static final int tv_ussd = com.huawei.smarthome.hilinkapi.R.id.tv_ussd;

    /** ussd_layout */
    public static final int ussd_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_layout;

    /** version_layout */
    public static final int version_layout = com.huawei.smarthome.hilinkapi.R.id.version_layout;

    /** user_behavior_layout */
    public static final int user_behavior_layout = com.huawei.smarthome.hilinkapi.R.id.user_behavior_layout;

    /** vlan_arrow */
    public static final int vlan_arrow = com.huawei.smarthome.hilinkapi.R.id.vlan_arrow;

    /** tv_data_roaming */
    public static final int tv_data_roaming = com.huawei.smarthome.hilinkapi.R.id.tv_data_roaming;

    /** tv_simlock_status */
    public static final int tv_simlock_status = com.huawei.smarthome.hilinkapi.R.id.tv_simlock_status;

    /** view_content */
    public static final int view_content = com.huawei.smarthome.hilinkapi.R.id.view_content;

    /** wps_connect_layout */
    public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;

    /** wifi6_layout */
    public static final int wifi6_layout = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout;

    /** wifi6_layout_2 */
    public static final int wifi6_layout_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_2;

    /** wifi6_layout_5 */
    public static final int wifi6_layout_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_5;

    /** wifi6_button_2 */
    public static final int wifi6_button_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_2;

    /** wifi6_2g_text */
    public static final int wifi6_2g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_2g_text;

    /** wifi6_5g_text */
    public static final int wifi6_5g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_5g_text;

    /** wifi6_button_5 */
    public static final int wifi6_button_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_5;

    /** tv_router */
    public static final int tv_router = com.huawei.smarthome.hilinkapi.R.id.tv_router;

    /** tv_router_name_master */
    public static final int tv_router_name_master = com.huawei.smarthome.hilinkapi.R.id.tv_router_name_master;

    /** wps_connect_setting_layout */
    public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;

    /** wlan_setting_layout */
    public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;

    /** version_textview */
    public static final int version_textview = com.huawei.smarthome.hilinkapi.R.id.version_textview;

    /** vlan_recyclerview */
    public static final int vlan_recyclerview = com.huawei.smarthome.hilinkapi.R.id.vlan_recyclerview;

    /** vlan_item_text */
    public static final int vlan_item_text = com.huawei.smarthome.hilinkapi.R.id.vlan_item_text;

    /** wating_dialog_msg */
    public static final int wating_dialog_msg = com.huawei.smarthome.hilinkapi.R.id.wating_dialog_msg;

    /** web_view */
    public static final int web_view = com.huawei.smarthome.hilinkapi.R.id.web_view;

    /** webview_exception_iv */
    public static final int webview_exception_iv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_iv;

    /** webview_exception_tv1 */
    public static final int webview_exception_tv1 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv1;

    /** webview_exception_tv2 */
    public static final int webview_exception_tv2 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv2;

    /** webview_exception_layout */
    public static final int webview_exception_layout = com.huawei.smarthome.hilinkapi.R.id.webview_exception_layout;

    /** webview_exception_tv */
    public static final int webview_exception_tv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv;

    /** tv_net_network_operators */
    public static final int tv_net_network_operators = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_operators;

    /** tv_net_network_plmnName */
    public static final int tv_net_network_plmnName = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_plmnName;

    /** vlan_operator_select */
    public static final int vlan_operator_select = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_select;

    /** vlan_operator_name */
    public static final int vlan_operator_name = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_name;

    /** update_tip */
    public static final int update_tip = com.huawei.smarthome.hilinkapi.R.id.update_tip;
  }
  /**
   * Class drawable
   *
   */
  public static final class drawable
  {

    /** add_bridge_circle */
    public static final int add_bridge_circle = com.huawei.smarthome.hilinkapi.R.drawable.add_bridge_circle;

    /** add_button_drawable */
    public static final int add_button_drawable = com.huawei.smarthome.hilinkapi.R.drawable.add_button_drawable;

    /** add_device_mac_item_click_bg */
    public static final int add_device_mac_item_click_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_mac_item_click_bg;

    /** add_device_tip_normal */
    public static final int add_device_tip_normal = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_normal;

    /** add_device_tip_radius_bg */
    public static final int add_device_tip_radius_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_radius_bg;

    /** add_game_bg */
    public static final int add_game_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_game_bg;

    /** add_router_guide_check */
    public static final int add_router_guide_check = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_check;

    /** add_router_guide_sencond_off */
    public static final int add_router_guide_sencond_off = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_off;

    /** add_router_guide_sencond_on */
    public static final int add_router_guide_sencond_on = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_on;

    /** add_router_guide_sencond_router_step_one */
    public static final int add_router_guide_sencond_router_step_one = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_one;

    /** add_router_guide_sencond_router_step_two */
    public static final int add_router_guide_sencond_router_step_two = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_two;

    /** air_inner_shader */
    public static final int air_inner_shader = com.huawei.smarthome.hilinkapi.R.drawable.air_inner_shader;

    /** aircleaner_common */
    public static final int aircleaner_common = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_common;

    /** aircleaner_haier */
    public static final int aircleaner_haier = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_haier;

    /** aircleaner_hp */
    public static final int aircleaner_hp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_hp;

    /** aircleaner_midea */
    public static final int aircleaner_midea = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_midea;

    /** aircleaner_philips */
    public static final int aircleaner_philips = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_philips;

    /** aircleaner_sharp */
    public static final int aircleaner_sharp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_sharp;

    /** aircleaner_xiaomi */
    public static final int aircleaner_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_xiaomi;

    /** airconditioner_common */
    public static final int airconditioner_common = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_common;

    /** airconditioner_gree */
    public static final int airconditioner_gree = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_gree;

    /** airconditioner_haier */
    public static final int airconditioner_haier = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_haier;

    /** airconditioner_midea */
    public static final int airconditioner_midea = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_midea;

    /** alert_dialog_bg */
    public static final int alert_dialog_bg = com.huawei.smarthome.hilinkapi.R.drawable.alert_dialog_bg;

    /** all_choosed */
    public static final int all_choosed = com.huawei.smarthome.hilinkapi.R.drawable.all_choosed;

    /** app_btn_normal */
    public static final int app_btn_normal = com.huawei.smarthome.hilinkapi.R.drawable.app_btn_normal;

    /** app_default_icon */
    public static final int app_default_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_default_icon;

    /** app_icon */
    public static final int app_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_icon;

    /** app_logo */
    public static final int app_logo = com.huawei.smarthome.hilinkapi.R.drawable.app_logo;

    /** app_logo_little */
    public static final int app_logo_little = com.huawei.smarthome.hilinkapi.R.drawable.app_logo_little;

    /** app_update_loading001 */
    public static final int app_update_loading001 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading001;

    /** app_update_loading002 */
    public static final int app_update_loading002 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading002;

    /** app_update_loading003 */
    public static final int app_update_loading003 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading003;

    /** app_update_loading004 */
    public static final int app_update_loading004 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading004;

    /** app_update_loading005 */
    public static final int app_update_loading005 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading005;

    /** app_update_loading006 */
    public static final int app_update_loading006 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading006;

    /** app_update_loading007 */
    public static final int app_update_loading007 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading007;

    /** app_update_loading008 */
    public static final int app_update_loading008 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading008;

    /** app_update_loading009 */
    public static final int app_update_loading009 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading009;

    /** app_update_loading010 */
    public static final int app_update_loading010 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading010;

    /** app_update_loading011 */
    public static final int app_update_loading011 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading011;

    /** app_update_loading012 */
    public static final int app_update_loading012 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading012;

    /** app_update_loading013 */
    public static final int app_update_loading013 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading013;

    /** app_update_loading014 */
    public static final int app_update_loading014 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading014;

    /** arrow_signal */
    public static final int arrow_signal = com.huawei.smarthome.hilinkapi.R.drawable.arrow_signal;

    /** back_btn_arr */
    public static final int back_btn_arr = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_arr;

    /** back_btn_blue_arr */
    public static final int back_btn_blue_arr = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_blue_arr;

    /** back_btn_download */
    public static final int back_btn_download = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_download;

    /** back_router_int */
    public static final int back_router_int = com.huawei.smarthome.hilinkapi.R.drawable.back_router_int;

    /** bg_dash_line */
    public static final int bg_dash_line = com.huawei.smarthome.hilinkapi.R.drawable.bg_dash_line;

    /** bg_device_switch_list */
    public static final int bg_device_switch_list = com.huawei.smarthome.hilinkapi.R.drawable.bg_device_switch_list;

    /** bg_frame */
    public static final int bg_frame = com.huawei.smarthome.hilinkapi.R.drawable.bg_frame;

    /** bg_home_off_device */
    public static final int bg_home_off_device = com.huawei.smarthome.hilinkapi.R.drawable.bg_home_off_device;

    /** bg_new */
    public static final int bg_new = com.huawei.smarthome.hilinkapi.R.drawable.bg_new;

    /** bg_online_course_background */
    public static final int bg_online_course_background = com.huawei.smarthome.hilinkapi.R.drawable.bg_online_course_background;

    /** bg_online_course_circle_line */
    public static final int bg_online_course_circle_line = com.huawei.smarthome.hilinkapi.R.drawable.bg_online_course_circle_line;

    /** bg_online_course_half_circle */
    public static final int bg_online_course_half_circle = com.huawei.smarthome.hilinkapi.R.drawable.bg_online_course_half_circle;

    /** bj_led */
    public static final int bj_led = com.huawei.smarthome.hilinkapi.R.drawable.bj_led;

    /** black_circular */
    public static final int black_circular = com.huawei.smarthome.hilinkapi.R.drawable.black_circular;

    /** blue_round_bg */
    public static final int blue_round_bg = com.huawei.smarthome.hilinkapi.R.drawable.blue_round_bg;

    /** brand_block_device_360 */
    public static final int brand_block_device_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_360;

    /** brand_block_device_amazon */
    public static final int brand_block_device_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_amazon;

    /** brand_block_device_apple */
    public static final int brand_block_device_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_apple;

    /** brand_block_device_asus */
    public static final int brand_block_device_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_asus;

    /** brand_block_device_blackberry */
    public static final int brand_block_device_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_blackberry;

    /** brand_block_device_coolpad */
    public static final int brand_block_device_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_coolpad;

    /** brand_block_device_dlink */
    public static final int brand_block_device_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_dlink;

    /** brand_block_device_gee */
    public static final int brand_block_device_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_gee;

    /** brand_block_device_google */
    public static final int brand_block_device_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_google;

    /** brand_block_device_honor */
    public static final int brand_block_device_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_honor;

    /** brand_block_device_htc */
    public static final int brand_block_device_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_htc;

    /** brand_block_device_huawei */
    public static final int brand_block_device_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_huawei;

    /** brand_block_device_lan */
    public static final int brand_block_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_lan;

    /** brand_block_device_lenovo */
    public static final int brand_block_device_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_lenovo;

    /** brand_block_device_letv */
    public static final int brand_block_device_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_letv;

    /** brand_block_device_lg */
    public static final int brand_block_device_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_lg;

    /** brand_block_device_meizu */
    public static final int brand_block_device_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_meizu;

    /** brand_block_device_mercury */
    public static final int brand_block_device_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_mercury;

    /** brand_block_device_microsoft */
    public static final int brand_block_device_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_microsoft;

    /** brand_block_device_miui */
    public static final int brand_block_device_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_miui;

    /** brand_block_device_moto */
    public static final int brand_block_device_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_moto;

    /** brand_block_device_netcore */
    public static final int brand_block_device_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_netcore;

    /** brand_block_device_netgear */
    public static final int brand_block_device_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_netgear;

    /** brand_block_device_nokia */
    public static final int brand_block_device_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_nokia;

    /** brand_block_device_nubia */
    public static final int brand_block_device_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_nubia;

    /** brand_block_device_oppo */
    public static final int brand_block_device_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_oppo;

    /** brand_block_device_samsung */
    public static final int brand_block_device_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_samsung;

    /** brand_block_device_sony */
    public static final int brand_block_device_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_sony;

    /** brand_block_device_tcl */
    public static final int brand_block_device_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_tcl;

    /** brand_block_device_tenda */
    public static final int brand_block_device_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_tenda;

    /** brand_block_device_tplink */
    public static final int brand_block_device_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_tplink;

    /** brand_block_device_vivo */
    public static final int brand_block_device_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_vivo;

    /** brand_block_device_zte */
    public static final int brand_block_device_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_zte;

    /** brand_block_phone_360 */
    public static final int brand_block_phone_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_360;

    /** brand_block_phone_amazon */
    public static final int brand_block_phone_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_amazon;

    /** brand_block_phone_apple */
    public static final int brand_block_phone_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_apple;

    /** brand_block_phone_asus */
    public static final int brand_block_phone_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_asus;

    /** brand_block_phone_blackberry */
    public static final int brand_block_phone_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_blackberry;

    /** brand_block_phone_coolpad */
    public static final int brand_block_phone_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_coolpad;

    /** brand_block_phone_dlink */
    public static final int brand_block_phone_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_dlink;

    /** brand_block_phone_gee */
    public static final int brand_block_phone_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_gee;

    /** brand_block_phone_google */
    public static final int brand_block_phone_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_google;

    /** brand_block_phone_honor */
    public static final int brand_block_phone_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_honor;

    /** brand_block_phone_htc */
    public static final int brand_block_phone_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_htc;

    /** brand_block_phone_huawei */
    public static final int brand_block_phone_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_huawei;

    /** brand_block_phone_lenovo */
    public static final int brand_block_phone_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_lenovo;

    /** brand_block_phone_letv */
    public static final int brand_block_phone_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_letv;

    /** brand_block_phone_lg */
    public static final int brand_block_phone_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_lg;

    /** brand_block_phone_meizu */
    public static final int brand_block_phone_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_meizu;

    /** brand_block_phone_mercury */
    public static final int brand_block_phone_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_mercury;

    /** brand_block_phone_microsoft */
    public static final int brand_block_phone_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_microsoft;

    /** brand_block_phone_miui */
    public static final int brand_block_phone_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_miui;

    /** brand_block_phone_moto */
    public static final int brand_block_phone_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_moto;

    /** brand_block_phone_netcore */
    public static final int brand_block_phone_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_netcore;

    /** brand_block_phone_netgear */
    public static final int brand_block_phone_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_netgear;

    /** brand_block_phone_nokia */
    public static final int brand_block_phone_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_nokia;

    /** brand_block_phone_nubia */
    public static final int brand_block_phone_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_nubia;

    /** brand_block_phone_oppo */
    public static final int brand_block_phone_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_oppo;

    /** brand_block_phone_samsung */
    public static final int brand_block_phone_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_samsung;

    /** brand_block_phone_skyworth */
    public static final int brand_block_phone_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_skyworth;

    /** brand_block_phone_sony */
    public static final int brand_block_phone_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_sony;

    /** brand_block_phone_tcl */
    public static final int brand_block_phone_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_tcl;

    /** brand_block_phone_tenda */
    public static final int brand_block_phone_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_tenda;

    /** brand_block_phone_tplink */
    public static final int brand_block_phone_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_tplink;

    /** brand_block_phone_vivo */
    public static final int brand_block_phone_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_vivo;

    /** brand_block_phone_zte */
    public static final int brand_block_phone_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_zte;

    /** brand_offline_device_360 */
    public static final int brand_offline_device_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_360;

    /** brand_offline_device_amazon */
    public static final int brand_offline_device_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_amazon;

    /** brand_offline_device_apple */
    public static final int brand_offline_device_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_apple;

    /** brand_offline_device_asus */
    public static final int brand_offline_device_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_asus;

    /** brand_offline_device_blackberry */
    public static final int brand_offline_device_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_blackberry;

    /** brand_offline_device_coolpad */
    public static final int brand_offline_device_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_coolpad;

    /** brand_offline_device_dlink */
    public static final int brand_offline_device_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_dlink;

    /** brand_offline_device_gee */
    public static final int brand_offline_device_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_gee;

    /** brand_offline_device_google */
    public static final int brand_offline_device_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_google;

    /** brand_offline_device_honor */
    public static final int brand_offline_device_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_honor;

    /** brand_offline_device_htc */
    public static final int brand_offline_device_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_htc;

    /** brand_offline_device_huawei */
    public static final int brand_offline_device_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_huawei;

    /** brand_offline_device_lan */
    public static final int brand_offline_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lan;

    /** brand_offline_device_lenovo */
    public static final int brand_offline_device_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lenovo;

    /** brand_offline_device_letv */
    public static final int brand_offline_device_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_letv;

    /** brand_offline_device_lg */
    public static final int brand_offline_device_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lg;

    /** brand_offline_device_meizu */
    public static final int brand_offline_device_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_meizu;

    /** brand_offline_device_mercury */
    public static final int brand_offline_device_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_mercury;

    /** brand_offline_device_microsoft */
    public static final int brand_offline_device_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_microsoft;
  }

}
