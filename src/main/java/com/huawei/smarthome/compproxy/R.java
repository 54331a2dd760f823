package com.huawei.smarthome.compproxy;

/**
 * R
 *
 */
public final class R {
    /**
     * attr
     *
     */
    public static final class attr {
        public static final int hwid_button_theme = 2130969275;

        public static final int hwid_color_policy = 2130969276;

        public static final int hwid_corner_radius = 2130969277;

        private attr() {
        }
    }

    /**
     * color
     *
     */
    public static final class color {
        public static final int emui_color_gray_1 = 2131100360;

        public static final int emui_color_gray_10 = 2131100361;

        public static final int emui_color_gray_7 = 2131100367;

        public static final int hwid_auth_button_color_black = 2131100922;

        public static final int hwid_auth_button_color_blue = 2131100923;

        public static final int hwid_auth_button_color_border = 2131100924;

        public static final int hwid_auth_button_color_gray = 2131100925;

        public static final int hwid_auth_button_color_red = 2131100926;

        public static final int hwid_auth_button_color_text_black = 2131100927;

        public static final int hwid_auth_button_color_text_white = 2131100928;

        public static final int hwid_auth_button_color_white = 2131100929;

        public static final int upsdk_blue_text_007dff = 2131101806;

        public static final int upsdk_category_button_select_pressed = 2131101807;

        public static final int upsdk_white = 2131101808;

        private color() {
        }
    }

    /**
     * dimen
     *
     */
    public static final class dimen {
        public static final int emui_master_body_2 = 2131166080;

        public static final int emui_master_subtitle = 2131166088;

        public static final int margin_l = 2131167234;

        public static final int margin_m = 2131167235;

        public static final int margin_xs = 2131167238;

        private dimen() {
        }
    }

    /**
     * drawable
     *
     */
    public static final class drawable {
        public static final int hwid_auth_button_background = 2131232820;

        public static final int hwid_auth_button_normal = 2131232821;

        public static final int hwid_auth_button_round_black = 2131232822;

        public static final int hwid_auth_button_round_normal = 2131232823;

        public static final int hwid_auth_button_round_white = 2131232824;

        public static final int hwid_auth_button_white = 2131232825;

        public static final int upsdk_btn_emphasis_normal_layer = 2131236544;

        public static final int upsdk_cancel_bg = 2131236545;

        public static final int upsdk_cancel_normal = 2131236546;

        public static final int upsdk_cancel_pressed_bg = 2131236547;

        public static final int upsdk_third_download_bg = 2131236548;

        public static final int upsdk_update_all_button = 2131236549;

        private drawable() {
        }
    }

    /**
     * id
     *
     */
    public static final class id {
        public static final int action = 2131296372;

        public static final int allsize_textview = 2131296693;

        public static final int appsize_textview = 2131296759;

        public static final int cancel_bg = 2131297267;

        public static final int cancel_imageview = 2131297271;

        public static final int content_layout = 2131297912;

        public static final int content_textview = 2131297916;

        public static final int divider = 2131298842;

        public static final int download_info_progress = 2131298888;

        public static final int enable_service_text = 2131298988;

        public static final int hms_message_text = 2131299679;

        public static final int hms_progress_bar = 2131299680;

        public static final int hms_progress_text = 2131299681;

        public static final int hwid_button_theme_full_title = 2131300055;

        public static final int hwid_button_theme_no_title = 2131300056;

        public static final int hwid_color_policy_black = 2131300057;

        public static final int hwid_color_policy_blue = 2131300058;

        public static final int hwid_color_policy_gray = 2131300059;

        public static final int hwid_color_policy_red = 2131300060;

        public static final int hwid_color_policy_white = 2131300061;

        public static final int hwid_color_policy_white_with_border = 2131300062;

        public static final int hwid_corner_radius_large = 2131300063;

        public static final int hwid_corner_radius_medium = 2131300064;

        public static final int hwid_corner_radius_small = 2131300065;

        public static final int name_layout = 2131302069;

        public static final int name_textview = 2131302076;

        public static final int scroll_layout = 2131303642;

        public static final int size_layout = 2131304065;

        public static final int third_app_dl_progress_text = 2131304719;

        public static final int third_app_dl_progressbar = 2131304720;

