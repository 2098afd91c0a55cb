package com.mimelin.vptcalendar;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int com_mimelin_vptcalendar_alert_icon_color = 2130968878;
        public static int com_mimelin_vptcalendar_background_body = 2130968879;
        public static int com_mimelin_vptcalendar_background_card = 2130968880;
        public static int com_mimelin_vptcalendar_background_color_accent = 2130968881;
        public static int com_mimelin_vptcalendar_background_color_accent_enabled = 2130968882;
        public static int com_mimelin_vptcalendar_background_color_accent_focused = 2130968883;
        public static int com_mimelin_vptcalendar_background_color_primary = 2130968884;
        public static int com_mimelin_vptcalendar_background_color_secondary = 2130968885;
        public static int com_mimelin_vptcalendar_background_color_separator = 2130968886;
        public static int com_mimelin_vptcalendar_info_icon_color = 2130968887;
        public static int com_mimelin_vptcalendar_ripple_color = 2130968888;
        public static int com_mimelin_vptcalendar_text_color_accent = 2130968889;
        public static int com_mimelin_vptcalendar_text_color_accent_enabled = 2130968890;
        public static int com_mimelin_vptcalendar_text_color_disabled = 2130968891;
        public static int com_mimelin_vptcalendar_text_color_primary = 2130968892;
        public static int com_mimelin_vptcalendar_text_color_secondary = 2130968893;
        public static int com_mimelin_vptcalendar_text_color_selected = 2130968894;
        public static int com_mimelin_vptcalendar_text_color_text_button = 2130968895;
        private attr() {
        }
    }

    public static final class bool {
        public static int com_mimelin_vptcalendar_is_fullscreen = 2131034114;
        private bool() {
        }
    }

    public static final class color {
        public static int com_mimelin_vptcalendar_background_apply_button = 2131099703;
        public static int com_mimelin_vptcalendar_color_background_color_primary = 2131099704;
        public static int com_mimelin_vptcalendar_color_background_color_secondary = 2131099705;
        public static int com_mimelin_vptcalendar_text_apply_button = 2131099706;
        private color() {
        }
    }

    public static final class dimen {
        public static int com_mimelin_vptcalendar_bottom_sheet_elevation = 2131165273;
        public static int com_mimelin_vptcalendar_calendar_inset = 2131165274;
        public static int com_mimelin_vptcalendar_day_height = 2131165275;
        public static int com_mimelin_vptcalendar_title_horizontal_padding = 2131165276;
        private dimen() {
        }
    }

    public static final class drawable {
        public static int com_mimelin_vptcalendar_background_apply_button = 2131230866;
        public static int com_mimelin_vptcalendar_background_button_selected = 2131230867;
        public static int com_mimelin_vptcalendar_background_button_unselected = 2131230868;
        public static int com_mimelin_vptcalendar_background_center = 2131230869;
        public static int com_mimelin_vptcalendar_background_center_end = 2131230870;
        public static int com_mimelin_vptcalendar_background_day_circle = 2131230871;
        public static int com_mimelin_vptcalendar_background_day_square = 2131230872;
        public static int com_mimelin_vptcalendar_background_day_today = 2131230873;
        public static int com_mimelin_vptcalendar_ic_bell_fill = 2131230874;
        public static int com_mimelin_vptcalendar_ic_bell_outline = 2131230875;
        public static int com_mimelin_vptcalendar_ic_calendar = 2131230876;
        public static int com_mimelin_vptcalendar_ic_info_outline_black_24dp = 2131230877;
        private drawable() {
        }
    }

    public static final class id {
        public static int apply_button = 2131296336;
        public static int background_view_circle_image = 2131296345;
        public static int background_view_circle_parent = 2131296346;
        public static int background_view_holder = 2131296347;
        public static int background_view_left = 2131296348;
        public static int background_view_right = 2131296349;
        public static int calendar_view = 2131296358;
        public static int com_mimelin_vptcalendar_weekday_1 = 2131296381;
        public static int com_mimelin_vptcalendar_weekday_2 = 2131296382;
        public static int com_mimelin_vptcalendar_weekday_3 = 2131296383;
        public static int com_mimelin_vptcalendar_weekday_4 = 2131296384;
        public static int com_mimelin_vptcalendar_weekday_5 = 2131296385;
        public static int com_mimelin_vptcalendar_weekday_6 = 2131296386;
        public static int com_mimelin_vptcalendar_weekday_7 = 2131296387;
        public static int day = 2131296407;
        public static int day_check_in = 2131296408;
        public static int day_check_out = 2131296409;
        public static int icon_button = 2131296502;
        public static int info = 2131296514;
        public static int month_check_in = 2131296597;
        public static int month_check_out = 2131296598;
        public static int selected_dates_layout = 2131296746;
        public static int subtitle = 2131296793;
        public static int text_button = 2131296820;
        public static int title_month = 2131296833;
        public static int title_separator = 2131296834;
        public static int title_year = 2131296836;
        public static int weekday_check_in = 2131296874;
        public static int weekday_check_out = 2131296875;

        private id() {
        }
    }

    public static final class layout {
        public static int com_mimelin_vptcalendar_bottom_sheet = 2131492917;
        public static int com_mimelin_vptcalendar_button = 2131492918;
        public static int com_mimelin_vptcalendar_calendar = 2131492919;
        public static int com_mimelin_vptcalendar_day = 2131492920;
        public static int com_mimelin_vptcalendar_title = 2131492921;
        public static int com_mimelin_vptcalendar_week_panel = 2131492922;
        private layout() {
        }
    }

    public static final class plurals {
        public static int com_mimelin_vptcalendar_nights = 2131755009;

        private plurals() {
        }
    }

    public static final class string {
        public static int com_mimelin_vptcalendar_check_in = 2131886168;
        public static int com_mimelin_vptcalendar_check_out = 2131886169;
        public static int com_mimelin_vptcalendar_text_button_all_dates = 2131886170;
        public static int com_mimelin_vptcalendar_text_button_all_dates_selected = 2131886171;
        public static int com_mimelin_vptcalendar_text_button_first_selected = 2131886172;
        public static int com_mimelin_vptcalendar_text_button_selected = 2131886173;
        public static int com_mimelin_vptcalendar_text_button_unselected = 2131886174;
        private string() {
        }
    }
}
