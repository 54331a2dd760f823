package com.huawei.mw.plugin.share;

public final class R
{
    public static final class anim
    {
        public static final int act_anim_close_exit = com.huawei.smarthome.hilinkapi.R.anim.act_anim_close_exit;
        
        public static final int act_anim_open_enter = com.huawei.smarthome.hilinkapi.R.anim.act_anim_open_enter;
        
        public static final int anim_marquee_in = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_in;
        
        public static final int anim_marquee_out = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_out;
        
        public static final int bottom_to_top_hide = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_hide;
        
        public static final int bottom_to_top_show = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_show;
        
        public static final int bsp_day_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_down;
        
        public static final int bsp_day_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_up;
        
        public static final int bsp_month_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_down;
        
        public static final int bsp_month_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_up;
        
        public static final int close_exit = com.huawei.smarthome.hilinkapi.R.anim.close_exit;
        
        public static final int cycle_7 = com.huawei.smarthome.hilinkapi.R.anim.cycle_7;
        
        public static final int identify_tips_fade_in = com.huawei.smarthome.hilinkapi.R.anim.identify_tips_fade_in;
        
        public static final int list_view_animation_set = com.huawei.smarthome.hilinkapi.R.anim.list_view_animation_set;
        
        public static final int list_view_layout_animation = com.huawei.smarthome.hilinkapi.R.anim.list_view_layout_animation;
        
        public static final int mbb_anim_progress = com.huawei.smarthome.hilinkapi.R.anim.mbb_anim_progress;
        
        public static final int push_left_in = com.huawei.smarthome.hilinkapi.R.anim.push_left_in;
        
        public static final int push_left_out = com.huawei.smarthome.hilinkapi.R.anim.push_left_out;
        
        public static final int push_right_in = com.huawei.smarthome.hilinkapi.R.anim.push_right_in;
        
        public static final int push_right_out = com.huawei.smarthome.hilinkapi.R.anim.push_right_out;
        
        public static final int scan_hilink_device = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device;
        
        public static final int scan_hilink_device_small = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device_small;
        
        public static final int scanning = com.huawei.smarthome.hilinkapi.R.anim.scanning;
        
        public static final int shake = com.huawei.smarthome.hilinkapi.R.anim.shake;
        
        public static final int slide_in_from_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_bottom;
        
        public static final int slide_in_from_top = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_top;
        
        public static final int slide_out_to_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_bottom;
        
        public static final int slide_out_to_top = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_top;
        
        public static final int smart_qos_anim_circle = com.huawei.smarthome.hilinkapi.R.anim.smart_qos_anim_circle;
        
        public static final int tips_hide = com.huawei.smarthome.hilinkapi.R.anim.tips_hide;
        
        public static final int tips_show = com.huawei.smarthome.hilinkapi.R.anim.tips_show;
        
        public static final int upgrade_progress_anim = com.huawei.smarthome.hilinkapi.R.anim.upgrade_progress_anim;
        
        public static final int zoom_in = com.huawei.smarthome.hilinkapi.R.anim.zoom_in;
        
        public static final int zoom_out = com.huawei.smarthome.hilinkapi.R.anim.zoom_out;
    }
    
    public static final class attr
    {
        public static final int viewAbove = com.huawei.smarthome.hilinkapi.R.attr.viewAbove;
        
        public static final int viewBehind = com.huawei.smarthome.hilinkapi.R.attr.viewBehind;
        
        public static final int wave_color = com.huawei.smarthome.hilinkapi.R.attr.wave_color;
        
        public static final int wave_coreImageRadius = com.huawei.smarthome.hilinkapi.R.attr.wave_coreImageRadius;
        
        public static final int wave_width = com.huawei.smarthome.hilinkapi.R.attr.wave_width;
        
        public static final int zoomView = com.huawei.smarthome.hilinkapi.R.attr.zoomView;
    }
    
    public static final class array
    {
        public static final int IDS_mbb_file_transfer_answer0_content_list = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_content_list;
        
        public static final int IDS_mbb_file_transfer_answer0_titles = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_titles;
        
        public static final int IDS_mbb_file_transfer_answers = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answers;
        
        public static final int IDS_mbb_file_transfer_first_answer_item_count = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_first_answer_item_count;
        
        public static final int IDS_mbb_file_transfer_questions = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_questions;
        
        public static final int child_game_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_id_list;
        
        public static final int child_game_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_list;
        
        public static final int child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_id_list;
        
        public static final int child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_list;
        
        public static final int child_game_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_id_list;
        
        public static final int child_game_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_list;
        
        public static final int child_game_wangyi_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_id_list;
        
        public static final int child_game_wangyi_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_list;
        
        public static final int child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.child_install_id_list;
        
        public static final int child_install_list = com.huawei.smarthome.hilinkapi.R.array.child_install_list;
        
        public static final int child_news_id_list = com.huawei.smarthome.hilinkapi.R.array.child_news_id_list;
        
        public static final int child_news_list = com.huawei.smarthome.hilinkapi.R.array.child_news_list;
        
        public static final int child_other_id_list = com.huawei.smarthome.hilinkapi.R.array.child_other_id_list;
        
        public static final int child_other_list = com.huawei.smarthome.hilinkapi.R.array.child_other_list;
        
        public static final int child_pay_id_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_id_list;
        
        public static final int child_pay_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_list;
        
        public static final int child_shopping_id_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_id_list;
        
        public static final int child_shopping_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_list;
        
        public static final int child_social_id_list = com.huawei.smarthome.hilinkapi.R.array.child_social_id_list;
        
        public static final int child_social_list = com.huawei.smarthome.hilinkapi.R.array.child_social_list;
        
        public static final int child_study_id_list = com.huawei.smarthome.hilinkapi.R.array.child_study_id_list;
        
