package com.huawei.mw.plugin.skytone;

/**
 * Drawable resource ids, each of which points at the matching drawable in the
 * hilinkapi resource class.
 */
public final class R {
	public static final class drawable {
	
					public static final int btn_01_normal_big=com.huawei.smarthome.hilinkapi.R.drawable.btn_01_normal_big;
					public static final int btn_01_pressed_big=com.huawei.smarthome.hilinkapi.R.drawable.btn_01_pressed_big;

		  
		   
		    public static final int button_bg=com.huawei.smarthome.hilinkapi.R.drawable.button_bg;
		    public static final int btn_default_normal_emui=com.huawei.smarthome.hilinkapi.R.drawable.btn_default_normal_emui;
		    public static final int btn_default_pressed_emui=com.huawei.smarthome.hilinkapi.R.drawable.btn_default_pressed_emui;
		    public static final int btn_default_disabled_emui=com.huawei.smarthome.hilinkapi.R.drawable.btn_default_disabled_emui;
		    
		    
		    public static final int btn_check_box_on_share=com.huawei.smarthome.hilinkapi.R.drawable.btn_check_box_on_share;
		    public static final int btn_checkbox_off_normal_share=com.huawei.smarthome.hilinkapi.R.drawable.btn_checkbox_off_normal_share;
		    public static final int btn_list_right_fold=com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_fold;
		    public static final int btn_list_right_open=com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_open;
	public static final int car_common=com.huawei.smarthome.hilinkapi.R.drawable.car_common;
    public static final int car_tesla=com.huawei.smarthome.hilinkapi.R.drawable.car_tesla;

		public static final int btn_app_bar_help_normal=com.huawei.smarthome.hilinkapi.R.drawable.btn_app_bar_help_normal;
		
		public static final int cfg_icon_account_default=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account_default;
		public static final int cfg_icon_secure_default=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure_default;
		public static final int cfg_icon_wan_defalut=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan_defalut;
		public static final int cfg_icon_wifi_default=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi_default;
		
		
	
		public static final int cfg_icon_account=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account;
		public static final int cfg_icon_secure=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure;
		public static final int cfg_icon_wan=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan;
		public static final int cfg_icon_wifi=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi;
		
		
	
		public static final int cfg_icon_back_up_error=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_error;
		public static final int cfg_icon_back_up_right=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_right;
		public static final int cfg_icon_back_up_status=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status;
		
		public static final int cfg_icon_back_up_status_line=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status_line;
		public static final int cfg_icon_more_setting=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_more_setting;
	
					public static final int btn_toolbar_allcancel_drawable=com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_allcancel_drawable;
					public static final int btn_toolbar_delete_drawable=com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_delete_drawable;
					public static final int btn_toolbar_select_drawable=com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_select_drawable;
					public static final int btn_cancle_drawable =com.huawei.smarthome.hilinkapi.R.drawable.btn_cancle_drawable;
		        	public static final int btn_new = com.huawei.smarthome.hilinkapi.R.drawable.btn_new;
		        	public static final int btn_new2 = com.huawei.smarthome.hilinkapi.R.drawable.btn_new2;
		        	

		        	public static final int btn_subtab_left_blue_selected=com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_blue_selected;
		        	public static final int btn_subtab_right_blue_selected=com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_blue_selected;
		        	public static final int btn_subtab_left_white=com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_white;
		        	public static final int btn_subtab_right_white=com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_white;

		        	
		        	public static final int btn_week_left=com.huawei.smarthome.hilinkapi.R.drawable.btn_week_left;
		        	public static final int btn_week_middle=com.huawei.smarthome.hilinkapi.R.drawable.btn_week_middle;
		        	public static final int btn_week_right=com.huawei.smarthome.hilinkapi.R.drawable.btn_week_right;
		        	
		    
		       public static final int btn_appbar_no_normal=com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_normal;
		       public static final int btn_appbar_deselected_normal=com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_deselected_normal;
		       public static final int btn_appbar_no_press=com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_press;
		       public static final int btn_appbar_no_selected_normal=com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_selected_normal;
		       public static final int btn_appbar_save_press=com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_save_press;
		       public static final int btn_appbar_selected_normal=com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_selected_normal;
		        
