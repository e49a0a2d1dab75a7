package com.zalrarel.wallpaper.lib;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int red = 2131100311;
        public static final int transparent = 2131100329;
        public static final int white = 2131100330;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_appicon_background;
        public static final int ic_appicon_foreground;
        public static final int ic_baseline_refresh_24;
        public static final int ic_battery;
        public static final int ic_launcher_background;
        public static final int ic_rocket;
        public static final int ic_settings_change_foreground;
        public static final int ic_settings_change_round;
        public static final int ic_temperature;
        public static final int ic_transparent_background;
        public static final int ic_transparent_foreground;
        public static final int ic_trash;

        public static final int image_cloud;

        private drawable() {
        }

        static {
            ic_appicon_background = 2131230980;
            ic_appicon_foreground = 2131230981;
            ic_baseline_refresh_24 = 2131230985;
            ic_battery = 2131230986;
            ic_launcher_background = 2131231008;
            ic_rocket = 2131231029;
            ic_settings_change_foreground = 2131231032;
            ic_settings_change_round = 2131231033;
            ic_temperature = 2131231042;
            ic_transparent_background = 2131231045;
            ic_transparent_foreground = 2131231046;
            ic_trash = 2131231047;
            image_cloud = 2131231048;
        }
    }

    public static final class id {
        public static final int ib_battery = 2131362113;
        public static final int ib_rocket = 2131362114;
        public static final int ib_temperature = 2131362115;
        public static final int ib_trash = 2131362116;
        public static final int ivUpdateWeather;
        public static final int ivWeather;
        public static final int tvFeelsC;
        public static final int tvTitle;
        public static final int tvWeatherDesc;

        private id() {
        }

        static {
            ivUpdateWeather = 2131362172;
            ivWeather = 2131362173;
            tvFeelsC = 2131362492;
            tvTitle = 2131362493;
            tvWeatherDesc = 2131362494;
        }
    }

    public static final class layout {
        public static final int notification_main;
        public static final int notification_type = 2131558540;

        private layout() {
        }

        static {
            notification_main = 2131558526;
        }
    }

    public static final class string {
        public static final int default_web_client_id = 2132017231;
        public static final int gcm_defaultSenderId = 2132017291;
        public static final int google_api_key = 2132017292;
        public static final int google_app_id = 2132017293;
        public static final int google_crash_reporting_api_key = 2132017294;
        public static final int google_storage_bucket = 2132017295;
        public static final int project_id = 2132017418;

        private string() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132213763;

        private xml() {
        }
    }
}
