package com.renvalor.union.aligames;

public final class R {
    public static final class drawable {
        public static final int bg_loading_view = 0x7f020001;
        public static final int sdk_init_loading = 0x7f020014;
    }

    public static final class id {
        public static final int fn_btn_clear = 0x7f040074;
        public static final int fn_div_line_title = 0x7f040075;
        public static final int fn_layout_all = 0x7f040076;
        public static final int fn_layout_custom = 0x7f040077;
        public static final int fn_layout_trace = 0x7f040078;
        public static final int fn_line_for_horizontal = 0x7f040079;
        public static final int fn_line_for_vertical = 0x7f04007a;
        public static final int fn_list = 0x7f04007b;
        public static final int fn_panel_layout = 0x7f04007c;
        public static final int fn_panel_layout_content = 0x7f04007d;
        public static final int fn_panel_layout_title = 0x7f04007e;
        public static final int fn_panel_layout_title_extra = 0x7f04007f;
        public static final int fn_panel_layout_title_tab = 0x7f040080;
        public static final int fn_panel_tab_btn = 0x7f040081;
        public static final int fn_panel_tab_btn_bg = 0x7f040082;
        public static final int fn_title = 0x7f040083;
        public static final int fn_trace_tv_expand = 0x7f040084;
        public static final int fn_trace_tv_msg = 0x7f040085;
        public static final int iv_icon = 0x7f040086;
        public static final int ll_content = 0x7f040087;
        public static final int tv_text = 0x7f040088;
    }

    public static final class layout {
        public static final int fnsdk_demo_activity_main_v2 = 0x7f070002;
        public static final int fnsdk_demo_div_line = 0x7f070003;
        public static final int fnsdk_demo_panel_view = 0x7f070004;
        public static final int fnsdk_demo_panel_view_tab_btn = 0x7f070005;
        public static final int fnsdk_demo_trace_list_item = 0x7f070006;
        public static final int loading_view = 0x7f070009;
    }

    public static final class string {
        public static final int app_name = 0x7f050000;
        public static final int fnsdk_demo_app_name = 0x7f050004;
    }

    public static final class xml {
        public static final int adp_file_path = 0x7f080000;
        public static final int fn_file_paths = 0x7f080001;
        public static final int sdk_file_paths = 0x7f080003;
    }
}