        public static final int child_study_list = com.huawei.smarthome.hilinkapi.R.array.child_study_list;
        
        public static final int child_video_baidu_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_id_list;
        
        public static final int child_video_baidu_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_list;
        
        public static final int child_video_byte_dance_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_id_list;
        
        public static final int child_video_byte_dance_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_list;
        
        public static final int child_video_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_id_list;
        
        public static final int child_video_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_list;
        
        public static final int child_video_only_discern_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_id_list;
        
        public static final int child_video_only_discern_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_list;
        
        public static final int child_video_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_id_list;
        
        public static final int child_video_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_list;
        
        public static final int child_video_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_id_list;
        
        public static final int child_video_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_list;
        
        public static final int clockadd_hour_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_hour_array;
        
        public static final int clockadd_mins_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_mins_array;
        
        public static final int device_brands_interface = com.huawei.smarthome.hilinkapi.R.array.device_brands_interface;
        
        public static final int device_change_info_manu = com.huawei.smarthome.hilinkapi.R.array.device_change_info_manu;
        
        public static final int device_change_info_tyep = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep;
        
        public static final int device_change_info_tyep_en = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep_en;
        
        public static final int device_identify_brands_all = com.huawei.smarthome.hilinkapi.R.array.device_identify_brands_all;
        
        public static final int device_identify_type = com.huawei.smarthome.hilinkapi.R.array.device_identify_type;
        
        public static final int device_type_interface = com.huawei.smarthome.hilinkapi.R.array.device_type_interface;
        
        public static final int dst_24hours_array = com.huawei.smarthome.hilinkapi.R.array.dst_24hours_array;
        
        public static final int dst_5weeks_array = com.huawei.smarthome.hilinkapi.R.array.dst_5weeks_array;
        
        public static final int dst_7days_array = com.huawei.smarthome.hilinkapi.R.array.dst_7days_array;
        
        public static final int dst_months = com.huawei.smarthome.hilinkapi.R.array.dst_months;
        
        public static final int dst_offset_hour_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_hour_array;
        
        public static final int dst_offset_min_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_min_array;
        
        public static final int dst_time_zone_array = com.huawei.smarthome.hilinkapi.R.array.dst_time_zone_array;
        
        public static final int fileEndingAudio = com.huawei.smarthome.hilinkapi.R.array.fileEndingAudio;
        
        public static final int fileEndingExcel = com.huawei.smarthome.hilinkapi.R.array.fileEndingExcel;
        
        public static final int fileEndingImage = com.huawei.smarthome.hilinkapi.R.array.fileEndingImage;
        
        public static final int fileEndingPPT = com.huawei.smarthome.hilinkapi.R.array.fileEndingPPT;
        
        public static final int fileEndingPackage = com.huawei.smarthome.hilinkapi.R.array.fileEndingPackage;
        
        public static final int fileEndingPdf = com.huawei.smarthome.hilinkapi.R.array.fileEndingPdf;
        
        public static final int fileEndingText = com.huawei.smarthome.hilinkapi.R.array.fileEndingText;
        
        public static final int fileEndingVideo = com.huawei.smarthome.hilinkapi.R.array.fileEndingVideo;
        
        public static final int fileEndingWebText = com.huawei.smarthome.hilinkapi.R.array.fileEndingWebText;
        
        public static final int fileEndingWord = com.huawei.smarthome.hilinkapi.R.array.fileEndingWord;
        
        public static final int hilink_device_room_array = com.huawei.smarthome.hilinkapi.R.array.hilink_device_room_array;
        
        public static final int introduce_page_description_1 = com.huawei.smarthome.hilinkapi.R.array.introduce_page_description_1;
        
        public static final int main_game_list = com.huawei.smarthome.hilinkapi.R.array.main_game_list;
        
        public static final int mbb_child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_id_list;
        
        public static final int mbb_child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_list;
        
        public static final int mbb_child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_id_list;
        
        public static final int mbb_child_install_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_list;
        
        public static final int net_modes = com.huawei.smarthome.hilinkapi.R.array.net_modes;
        
        public static final int net_works = com.huawei.smarthome.hilinkapi.R.array.net_works;
        
        public static final int network_ipv4_ipv6 = com.huawei.smarthome.hilinkapi.R.array.network_ipv4_ipv6;
        
        public static final int online_course_id_list = com.huawei.smarthome.hilinkapi.R.array.online_course_id_list;
        
        public static final int online_course_list = com.huawei.smarthome.hilinkapi.R.array.online_course_list;
        
        public static final int online_course_provider_list = com.huawei.smarthome.hilinkapi.R.array.online_course_provider_list;
        
        public static final int online_course_real_provider_name_list = com.huawei.smarthome.hilinkapi.R.array.online_course_real_provider_name_list;
        
        public static final int other_game_list = com.huawei.smarthome.hilinkapi.R.array.other_game_list;
        
        public static final int smart_qos_live_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_id_list;
        
        public static final int smart_qos_live_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_name_list;
        
        public static final int smart_qos_news_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_id_list;
        
        public static final int smart_qos_news_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_name_list;
        
        public static final int smart_qos_shopping_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_id_list;
        
        public static final int smart_qos_shopping_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_name_list;
        
        public static final int smart_qos_social_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_id_list;
        
        public static final int smart_qos_social_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_name_list;
        
        public static final int smart_qos_video_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_id_list;
        
        public static final int smart_qos_video_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_name_list;
        
        public static final int smart_qos_work_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_id_list;
        
        public static final int smart_qos_work_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_name_list;
        
        public static final int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;
        
        public static final int wifiuser_device_type_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;
        
        public static final int wifiuser_name_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;
    }
}
