package com.mimelin.amimir;

public final class R {

    public static final class anim {
        public static int appears_from_bottom = 2130771980;
        public static int disappears_to_bottom = 2130771997;
        public static int hotel_door_hanger = 2130771999;
        public static int loader_splash = 2130772004;
        public static int stays = 2130772016;

        private anim() {
        }
    }

    public static final class array {
        public static int advantages_descriptions = 2130903040;
        public static int advantages_titles = 2130903041;

        private array() {
        }
    }

    public static final class bool {
        public static int is_tablet = 2131034116;

        private bool() {
        }
    }

    public static final class color {
        public static int additional_gamma = 2131099675;
        public static int alpha_light = 2131099676;
        public static int background_tertiary = 2131099683;
        public static int bg_body = 2131099684;
        public static int bg_secondary = 2131099685;
        public static int border = 2131099686;
        public static int bottom_navigation_view_color_state_list = 2131099687;
        public static int category = 2131099702;
        public static int complementary = 2131099718;
        public static int complementary_button_color_state_list = 2131099719;
        public static int complementary_button_text_color_state_list = 2131099720;
        public static int complementary_dark = 2131099721;
        public static int complementary_darker = 2131099722;
        public static int complementary_light = 2131099723;
        public static int complementary_medium = 2131099724;
        public static int danger = 2131099725;
        public static int danger_light = 2131099726;
        public static int fixed_black = 2131099771;
        public static int fixed_white = 2131099772;
        public static int gamma = 2131099775;
        public static int gamma_light = 2131099776;
        public static int ic_launcher_background = 2131099779;
        public static int input_layout_box_stroke = 2131099780;
        public static int input_layout_end_icon_tint = 2131099781;
        public static int primary = 2131100439;
        public static int primary_darker = 2131100442;
        public static int secondary = 2131100451;
        public static int secondary_dark = 2131100452;
        public static int secondary_darker = 2131100453;
        public static int secondary_light = 2131100454;
        public static int secondary_lighter = 2131100455;
        public static int secondary_medium = 2131100456;
        public static int secondary_soft = 2131100457;
        public static int squared_button_color_state_list = 2131100462;
        public static int success = 2131100463;
        public static int text_black = 2131100470;
        public static int text_button_text_color_state_list = 2131100471;
        public static int text_primary = 2131100472;
        public static int text_secondary = 2131100473;
        public static int text_white = 2131100474;
        public static int transparent = 2131100477;
        public static int warning = 2131100480;

        private color() {
        }
    }

