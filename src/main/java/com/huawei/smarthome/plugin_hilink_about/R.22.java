package com.huawei.smarthome.plugin_hilink_about;

/**
 * Excerpt of the generated resource index for this plugin. This part holds the
 * nested attr, array and anim constant groups, which forward their values to
 * the host library's resource ids.
 */
public final class R {
    public static final class attr {
        public static final int ptrListViewExtrasEnabled = com.huawei.smarthome.hilinkapi.R.attr.ptrListViewExtrasEnabled;
        public static final int ptrMode = com.huawei.smarthome.hilinkapi.R.attr.ptrMode;
        public static final int ptrOverScroll = com.huawei.smarthome.hilinkapi.R.attr.ptrOverScroll;
        public static final int ptrRefreshableViewBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrRefreshableViewBackground;
        public static final int ptrRotateDrawableWhilePulling = com.huawei.smarthome.hilinkapi.R.attr.ptrRotateDrawableWhilePulling;
        public static final int ptrScrollingWhileRefreshingEnabled = com.huawei.smarthome.hilinkapi.R.attr.ptrScrollingWhileRefreshingEnabled;
        public static final int ptrShowIndicator = com.huawei.smarthome.hilinkapi.R.attr.ptrShowIndicator;
        public static final int ptrSubHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.attr.ptrSubHeaderTextAppearance;
        public static final int radius = com.huawei.smarthome.hilinkapi.R.attr.radius;
        public static final int roundAreaCircleRadius = com.huawei.smarthome.hilinkapi.R.attr.roundAreaCircleRadius;
        public static final int roundAreaTextColor = com.huawei.smarthome.hilinkapi.R.attr.roundAreaTextColor;
        public static final int roundAreaTextSize = com.huawei.smarthome.hilinkapi.R.attr.roundAreaTextSize;
        public static final int roundColor = com.huawei.smarthome.hilinkapi.R.attr.roundColor;
        public static final int roundProgressColor = com.huawei.smarthome.hilinkapi.R.attr.roundProgressColor;
        public static final int roundWidth = com.huawei.smarthome.hilinkapi.R.attr.roundWidth;
        public static final int ruleColor = com.huawei.smarthome.hilinkapi.R.attr.ruleColor;
        public static final int ruleLineHeight = com.huawei.smarthome.hilinkapi.R.attr.ruleLineHeight;
        public static final int ruleTextColor = com.huawei.smarthome.hilinkapi.R.attr.ruleTextColor;
        public static final int ruleTextSize = com.huawei.smarthome.hilinkapi.R.attr.ruleTextSize;
        public static final int ruleUnit = com.huawei.smarthome.hilinkapi.R.attr.ruleUnit;
        public static final int scaling = com.huawei.smarthome.hilinkapi.R.attr.scaling;
        public static final int secMenuBackground = com.huawei.smarthome.hilinkapi.R.attr.secMenuBackground;
        public static final int secMenuIcon = com.huawei.smarthome.hilinkapi.R.attr.secMenuIcon;
        public static final int secMenuMethod = com.huawei.smarthome.hilinkapi.R.attr.secMenuMethod;
        public static final int secMenuVisible = com.huawei.smarthome.hilinkapi.R.attr.secMenuVisible;
        public static final int secmenu_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.secmenu_content_descriptor;
        public static final int second_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.second_circle_radius;
        public static final int selectEnable = com.huawei.smarthome.hilinkapi.R.attr.selectEnable;
        public static final int selectedColor = com.huawei.smarthome.hilinkapi.R.attr.selectedColor;
        public static final int selectedItemTextSize = com.huawei.smarthome.hilinkapi.R.attr.selectedItemTextSize;
        public static final int selectorDrawable = com.huawei.smarthome.hilinkapi.R.attr.selectorDrawable;
        public static final int selectorEnabled = com.huawei.smarthome.hilinkapi.R.attr.selectorEnabled;
        public static final int shadowDrawable = com.huawei.smarthome.hilinkapi.R.attr.shadowDrawable;
        public static final int shadowWidth = com.huawei.smarthome.hilinkapi.R.attr.shadowWidth;
        public static final int shadow_bottom = com.huawei.smarthome.hilinkapi.R.attr.shadow_bottom;
        public static final int shadow_left = com.huawei.smarthome.hilinkapi.R.attr.shadow_left;
        public static final int shadow_right = com.huawei.smarthome.hilinkapi.R.attr.shadow_right;
        public static final int showText = com.huawei.smarthome.hilinkapi.R.attr.showText;
        public static final int singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.attr.singleChoiceItemLayout;
        public static final int slideTextColor = com.huawei.smarthome.hilinkapi.R.attr.slideTextColor;
        public static final int slideTextSize = com.huawei.smarthome.hilinkapi.R.attr.slideTextSize;
        public static final int small = com.huawei.smarthome.hilinkapi.R.attr.small;
        public static final int smallRadius = com.huawei.smarthome.hilinkapi.R.attr.smallRadius;
        public static final int smallValue = com.huawei.smarthome.hilinkapi.R.attr.smallValue;
        public static final int style = com.huawei.smarthome.hilinkapi.R.attr.style;
        public static final int textColor = com.huawei.smarthome.hilinkapi.R.attr.textColor;
        public static final int textIsDisplayable = com.huawei.smarthome.hilinkapi.R.attr.textIsDisplayable;
        public static final int textProgressSize = com.huawei.smarthome.hilinkapi.R.attr.textProgressSize;
        public static final int textSize = com.huawei.smarthome.hilinkapi.R.attr.textSize;
        public static final int text_color = com.huawei.smarthome.hilinkapi.R.attr.text_color;
        public static final int text_size = com.huawei.smarthome.hilinkapi.R.attr.text_size;
        public static final int third_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.third_circle_radius;
        public static final int titleHeight = com.huawei.smarthome.hilinkapi.R.attr.titleHeight;
        public static final int titleWidth = com.huawei.smarthome.hilinkapi.R.attr.titleWidth;
        public static final int topDrawable = com.huawei.smarthome.hilinkapi.R.attr.topDrawable;
        public static final int touchModeAbove = com.huawei.smarthome.hilinkapi.R.attr.touchModeAbove;
        public static final int touchModeBehind = com.huawei.smarthome.hilinkapi.R.attr.touchModeBehind;
        public static final int ttf_name = com.huawei.smarthome.hilinkapi.R.attr.ttf_name;
        public static final int unit = com.huawei.smarthome.hilinkapi.R.attr.unit;
        public static final int unitTextSize = com.huawei.smarthome.hilinkapi.R.attr.unitTextSize;
        public static final int viewAbove = com.huawei.smarthome.hilinkapi.R.attr.viewAbove;
        public static final int viewBehind = com.huawei.smarthome.hilinkapi.R.attr.viewBehind;
        public static final int wave_color = com.huawei.smarthome.hilinkapi.R.attr.wave_color;
        public static final int wave_coreImageRadius = com.huawei.smarthome.hilinkapi.R.attr.wave_coreImageRadius;
        public static final int wave_width = com.huawei.smarthome.hilinkapi.R.attr.wave_width;
        public static final int zoomView = com.huawei.smarthome.hilinkapi.R.attr.zoomView;
    }

