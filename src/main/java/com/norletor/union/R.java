package com.norletor.union;

public final class R {
    public static final class attr {

    }

    public static final class drawable {
        public static final int bg_loading_view = 0x7f020001;
        public static final int fnsdk_pop_loading_circle = 0x7f020002;
        public static final int fnsdk_pop_loading_text = 0x7f020003;
        public static final int fnsdk_pop_webview_btn_back = 0x7f020004;
        public static final int fnsdk_pop_webview_btn_back_red = 0x7f020005;
        public static final int fnsdk_pop_webview_btn_back_selector = 0x7f020006;
        public static final int fnsdk_pop_webview_btn_back_white = 0x7f020007;
        public static final int fnsdk_pop_webview_btn_close_red = 0x7f020008;
        public static final int fnsdk_pop_webview_btn_close_selector = 0x7f020009;
        public static final int fnsdk_pop_webview_btn_close_white = 0x7f02000a;
        public static final int fnsdk_pop_webview_btn_forward = 0x7f02000b;
        public static final int fnsdk_pop_webview_btn_forward_red = 0x7f02000c;
        public static final int fnsdk_pop_webview_btn_forward_selector = 0x7f02000d;
        public static final int fnsdk_pop_webview_btn_forward_white = 0x7f02000e;
        public static final int fnsdk_pop_webview_btn_refresh = 0x7f02000f;
        public static final int fnsdk_pop_webview_btn_refresh_red = 0x7f020010;
        public static final int fnsdk_pop_webview_btn_refresh_selector = 0x7f020011;
        public static final int fnsdk_pop_webview_btn_refresh_white = 0x7f020012;
        public static final int fnsdk_pop_webview_progressbar = 0x7f020013;
        public static final int sdk_init_loading = 0x7f020014;
        public static final int unity_static_splash = 0x7f020000;
    }

