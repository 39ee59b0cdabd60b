package com.jalvilio.union.aligames;

public final class R {
    public static final class attr {
    }

    public static final class drawable {
        public static final int bg_loading_view = 2130837505;
        public static final int fnsdk_pop_loading_circle = 2130837506;
        public static final int fnsdk_pop_loading_text = 2130837507;
        public static final int fnsdk_pop_webview_btn_back = 2130837508;
        public static final int fnsdk_pop_webview_btn_back_red = 2130837509;
        public static final int fnsdk_pop_webview_btn_back_selector = 2130837510;
        public static final int fnsdk_pop_webview_btn_back_white = 2130837511;
        public static final int fnsdk_pop_webview_btn_close_red = 2130837512;
        public static final int fnsdk_pop_webview_btn_close_selector = 2130837513;
        public static final int fnsdk_pop_webview_btn_close_white = 2130837514;
        public static final int fnsdk_pop_webview_btn_forward = 2130837515;
        public static final int fnsdk_pop_webview_btn_forward_red = 2130837516;
        public static final int fnsdk_pop_webview_btn_forward_selector = 2130837517;
        public static final int fnsdk_pop_webview_btn_forward_white = 2130837518;
        public static final int fnsdk_pop_webview_btn_refresh = 2130837519;
        public static final int fnsdk_pop_webview_btn_refresh_red = 2130837520;
        public static final int fnsdk_pop_webview_btn_refresh_selector = 2130837521;
        public static final int fnsdk_pop_webview_btn_refresh_white = 2130837522;
        public static final int fnsdk_pop_webview_progressbar = 2130837523;
        public static final int sdk_init_loading = 2130837524;
        public static final int unity_static_splash = 2130837504;
    }

