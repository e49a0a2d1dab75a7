package com.example.wallpaper;

public final class R {
    private R() {}

    public static final class anim {
        public static final int fade_in = 0x7f01001c;
        public static final int fade_out = 0x7f01001d;
        public static final int move_in = 0x7f010029;
        public static final int move_out = 0x7f01002a;
        public static final int slide_in_left = 0x7f010032;
        public static final int slide_in_right = 0x7f010033;
        public static final int slide_out_left = 0x7f010034;
        public static final int slide_out_right = 0x7f010035;
        public static final int swipe_in = 0x7f010036;
        public static final int swipe_out = 0x7f010037;
        private anim() {}
    }
    public static final class color {
        public static final int apply_btn_tint = 0x7f06001d;
        public static final int apply_button_disabled_tint = 0x7f06001e;
        public static final int apply_button_enabled_tint = 0x7f06001f;
        public static final int bg_black = 0x7f060024;
        public static final int bg_btn_grey = 0x7f060025;
        public static final int bg_transparent_grey = 0x7f060026;
        public static final int black = 0x7f060027;
        public static final int bot_gradient = 0x7f060028;
        public static final int gd_active_end = 0x7f060078;
        public static final int gd_active_start = 0x7f060079;
        public static final int gd_bg_center = 0x7f06007a;
        public static final int gd_bg_end = 0x7f06007b;
        public static final int gd_bg_start = 0x7f06007c;
        public static final int gd_bg_transparent_end = 0x7f06007d;
        public static final int gd_bg_transparent_start = 0x7f06007e;
        public static final int gold_dark = 0x7f06007f;
        public static final int gold_light = 0x7f060080;
        public static final int gradient_center = 0x7f060081;
        public static final int text_grey = 0x7f0602a4;
        public static final int text_white = 0x7f0602a5;
        public static final int top_gradient = 0x7f0602a8;
        public static final int transparent = 0x7f0602a9;
        public static final int white = 0x7f0602aa;
        public static final int yellow_active = 0x7f0602ab;
        public static final int yellow_disable = 0x7f0602ac;
        private color() {}
    }
    public static final class drawable {
        public static final int app_icon = 0x7f08007a;
        public static final int app_icon_round = 0x7f08007b;
        public static final int bg = 0x7f08007e;
        public static final int bg_activity = 0x7f08007f;
        public static final int bg_bottom_sheet = 0x7f080080;
        public static final int bg_button_gd = 0x7f080081;
        public static final int bg_frame = 0x7f080082;
        public static final int bg_gold_button = 0x7f080083;
        public static final int bg_gold_disabled = 0x7f080084;
        public static final int bg_gold_selector = 0x7f080085;
        public static final int bg_resolution = 0x7f080086;
        public static final int bg_splash = 0x7f080087;
        public static final int card_bg = 0x7f080090;
        public static final int card_bg_gradient = 0x7f080091;
        public static final int chip_selection = 0x7f080092;
        public static final int chip_text_selection = 0x7f080093;
        public static final int circle_selector = 0x7f080094;
        public static final int circle_sw_active = 0x7f080095;
        public static final int circle_sw_disable = 0x7f080096;
        public static final int gd_active = 0x7f0800fe;
        public static final int gd_bg_black = 0x7f0800ff;
        public static final int gd_bg_grey_transparent = 0x7f080100;
        public static final int ic_agreement = 0x7f080103;
        public static final int ic_arrow = 0x7f080106;
        public static final int ic_arrow_left = 0x7f080108;
        public static final int ic_battery = 0x7f08010a;
        public static final int ic_bloototh = 0x7f08010b;
        public static final int ic_call = 0x7f08010c;
        public static final int ic_danger = 0x7f080115;
        public static final int ic_dark_theme = 0x7f080116;
        public static final int ic_dist = 0x7f080117;
        public static final int ic_document = 0x7f080118;
        public static final int ic_download = 0x7f080119;
        public static final int ic_google = 0x7f08011a;
        public static final int ic_google_search = 0x7f08011b;
        public static final int ic_gpay = 0x7f08011c;
        public static final int ic_home = 0x7f08011d;
        public static final int ic_home_active = 0x7f08011e;
        public static final int ic_launcher_background = 0x7f080120;
        public static final int ic_launcher_foreground = 0x7f080121;
        public static final int ic_lock = 0x7f080122;
        public static final int ic_lock_active = 0x7f080123;
        public static final int ic_lovely = 0x7f080124;
        public static final int ic_lovely_set = 0x7f080125;
        public static final int ic_menu = 0x7f080129;
        public static final int ic_menu_left = 0x7f08012a;
        public static final int ic_mobile = 0x7f08012b;
        public static final int ic_note = 0x7f080130;
        public static final int ic_okey = 0x7f080131;
        public static final int ic_radio = 0x7f080132;
        public static final int ic_radio_active = 0x7f080133;
        public static final int ic_ram = 0x7f080134;
        public static final int ic_setting = 0x7f080137;
        public static final int ic_share = 0x7f08013a;
        public static final int ic_slider = 0x7f08013b;
        public static final int ic_sms = 0x7f08013c;
        public static final int ic_star = 0x7f08013d;
        public static final int ic_status_batarry = 0x7f08013e;
        public static final int ic_status_signal = 0x7f08013f;
        public static final int ic_status_wife = 0x7f080140;
        public static final int ic_sun = 0x7f080141;
        public static final int ic_theme_card = 0x7f080143;
        public static final int ic_theme_message = 0x7f080144;
        public static final int radio_button = 0x7f080190;
        public static final int switch_track_tint = 0x7f080191;
        public static final int track_selector = 0x7f080195;
        public static final int track_selector_enabled = 0x7f080196;
        private drawable() {}
    }
    public static final class font {
        public static final int sf_bold = 0x7f090001;
        public static final int sf_medium = 0x7f090002;
        private font() {}
    }
    public static final class id {
        public static final int action_homeFragment_to_previewFragment = 0x7f0a003e;
        public static final int action_likedFragment_to_previewFragment2 = 0x7f0a0040;
        public static final int action_splashFragment_to_resolutionFragment = 0x7f0a0046;
        public static final int alertContainer = 0x7f0a004d;
        public static final int alert_text = 0x7f0a004f;
        public static final int bottom = 0x7f0a0067;
        public static final int bottom_sheet = 0x7f0a0068;
        public static final int btn_allow = 0x7f0a006d;
        public static final int btn_apply = 0x7f0a006e;
        public static final int btn_back = 0x7f0a006f;
        public static final int btn_bottom_sheet_apply = 0x7f0a0070;
        public static final int btn_start = 0x7f0a0071;
        public static final int cardView = 0x7f0a0077;
        public static final int card_agreement = 0x7f0a0078;
        public static final int card_blocking = 0x7f0a0079;
        public static final int card_both = 0x7f0a007a;
        public static final int card_download = 0x7f0a007b;
        public static final int card_first_btn = 0x7f0a007c;
        public static final int card_home = 0x7f0a007d;
        public static final int card_like = 0x7f0a007e;
        public static final int card_privacy = 0x7f0a007f;
        public static final int card_write = 0x7f0a0080;
        public static final int changerFragment = 0x7f0a008a;
        public static final int chipGroup = 0x7f0a008d;
        public static final int chip_main = 0x7f0a008e;
        public static final int chip_parallax = 0x7f0a008f;
        public static final int chip_themes = 0x7f0a0090;
        public static final int chip_video = 0x7f0a0091;
        public static final int constraintLayout = 0x7f0a009d;
        public static final int container = 0x7f0a009e;
        public static final int containerBottomSheetContent = 0x7f0a009f;
        public static final int container_apply_screen = 0x7f0a00a0;
        public static final int container_buttons = 0x7f0a00a1;
        public static final int container_download = 0x7f0a00a2;
        public static final int container_original = 0x7f0a00a3;
        public static final int container_pemissions = 0x7f0a00a4;
        public static final int container_resized = 0x7f0a00a5;
        public static final int container_toolbar = 0x7f0a00a6;
        public static final int downloadingPB = 0x7f0a00c8;
        public static final int drawer_layout = 0x7f0a00d1;
        public static final int emptyFragment = 0x7f0a00da;
        public static final int end = 0x7f0a00db;
        public static final int first_card = 0x7f0a0119;
        public static final int first_card_wid = 0x7f0a011a;
        public static final int fourch_card_wid = 0x7f0a0127;
        public static final int guideline1 = 0x7f0a0134;
        public static final int guideline2 = 0x7f0a0135;
        public static final int guideline3 = 0x7f0a0136;
        public static final int guideline4 = 0x7f0a0137;
        public static final int homeFragment = 0x7f0a013d;
        public static final int home_graph = 0x7f0a013e;
        public static final int ic_download = 0x7f0a0145;
        public static final int image = 0x7f0a014c;
        public static final int imagePreview = 0x7f0a014d;
        public static final int imageView = 0x7f0a014e;
        public static final int imageView2 = 0x7f0a014f;
        public static final int imageView25 = 0x7f0a0150;
        public static final int imageView3 = 0x7f0a0151;
        public static final int imageView31 = 0x7f0a0152;
        public static final int imageView4 = 0x7f0a0153;
        public static final int imageView41 = 0x7f0a0154;
        public static final int imageView5 = 0x7f0a0155;
        public static final int imageView6 = 0x7f0a0156;
        public static final int imageView7 = 0x7f0a0157;
        public static final int img_1 = 0x7f0a0158;
        public static final int img_2 = 0x7f0a0159;
        public static final int img_agreement = 0x7f0a015a;
        public static final int img_anim = 0x7f0a015b;
        public static final int img_arrow_agreement = 0x7f0a015c;
        public static final int img_arrow_privacy = 0x7f0a015d;
        public static final int img_arrow_write = 0x7f0a015e;
        public static final int img_block = 0x7f0a015f;
        public static final int img_both_block = 0x7f0a0160;
        public static final int img_both_home = 0x7f0a0161;
        public static final int img_day = 0x7f0a0162;
        public static final int img_download = 0x7f0a0163;
        public static final int img_evening = 0x7f0a0164;
        public static final int img_home = 0x7f0a0165;
        public static final int img_like = 0x7f0a0166;
        public static final int img_morning = 0x7f0a0167;
        public static final int img_night = 0x7f0a0168;
        public static final int img_parallax = 0x7f0a0169;
        public static final int img_preview = 0x7f0a016a;
        public static final int img_privacy = 0x7f0a016b;
        public static final int img_second_batarry = 0x7f0a016c;
        public static final int img_second_signal = 0x7f0a016d;
        public static final int img_second_wifi = 0x7f0a016e;
        public static final int img_storage = 0x7f0a016f;
        public static final int img_third_batarry = 0x7f0a0170;
        public static final int img_third_signal = 0x7f0a0171;
        public static final int img_third_wifi = 0x7f0a0172;
        public static final int img_write = 0x7f0a0173;
        public static final int likedFragment = 0x7f0a0186;
        public static final int linearLayout = 0x7f0a018a;
        public static final int linearLayout24 = 0x7f0a018b;
        public static final int linearLayout31 = 0x7f0a018c;
        public static final int linearLayout41 = 0x7f0a018d;
        public static final int list = 0x7f0a018e;
        public static final int main = 0x7f0a0195;
        public static final int main_graph = 0x7f0a0196;
        public static final int menu_changer = 0x7f0a01b2;
        public static final int menu_group_category = 0x7f0a01b3;
        public static final int menu_home = 0x7f0a01b4;
        public static final int menu_liked = 0x7f0a01b5;
        public static final int menu_setting = 0x7f0a01b6;
        public static final int menu_subtitle_category = 0x7f0a01b7;
        public static final int nav_host_fragment = 0x7f0a01db;
        public static final int nav_host_home_fragment = 0x7f0a01dd;
        public static final int nav_view = 0x7f0a01de;
        public static final int previewFragment = 0x7f0a0207;
        public static final int preview_layout = 0x7f0a0208;
        public static final int progress = 0x7f0a0209;
        public static final int progressBar = 0x7f0a020a;
        public static final int radio_original = 0x7f0a020e;
        public static final int radio_resized = 0x7f0a020f;
        public static final int radio_storage = 0x7f0a0210;
        public static final int resolutionFragment = 0x7f0a0213;
        public static final int root = 0x7f0a021b;
        public static final int rv_category = 0x7f0a021f;
        public static final int second_card = 0x7f0a0242;
        public static final int second_card_wid = 0x7f0a0243;
        public static final int section_label = 0x7f0a0244;
        public static final int seekBar_anim = 0x7f0a0245;
        public static final int seekBar_time = 0x7f0a0246;
        public static final int settingFragment = 0x7f0a024a;
        public static final int splashFragment = 0x7f0a0260;
        public static final int start = 0x7f0a026b;
        public static final int sw_dual = 0x7f0a0278;
        public static final int sw_lock = 0x7f0a0279;
        public static final int sw_main = 0x7f0a027a;
        public static final int textView = 0x7f0a0290;
        public static final int textView11 = 0x7f0a0291;
        public static final int textView13 = 0x7f0a0292;
        public static final int textView14 = 0x7f0a0293;
        public static final int textView2 = 0x7f0a0294;
        public static final int textView25 = 0x7f0a0295;
        public static final int textView26 = 0x7f0a0296;
        public static final int textView31 = 0x7f0a0297;
        public static final int textView32 = 0x7f0a0298;
        public static final int textView41 = 0x7f0a0299;
        public static final int textView42 = 0x7f0a029a;
        public static final int textView5 = 0x7f0a029b;
        public static final int textView6 = 0x7f0a029c;
        public static final int textView7 = 0x7f0a029d;
        public static final int textView8 = 0x7f0a029e;
        public static final int textView9 = 0x7f0a029f;
        public static final int third_card_wid = 0x7f0a02aa;
        public static final int toolbar = 0x7f0a02b0;
        public static final int top = 0x7f0a02b1;
        public static final int tv_Agreement = 0x7f0a02bf;
        public static final int tv_agreement = 0x7f0a02c0;
        public static final int tv_app_name_title = 0x7f0a02c1;
        public static final int tv_block = 0x7f0a02c2;
        public static final int tv_both = 0x7f0a02c3;
        public static final int tv_clock = 0x7f0a02c4;
        public static final int tv_device_name = 0x7f0a02c5;
        public static final int tv_device_size = 0x7f0a02c6;
        public static final int tv_dual_info = 0x7f0a02c7;
        public static final int tv_dual_title = 0x7f0a02c8;
        public static final int tv_home = 0x7f0a02c9;
        public static final int tv_info_anim = 0x7f0a02ca;
        public static final int tv_info_parallax = 0x7f0a02cb;
        public static final int tv_permissions_info = 0x7f0a02cc;
        public static final int tv_privacy = 0x7f0a02cd;
        public static final int tv_storage_perm = 0x7f0a02ce;
        public static final int tv_time_info = 0x7f0a02cf;
        public static final int tv_title = 0x7f0a02d0;
        public static final int tv_title2 = 0x7f0a02d1;
        public static final int tv_title_anim = 0x7f0a02d2;
        public static final int tv_title_parallax = 0x7f0a02d3;
        public static final int tv_write = 0x7f0a02d4;
        public static final int video = 0x7f0a02db;
        private id() {}
    }
    public static final class layout {
        public static final int activity_home_drawer = 0x7f0d001c;
        public static final int activity_main = 0x7f0d001d;
        public static final int app_bar_main = 0x7f0d001e;
        public static final int fragment_changer = 0x7f0d003a;
        public static final int fragment_empty = 0x7f0d003b;
        public static final int fragment_home = 0x7f0d003c;
        public static final int fragment_main = 0x7f0d003d;
        public static final int fragment_preview = 0x7f0d003e;
        public static final int fragment_resolution = 0x7f0d003f;
        public static final int fragment_setting = 0x7f0d0040;
        public static final int fragment_splash = 0x7f0d0041;
        public static final int header_drawer = 0x7f0d0042;
        public static final int item_page_category = 0x7f0d0043;
        public static final int item_wallpaper_full_day = 0x7f0d0044;
        public static final int item_wallpaper_image = 0x7f0d0045;
        public static final int item_wallpaper_parallax = 0x7f0d0046;
        public static final int item_wallpaper_theme = 0x7f0d0047;
        public static final int item_wallpaper_video = 0x7f0d0048;
        public static final int view_theme_first = 0x7f0d0091;
        public static final int view_theme_second = 0x7f0d0092;
        public static final int view_theme_third = 0x7f0d0093;
        private layout() {}
    }
    public static final class menu {
        public static final int navigation_drawer = 0x7f0f0000;
        private menu() {}
    }
    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_adaptive_fore = 0x7f100001;
        public static final int ic_launcher_round = 0x7f100002;
        public static final int ic_launcher_round_adaptive_fore = 0x7f100003;
        private mipmap() {}
    }
    public static final class navigation {
        public static final int home_graph = 0x7f110000;
        public static final int start_graph = 0x7f110001;
        private navigation() {}
    }
    public static final class raw {
        public static final int video_sea = 0x7f130001;
        private raw() {}
    }
    public static final class string {
        public static final int app_name = 0x7f14001c;
        public static final int categories_caps = 0x7f14002b;
        public static final int category_24_hour = 0x7f14002c;
        public static final int category_double = 0x7f14002d;
        public static final int category_main = 0x7f14002e;
        public static final int category_parallax = 0x7f14002f;
        public static final int category_themes = 0x7f140030;
        public static final int category_video = 0x7f140031;
        public static final int changer_apply_setting = 0x7f140032;
        public static final int changer_blocking = 0x7f140033;
        public static final int changer_both = 0x7f140034;
        public static final int changer_frequency = 0x7f140035;
        public static final int changer_home = 0x7f140036;
        public static final int changer_saved = 0x7f140037;
        public static final int changer_title_screen = 0x7f140038;
        public static final int loading = 0x7f140093;
        public static final int menu_changer = 0x7f1400b5;
        public static final int menu_home = 0x7f1400b6;
        public static final int menu_liked = 0x7f1400b7;
        public static final int menu_setting = 0x7f1400b8;
        public static final int navigation_drawer_close = 0x7f1400f9;
        public static final int navigation_drawer_open = 0x7f1400fa;
        public static final int preview_apply = 0x7f140100;
        public static final int preview_download = 0x7f140101;
        public static final int preview_frequency_time = 0x7f140102;
        public static final int preview_frequency_time_never = 0x7f140103;
        public static final int preview_is_applied = 0x7f140104;
        public static final int preview_is_downloaded = 0x7f140105;
        public static final int preview_lock = 0x7f140106;
        public static final int preview_main = 0x7f140107;
        public static final int preview_original = 0x7f140108;
        public static final int preview_resized = 0x7f140109;
        public static final int resolution_agreement = 0x7f14010b;
        public static final int resolution_allow = 0x7f14010c;
        public static final int resolution_permission_info = 0x7f14010d;
        public static final int resolution_permission_storage = 0x7f14010e;
        public static final int resolution_your_device = 0x7f14010f;
        public static final int retry = 0x7f140110;
        public static final int setting_agreement = 0x7f140115;
        public static final int setting_animation = 0x7f140116;
        public static final int setting_animation_info = 0x7f140117;
        public static final int setting_battary = 0x7f140118;
        public static final int setting_dual_mode = 0x7f140119;
        public static final int setting_dual_mode_info = 0x7f14011a;
        public static final int setting_image_quality = 0x7f14011b;
        public static final int setting_image_quality_hd = 0x7f14011c;
        public static final int setting_image_quality_low = 0x7f14011d;
        public static final int setting_image_quality_medium = 0x7f14011e;
        public static final int setting_parallax = 0x7f14011f;
        public static final int setting_parallax_info = 0x7f140120;
        public static final int setting_privacy = 0x7f140121;
        public static final int setting_title_general = 0x7f140122;
        public static final int setting_title_system = 0x7f140123;
        public static final int setting_write_to_us = 0x7f140124;
        public static final int size_screen = 0x7f140127;
        public static final int something_went_wrong = 0x7f140128;
        public static final int splash_btn_start = 0x7f140129;
        public static final int splash_info = 0x7f14012a;
        public static final int splash_title = 0x7f14012b;
        public static final int tab_text_1 = 0x7f14012d;
        public static final int tab_text_2 = 0x7f14012e;
        public static final int theme_advice = 0x7f14012f;
        public static final int warning = 0x7f140130;
        private string() {}
    }
    public static final class style {
        public static final int AlertDialogCustom = 0x7f150002;
        public static final int CategoryChip = 0x7f15011d;
        public static final int PositiveButtonStyle = 0x7f150160;
        public static final int SeekBarYellow = 0x7f150172;
        public static final int SwitchWallpaper = 0x7f1501a8;
        public static final int Theme_Wallpaper = 0x7f15028d;
        public static final int Theme_Wallpaper_AppBarOverlay = 0x7f15028e;
        public static final int Theme_Wallpaper_PopupOverlay = 0x7f15028f;
        public static final int WallpaperTheme = 0x7f1502ff;
        public static final int tv_body_medium = 0x7f150474;
        public static final int tv_body_small = 0x7f150475;
        public static final int tv_font_medium = 0x7f150476;
        public static final int tv_font_regular = 0x7f150477;
        public static final int tv_headline_big = 0x7f150478;
        public static final int tv_headline_medium = 0x7f150479;
        public static final int tv_headline_small = 0x7f15047a;
        private style() {}
    }
    public static final class xml {
        public static final int backup_rules = 0x7f180000;
        public static final int data_extraction_rules = 0x7f180001;
        public static final int file_paths = 0x7f180002;
        public static final int network_security_config = 0x7f180003;
        public static final int settings = 0x7f180004;
        private xml() {}
    }
}
