/*
 * Holds the app's fixed bundle keys, preference names, tags, request codes, locale codes and URL
 * paths, and builds the server endpoint URLs at runtime. Net.buildUrls assigns the shared static
 * Net.DOMAIN and then calls URL.buildUrls, which joins that domain, an optional "/" plus locale
 * prefix and a UrlPath entry into each mutable static URL field. Those URL fields stay null until
 * the first build and keep their old values until the next one. Debug hosts come from a list that
 * getDebugUrls fills once and caches, which buildDebugUrlWithLastIPOctet indexes by an offset.
 */
package com.mimelin.amimir.util.constants;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.R;
import com.mimelin.amimir.util.Util;

import java.util.ArrayList;

/**
 * Only nested holder classes and constants; the one piece of runtime state is Net.DOMAIN,
 * Net.DEBUG_DOMAINS and the URL fields, all static and shared process-wide.
 */
public class Constants {
    public static final String UTF8 = "UTF-8";

    /**
     * Keys for Bundle and Intent extras; each value is prefixed with "BundleKeys." so it cannot
     * collide with a same-named key from another group.
     */
    public static final class BundleKeys {
        public static final String CLASSIFICATION_TYPE = "BundleKeys.CLASSIFICATION_TYPE";
        public static final String TARGET_PATH = "BundleKeys.TARGET_PATH";
        public static final String URL = "BundleKeys.URL";
        public static final String MANAGE_BOOKING = "BundleKeys.MANAGE_BOOKING";
        public static final String URI = "BundleKeys.URI";
        public static final String POSITION = "BundleKeys.POSITION";
        public static final String GALLERY_URI = "BundleKeys.GALLERY_URI";
        public static final String USER_PROFILE = "BundleKeys.USER_PROFILE";
        public static final String USER = "BundleKeys.USER";
        public static final String NAME = "BundleKeys.NAME";
        public static final String PASSWORD = "BundleKeys.PASSWORD";
        public static final String REPEAT_PASSWORD = "BundleKeys.REPEAT_PASSWORD";
        public static final String PRIVACY = "BundleKeys.PRIVACY";
        public static final String NEWSLETTER = "BundleKeys.NEWSLETTER";
        public static final String CONTACT = "BundleKeys.CONTACT";
        public static final String EMAIL = "BundleKeys.EMAIL";
        public static final String PRIVATE_ID = "BundleKeys.PRIVATE_ID";
        public static final String PUSH_MESSAGE = "BundleKeys.PUSH_MESSAGE";
        public static final String BUILD_URLS = "BundleKeys.BUILD_URLS";
        public static final String HIGHLIGHTED_SEARCH_DESTINATIONS = "BundleKeys.HIGHLIGHTED_SEARCH_DESTINATIONS";
        public static final String SHOW_SEARCH = "BundleKeys.SHOW_SEARCH";
        public static final String DESTINATION_TEXT = "BundleKeys.DESTINATION_TEXT";
        public static final String DO_SEARCH = "BundleKeys.DO_SEARCH";
        public static final String HAS_USER_INFO_CHANGED = "BundleKeys.HAS_USER_INFO_CHANGED";
        public static final String LAST_SEARCH_POSITION = "BundleKeys.LAST_SEARCH_POSITION";
        public static final String OPTION_SELECTED = "BundleKeys.OPTION_SELECTED";
        public static final String FAVOURITE_HOTEL = "BundleKeys.FAVOURITE_HOTEL";
        public static final String IS_SAVE_FAVOURITE = "BundleKeys.IS_SAVE_FAVOURITE";
    }

    /**
     * Names of stored preferences; ACCESSES and LOCALE are full names, while the last entry is a
     * template.
     */
    public static final class Preferences {
        public static final String ACCESSES = "com.mimelin.amimir.ACCESSES";
        public static final String LOCALE = "com.mimelin.amimir.LOCALE";
        /**
         * A format template with one %d slot, so it must go through String.format with an integer;
         * a booking id of 42 yields the key ending in "_ID_42", giving each booking its own flag.
         */
        public static final String SENT_FIREBASE_ECOMMERCE_BOOKING_ID = "SENT_FIREBASE_ECOMMERCE_BOOKING_ID_%d";
    }

    /**
     * Tag strings for naming screens or fragments; each differs, so a lookup by tag finds one
     * screen.
     */
    public static final class Tags {
        public static final String MAIN = "Tags.MAIN";
        public static final String CALENDAR = "Tags.CALENDAR";
        public static final String SEARCH = "Tags.SEARCH";
        public static final String DRAWER_MENU = "Tags.DRAWER_MENU";
        public static final String CONTACT = "Tags.CONTACT";
        public static final String BOOKINGS = "Tags.BOOKINGS";
        public static final String USER_PROFILE = "Tags.USER_PROFILE";
    }