    public static final class array {
        public static final int IDS_mbb_file_transfer_first_answer_item_count = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_first_answer_item_count;
        public static final int IDS_mbb_file_transfer_answers = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answers;
        public static final int IDS_mbb_file_transfer_answer0_content_list = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_content_list;
        public static final int IDS_mbb_file_transfer_answer0_titles = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_titles;
        public static final int IDS_mbb_file_transfer_questions = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_questions;
        public static final int device_brands_interface = com.huawei.smarthome.hilinkapi.R.array.device_brands_interface;
        public static final int device_type_interface = com.huawei.smarthome.hilinkapi.R.array.device_type_interface;
        public static final int introduce_page_description_1 = com.huawei.smarthome.hilinkapi.R.array.introduce_page_description_1;
        public static final int online_course_provider_list = com.huawei.smarthome.hilinkapi.R.array.online_course_provider_list;
        public static final int online_course_real_provider_name_list = com.huawei.smarthome.hilinkapi.R.array.online_course_real_provider_name_list;
        public static final int online_course_list = com.huawei.smarthome.hilinkapi.R.array.online_course_list;
        public static final int online_course_id_list = com.huawei.smarthome.hilinkapi.R.array.online_course_id_list;

        public static final int smart_qos_work_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_id_list;
        public static final int smart_qos_work_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_name_list;
        public static final int smart_qos_social_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_id_list;
        public static final int smart_qos_social_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_name_list;
        public static final int smart_qos_video_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_id_list;
        public static final int smart_qos_video_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_name_list;
        public static final int smart_qos_live_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_id_list;
        public static final int smart_qos_live_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_name_list;
        //新闻
        public static final int smart_qos_news_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_id_list;
        public static final int smart_qos_news_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_name_list;
        //购物
        public static final int smart_qos_shopping_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_id_list;
        public static final int smart_qos_shopping_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_name_list;


