package com.jalnotra.rasika;

public final class R {
    private R() {}

    public static final class anim {
        public static int fade_in = 0x7f01001c;
        public static int fade_out = 0x7f01001d;
        public static int rotate = 0x7f010032;
        public static int scale_in = 0x7f010033;
        public static int scale_out = 0x7f010034;
        public static int shine_translate = 0x7f010035;
        public static int slide_in_left = 0x7f010036;
        public static int slide_in_right = 0x7f010037;
        public static int slide_in_up = 0x7f010038;
        public static int slide_out_down = 0x7f010039;
        public static int slide_out_left = 0x7f01003a;
        public static int slide_out_right = 0x7f01003b;

        private anim() {}
    }

    public static final class attr {
        public static int bg_card = 0x7f04007f;
        public static int bg_landscape = 0x7f040080;
        public static int bg_potrait = 0x7f040081;

        private attr() {}
    }

    public static final class color {
        public static int bg_card_dark = 0x7f060021;
        public static int bg_card_light = 0x7f060022;
        public static int black = 0x7f060023;
        public static int dark_navigation_bar = 0x7f06003d;
        public static int dark_status_bar = 0x7f06003e;
        public static int dark_toolbar = 0x7f06003f;
        public static int default_toolbar_color = 0x7f060040;
        public static int default_toolbar_dark = 0x7f060041;
        public static int default_toolbar_light = 0x7f060042;
        public static int ic_banner_background = 0x7f06007b;
        public static int ic_channel_background = 0x7f06007c;
        public static int ic_launcher_background = 0x7f06007d;
        public static int icon_color = 0x7f06007e;
        public static int info_toolbar_color = 0x7f06007f;
        public static int info_toolbar_dark = 0x7f060080;
        public static int info_toolbar_light = 0x7f060081;
        public static int kuning = 0x7f060082;
        public static int light_navigation_bar = 0x7f060083;
        public static int light_status_bar = 0x7f060084;
        public static int light_toolbar = 0x7f060085;
        public static int profile_toolbar_color = 0x7f06031f;
        public static int profile_toolbar_dark = 0x7f060320;
        public static int profile_toolbar_light = 0x7f060321;
        public static int purple_200 = 0x7f060322;
        public static int purple_500 = 0x7f060323;
        public static int purple_700 = 0x7f060324;
        public static int teal_200 = 0x7f060331;
        public static int teal_700 = 0x7f060332;
        public static int transparent = 0x7f060335;
        public static int white = 0x7f060336;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f070051;
        public static int activity_vertical_margin = 0x7f070052;
        public static int fab_margin = 0x7f0700b5;
        public static int nav_header_height = 0x7f070332;
        public static int nav_header_vertical_spacing = 0x7f070333;

        private dimen() {}
    }