    /**
     * Request codes are matched when results and permission callbacks come back, so each value
     * must stay distinct from the others here.
     */
    public static final class RequestCode {
        public static final int REQUEST_USER = 2;
        public static final int GALLERY_IMAGE = 3;
        public static final int TAKE_A_PICTURE = 4;
        public static final int CROP_IMAGE = 5;
        public static final int PERMISSION_WRITE_IMAGE_BEFORE_CAMERA = 6;
    }

    public static final class Image {
        public static final String JPG = "IMAGE.JPG";
    }

    public static final class Social {
        public static final String VPT = "VPT";
        public static final String GOOGLE = "google";
    }

    /**
     * Two-letter locale codes paired with numeric language ids; the ids don't follow the field
     * order, as ES is 1 and CA is 2.
     */
    public static final class Languages {
        public static final String LOCALE_CA = "ca";
        public static final String LOCALE_ES = "es";
        public static final String LOCALE_EN = "en";
        public static final String LOCALE_FR = "fr";
        public static final String LOCALE_PT = "pt";
        public static final String LOCALE_DE = "de";
        public static final String LOCALE_IT = "it";

        public static final int LANGUAGE_ID_CA = 2;
        public static final int LANGUAGE_ID_ES = 1;
        public static final int LANGUAGE_ID_EN = 3;
        public static final int LANGUAGE_ID_FR = 4;
        public static final int LANGUAGE_ID_PT = 5;
        public static final int LANGUAGE_ID_DE = 6;
        public static final int LANGUAGE_ID_IT = 7;

        /**
         * Tied to LOCALE_EN by reference, so changing that constant also changes the default.
         */
        public static final String DEFAULT_LOCALE = LOCALE_EN;
    }

    /**
     * Booking date defaults; with today as day 0, a default check-in of 1 day ahead and 2 nights
     * gives check-in on day 1 and check-out on day 3.
     */
    public static class Date {
        public static final int SELECTABLE_CHECK_IN = 365;
        public static final int DAYS_FROM_TODAY_TO_DEFAULT_CHECK_IN = 1;
        public static final int DEFAULT_NUM_NIGHTS = 2;
    }

    public static final class SocialUrls {
        public static final String FACEBOOK = "https://www.facebook.com/restwellcom";
        /**
         * Built at compile time from FACEBOOK, so the in-app link always points at the same page
         * as the web link.
         */
        public static final String FACEBOOK_APP = "fb://faceweb/f?href=" + FACEBOOK;
        public static final String INSTAGRAM = "https://www.instagram.com/restwell__";
        /**
         * Same account as INSTAGRAM, reached through the "_u/" path form.
         */
        public static final String INSTAGRAM_APP = "https://www.instagram.com/_u/restwell__";
        public static final String TWITTER = "https://www.twitter.com/restwell";
        public static final String YOUTUBE = "https://www.youtube.com/channel/UC0000000000000000000000/featured";
        public static final String TIKTOK = "https://www.tiktok.com/@www.restwell.example";
    }

    public static final class Net {
        public static final String PROD_DOMAIN = "https://www.restwell.example";
        /**
         * Null until buildUrls runs; URL.buildUrls and isProd read it, so it must be assigned
         * before either is used.
         */
        public static String DOMAIN;
        /**
         * Lazily created by getDebugUrls and then reused; callers get this same list, not a copy.
         */
        public static ArrayList<String> DEBUG_DOMAINS;
        /**
         * Number of numbered stack hosts; it sets both how many stack hosts are added and the
         * offset at which the LAN hosts begin in the debug list.
         */
        private static final int STACKS_QTY = 10;
        /**
         * 20 * 1000 = 20000 and 30 * 1000 = 30000, i.e. 20 and 30 seconds expressed in
         * milliseconds.
         */
        public static final int CONNECT_TIMEOUT = 20 * 1000;
        public static final int READ_TIMEOUT = 30 * 1000;
        public static final String MIME_PDF = "application/pdf";

        /**
         * Convenience overload that passes no debug index.
         */
        public static void buildUrls(@NonNull Context context) {
            buildUrls(context, null);
        }

        /**
         * Both other entry points end here, so each call reassigns DOMAIN and then rebuilds every
         * URL field from it.
         */
        public static void buildUrls(@NonNull Context context, @Nullable Integer idx) {
            if (idx != null) {
                try {
                    DOMAIN = getDebugUrls().get(idx);
                } catch (Exception ignored) {
                    DOMAIN = PROD_DOMAIN;
                }
            }

            // The production domain always wins over any debug selection
            DOMAIN = PROD_DOMAIN;

            // Has to run after DOMAIN is assigned, because every URL field is built by
            // concatenating Net.DOMAIN; calling URL.buildUrls on its own while DOMAIN is null
            // would give strings starting with "null".
            URL.buildUrls(context);
        }