    public static final class dimen {
        public static int bottom_sheet_peek = 2131165266;
        public static int card_indentation = 2131165267;
        public static int card_stroke_width = 2131165268;
        public static int corner_radius = 2131165284;
        public static int corner_radius_large = 2131165285;
        public static int last_search_height_card_reduced = 2131165350;
        public static int last_search_reduced_width = 2131165351;
        public static int lateral_margin = 2131165352;
        public static int m_0 = 2131165741;
        public static int m_1 = 2131165742;
        public static int m_2 = 2131165743;
        public static int m_3 = 2131165744;
        public static int m_4 = 2131165745;
        public static int m_5 = 2131165746;
        public static int m_6 = 2131165747;
        public static int marker_map_icon = 2131165748;
        public static int padding_adjust_map = 2131165999;
        public static int social_media_icon = 2131166007;
        public static int text_body = 2131166008;
        public static int text_caption = 2131166009;
        public static int text_huge = 2131166010;
        public static int text_select = 2131166011;
        public static int text_subtitle = 2131166012;
        public static int text_title = 2131166013;
        public static int vertical_margin_cards = 2131166022;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ad = 2131230839;
        public static int amimir_selection = 2131230840;
        public static int bg_item_loader = 2131230845;
        public static int bg_item_navigation_view = 2131230846;
        public static int bg_location_placeholder = 2131230847;
        public static int bg_rounded_cancelled = 2131230848;
        public static int bg_rounded_disabled = 2131230849;
        public static int bg_rounded_marker = 2131230850;
        public static int bg_rounded_marker_highlighted = 2131230851;
        public static int bg_rounded_marker_outline = 2131230852;
        public static int bg_rounded_marker_visited_outline = 2131230853;
        public static int bg_rounded_primary = 2131230854;
        public static int bg_rounded_warning = 2131230855;
        public static int bg_success = 2131230856;
        public static int bg_success_outline = 2131230857;
        public static int default_dot = 2131230897;
        public static int flag_ca = 2131230903;
        public static int flag_de = 2131230904;
        public static int flag_en = 2131230905;
        public static int flag_es = 2131230906;
        public static int flag_fr = 2131230907;
        public static int flag_it = 2131230908;
        public static int flag_pt = 2131230909;
        public static int google_logo = 2131230910;
        public static int hotel_door_hanger = 2131230913;
        public static int ic_about_us = 2131230914;
        public static int ic_arrow_right = 2131230917;
        public static int ic_bed = 2131230918;
        public static int ic_check = 2131230925;
        public static int ic_check_tick = 2131230926;
        public static int ic_close = 2131230929;
        public static int ic_confidence_advantage = 2131230930;
        public static int ic_contact_advantage = 2131230931;
        public static int ic_cookie = 2131230932;
        public static int ic_download = 2131230933;
        public static int ic_email = 2131230934;
        public static int ic_empty_favourite = 2131230935;
        public static int ic_facebook = 2131230936;
        public static int ic_favourite_active = 2131230937;
        public static int ic_favourite_inactive = 2131230938;
        public static int ic_filter = 2131230939;
        public static int ic_heart = 2131230940;
        public static int ic_heart_outline = 2131230941;
        public static int ic_hotel_tree = 2131230942;
        public static int ic_input_error = 2131230943;
        public static int ic_instagram = 2131230944;
        public static int ic_key = 2131230945;
        public static int ic_launcher_foreground = 2131230947;
        public static int ic_loader_splash = 2131230948;
        public static int ic_loupe = 2131230949;
        public static int ic_marker = 2131230953;
        public static int ic_marker_outline = 2131230954;
        public static int ic_notification = 2131230959;
        public static int ic_pencil = 2131230960;
        public static int ic_phone = 2131230961;
        public static int ic_price_advantage = 2131230962;
        public static int ic_privacy = 2131230963;
        public static int ic_radio_button = 2131230964;
        public static int ic_radio_button_selected = 2131230965;
        public static int ic_right_arrow = 2131230966;
        public static int ic_rotate_right_white_24dp = 2131230967;
        public static int ic_scale_balance = 2131230968;
        public static int ic_search = 2131230969;
        public static int ic_select_arrow = 2131230971;
        public static int ic_sort = 2131230972;
        public static int ic_star = 2131230973;
        public static int ic_suitcases = 2131230974;
        public static int ic_tiktok = 2131230975;
        public static int ic_twitter = 2131230976;
        public static int ic_user = 2131230977;
        public static int ic_user_check = 2131230978;
        public static int ic_user_profile = 2131230979;
        public static int ic_user_profile_menu = 2131230980;
        public static int ic_youtube = 2131230981;
        public static int logo_amimircom_std = 2131230983;
        public static int map = 2131230995;
        public static int mp = 2131231006;
        public static int no_results = 2131231045;
        public static int pc = 2131231059;
        public static int sa = 2131231061;
        public static int selected_dot = 2131231062;
        public static int shadow_bottom_dark = 2131231063;
        public static int sphere = 2131231064;
        public static int tab_selector = 2131231065;
        public static int ti = 2131231067;
        public static int toolbar_background = 2131231068;

        private drawable() {
        }
    }