    public static final class drawable {
        public static int baseline_add_24 = 0x7f08007a;
        public static int baseline_android_24 = 0x7f08007b;
        public static int baseline_apps_24 = 0x7f08007c;
        public static int baseline_autorenew_124 = 0x7f08007d;
        public static int baseline_autorenew_24 = 0x7f08007e;
        public static int baseline_autorenew_24_putih = 0x7f08007f;
        public static int baseline_autorenew_35 = 0x7f080080;
        public static int baseline_autorenew_50 = 0x7f080081;
        public static int baseline_cell_tower_24 = 0x7f080082;
        public static int baseline_close_24 = 0x7f080083;
        public static int baseline_cloud_24 = 0x7f080084;
        public static int baseline_contact_mail_70 = 0x7f080085;
        public static int baseline_dark_mode_24 = 0x7f080086;
        public static int baseline_dark_mode_24_putih = 0x7f080087;
        public static int baseline_fullscreen_24 = 0x7f080088;
        public static int baseline_fullscreen_24_hitam = 0x7f080089;
        public static int baseline_fullscreen_30 = 0x7f08008a;
        public static int baseline_fullscreen_35 = 0x7f08008b;
        public static int baseline_fullscreen_exit_24 = 0x7f08008c;
        public static int baseline_fullscreen_exit_35 = 0x7f08008d;
        public static int baseline_get_app_24 = 0x7f08008e;
        public static int baseline_home_24 = 0x7f08008f;
        public static int baseline_interpreter_mode_24 = 0x7f080090;
        public static int baseline_language_70 = 0x7f080091;
        public static int baseline_light_mode_24 = 0x7f080092;
        public static int baseline_live_tv_70 = 0x7f080093;
        public static int baseline_location_on_24 = 0x7f080094;
        public static int baseline_location_on_24_sdw = 0x7f080095;
        public static int baseline_location_on_24_shadow = 0x7f080096;
        public static int baseline_message_24 = 0x7f080097;
        public static int baseline_message_30 = 0x7f080098;
        public static int baseline_message_70 = 0x7f080099;
        public static int baseline_music_note_24 = 0x7f08009a;
        public static int baseline_music_video_24 = 0x7f08009b;
        public static int baseline_notifications_24 = 0x7f08009c;
        public static int baseline_ondemand_video_24 = 0x7f08009d;
        public static int baseline_ondemand_video_70 = 0x7f08009e;
        public static int baseline_pause_circle_124 = 0x7f08009f;
        public static int baseline_pause_circle_24_putih = 0x7f0800a0;
        public static int baseline_pause_circle_35 = 0x7f0800a1;
        public static int baseline_pause_circle_90 = 0x7f0800a2;
        public static int baseline_person_24 = 0x7f0800a3;
        public static int baseline_play_circle_124 = 0x7f0800a4;
        public static int baseline_play_circle_24_putih = 0x7f0800a5;
        public static int baseline_play_circle_35 = 0x7f0800a6;
        public static int baseline_play_circle_90 = 0x7f0800a7;
        public static int baseline_queue_music_24 = 0x7f0800a8;
        public static int baseline_radio_24 = 0x7f0800a9;
        public static int baseline_radio_70 = 0x7f0800aa;
        public static int baseline_stop_circle_124 = 0x7f0800ab;
        public static int baseline_stop_circle_24 = 0x7f0800ac;
        public static int baseline_stop_circle_24_putih = 0x7f0800ad;
        public static int baseline_stop_circle_50 = 0x7f0800ae;
        public static int baseline_switch_account_70 = 0x7f0800af;
        public static int baseline_thermostat_24 = 0x7f0800b0;
        public static int baseline_videocam_70 = 0x7f0800b1;
        public static int baselinestop = 0x7f0800b2;
        public static int bg_header = 0x7f0800b3;
        public static int bg_landscap_dark = 0x7f0800b4;
        public static int bg_landscap_light = 0x7f0800b5;
        public static int bg_potrait_dark = 0x7f0800b6;
        public static int bg_potrait_light = 0x7f0800b7;
        public static int bmkg = 0x7f0800b8;
        public static int border1 = 0x7f0800b9;
        public static int border4 = 0x7f0800ba;
        public static int border5 = 0x7f0800bb;
        public static int border6 = 0x7f0800bc;
        public static int cctv_icon = 0x7f0800c5;
        public static int ic_action_name = 0x7f08012f;
        public static int ic_launcher_background = 0x7f08013a;
        public static int ic_launcher_foreground = 0x7f08013b;
        public static int ic_menu_camera = 0x7f08013f;
        public static int ic_menu_gallery = 0x7f080140;
        public static int ic_menu_slideshow = 0x7f080141;
        public static int ic_stat_name = 0x7f080147;
        public static int icon_audio_streaming = 0x7f080148;
        public static int icon_audio_streaming2 = 0x7f080149;
        public static int logo = 0x7f08014b;
        public static int logo_2 = 0x7f08014c;
        public static int logo_whatsapp = 0x7f08014d;
        public static int macet = 0x7f080159;
        public static int mixer1 = 0x7f080164;
        public static int mixer2 = 0x7f080165;
        public static int news = 0x7f08018c;
        public static int pesan_icon = 0x7f08019a;
        public static int profile_icon = 0x7f08019b;
        public static int rounded_3 = 0x7f08019c;
        public static int rounded_background = 0x7f08019d;
        public static int rounded_border = 0x7f08019e;
        public static int rounded_border_2 = 0x7f08019f;
        public static int rounder_4 = 0x7f0801a0;
        public static int side_nav_bar = 0x7f0801a1;
        public static int visual_streaming = 0x7f0801a5;
        public static int visualizer = 0x7f0801a6;
        public static int website_icon = 0x7f0801a7;