        public static final int third_app_warn_text = 2131304721;

        public static final int version_layout = 2131305683;

        public static final int version_textview = 2131305685;

        private id() {
        }
    }

    /**
     * layout
     *
     */
    public static final class layout {
        public static final int activity_endisable_service = 2131493028;

        public static final int hms_download_progress = 2131493687;

        public static final int upsdk_app_dl_progress_dialog = 2131494562;

        public static final int upsdk_ota_update_view = 2131494563;

        private layout() {
        }
    }

    /**
     * string
     *
     */
    public static final class string {
        public static final int app_name = 2131823763;

        public static final int hms_abort = 2131825663;

        public static final int hms_abort_message = 2131825664;

        public static final int hms_base_google = 2131825669;

        public static final int hms_base_vmall = 2131825670;

        public static final int hms_bindfaildlg_message = 2131825674;

        public static final int hms_bindfaildlg_title = 2131825675;

        public static final int hms_cancel = 2131825676;

        public static final int hms_check_failure = 2131825677;

        public static final int hms_check_no_update = 2131825678;

        public static final int hms_checking = 2131825679;

        public static final int hms_confirm = 2131825680;

        public static final int hms_download_failure = 2131825684;

        public static final int hms_download_no_space = 2131825685;

        public static final int hms_download_retry = 2131825686;

        public static final int hms_downloading = 2131825687;

        public static final int hms_downloading_loading = 2131825688;

        public static final int hms_downloading_new = 2131825689;

        public static final int hms_gamebox_name = 2131825690;

        public static final int hms_install = 2131825692;

        public static final int hms_install_message = 2131825693;

        public static final int hms_retry = 2131825698;

        public static final int hms_update = 2131825699;

        public static final int hms_update_continue = 2131825700;

        public static final int hms_update_message = 2131825701;

        public static final int hms_update_message_new = 2131825702;

        public static final int hms_update_nettype = 2131825703;

        public static final int hms_update_title = 2131825704;

        public static final int hwid_huawei_login_button_text = 2131826312;

        public static final int upsdk_app_dl_installing = 2131828820;

        public static final int upsdk_app_download_info_new = 2131828821;

        public static final int upsdk_app_size = 2131828822;

        public static final int upsdk_app_version = 2131828823;

        public static final int upsdk_cancel = 2131828824;

        public static final int upsdk_checking_update_prompt = 2131828825;

        public static final int upsdk_choice_update = 2131828826;

        public static final int upsdk_connect_server_fail_prompt_toast = 2131828827;

        public static final int upsdk_detail = 2131828828;

        public static final int upsdk_getting_message_fail_prompt_toast = 2131828829;

        public static final int upsdk_install = 2131828830;

        public static final int upsdk_no_available_network_prompt_toast = 2131828831;

        public static final int upsdk_ota_app_name = 2131828832;

        public static final int upsdk_ota_cancel = 2131828833;

        public static final int upsdk_ota_force_cancel_new = 2131828834;

        public static final int upsdk_ota_notify_updatebtn = 2131828835;

        public static final int upsdk_ota_title = 2131828836;

        public static final int upsdk_storage_utils = 2131828837;

        public static final int upsdk_store_url = 2131828838;

        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131828839;

        public static final int upsdk_third_app_dl_install_failed = 2131828840;

        public static final int upsdk_third_app_dl_sure_cancel_download = 2131828841;

        public static final int upsdk_update_check_no_new_version = 2131828842;

        public static final int upsdk_updating = 2131828843;

        private string() {
        }
    }

    /**
     * style
     *
     */
    public static final class style {
        public static final int upsdkDlDialog = 2131887250;

        private style() {
        }
    }

    /**
     * styleable
     *
     */
    public static final class styleable {
        public static final int[] HuaweiIdAuthButton = { 2130969275, 2130969276, 2130969277 };

        /**
         * hwid_button_theme
         */
        public static final int HuaweiIdAuthButton_hwid_button_theme = 0;

        /**
         * hwid_color_policy
         */
        public static final int HuaweiIdAuthButton_hwid_color_policy = 1;

        /**
         * hwid_corner_radius
         */
        public static final int HuaweiIdAuthButton_hwid_corner_radius = 2;

        private styleable() {
        }
    }
}