        /**
         * Turns an octet into a debug-list index by skipping the first entry and the stack hosts.
         * For example, octet 5 gives 10 + 5 = 15, which is the entry whose last octet is 5. A null
         * octet passes a null index.
         */
        public static void buildDebugUrlWithLastIPOctet(@NonNull Context context, @Nullable Integer lastIpOctet) {
            Integer idx = null;

            if (lastIpOctet != null) {
                idx = STACKS_QTY + lastIpOctet;
            }

            buildUrls(context, idx);
        }

        @NonNull
        public static ArrayList<String> getDebugUrls() {
            // Filled on the first call only: index 0 is the first host, indexes 1 to 10 are stack1
            // to stack10, and indexes 11 to 264 are the LAN hosts with last octets 1 to 254,
            // giving 265 entries in all.
            if (DEBUG_DOMAINS == null) {
                DEBUG_DOMAINS = new ArrayList<>();
                DEBUG_DOMAINS.add("https://ofi.restwell.example");

                for (int i = 1; i <= STACKS_QTY; i++) {
                    DEBUG_DOMAINS.add("https://stack" + i + "-restwell.intranet.example");
                }

                // LAN addresses, indexed after the stack hosts
                for (int lastIpOctet = 1; lastIpOctet < 255; lastIpOctet++) {
                    DEBUG_DOMAINS.add("https://192.168.32." + lastIpOctet);
                }
            }

            return DEBUG_DOMAINS;
        }

        /**
         * True only when the current DOMAIN equals PROD_DOMAIN, as compared by Util.equals.
         */
        public static boolean isProd() {
            return Util.equals(DOMAIN, PROD_DOMAIN);
        }
    }

    /**
     * Full endpoint URLs, rebuilt as a set by buildUrls; each field is null before the first build
     * and goes stale if DOMAIN or the locale changes until the next build.
     */
    public static final class URL {
        public static String LOGIN_VPT;
        public static String LOGOUT_VPT;
        public static String REGISTER_VPT;
        public static String LOGIN_GOOGLE;
        public static String USER_WEB;
        public static String REMEMBER_PASSWORD;
        public static String UPDATE_USER_PASSWORD;
        public static String UPDATE_USER_DATA;
        public static String DELETE_FAVOURITE_HOTEL;
        public static String SEARCH_SUGGEST_DESTINATION;
        public static String CANCEL_USER;
        public static String BOOKINGS;
        public static String GET_TOKENS;
        public static String BOOK;
        public static String CONTACT;
        public static String ABOUT_US;
        public static String NEWSLETTER;
        public static String FEATURED_HOTELS;
        public static String HIGHLIGHTED_SEARCH_DESTINATIONS;
        public static String PRIVACY_DEFAULT;
        public static String PRIVACY_NEWSLETTER;
        public static String PRIVACY_USER;
        public static String MAIN_CONFIGURATION;
        public static String USER_FAVOURITE_HOTELS;
        public static String SAVE_FAVOURITE_HOTEL;