        private drawable() {}
    }

    public static final class id {
        public static int AudioStreaming2 = 0x7f0a0001;
        public static int action_AcaraFragment_to_AudioStreaming2 = 0x7f0a0036;
        public static int action_HomeFragment_to_targetFragment = 0x7f0a0037;
        public static int action_HomeFragment_to_targetFragment2 = 0x7f0a0038;
        public static int action_HomeFragment_to_targetFragment3 = 0x7f0a0039;
        public static int action_HomeFragment_to_targetFragment4 = 0x7f0a003a;
        public static int action_HomeFragment_to_targetFragment5 = 0x7f0a003b;
        public static int action_HomeFragment_to_targetFragment6 = 0x7f0a003c;
        public static int action_cache = 0x7f0a0044;
        public static int action_settings = 0x7f0a004e;
        public static int action_toggle_theme = 0x7f0a0050;
        public static int appBarLayout2 = 0x7f0a0060;
        public static int app_bar_main = 0x7f0a0061;
        public static int asrTextView = 0x7f0a0064;
        public static int bg_potrait = 0x7f0a0071;
        public static int btnPlayPause = 0x7f0a0078;
        public static int btnReload = 0x7f0a0079;
        public static int btnStop = 0x7f0a007a;
        public static int btn_full_screen = 0x7f0a007b;
        public static int btn_fullscreen = 0x7f0a007c;
        public static int btn_play = 0x7f0a007d;
        public static int btn_reload = 0x7f0a007e;
        public static int bulan_tahun_Textview = 0x7f0a007f;
        public static int closeButton = 0x7f0a0096;
        public static int container_tab = 0x7f0a009d;
        public static int custom_toast_layout = 0x7f0a00a9;
        public static int dhuhrTextView = 0x7f0a00b8;
        public static int drawer_layout = 0x7f0a00c9;
        public static int errorTextView = 0x7f0a00d9;
        public static int error_text_view = 0x7f0a00da;
        public static int extra_image = 0x7f0a0110;
        public static int extra_image2 = 0x7f0a0111;
        public static int fab = 0x7f0a0112;
        public static int fajrTextView = 0x7f0a0114;
        public static int frame_media = 0x7f0a0127;
        public static int frame_tanggal = 0x7f0a0128;
        public static int fullscreenWebView = 0x7f0a012a;
        public static int gps_location = 0x7f0a012f;
        public static int hari_TextView = 0x7f0a0135;
        public static int hari_ini_sejarah_video = 0x7f0a0136;
        public static int icon = 0x7f0a0140;
        public static int icon_cuaca = 0x7f0a0141;
        public static int icon_suhu = 0x7f0a0144;
        public static int imageView = 0x7f0a0149;
        public static int imageView2 = 0x7f0a014a;
        public static int image_navigation = 0x7f0a014b;
        public static int image_navigation2 = 0x7f0a014c;
        public static int image_navigation3 = 0x7f0a014d;
        public static int image_navigation4 = 0x7f0a014e;
        public static int image_navigation5 = 0x7f0a014f;
        public static int image_navigation6 = 0x7f0a0150;
        public static int ishaTextView = 0x7f0a0157;
        public static int kalender_container = 0x7f0a015c;
        public static int kontainer_cuaca = 0x7f0a015d;
        public static int kontainer_lokasi = 0x7f0a015e;
        public static int kontainer_player_Visual = 0x7f0a015f;
        public static int maghribTextView = 0x7f0a016e;
        public static int mapFragment = 0x7f0a016f;
        public static int media_player_container = 0x7f0a018b;
        public static int mobile_navigation = 0x7f0a018f;
        public static int nav_audio_streaming = 0x7f0a01af;
        public static int nav_cctv = 0x7f0a01b0;
        public static int nav_gallery = 0x7f0a01b2;
        public static int nav_home = 0x7f0a01b3;
        public static int nav_host_fragment_content_main = 0x7f0a01b5;
        public static int nav_player_lawas = 0x7f0a01b6;
        public static int nav_profile = 0x7f0a01b7;
        public static int nav_slideshow = 0x7f0a01b8;
        public static int nav_tab = 0x7f0a01b9;
        public static int nav_view = 0x7f0a01ba;
        public static int nav_visual = 0x7f0a01bb;
        public static int nav_website = 0x7f0a01bc;
        public static int nav_whatsapp = 0x7f0a01bd;
        public static int nestedScrollView = 0x7f0a01c5;
        public static int playPauseButton = 0x7f0a01f2;
        public static int player_controls = 0x7f0a01f3;
        public static int player_lawas = 0x7f0a01f4;
        public static int player_view = 0x7f0a01f5;
        public static int program_acara_container = 0x7f0a01f9;
        public static int progressBar = 0x7f0a01fa;
        public static int relativeLayout = 0x7f0a0200;
        public static int reloadButton = 0x7f0a0201;
        public static int runningText = 0x7f0a020b;
        public static int status = 0x7f0a0248;
        public static int stopButton = 0x7f0a024b;
        public static int swipeRefreshLayout = 0x7f0a0251;
        public static int tab1Header = 0x7f0a0252;
        public static int tab2Header = 0x7f0a0253;
        public static int tab3Header = 0x7f0a0254;
        public static int tabLayout = 0x7f0a0255;
        public static int tanggalTextView = 0x7f0a0264;
        public static int tanggal_TextView = 0x7f0a0265;
        public static int targetFragment = 0x7f0a0266;
        public static int targetFragment2 = 0x7f0a0267;
        public static int targetFragment3 = 0x7f0a0268;
        public static int targetFragment4 = 0x7f0a0269;
        public static int targetFragment5 = 0x7f0a026a;
        public static int targetFragment6 = 0x7f0a026b;
        public static int textView = 0x7f0a0274;
        public static int textView2 = 0x7f0a0275;
        public static int ticker_container = 0x7f0a0280;
        public static int title = 0x7f0a0282;
        public static int title2 = 0x7f0a0283;
        public static int toast_line1 = 0x7f0a0286;
        public static int toast_line2 = 0x7f0a0287;
        public static int toolbar = 0x7f0a0289;
        public static int tvServerStatus = 0x7f0a0298;
        public static int tv_cuaca = 0x7f0a0299;
        public static int tv_suhu = 0x7f0a029a;
        public static int versi = 0x7f0a02a0;
        public static int videoView = 0x7f0a02a3;
        public static int viewPager = 0x7f0a02a5;
        public static int waktu_container = 0x7f0a02ae;
        public static int webView = 0x7f0a02af;
        public static int webViewTicker = 0x7f0a02b0;
        public static int web_view = 0x7f0a02b1;
        public static int webview = 0x7f0a02b2;
        public static int whatsappButton = 0x7f0a02b4;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 0x7f0d001c;
        public static int app_bar_main = 0x7f0d001d;
        public static int audio_streaming = 0x7f0d001e;
        public static int content_main = 0x7f0d001f;
        public static int custom_toast = 0x7f0d0021;
        public static int fragment_acara = 0x7f0d003c;
        public static int fragment_audio_streaming2 = 0x7f0d003d;
        public static int fragment_cctv = 0x7f0d003e;
        public static int fragment_cuaca = 0x7f0d003f;
        public static int fragment_fullscreen_infografis = 0x7f0d0040;
        public static int fragment_fullscreen_kalender = 0x7f0d0041;
        public static int fragment_fullscreen_komentar = 0x7f0d0042;
        public static int fragment_fullscreen_map = 0x7f0d0043;
        public static int fragment_home = 0x7f0d0044;
        public static int fragment_info = 0x7f0d0045;
        public static int fragment_info_bmkg = 0x7f0d0046;
        public static int fragment_infografis = 0x7f0d0047;
        public static int fragment_jadwal_sholat = 0x7f0d0048;
        public static int fragment_kabar_rasika = 0x7f0d0049;
        public static int fragment_kalender = 0x7f0d004a;
        public static int fragment_komentar = 0x7f0d004b;
        public static int fragment_lokasi = 0x7f0d004c;
        public static int fragment_map = 0x7f0d004d;
        public static int fragment_media_player = 0x7f0d004e;
        public static int fragment_profile = 0x7f0d004f;
        public static int fragment_splash_activity = 0x7f0d0050;
        public static int fragment_tab = 0x7f0d0051;
        public static int fragment_ticker = 0x7f0d0052;
        public static int fragment_update_checker = 0x7f0d0053;
        public static int fragment_visual = 0x7f0d0054;
        public static int fragment_website = 0x7f0d0055;
        public static int nav_header_main = 0x7f0d008b;
        public static int notification_layout = 0x7f0d008e;
        public static int player_visual = 0x7f0d009c;
        public static int player_web = 0x7f0d009d;
        public static int under_construction = 0x7f0d00a2;
        public static int view_pager_adapter = 0x7f0d00a3;

