package com.dorberex.profidt;

public final class R {

    public static final class drawable {
        public static final int dota_logo = 2131165332;
        public static final int ic_arrow_back = 2131165335;
        public static final int ic_arrow_next = 2131165336;
        public static final int ic_launcher_background = 2131165339;
        public static final int ic_launcher_foreground = 2131165340;
        public static final int img_1 = 2131165348;
        public static final int img_2 = 2131165349;
        public static final int img_2_2 = 2131165350;
        public static final int img_3 = 2131165351;
        public static final int img_4 = 2131165352;
        public static final int img_5 = 2131165353;
        public static final int img_6 = 2131165354;
        public static final int img_7 = 2131165355;
        public static final int img_8 = 2131165356;
        public static final int img_9 = 2131165357;
        public static final int menu_bg = 2131165376;
        public static final int toolbar_bg = 2131165428;

        private drawable() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;

        private xml() {}
    }

    private R() {}

    public static final class color {
        public static final int bg_color = 2131034145;
        public static final int black = 2131034146;
        public static final int purple_200 = 2131034718;
        public static final int purple_500 = 2131034719;
        public static final int purple_700 = 2131034720;
        public static final int teal_200 = 2131034733;
        public static final int teal_700 = 2131034734;
        public static final int toolbar_color = 2131034735;
        public static final int white = 2131034738;

        private color() {}
    }

    public static final class font {
        public static final int font_medium = 2131230720;

        private font() {}
    }

    public static final class id {
        public static final int content = 2131296388;
        public static final int content_text = 2131296390;
        public static final int go_btn = 2131296464;
        public static final int img = 2131296485;
        public static final int next_btn = 2131296574;
        public static final int prev_btn = 2131296604;
        public static final int title = 2131296709;
        public static final int toolbar = 2131296713;
        public static final int web_view = 2131296739;

        private id() {}
    }

    public static final class layout {
        public static final int activity_all_about_dota = 2131492892;
        public static final int activity_dota2_menu = 2131492893;
        public static final int activity_main = 2131492894;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131820572;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820584;
        public static final int default_web_client_id = 2131820604;
        public static final int gcm_defaultSenderId = 2131820614;
        public static final int google_api_key = 2131820615;
        public static final int google_app_id = 2131820616;
        public static final int google_crash_reporting_api_key = 2131820617;
        public static final int google_storage_bucket = 2131820618;
        public static final int project_id = 2131820714;
        public static final int title = 2131820717;

        private string() {}
    }

    public static final class style {
        public static final int Theme_Dota2 = 2131886593;
        public static final int Theme_Dota2_Game = 2131886594;
        public static final int Title_Toolbar = 2131886773;

        private style() {}
    }
}