    public static final class id {
        public static final int btn_yyb_free_pwd_login = 2130968614;
        public static final int btn_yyb_login_with_qq = 2130968611;
        public static final int btn_yyb_login_with_weixin = 2130968612;
        public static final int btn_yyb_query_myInfo = 2130968613;
        public static final int btn_yyb_show_notice = 2130968610;
        public static final int checkbox_foucs_use_normal_update = 2130968596;
        public static final int checkbox_use_newupdate = 2130968595;
        public static final int fn_btn_360_antiaddiction = 2130968604;
        public static final int fn_btn_360_realname = 2130968603;
        public static final int fn_btn_360_share = 2130968605;
        public static final int fn_btn_add_param = 2130968690;
        public static final int fn_btn_bbs = 2130968585;
        public static final int fn_btn_bdgame_queryLoginUserAuthenticateState = 2130968628;
        public static final int fn_btn_changwan_nearbyUser = 2130968627;
        public static final int fn_btn_clear = 2130968692;
        public static final int fn_btn_djcheck = 2130968661;
        public static final int fn_btn_djcheckloop = 2130968662;
        public static final int fn_btn_djconfig = 2130968658;
        public static final int fn_btn_djconfirm = 2130968664;
        public static final int fn_btn_djgetorder = 2130968665;
        public static final int fn_btn_djpay = 2130968659;
        public static final int fn_btn_djsetlistener = 2130968657;
        public static final int fn_btn_exit = 2130968593;
        public static final int fn_btn_game_center = 2130968584;
        public static final int fn_btn_gfan_loginGuest = 2130968616;
        public static final int fn_btn_gfan_modifyUser = 2130968615;
        public static final int fn_btn_hide_float = 2130968587;
        public static final int fn_btn_invoke = 2130968688;
        public static final int fn_btn_log_create_role = 2130968631;
        public static final int fn_btn_log_custom_event = 2130968634;
        public static final int fn_btn_log_enter_game = 2130968633;
        public static final int fn_btn_log_finish_login = 2130968629;
        public static final int fn_btn_log_role_level = 2130968632;
        public static final int fn_btn_log_select_server = 2130968630;
        public static final int fn_btn_log_test = 2130968590;
        public static final int fn_btn_login = 2130968579;
        public static final int fn_btn_login_tencent = 2130968684;
        public static final int fn_btn_login_wechat = 2130968682;
        public static final int fn_btn_login_weibo = 2130968686;
        public static final int fn_btn_logout = 2130968588;
        public static final int fn_btn_logout_tencent = 2130968685;
        public static final int fn_btn_logout_wechat = 2130968683;
        public static final int fn_btn_logout_weibo = 2130968687;
        public static final int fn_btn_momo_feed = 2130968626;
        public static final int fn_btn_momo_feedshare = 2130968621;
        public static final int fn_btn_momo_friend_list = 2130968617;
        public static final int fn_btn_momo_friendshare = 2130968622;
        public static final int fn_btn_momo_hide_user_center_logo = 2130968624;
        public static final int fn_btn_momo_share = 2130968620;
        public static final int fn_btn_momo_show_user_center = 2130968625;
        public static final int fn_btn_momo_show_user_center_logo = 2130968623;
        public static final int fn_btn_momo_userInfo_other = 2130968619;
        public static final int fn_btn_momo_userInfo_personal = 2130968618;
        public static final int fn_btn_pay = 2130968580;
        public static final int fn_btn_share = 2130968597;
        public static final int fn_btn_share_image_path = 2130968680;
        public static final int fn_btn_share_image_path_with_text = 2130968681;
        public static final int fn_btn_share_image_url = 2130968679;
        public static final int fn_btn_share_link = 2130968678;
        public static final int fn_btn_share_text = 2130968677;
        public static final int fn_btn_showInsert = 2130968600;
        public static final int fn_btn_showMedia = 2130968601;
        public static final int fn_btn_show_float = 2130968586;
        public static final int fn_btn_special = 2130968599;
        public static final int fn_btn_switch = 2130968589;
        public static final int fn_btn_tengxun_wxlogin = 2130968607;
        public static final int fn_btn_test_djpay = 2130968598;
        public static final int fn_btn_uc_show_vip = 2130968606;
        public static final int fn_btn_update = 2130968594;
        public static final int fn_btn_user_center = 2130968583;
        public static final int fn_btn_yyb_share = 2130968608;
        public static final int fn_btn_yyb_share_with_photo = 2130968609;
        public static final int fn_cb_openPayconfig = 2130968581;
        public static final int fn_cb_open_log_config = 2130968591;
        public static final int fn_content_layout = 2130968578;
        public static final int fn_div_line_title = 2130968693;
        public static final int fn_edit_coinName = 2130968650;
        public static final int fn_edit_ext = 2130968646;
        public static final int fn_edit_money = 2130968644;
        public static final int fn_edit_productCount = 2130968652;
        public static final int fn_edit_productDesc = 2130968649;
        public static final int fn_edit_productId = 2130968647;
        public static final int fn_edit_productName = 2130968648;
        public static final int fn_edit_rate = 2130968651;
        public static final int fn_edit_roleId = 2130968654;
        public static final int fn_edit_roleLevel = 2130968655;
        public static final int fn_edit_roleName = 2130968653;
        public static final int fn_edit_serverId = 2130968645;
        public static final int fn_edt_event = 2130968641;
        public static final int fn_edt_event_name = 2130968642;
        public static final int fn_edt_event_value = 2130968643;
        public static final int fn_edt_func = 2130968689;
        public static final int fn_edt_role_id = 2130968638;
        public static final int fn_edt_role_level = 2130968640;
        public static final int fn_edt_role_name = 2130968639;
        public static final int fn_edt_server_id = 2130968635;
        public static final int fn_edt_server_name = 2130968636;
        public static final int fn_edt_user_name = 2130968637;
        public static final int fn_et_check_time = 2130968663;
        public static final int fn_et_order = 2130968667;
        public static final int fn_et_pay_price = 2130968660;
        public static final int fn_et_status = 2130968666;
        public static final int fn_layout_all = 2130968694;
        public static final int fn_layout_custom = 2130968695;
        public static final int fn_layout_trace = 2130968696;
        public static final int fn_line_for_horizontal = 2130968697;
        public static final int fn_line_for_vertical = 2130968698;
        public static final int fn_list = 2130968699;
        public static final int fn_log_view = 2130968592;
        public static final int fn_panel_layout = 2130968700;
        public static final int fn_panel_layout_content = 2130968701;
        public static final int fn_panel_layout_title = 2130968702;
        public static final int fn_panel_layout_title_extra = 2130968703;
        public static final int fn_panel_layout_title_tab = 2130968704;
        public static final int fn_panel_tab_btn = 2130968705;
        public static final int fn_panel_tab_btn_bg = 2130968706;
        public static final int fn_payView = 2130968582;
        public static final int fn_share_btn_image_path = 2130968674;
        public static final int fn_share_btn_thumb_path = 2130968676;
        public static final int fn_share_edt_desc = 2130968670;
        public static final int fn_share_edt_image_path = 2130968673;
        public static final int fn_share_edt_image_url = 2130968672;
        public static final int fn_share_edt_link = 2130968671;
        public static final int fn_share_edt_thumb_path = 2130968675;
        public static final int fn_share_edt_title = 2130968669;
        public static final int fn_sp_order_selector = 2130968668;
        public static final int fn_test_special_api_frame = 2130968691;
        public static final int fn_title = 2130968707;
        public static final int fn_trace_tv_expand = 2130968708;
        public static final int fn_trace_tv_msg = 2130968709;
        public static final int fn_tv_msg = 2130968656;
        public static final int fn_tv_msg_bottom = 2130968602;
        public static final int fn_webview_btn_back = 2130968718;
        public static final int fn_webview_btn_close = 2130968721;
        public static final int fn_webview_btn_forward = 2130968719;
        public static final int fn_webview_btn_refresh = 2130968720;
        public static final int fnsdk_pop_webview = 2130968715;
        public static final int fnsdk_progressbar = 2130968716;
        public static final int fnsdk_webview_frame = 2130968713;
        public static final int fnsdk_webview_helper = 2130968714;
        public static final int iv_icon = 2130968710;
        public static final int ll_content = 2130968711;
        public static final int root = 2130968577;
        public static final int tv_text = 2130968712;
        public static final int unitySurfaceView = 2130968576;
        public static final int video_fullView = 2130968717;
    }