		       public static final int btn_reminder=com.huawei.smarthome.hilinkapi.R.drawable.btn_reminder;
		       
		       public static final int child_safe_custom_control_10=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_10;
		       public static final int child_safe_custom_control_11=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_11;
		       public static final int child_safe_custom_control_12=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_12;
		       public static final int child_safe_custom_control_13=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_13;
		       public static final int child_safe_custom_control_14=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_14;
		       public static final int child_safe_custom_control_15=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_15;
		       public static final int child_safe_custom_control_16=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_16;
		       public static final int child_safe_custom_control_17=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_17;
		       public static final int child_safe_custom_control_18=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_18;
		       public static final int child_safe_custom_control_19=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_19;
		       public static final int child_safe_custom_control_1=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_1;
		       public static final int child_safe_custom_control_20=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_20;
		       public static final int child_safe_custom_control_21=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_21;
		       public static final int child_safe_custom_control_22=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_22;
		       public static final int child_safe_custom_control_23=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_23;
		       public static final int child_safe_custom_control_24=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_24;
		       public static final int child_safe_custom_control_25=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_25;
		       public static final int child_safe_custom_control_26=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_26;
		       public static final int child_safe_custom_control_27=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_27;
		       public static final int child_safe_custom_control_28=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_28;
		       public static final int child_safe_custom_control_29=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_29;
		       public static final int child_safe_custom_control_2=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_2;
		       public static final int child_safe_custom_control_30=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_30;
		       public static final int child_safe_custom_control_3=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_3;
		       public static final int child_safe_custom_control_4=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_4;
		       public static final int child_safe_custom_control_5=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_5;
		       public static final int child_safe_custom_control_6=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_6;
		       public static final int child_safe_custom_control_7=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_7;
		       public static final int child_safe_custom_control_8=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_8;
		       public static final int child_safe_custom_control_9=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_9;
		       public static final int child_safe_custom_control_0=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_0;
		    
		       public static final int cancle_btn=com.huawei.smarthome.hilinkapi.R.drawable.cancle_btn;
		       public static final int cancel_btn=com.huawei.smarthome.hilinkapi.R.drawable.cancel_btn;
		       public static final int chatou=com.huawei.smarthome.hilinkapi.R.drawable.chatou;
		       public static final int check_box_off=com.huawei.smarthome.hilinkapi.R.drawable.check_box_off;
		       public static final int check_box_on=com.huawei.smarthome.hilinkapi.R.drawable.check_box_on;
		       public static final int check_box_off_disable=com.huawei.smarthome.hilinkapi.R.drawable.check_box_off_disable;
		       public static final int check_box_on_disable=com.huawei.smarthome.hilinkapi.R.drawable.check_box_on_disable;
		       public static final int child_network_connect_0=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_0;
		       public static final int child_network_connect_10=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_10;
		       public static final int child_network_connect_11=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_11;
		       public static final int child_network_connect_12=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_12;
		       public static final int child_network_connect_13=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_13;
		       public static final int child_network_connect_14=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_14;
		       public static final int child_network_connect_15=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_15;
		       public static final int child_network_connect_16=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_16;
		       public static final int child_network_connect_17=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_17;
		       public static final int child_network_connect_1=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_1;
		       public static final int child_network_connect_18=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_18;
		       public static final int child_network_connect_19=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_19;
		       public static final int child_network_connect_20=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_20;
		       public static final int child_network_connect_21=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_21;
		       public static final int child_network_connect_22=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_22;
		       public static final int child_network_connect_23=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_23;
		       public static final int child_network_connect_24=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_24;
		       public static final int child_network_connect_25=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_25;
		       public static final int child_network_connect_26=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_26;
		       public static final int child_network_connect_27=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_27;
		       public static final int child_network_connect_28=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_28;
		       public static final int child_network_connect_2=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_2;
		       public static final int child_network_connect_3=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_3;
		       public static final int child_network_connect_4=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_4;
		       public static final int child_network_connect_5=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_5;
		       public static final int child_network_connect_6=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_6;
		       public static final int child_network_connect_7=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_7;
		       public static final int child_network_connect_8=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_8;
		       public static final int child_network_connect_9=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_9;
		       