        public static final int network_ipv4_ipv6 = com.huawei.smarthome.hilinkapi.R.array.network_ipv4_ipv6;
        public static final int device_change_info_manu = com.huawei.smarthome.hilinkapi.R.array.device_change_info_manu;
        public static final int device_change_info_tyep = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep;
        public static final int device_change_info_tyep_en = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep_en;
        public static final int hilink_device_room_array = com.huawei.smarthome.hilinkapi.R.array.hilink_device_room_array;
        public static final int wifiuser_name_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;
        public static final int wifiuser_device_type_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;
        public static final int fileEndingText = com.huawei.smarthome.hilinkapi.R.array.fileEndingText;
        public static final int fileEndingWebText = com.huawei.smarthome.hilinkapi.R.array.fileEndingWebText;
        public static final int fileEndingImage = com.huawei.smarthome.hilinkapi.R.array.fileEndingImage;
        public static final int fileEndingAudio = com.huawei.smarthome.hilinkapi.R.array.fileEndingAudio;
        public static final int fileEndingVideo = com.huawei.smarthome.hilinkapi.R.array.fileEndingVideo;
        public static final int fileEndingPackage = com.huawei.smarthome.hilinkapi.R.array.fileEndingPackage;
        public static final int fileEndingWord = com.huawei.smarthome.hilinkapi.R.array.fileEndingWord;
        public static final int fileEndingExcel = com.huawei.smarthome.hilinkapi.R.array.fileEndingExcel;
        public static final int fileEndingPPT = com.huawei.smarthome.hilinkapi.R.array.fileEndingPPT;
        public static final int fileEndingPdf = com.huawei.smarthome.hilinkapi.R.array.fileEndingPdf;
        public static final int dst_7days_array = com.huawei.smarthome.hilinkapi.R.array.dst_7days_array;
        public static final int dst_24hours_array = com.huawei.smarthome.hilinkapi.R.array.dst_24hours_array;
        public static final int clockadd_hour_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_hour_array;
        public static final int clockadd_mins_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_mins_array;
        public static final int dst_time_zone_array = com.huawei.smarthome.hilinkapi.R.array.dst_time_zone_array;
        public static final int dst_offset_hour_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_hour_array;
        public static final int dst_offset_min_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_min_array;
        public static final int dst_months = com.huawei.smarthome.hilinkapi.R.array.dst_months;
        public static final int dst_5weeks_array = com.huawei.smarthome.hilinkapi.R.array.dst_5weeks_array;
        public static final int device_identify_type = com.huawei.smarthome.hilinkapi.R.array.device_identify_type;
        public static final int device_identify_brands_all = com.huawei.smarthome.hilinkapi.R.array.device_identify_brands_all;

        public static final int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;

        //视频
        public static final int child_video_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_list;
        public static final int child_video_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_id_list;
        public static final int child_video_byte_dance_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_list;
        public static final int child_video_byte_dance_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_id_list;
        public static final int child_video_baidu_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_list;
        public static final int child_video_baidu_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_id_list;
        public static final int child_video_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_list;
        public static final int child_video_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_id_list;
        public static final int child_video_only_discern_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_list;
        public static final int child_video_only_discern_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_id_list;
        public static final int child_video_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_list;
        public static final int child_video_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_id_list;

        //网络
        public static final int net_works = com.huawei.smarthome.hilinkapi.R.array.net_works;
        public static final int net_modes = com.huawei.smarthome.hilinkapi.R.array.net_modes;

        //社交
        public static final int child_social_list = com.huawei.smarthome.hilinkapi.R.array.child_social_list;
        public static final int child_social_id_list = com.huawei.smarthome.hilinkapi.R.array.child_social_id_list;

        //购物
        public static final int child_shopping_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_list;
        public static final int child_shopping_id_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_id_list;

        //新闻
        public static final int child_news_list = com.huawei.smarthome.hilinkapi.R.array.child_news_list;
        public static final int child_news_id_list = com.huawei.smarthome.hilinkapi.R.array.child_news_id_list;