    public static final class layout {
        public static final int activity_fnsdk_crashcatch2 = 2131165184;
        public static final int activity_policy = 2131165185;
        public static final int fnsdk_demo_activity_main_v2 = 2131165186;
        public static final int fnsdk_demo_div_line = 2131165187;
        public static final int fnsdk_demo_panel_view = 2131165188;
        public static final int fnsdk_demo_panel_view_tab_btn = 2131165189;
        public static final int fnsdk_demo_trace_list_item = 2131165190;
        public static final int fnsdk_pop_webview_dialog = 2131165191;
        public static final int fnsdk_pop_webview_helper_include = 2131165192;
        public static final int loading_view = 2131165193;
    }

    public static final class mipmap {
        public static final int app_icon = 2130903040;
    }

    public static final class string {
        public static final int app_name = 2131034112;
        public static final int fn_android_id_as_did = 2131034120;
        public static final int fn_ap = 2131034114;
        public static final int fn_get_ap_list = 2131034121;
        public static final int fn_need_req_permission_for_init = 2131034122;
        public static final int fn_plugin_tool_list = 2131034115;
        public static final int fnlog1_disable = 2131034123;
        public static final int fnlog2_enable = 2131034124;
        public static final int fnsdk_demo_app_name = 2131034116;
        public static final int game_view_content_description = 2131034113;
        public static final int hours_ago = 2131034117;
        public static final int init_httpdns_after_hegui = 2131034125;
        public static final int just_now = 2131034118;
        public static final int minutes_ago = 2131034119;
        public static final int push_package_name = 2131034126;
    }

    public static final class style {
        public static final int BaseUnityTheme = 2131099649;
        public static final int UnityThemeSelector = 2131099648;
        public static final int UnityThemeSelector_Translucent = 2131099650;
    }

    public static final class xml {
        public static final int adp_file_path = 2131230720;
        public static final int fn_file_paths = 2131230721;
        public static final int network_security_config = 2131230722;
        public static final int sdk_file_paths = 2131230723;
    }
}