    public static final class id {
        public static final int btn_yyb_free_pwd_login = 0x7f040026;
        public static final int btn_yyb_login_with_qq = 0x7f040023;
        public static final int btn_yyb_login_with_weixin = 0x7f040024;
        public static final int btn_yyb_query_myInfo = 0x7f040025;
        public static final int btn_yyb_show_notice = 0x7f040022;
        public static final int checkbox_foucs_use_normal_update = 0x7f040014;
        public static final int checkbox_use_newupdate = 0x7f040013;
        public static final int fn_btn_360_antiaddiction = 0x7f04001c;
        public static final int fn_btn_360_realname = 0x7f04001b;
        public static final int fn_btn_360_share = 0x7f04001d;
        public static final int fn_btn_add_param = 0x7f040072;
        public static final int fn_btn_bbs = 0x7f040009;
        public static final int fn_btn_bdgame_queryLoginUserAuthenticateState = 0x7f040034;
        public static final int fn_btn_changwan_nearbyUser = 0x7f040033;
        public static final int fn_btn_clear = 0x7f040074;
        public static final int fn_btn_djcheck = 0x7f040055;
        public static final int fn_btn_djcheckloop = 0x7f040056;
        public static final int fn_btn_djconfig = 0x7f040052;
        public static final int fn_btn_djconfirm = 0x7f040058;
        public static final int fn_btn_djgetorder = 0x7f040059;
        public static final int fn_btn_djpay = 0x7f040053;
        public static final int fn_btn_djsetlistener = 0x7f040051;
        public static final int fn_btn_exit = 0x7f040011;
        public static final int fn_btn_game_center = 0x7f040008;
        public static final int fn_btn_gfan_loginGuest = 0x7f040028;
        public static final int fn_btn_gfan_modifyUser = 0x7f040027;
        public static final int fn_btn_hide_float = 0x7f04000b;
        public static final int fn_btn_invoke = 0x7f040070;
        public static final int fn_btn_log_create_role = 0x7f040037;
        public static final int fn_btn_log_custom_event = 0x7f04003a;
        public static final int fn_btn_log_enter_game = 0x7f040039;
        public static final int fn_btn_log_finish_login = 0x7f040035;
        public static final int fn_btn_log_role_level = 0x7f040038;
        public static final int fn_btn_log_select_server = 0x7f040036;
        public static final int fn_btn_log_test = 0x7f04000e;
        public static final int fn_btn_login = 0x7f040003;
        public static final int fn_btn_login_tencent = 0x7f04006c;
        public static final int fn_btn_login_wechat = 0x7f04006a;
        public static final int fn_btn_login_weibo = 0x7f04006e;
        public static final int fn_btn_logout = 0x7f04000c;
        public static final int fn_btn_logout_tencent = 0x7f04006d;
        public static final int fn_btn_logout_wechat = 0x7f04006b;
        public static final int fn_btn_logout_weibo = 0x7f04006f;
        public static final int fn_btn_momo_feed = 0x7f040032;
        public static final int fn_btn_momo_feedshare = 0x7f04002d;
        public static final int fn_btn_momo_friend_list = 0x7f040029;
        public static final int fn_btn_momo_friendshare = 0x7f04002e;
        public static final int fn_btn_momo_hide_user_center_logo = 0x7f040030;
        public static final int fn_btn_momo_share = 0x7f04002c;
        public static final int fn_btn_momo_show_user_center = 0x7f040031;
        public static final int fn_btn_momo_show_user_center_logo = 0x7f04002f;
        public static final int fn_btn_momo_userInfo_other = 0x7f04002b;
        public static final int fn_btn_momo_userInfo_personal = 0x7f04002a;
        public static final int fn_btn_pay = 0x7f040004;
        public static final int fn_btn_share = 0x7f040015;
        public static final int fn_btn_share_image_path = 0x7f040068;
        public static final int fn_btn_share_image_path_with_text = 0x7f040069;
        public static final int fn_btn_share_image_url = 0x7f040067;
        public static final int fn_btn_share_link = 0x7f040066;
        public static final int fn_btn_share_text = 0x7f040065;
        public static final int fn_btn_showInsert = 0x7f040018;
        public static final int fn_btn_showMedia = 0x7f040019;
        public static final int fn_btn_show_float = 0x7f04000a;
        public static final int fn_btn_special = 0x7f040017;
        public static final int fn_btn_switch = 0x7f04000d;
        public static final int fn_btn_tengxun_wxlogin = 0x7f04001f;
        public static final int fn_btn_test_djpay = 0x7f040016;
        public static final int fn_btn_uc_show_vip = 0x7f04001e;
        public static final int fn_btn_update = 0x7f040012;
        public static final int fn_btn_user_center = 0x7f040007;
        public static final int fn_btn_yyb_share = 0x7f040020;
        public static final int fn_btn_yyb_share_with_photo = 0x7f040021;
        public static final int fn_cb_openPayconfig = 0x7f040005;
        public static final int fn_cb_open_log_config = 0x7f04000f;
        public static final int fn_content_layout = 0x7f040002;
        public static final int fn_div_line_title = 0x7f040075;
        public static final int fn_edit_coinName = 0x7f04004a;
        public static final int fn_edit_ext = 0x7f040046;
        public static final int fn_edit_money = 0x7f040044;
        public static final int fn_edit_productCount = 0x7f04004c;
        public static final int fn_edit_productDesc = 0x7f040049;
        public static final int fn_edit_productId = 0x7f040047;
        public static final int fn_edit_productName = 0x7f040048;
        public static final int fn_edit_rate = 0x7f04004b;
        public static final int fn_edit_roleId = 0x7f04004e;
        public static final int fn_edit_roleLevel = 0x7f04004f;
        public static final int fn_edit_roleName = 0x7f04004d;
        public static final int fn_edit_serverId = 0x7f040045;
        public static final int fn_edt_event = 0x7f040041;
        public static final int fn_edt_event_name = 0x7f040042;
        public static final int fn_edt_event_value = 0x7f040043;
        public static final int fn_edt_func = 0x7f040071;
        public static final int fn_edt_role_id = 0x7f04003e;
        public static final int fn_edt_role_level = 0x7f040040;
        public static final int fn_edt_role_name = 0x7f04003f;
        public static final int fn_edt_server_id = 0x7f04003b;
        public static final int fn_edt_server_name = 0x7f04003c;
        public static final int fn_edt_user_name = 0x7f04003d;
        public static final int fn_et_check_time = 0x7f040057;
        public static final int fn_et_order = 0x7f04005b;
        public static final int fn_et_pay_price = 0x7f040054;
        public static final int fn_et_status = 0x7f04005a;
        public static final int fn_layout_all = 0x7f040076;
        public static final int fn_layout_custom = 0x7f040077;
        public static final int fn_layout_trace = 0x7f040078;
        public static final int fn_line_for_horizontal = 0x7f040079;
        public static final int fn_line_for_vertical = 0x7f04007a;
        public static final int fn_list = 0x7f04007b;
        public static final int fn_log_view = 0x7f040010;
        public static final int fn_panel_layout = 0x7f04007c;
        public static final int fn_panel_layout_content = 0x7f04007d;
        public static final int fn_panel_layout_title = 0x7f04007e;
        public static final int fn_panel_layout_title_extra = 0x7f04007f;
        public static final int fn_panel_layout_title_tab = 0x7f040080;
        public static final int fn_panel_tab_btn = 0x7f040081;
        public static final int fn_panel_tab_btn_bg = 0x7f040082;
        public static final int fn_payView = 0x7f040006;
        public static final int fn_share_btn_image_path = 0x7f040062;
        public static final int fn_share_btn_thumb_path = 0x7f040064;
        public static final int fn_share_edt_desc = 0x7f04005e;
        public static final int fn_share_edt_image_path = 0x7f040061;
        public static final int fn_share_edt_image_url = 0x7f040060;
        public static final int fn_share_edt_link = 0x7f04005f;
        public static final int fn_share_edt_thumb_path = 0x7f040063;
        public static final int fn_share_edt_title = 0x7f04005d;
        public static final int fn_sp_order_selector = 0x7f04005c;
        public static final int fn_test_special_api_frame = 0x7f040073;
        public static final int fn_title = 0x7f040083;
        public static final int fn_trace_tv_expand = 0x7f040084;
        public static final int fn_trace_tv_msg = 0x7f040085;
        public static final int fn_tv_msg = 0x7f040050;
        public static final int fn_tv_msg_bottom = 0x7f04001a;
        public static final int fn_webview_btn_back = 0x7f04008e;
        public static final int fn_webview_btn_close = 0x7f040091;
        public static final int fn_webview_btn_forward = 0x7f04008f;
        public static final int fn_webview_btn_refresh = 0x7f040090;
        public static final int fnsdk_pop_webview = 0x7f04008b;
        public static final int fnsdk_progressbar = 0x7f04008c;
        public static final int fnsdk_webview_frame = 0x7f040089;
        public static final int fnsdk_webview_helper = 0x7f04008a;
        public static final int iv_icon = 0x7f040086;
        public static final int ll_content = 0x7f040087;
        public static final int root = 0x7f040001;
        public static final int tv_text = 0x7f040088;
        public static final int unitySurfaceView = 0x7f040000;
        public static final int video_fullView = 0x7f04008d;
    }