        public static void buildUrls(@NonNull Context context) {
            // Locale prefix for web pages. If Util.getLocale returns "en", BOOK becomes DOMAIN +
            // "/en" + "/book/", while API paths such as GET_TOKENS get no prefix.
            final String urlPrefix = "/" + Util.getLocale(context);

            // ABOUT_US and CONTACT take their path from string resources rather than UrlPath, so
            // the path can differ for each resource locale.
            ABOUT_US = Net.DOMAIN + Util.getString(context, R.string.about_us_url);
            CONTACT = Net.DOMAIN + Util.getString(context, R.string.contact_url);
            SEARCH_SUGGEST_DESTINATION = Net.DOMAIN + UrlPath.SEARCH_SUGGEST_DESTINATION;
            // Only NEWSLETTER, BOOK, LOGIN_VPT, LOGOUT_VPT and the three PRIVACY fields carry the
            // locale prefix; every other field is the domain plus the path.
            NEWSLETTER = Net.DOMAIN + urlPrefix + UrlPath.NEWSLETTER;
            BOOK = Net.DOMAIN + urlPrefix + UrlPath.BOOK;
            GET_TOKENS = Net.DOMAIN + UrlPath.GET_TOKENS;
            FEATURED_HOTELS = Net.DOMAIN + UrlPath.FEATURED_HOTELS;
            HIGHLIGHTED_SEARCH_DESTINATIONS = Net.DOMAIN + UrlPath.HIGHLIGHTED_SEARCH_DESTINATIONS;
            LOGIN_VPT = Net.DOMAIN + urlPrefix + UrlPath.LOGIN_VPT;
            LOGOUT_VPT = Net.DOMAIN + urlPrefix + UrlPath.LOGOUT_VPT;
            LOGIN_GOOGLE = Net.DOMAIN + UrlPath.LOGIN_GOOGLE;
            REGISTER_VPT = Net.DOMAIN + UrlPath.REGISTER_VPT;
            USER_WEB = Net.DOMAIN + UrlPath.USER_WEB;
            REMEMBER_PASSWORD = Net.DOMAIN + UrlPath.REMEMBER_PASSWORD;
            UPDATE_USER_PASSWORD = Net.DOMAIN + UrlPath.UPDATE_USER_PASSWORD;
            UPDATE_USER_DATA = Net.DOMAIN + UrlPath.UPDATE_USER_DATA;
            CANCEL_USER = Net.DOMAIN + UrlPath.CANCEL_USER;
            BOOKINGS = Net.DOMAIN + UrlPath.BOOKINGS;
            PRIVACY_DEFAULT = Net.DOMAIN + urlPrefix + UrlPath.PRIVACY_DEFAULT;
            PRIVACY_NEWSLETTER = Net.DOMAIN + urlPrefix + UrlPath.PRIVACY_NEWSLETTER;
            PRIVACY_USER = Net.DOMAIN + urlPrefix + UrlPath.PRIVACY_USER;
            MAIN_CONFIGURATION = Net.DOMAIN + UrlPath.MAIN_CONFIGURATION;
            USER_FAVOURITE_HOTELS = Net.DOMAIN + UrlPath.USER_FAVOURITE_HOTELS;
            SAVE_FAVOURITE_HOTEL = Net.DOMAIN + UrlPath.SAVE_FAVOURITE_HOTEL;
            DELETE_FAVOURITE_HOTEL = Net.DOMAIN + UrlPath.DELETE_FAVOURITE_HOTEL;
        }
    }

    /**
     * Path fragments appended to Net.DOMAIN; the ones used by URL.buildUrls start with "/" because
     * the domain has no trailing slash.
     */
    public static final class UrlPath {
        public static final String LOGIN_VPT = "/login_check";
        public static final String LOGOUT_VPT = "/logout";
        public static final String REGISTER_VPT = "/api/v1/user-web/register";
        public static final String LOGIN_GOOGLE = "/api/v1/user-web/google-login";
        public static final String USER_WEB = "/api/v1/user-web";
        public static final String REMEMBER_PASSWORD = "/api/v1/user-web/remember-password";
        public static final String UPDATE_USER_PASSWORD = "/api/v1/user-web/change-password";
        public static final String UPDATE_USER_DATA = "/api/v1/user-web/edit";
        public static final String CANCEL_USER = "/api/v1/user-web/request-delete";
        public static final String BOOKINGS = "/api/v1/user-web/booking-list";
        /**
         * Ends with "/", so callers can append a search term directly after it.
         */
        public static final String SEARCH_SUGGEST_DESTINATION = "/app/searchSuggest/";
        public static final String BOOK = "/book/";
        public static final String PURCHASE = "book/secure/reservar";
        public static final String BLOCK = "book/rooms/block";
        public static final String CONFIRMATION = "book/secure/confirmation";
        /**
         * Ends with "/" like BOOK, and is used after the locale prefix, e.g.
         * "/en/newsletter/new_user/".
         */
        public static final String NEWSLETTER = "/newsletter/new_user/";
        public static final String PAYMENT = "book/secure/payment";
        public static final String PAYMENT_2 = "book/secure/pagos";
        public static final String GET_TOKENS = "/api/v1/devices";
        public static final String FEATURED_HOTELS = "/api/v1/hotels/featured";
        public static final String HIGHLIGHTED_SEARCH_DESTINATIONS = "/api/v1/highlighted-search-destinations";
        /**
         * The three privacy paths are localized through the URL.buildUrls prefix, so one path per
         * page serves all languages.
         */
        public static final String PRIVACY_DEFAULT = "/privacidad";
        public static final String PRIVACY_NEWSLETTER = "/privacidad-newsletter";
        public static final String PRIVACY_USER = "/privacidad-usuario";
        /**
         * Read at each URL build, so it follows whichever DOMAIN was set most recently.
         */
        public static final String MAIN_CONFIGURATION = "/api/v1/main-configuration";
        public static final String USER_FAVOURITE_HOTELS = "/api/v1/user-favourite-hotels";
        public static final String SAVE_FAVOURITE_HOTEL = "/api/v1/add-favourite-hotel";
        /**
         * Save and delete use separate paths, and URL.buildUrls builds a matching full URL for
         * each.
         */
        public static final String DELETE_FAVOURITE_HOTEL = "/api/v1/delete-favourite-hotel";
    }
}