        private layout() {}
    }

    public static final class menu {
        public static int activity_main_drawer = 0x7f0f0000;
        public static int main = 0x7f0f0001;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_banner = 0x7f100000;
        public static int ic_banner_foreground = 0x7f100001;
        public static int ic_channel = 0x7f100002;
        public static int ic_channel_foreground = 0x7f100003;
        public static int ic_launcher = 0x7f100004;
        public static int ic_launcher_foreground = 0x7f100005;
        public static int ic_launcher_round = 0x7f100006;

        private mipmap() {}
    }

    public static final class navigation {
        public static int mobile_navigation = 0x7f110000;

        private navigation() {}
    }

    public static final class raw {
        public static int buffering = 0x7f130000;
        public static int hari_ini_sejarah = 0x7f130001;
        public static int map_dark_style = 0x7f130002;
        public static int map_light_style = 0x7f130003;
        public static int map_style = 0x7f130004;
        public static int pause = 0x7f130005;
        public static int play = 0x7f130006;
        public static int reload = 0x7f130007;
        public static int splash_intro = 0x7f130008;
        public static int splash_intro_land = 0x7f130009;
        public static int stop = 0x7f13000a;
        public static int tap = 0x7f13000b;
        public static int tap_2 = 0x7f13000c;
        public static int tersambung = 0x7f13000d;