    public static final class layout {
        public static final int activity_fnsdk_crashcatch2 = 0x7f070000;
        public static final int activity_policy = 0x7f070001;
        public static final int fnsdk_demo_activity_main_v2 = 0x7f070002;
        public static final int fnsdk_demo_div_line = 0x7f070003;
        public static final int fnsdk_demo_panel_view = 0x7f070004;
        public static final int fnsdk_demo_panel_view_tab_btn = 0x7f070005;
        public static final int fnsdk_demo_trace_list_item = 0x7f070006;
        public static final int fnsdk_pop_webview_dialog = 0x7f070007;
        public static final int fnsdk_pop_webview_helper_include = 0x7f070008;
        public static final int loading_view = 0x7f070009;
    }

    public static final class mipmap {
        public static final int app_icon = 0x7f030000;
    }

    public static final class string {
        public static final int app_name = 0x7f050000;
        public static final int fn_android_id_as_did = 0x7f050008;
        public static final int fn_ap = 0x7f050002;
        public static final int fn_get_ap_list = 0x7f050009;
        public static final int fn_need_req_permission_for_init = 0x7f05000a;
        public static final int fn_plugin_tool_list = 0x7f050003;
        public static final int fnlog1_disable = 0x7f05000b;
        public static final int fnlog2_enable = 0x7f05000c;
        public static final int fnsdk_demo_app_name = 0x7f050004;
        public static final int game_view_content_description = 0x7f050001;
        public static final int hours_ago = 0x7f050005;
        public static final int init_httpdns_after_hegui = 0x7f05000d;
        public static final int just_now = 0x7f050006;
        public static final int minutes_ago = 0x7f050007;
        public static final int push_package_name = 0x7f05000e;
    }

    public static final class style {
        public static final int BaseUnityTheme = 0x7f060001;
        public static final int UnityThemeSelector = 0x7f060000;
        public static final int UnityThemeSelector_Translucent = 0x7f060002;
    }

    public static final class xml {
        public static final int adp_file_path = 0x7f080000;
        public static final int fn_file_paths = 0x7f080001;
        public static final int network_security_config = 0x7f080002;
        public static final int sdk_file_paths = 0x7f080003;
    }
}