        //支付
        public static final int child_pay_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_list;
        public static final int child_pay_id_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_id_list;

        //学习
        public static final int child_study_list = com.huawei.smarthome.hilinkapi.R.array.child_study_list;
        public static final int child_study_id_list = com.huawei.smarthome.hilinkapi.R.array.child_study_id_list;

        //下载工具
        public static final int child_install_list = com.huawei.smarthome.hilinkapi.R.array.child_install_list;
        public static final int child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.child_install_id_list;


        //腾讯
        public static final int child_game_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_list;
        public static final int child_game_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_id_list;

        //网易
        public static final int child_game_wangyi_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_list;
        public static final int child_game_wangyi_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_id_list;

        //热门
        public static final int child_game_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_list;
        public static final int child_game_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_id_list;

        //其他
        public static final int child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_list;
        public static final int child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_id_list;
        //游戏
        public static final int main_game_list = com.huawei.smarthome.hilinkapi.R.array.main_game_list;
        public static final int other_game_list = com.huawei.smarthome.hilinkapi.R.array.other_game_list;

        //其他
        public static final int child_other_list = com.huawei.smarthome.hilinkapi.R.array.child_other_list;
        public static final int child_other_id_list = com.huawei.smarthome.hilinkapi.R.array.child_other_id_list;

        public static final int mbb_child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_list;
        public static final int mbb_child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_id_list;
        public static final int mbb_child_install_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_list;
        public static final int mbb_child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_id_list;
    }

    public static final class anim {
        public static final int anim_marquee_in = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_in;
        public static final int anim_marquee_out = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_out;
        public static final int push_right_in = com.huawei.smarthome.hilinkapi.R.anim.push_right_in;
        public static final int push_right_out = com.huawei.smarthome.hilinkapi.R.anim.push_right_out;
        public static final int shake = com.huawei.smarthome.hilinkapi.R.anim.shake;
        public static final int act_anim_open_enter = com.huawei.smarthome.hilinkapi.R.anim.act_anim_open_enter;
        public static final int act_anim_close_exit = com.huawei.smarthome.hilinkapi.R.anim.act_anim_close_exit;
        public static final int cycle_7 = com.huawei.smarthome.hilinkapi.R.anim.cycle_7;
        public static final int slide_in_from_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_bottom;
        public static final int slide_out_to_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_bottom;
        public static final int upgrade_progress_anim = com.huawei.smarthome.hilinkapi.R.anim.upgrade_progress_anim;

        public static final int identify_tips_fade_in = com.huawei.smarthome.hilinkapi.R.anim.identify_tips_fade_in;

        public static final int list_view_layout_animation = com.huawei.smarthome.hilinkapi.R.anim.list_view_layout_animation;

        public static final int slide_in_from_top = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_top;
        public static final int slide_out_to_top = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_top;

        public static final int tips_show = com.huawei.smarthome.hilinkapi.R.anim.tips_show;
        public static final int tips_hide = com.huawei.smarthome.hilinkapi.R.anim.tips_hide;
        public static final int scanning = com.huawei.smarthome.hilinkapi.R.anim.scanning;
        public static final int scan_hilink_device = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device;
        public static final int scan_hilink_device_small = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device_small;

        public static final int smart_qos_anim_circle  = com.huawei.smarthome.hilinkapi.R.anim.smart_qos_anim_circle;

        public static final int list_view_animation_set = com.huawei.smarthome.hilinkapi.R.anim.list_view_animation_set;

        public static final int zoom_in = com.huawei.smarthome.hilinkapi.R.anim.zoom_in;
        public static final int zoom_out = com.huawei.smarthome.hilinkapi.R.anim.zoom_out;
        public static final int close_exit =  com.huawei.smarthome.hilinkapi.R.anim.close_exit;

        public static final int mbb_anim_progress = com.huawei.smarthome.hilinkapi.R.anim.mbb_anim_progress;

        public static final int bottom_to_top_hide = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_hide;
        public static final int bottom_to_top_show = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_show;

        public static final int bsp_day_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_down;
        public static final int bsp_day_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_up;
        public static final int bsp_month_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_down;
        public static final int bsp_month_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_up;

        public static final int push_left_in = com.huawei.smarthome.hilinkapi.R.anim.push_left_in;
        public static final int push_left_out = com.huawei.smarthome.hilinkapi.R.anim.push_left_out;
    }
}