        private raw() {}
    }

    public static final class string {
        public static int action_settings = 0x7f14001b;
        public static int app_name = 0x7f14001d;
        public static int app_version = 0x7f14001e;
        public static int close = 0x7f140031;
        public static int google_maps_key = 0x7f14007f;
        public static int google_maps_key2 = 0x7f140080;
        public static int hello_blank_fragment = 0x7f140081;
        public static int location_icon = 0x7f140085;
        public static int menu_gallery = 0x7f1400ac;
        public static int menu_home = 0x7f1400ad;
        public static int menu_slideshow = 0x7f1400ae;
        public static int nav_header_desc = 0x7f1400ef;
        public static int nav_header_subtitle = 0x7f1400f0;
        public static int nav_header_title = 0x7f1400f1;
        public static int navigation_drawer_close = 0x7f1400f2;
        public static int navigation_drawer_open = 0x7f1400f3;
        public static int open = 0x7f1400f4;

        private string() {}
    }

    public static final class style {
        public static int Theme_Rasika = 0x7f150299;
        public static int Theme_Rasika_AppBarOverlay = 0x7f15029a;
        public static int Theme_Rasika_NoActionBar = 0x7f15029b;
        public static int Theme_Rasika_PopupOverlay = 0x7f15029c;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f170000;
        public static int data_extraction_rules = 0x7f170001;
        public static int file_paths = 0x7f170002;

        private xml() {}
    }
}