    public static final class id {
        public static int app_bar_layout = 2131296335;
        public static int back_button = 2131296344;
        public static int check = 2131296367;
        public static int customWebViewErrorLogo = 2131296402;
        public static int dialog_loader_progress_bar = 2131296421;
        public static int done = 2131296428;
        public static int drawer_layout = 2131296435;
        public static int edit_dni = 2131296441;
        public static int edit_gender = 2131296442;
        public static int edit_name = 2131296443;
        public static int edit_phone = 2131296444;
        public static int edit_surname = 2131296446;
        public static int edit_text = 2131296447;
        public static int empty_favourite_image = 2131296451;
        public static int favourite_hotels_recycler_view = 2131296461;
        public static int filters_bottom_sheet = 2131296466;
        public static int hotel_list_recycler_view = 2131296498;
        public static int hotel_offer_image = 2131296499;
        public static int icon = 2131296501;
        public static int imageCardView = 2131296510;
        public static int imagen = 2131296511;
        public static int include_custom_web_view = 2131296512;
        public static int infoLayout = 2131296515;
        public static int language_option = 2131296525;
        public static int loader_bookings = 2131296536;
        public static int loader_cancel_user = 2131296537;
        public static int loader_delete_user_favourite_hotel = 2131296538;
        public static int loader_edit_user_data = 2131296539;
        public static int loader_get_destinations = 2131296540;
        public static int loader_get_highlighted_search_destinations = 2131296541;
        public static int loader_get_main_configuration = 2131296542;
        public static int loader_login_google = 2131296543;
        public static int loader_login_vpt = 2131296544;
        public static int loader_logout_vpt = 2131296545;
        public static int loader_post_newsletter_subscribe = 2131296546;
        public static int loader_register_vpt = 2131296547;
        public static int loader_remember_user_password = 2131296548;
        public static int loader_save_gallery_image_to_photo_manager = 2131296549;
        public static int loader_save_user_favourite_hotel = 2131296550;
        public static int loader_splash = 2131296551;
        public static int loader_update_user_password = 2131296552;
        public static int loader_user = 2131296553;
        public static int loader_user_favourite_hotels = 2131296554;
        public static int login_advantages_button = 2131296556;
        public static int login_advantages_module = 2131296557;
        public static int login_mail = 2131296558;
        public static int login_pass = 2131296559;
        public static int mail_edit_text = 2131296562;
        public static int map = 2131296563;
        public static int markerContainer = 2131296564;
        public static int menu_bookings = 2131296589;
        public static int menu_contact = 2131296590;
        public static int menu_group_debug = 2131296591;
        public static int menu_home = 2131296592;
        public static int menu_profile = 2131296593;
        public static int navigation_menu = 2131296637;
        public static int navigation_view = 2131296638;
        public static int newsletter_module = 2131296640;
        public static int noResultsImage = 2131296641;
        public static int no_availability_module = 2131296643;
        public static int parentCoordinator = 2131296674;
        public static int parentFrame = 2131296675;
        public static int parent_coordinator = 2131296678;
        public static int priceText = 2131296693;
        public static int progress_indicator = 2131296696;
        public static int radioButton = 2131296698;
        public static int recyclerView = 2131296705;
        public static int rotate = 2131296713;
        public static int scrollView = 2131296728;
        public static int search = 2131296730;
        public static int search_frame = 2131296736;
        public static int sign_boletin = 2131296754;
        public static int sign_mail = 2131296755;
        public static int sign_name = 2131296756;
        public static int sign_pass = 2131296757;
        public static int sign_pass2 = 2131296758;
        public static int skeleton_compose_view = 2131296760;
        public static int start_drawer = 2131296786;
        public static int tab_layout = 2131296796;
        public static int textInputLayoutSuggested = 2131296814;
        public static int title = 2131296831;
        public static int toolbar = 2131296838;
        public static int unselectedCatalan = 2131296856;
        public static int unselectedEnglish = 2131296857;
        public static int unselectedFrench = 2131296858;
        public static int unselectedGerman = 2131296859;
        public static int unselectedItalian = 2131296860;
        public static int unselectedPortuguese = 2131296861;
        public static int unselectedSpanish = 2131296862;
        public static int web_view = 2131296872;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_destination_selector = 2131492892;
        public static int activity_distribution = 2131492893;
        public static int activity_edit_password = 2131492894;
        public static int activity_edit_user_data = 2131492895;
        public static int activity_favourite_hotels = 2131492896;
        public static int activity_hotel_list = 2131492897;
        public static int activity_hotel_selector = 2131492898;
        public static int activity_language = 2131492899;
        public static int activity_login = 2131492900;
        public static int activity_login_by_email = 2131492901;
        public static int activity_main = 2131492902;
        public static int activity_map = 2131492903;
        public static int activity_past_cancelled_bookings = 2131492904;
        public static int activity_purchase = 2131492905;
        public static int activity_register = 2131492906;
        public static int activity_remember_password = 2131492907;
        public static int activity_searcher = 2131492908;
        public static int activity_simple_web_view = 2131492909;
        public static int activity_splash = 2131492910;
        public static int activity_user_crop_image = 2131492911;
        public static int added_value = 2131492912;
        public static int bottom_navigation_menu = 2131492916;
        public static int custom_webview = 2131492924;
        public static int destination_item_dropdown = 2131492940;
        public static int dialog_loader = 2131492941;
        public static int empty_search_result = 2131492942;
        public static int external_login_buttons = 2131492944;
        public static int filter_item_checkbox = 2131492945;
        public static int filter_item_checkbox_list = 2131492946;
        public static int filter_item_slider = 2131492947;
        public static int filter_item_switch = 2131492948;
        public static int filters = 2131492949;
        public static int fragment_bookings = 2131492950;
        public static int fragment_search = 2131492951;
        public static int fragment_user_profile = 2131492952;
        public static int fragment_webview = 2131492953;
        public static int highlighted_search_destinations_item = 2131492954;
        public static int highlighted_search_destinations_module = 2131492955;
        public static int highlighted_search_destinations_section = 2131492956;
        public static int info_tag = 2131492960;
        public static int item_advantage = 2131492961;
        public static int item_amimir_offer = 2131492962;
        public static int item_booking = 2131492963;
        public static int item_empty_bookings = 2131492964;
        public static int item_hotel = 2131492965;
        public static int item_image_banner = 2131492966;
        public static int item_language = 2131492967;
        public static int item_last_search = 2131492968;
        public static int item_nearby_hotels = 2131492969;
        public static int item_past_cancelled_bookings = 2131492970;
        public static int item_searching_title = 2131492971;
        public static int item_selector_bottom_sheet = 2131492972;
        public static int item_show_map = 2131492973;
        public static int item_show_map_loading = 2131492974;
        public static int item_user_profile_option = 2131492975;
        public static int last_searches = 2131492976;
        public static int login_advantages = 2131492977;
        public static int main_advantages = 2131492983;
        public static int main_fragment = 2131492984;
        public static int main_newsletter = 2131492985;
        public static int menu_drawer = 2131493000;
        public static int no_availability = 2131493033;
        public static int price_marker = 2131493056;
        public static int room = 2131493057;
        public static int selector_bottom_sheet_option = 2131493061;
        public static int separator = 2131493062;
        public static int sort_hotels_bottom_sheet = 2131493063;
        public static int sort_method_item = 2131493064;
        public static int tag_amimir_selection = 2131493066;
        public static int user_avatar_image = 2131493067;
        public static int webview_error = 2131493068;