		       public static final int child_safe_limit_control_0=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_0;
		       public static final int child_safe_limit_control_10=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_10;
		       public static final int child_safe_limit_control_11=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_11;
		       public static final int child_safe_limit_control_12=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_12;
		       public static final int child_safe_limit_control_13=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_13;
		       public static final int child_safe_limit_control_14=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_14;
		       public static final int child_safe_limit_control_15=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_15;
		       public static final int child_safe_limit_control_16=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_16;
		       public static final int child_safe_limit_control_17=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_17;
		       public static final int child_safe_limit_control_18=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_18;
		       public static final int child_safe_limit_control_19=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_19;
		       public static final int child_safe_limit_control_1=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_1;
		       
		       public static final int checkbox_default_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_default_style;
		       public static final int checkbox_double_net_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_double_net_style;
		       public static final int checkbox_null_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_null_style;
		       public static final int checkbox_download = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_download;
		       public static final int checkbox_share = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_share;
		    	public static final int checkbox_home_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_home_style;
		       public static final int checkbox_gray_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_gray_style;
		      
		       
		        

		       public static final int brand_online_phone_honor=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_honor;
		       public static final int brand_online_phone_letv=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_letv;
		       public static final int brand_online_phone_moto=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_moto;
		       public static final int brand_online_phone_nubia=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_nubia;
		       public static final int brand_online_phone_oppo=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_oppo;
		       public static final int brand_online_phone_samsung=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_samsung;
		       public static final int brand_online_phone_sony=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_sony;
		       public static final int brand_online_phone_zte=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_zte;
		       public static final int brand_online_phone_vivo=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_vivo;
		       public static final int brand_online_phone_meizu=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_meizu;
		       public static final int brand_online_phone_lenovo=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_lenovo;
		       public static final int brand_online_phone_coolpad=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_coolpad;
		       public static final int brand_online_phone_tcl=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tcl;
		       public static final int brand_online_phone_lg=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_lg;
		       public static final int brand_online_phone_blackberry=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_blackberry;
		       public static final int brand_online_phone_asus=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_asus;
		       public static final int brand_online_phone_amazon=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_amazon;
		       public static final int brand_online_phone_360=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_360;
		       public static final int brand_online_phone_google=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_google;
		       public static final int brand_online_phone_nokia=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_nokia;
		       public static final int brand_online_phone_miui=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_miui;
		       public static final int brand_online_phone_apple=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_apple;
		       public static final int brand_online_phone_microsoft=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_microsoft;
		       public static final int brand_online_phone_htc=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_htc;
		       public static final int brand_online_phone_ericsson=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_ericsson;
		       public static final int brand_online_phone_hisense=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_hisense;
		       public static final int brand_online_phone_gee=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_gee;
		       public static final int brand_online_phone_dlink=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_dlink;
		       public static final int brand_online_phone_netgear=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_netgear;
		       public static final int brand_online_phone_tenda=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tenda;
		       public static final int brand_online_phone_netcore=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_netcore;
		       public static final int brand_online_phone_tplink=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tplink;
		       public static final int  brand_online_phone_skyworth=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_skyworth;
		       public static final int brand_online_phone_mercury=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_mercury;
		       public static final int brand_online_phone_huawei=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_huawei;
		       public static final int brand_online_device_zte=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_zte;
		    
		       public static final int brand_online_device_tplink=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tplink;
		       public static final int brand_online_device_tcl=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tcl;
		       public static final int brand_online_device_sony=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_sony;
		       public static final int brand_online_device_samsung=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_samsung;
		       public static final int brand_online_device_oppo=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_oppo;
		       public static final int brand_online_device_nubia=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_nubia;
		       public static final int brand_online_device_nokia=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_nokia;
		       public static final int brand_online_device_netgear=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_netgear;
		       public static final int brand_online_device_netcore=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_netcore;
		       public static final int brand_online_device_moto=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_moto;
		       public static final int brand_online_device_vivo=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_vivo;
		       public static final int brand_online_device_tenda=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tenda;

	}

  
}