        private layout() {
        }
    }

    public static final class menu {
        public static int booking_procedure_menu = 2131623936;
        public static int bottom_navigation_menu_options = 2131623937;
        public static int crop_image = 2131623938;
        public static int dialog_fragment_check_menu = 2131623939;
        public static int drawer_menu = 2131623940;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static int available = 2131755008;
        public static int n_accommodations = 2131755011;
        public static int n_of_n_available = 2131755012;
        public static int show_n_accommodations = 2131755013;

        private plurals() {
        }
    }

    public static final class string {
        public static int about_us = 2131886107;
        public static int about_us_url = 2131886108;
        public static int accept = 2131886109;
        public static int according_your_preferences = 2131886110;
        public static int account_question = 2131886111;
        public static int adult = 2131886112;
        public static int adults = 2131886113;
        public static int adults_list_item = 2131886114;
        public static int advantages_confidence_description = 2131886115;
        public static int advantages_confidence_title = 2131886116;
        public static int advantages_contact_description = 2131886117;
        public static int advantages_contact_title = 2131886118;
        public static int advantages_price_description = 2131886119;
        public static int advantages_price_title = 2131886120;
        public static int advantages_title = 2131886121;
        public static int age = 2131886122;
        public static int ages_list_item = 2131886123;
        public static int agrupador = 2131886124;
        public static int allow_permissions = 2131886125;
        public static int amimir_selection = 2131886126;
        public static int amimir_selection_offers_subtitle = 2131886127;
        public static int amimir_selection_offers_title = 2131886128;
        public static int app_name = 2131886130;
        public static int app_not_found = 2131886131;
        public static int ask_save = 2131886133;
        public static int booking_check_advantage = 2131886134;
        public static int booking_manage_advantage = 2131886135;
        public static int camera_permission_content = 2131886149;
        public static int cancel_account = 2131886150;
        public static int cancelled_bookings = 2131886151;
        public static int category_apartments = 2131886152;
        public static int category_other = 2131886153;
        public static int change_password = 2131886154;
        public static int checkin = 2131886158;
        public static int checkout = 2131886159;
        public static int child = 2131886160;
        public static int children = 2131886161;
        public static int children_list_item = 2131886162;
        public static int close_menu = 2131886165;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886167;
        public static int company = 2131886193;
        public static int conditions_url = 2131886194;
        public static int confirm_cancel_user = 2131886195;
        public static int contact = 2131886196;
        public static int contact_info = 2131886197;
        public static int contact_url = 2131886198;
        public static int continue_search = 2131886199;
        public static int cookies_privacy = 2131886200;
        public static int cookies_privacy_url = 2131886201;
        public static int create_account = 2131886203;
        public static int current_password = 2131886204;
        public static int dash = 2131886205;
        public static int default_web_client_id = 2131886208;
        public static int device_model = 2131886209;
        public static int discard = 2131886210;
        public static int distance_to_centre = 2131886211;
        public static int distance_to_centre_title = 2131886212;
        public static int distance_to_searched_city = 2131886213;
        public static int dni_content = 2131886214;
        public static int download_voucher_advantage = 2131886215;
        public static int email = 2131886217;
        public static int empty = 2131886218;
        public static int empty_favourite_hotels_subtitle = 2131886219;
        public static int empty_favourite_hotels_title = 2131886220;
        public static int error_adult_message = 2131886222;
        public static int error_age_message = 2131886223;
        public static int error_ages_message = 2131886224;
        public static int error_empty_name = 2131886225;
        public static int favourite_hotels = 2131886231;
        public static int favourite_login_required = 2131886232;
        public static int female = 2131886234;
        public static int filter = 2131886235;
        public static int filter_category = 2131886236;
        public static int filter_from_to = 2131886237;
        public static int filter_less = 2131886238;
        public static int filter_more = 2131886239;
        public static int filters = 2131886240;
        public static int filters_remove = 2131886241;
        public static int find_accommodation = 2131886242;
        public static int firebase_database_url = 2131886243;
        public static int follow_us = 2131886244;
        public static int forgotten_password = 2131886245;
        public static int free_cancellation_filter_title = 2131886246;
        public static int gallery_permission_content = 2131886247;
        public static int gcm_defaultSenderId = 2131886248;
        public static int gender = 2131886249;
        public static int google_api_key = 2131886250;
        public static int google_app_id = 2131886251;
        public static int google_crash_reporting_api_key = 2131886252;
        public static int google_storage_bucket = 2131886253;
        public static int hint_phone1 = 2131886255;
        public static int hotel_list_title = 2131886256;
        public static int internet_connection = 2131886260;
        public static int internet_connection_text = 2131886261;
        public static int invalid_email = 2131886262;
        public static int invalid_email_password = 2131886263;
        public static int language = 2131886265;
        public static int language_ca = 2131886266;
        public static int language_de = 2131886267;
        public static int language_en = 2131886268;
        public static int language_es = 2131886269;
        public static int language_fr = 2131886270;
        public static int language_it = 2131886271;
        public static int language_pt = 2131886272;
        public static int loading = 2131886273;
        public static int login = 2131886274;
        public static int login_advantages = 2131886275;
        public static int login_advantages_subtitle = 2131886276;
        public static int login_advantages_title = 2131886277;
        public static int login_google = 2131886278;
        public static int login_mail = 2131886279;
        public static int login_required = 2131886280;
        public static int logout = 2131886281;
        public static int mail_bad_format_error_text = 2131886298;
        public static int main_searcher = 2131886299;
        public static int male = 2131886300;
        public static int manage_booking = 2131886301;
        public static int manage_booking_url = 2131886302;
        public static int map = 2131886303;
        public static int marker_text = 2131886304;
        public static int meal_plan_filter_title = 2131886327;
        public static int min_length_pass = 2131886328;
        public static int minimum_age_list_item = 2131886329;
        public static int missing_checkin_date = 2131886330;
        public static int missing_checkout_date = 2131886331;
        public static int missing_destinations = 2131886332;
        public static int missing_search_params = 2131886333;
        public static int modify_dates = 2131886334;
        public static int modify_search = 2131886335;
        public static int my_booking_login_url = 2131886398;
        public static int my_bookings = 2131886399;
        public static int my_profile = 2131886400;
        public static int name = 2131886401;
        public static int new_password = 2131886403;
        public static int no_availability_hotel_text = 2131886404;
        public static int no_availability_text = 2131886405;
        public static int no_availability_title = 2131886406;
        public static int no_bookings = 2131886407;
        public static int no_permissions_for_continue = 2131886408;
        public static int notifications = 2131886411;
        public static int notifications_permission_content = 2131886412;
        public static int novedades = 2131886413;
        public static int numPeople = 2131886414;
        public static int num_of_ratings = 2131886415;
        public static int number_rooms = 2131886416;
        public static int onePerson = 2131886419;
        public static int open_menu = 2131886420;
        public static int other_options = 2131886421;
        public static int pass_not_match = 2131886422;
        public static int password = 2131886423;
        public static int past_bookings = 2131886425;
        public static int pay_now = 2131886430;
        public static int personal_information = 2131886431;
        public static int pick_adults_selector = 2131886432;
        public static int pick_child_age = 2131886433;
        public static int pick_children_age = 2131886434;
        public static int pick_children_age_selector = 2131886435;
        public static int pick_children_selector = 2131886436;
        public static int pick_destination = 2131886437;
        public static int price_per_night = 2131886439;
        public static int privacy = 2131886440;
        public static int project_id = 2131886441;
        public static int question_see_bookings = 2131886442;
        public static int rating = 2131886445;
        public static int rating_average = 2131886446;
        public static int rating_excellent = 2131886447;
        public static int rating_good = 2131886448;
        public static int rating_very_good = 2131886449;
        public static int recover = 2131886450;
        public static int recover_password = 2131886451;
        public static int register = 2131886452;
        public static int register_other_methods = 2131886453;
        public static int register_subtitle = 2131886454;
        public static int remember_password_subtitle = 2131886455;
        public static int repeat_new_password = 2131886456;
        public static int retry = 2131886457;
        public static int return_to_main = 2131886458;
        public static int reviews = 2131886459;
        public static int room = 2131886460;
        public static int room_distribution = 2131886461;
        public static int rooms_list_item = 2131886462;
        public static int same_password_error = 2131886463;
        public static int save = 2131886464;
        public static int search = 2131886465;
        public static int search_destination = 2131886466;
        public static int search_in_gallery = 2131886467;
        public static int search_menu = 2131886468;
        public static int searcher_title = 2131886471;
        public static int searching_accommodations = 2131886472;
        public static int searching_availability = 2131886473;
        public static int select_img = 2131886476;
        public static int server_offline_message = 2131886478;
        public static int server_offline_title = 2131886479;
        public static int show_map = 2131886480;
        public static int single_adult_list_item = 2131886483;
        public static int single_age_list_item = 2131886484;
        public static int single_child_list_item = 2131886485;
        public static int single_room_list_item = 2131886486;
        public static int slider_distance_label_text = 2131886487;
        public static int sort = 2131886488;
        public static int sort_category_descending = 2131886489;
        public static int sort_default = 2131886490;
        public static int sort_distance_ascending = 2131886491;
        public static int sort_price_ascending = 2131886492;
        public static int sort_price_descending = 2131886493;
        public static int sort_rating_descending = 2131886494;
        public static int subscribe_newsletter_already_message = 2131886496;
        public static int subscribe_newsletter_already_title = 2131886497;
        public static int subscribe_newsletter_button = 2131886498;
        public static int subscribe_newsletter_privacy = 2131886499;
        public static int subscribe_newsletter_success_contenido = 2131886500;
        public static int subscribe_newsletter_success_title = 2131886501;
        public static int subscribe_newsletter_terms_and_conditions = 2131886502;
        public static int subscribe_newsletter_title = 2131886503;
        public static int subscribe_newsletter_wrong_email_message = 2131886504;
        public static int surname = 2131886506;
        public static int tag_menu = 2131886509;
        public static int take_picture = 2131886510;
        public static int telephone = 2131886511;
        public static int terms_and_conditions = 2131886513;
        public static int title_activity_login = 2131886514;
        public static int user_first_name = 2131886517;
        public static int user_mail = 2131886518;
        public static int user_newsletter = 2131886519;
        public static int user_offline_message = 2131886520;
        public static int user_offline_title = 2131886521;
        public static int user_pass = 2131886522;
        public static int user_register_policy = 2131886523;
        public static int user_repeat_pass = 2131886524;
        public static int version_number = 2131886527;
        public static int view_booking = 2131886528;
        public static int visualize_pdf = 2131886529;
        public static int want_it = 2131886530;
        public static int website = 2131886531;
        public static int your_selection = 2131886532;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951627;
        public static int AppThemeBottomNavigation = 2131951629;
        public static int AppTheme_Base = 2131951628;
        public static int BottomNavigationStyle = 2131951907;
        public static int BottomSheet = 2131951908;
        public static int MaterialAlertDialog_App = 2131951915;
        public static int MaterialCardLabelStyle = 2131951936;
        public static int MaterialCardShapeStyle = 2131951937;
        public static int ModalBottomSheet = 2131951938;
        public static int ModalBottomSheetDialog = 2131951939;
        public static int SplashTheme = 2131952064;
        public static int TabsLayoutDottedStyle = 2131952065;
        public static int TextInputEditCustom = 2131952186;
        public static int TextInputLayoutStyle = 2131952187;
        public static int ThemeOverlay_App_MaterialAlertDialog = 2131952294;
        public static int ThemeOverlay_TextInputLayout = 2131952409;
        public static int caption = 2131952797;
        public static int caption_secondary = 2131952798;
        public static int complementaryButtonStyle = 2131952799;
        public static int iconButtonStyle = 2131952800;
        public static int materialCardOutlineStyle = 2131952801;
        public static int secondaryButtonStyle = 2131952802;
        public static int select = 2131952803;
        public static int selectTextStyle = 2131952804;
        public static int select_highlighted = 2131952805;
        public static int squaredButtonStyle = 2131952806;
        public static int subtitle = 2131952807;
        public static int textButtonStyle = 2131952808;
        public static int text_body = 2131952809;
        public static int text_body_highlighted = 2131952810;
        public static int text_body_secondary = 2131952811;
        public static int title = 2131952812;
        public static int toolbarOverlayThemeVPT = 2131952813;
        public static int toolbarStyleVPT = 2131952814;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_descriptor = 2132082688;
        public static int provider_paths = 2132082690;

        private xml() {
        }
    }

    private R() {
    }
}
