/*
 * Static helpers shared across the app: resource lookup and drawable tinting, connectivity and
 * Play Services checks, adding device and locale parameters to URLs, day/month/year date
 * conversion, fitting a map camera, and building common dialogs through DialogBuilder. State lives
 * in two static fields, the device id and the cached Play Services result, and in preferences
 * reached through VPTPreferencesManager, which hold the chosen locale and an access counter.
 * getLocale feeds both addBaseAppParams and getLanguageId. setLocaleAndRefresh stores a locale,
 * restarts the app through resetApp at SplashActivity, and then re-sends the messaging
 * registration id.
 */
package com.mimelin.amimir.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mimelin.amimir.R;
import com.mimelin.amimir.model.main.MainConfigurationData;
import com.mimelin.amimir.model.net.Result;
import com.mimelin.amimir.service.VPTPreferencesManager;
import com.mimelin.amimir.service.dialog.DialogBuilder;
import com.mimelin.amimir.service.dialog.DialogListener;
import com.mimelin.amimir.ui.AmimirDialogInterface;
import com.mimelin.amimir.ui.main.MainActivity;
import com.mimelin.amimir.ui.splash.SplashActivity;
import com.mimelin.amimir.ui.user.login.ActivityLogin;
import com.mimelin.amimir.util.gcm.AmimirFirebaseMessagingListenerService;
import com.mimelin.amimir.util.net.task.GetSearchSuggestSectionTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class Util {

    /**
     * Language codes that getLocale accepts; a stored or system language outside this set is
     * replaced by "en".
     */
    public static final String[] LOCALES = {"en", "es", "ca", "fr", "pt", "de",
            "it"
    };
    /**
     * Maps numeric language ids to codes; getLanguageId searches it by value, so each code must
     * appear only once.
     */
    public static final HashMap<Integer, String> LOCALE_BY_ID;
    private static final String DATE_FORMAT = "dd/MM/yyyy";

    /**
     * Set from outside through setDeviceId; getDeviceId reports it as an empty string while it is
     * null.
     */
    private static String deviceId;
    /**
     * Cached result of the Play Services check; null means not yet checked, and once set it is
     * kept for the rest of the process.
     */
    private static Boolean hasGooglePlayServices;

    static {
        // Built as an anonymous HashMap subclass whose instance initializer puts the seven
        // entries.
        LOCALE_BY_ID = new HashMap<Integer, String>() {{
            put(1, "es");
            put(2, "ca");
            put(3, "en");
            put(4, "fr");
            put(5, "pt");
            put(6, "de");
            put(7, "it");
        }};
    }

    /**
     * Removes all cookies, session cookies included, then flushes the removal to storage. If
     * getting the CookieManager fails with a message mentioning a missing WebView, that is
     * rethrown as a checked Exception; any other failure returns quietly and clears no cookies.
     */
    public static void resetCookies() throws Exception {
        CookieManager cookieManager;
        try {
            cookieManager = CookieManager.getInstance();
        } catch (Throwable t) {
            String message = t.getMessage();
            if (message != null && message.toLowerCase().contains("No WebView installed"
                    .toLowerCase())) {
                throw new Exception("No WebView installed");
            }
            return;
        }
        cookieManager.removeAllCookies(null);
        cookieManager.removeSessionCookies(null);
        cookieManager.flush();
    }

    public static Drawable getDrawable(@NonNull final Context context, @DrawableRes final int res) {
        return ContextCompat.getDrawable(context, res);
    }

    /**
     * Loads the drawable, then tints a mutated wrapper with the color resolved from the color
     * resource.
     */
    public static Drawable getDrawable(@NonNull final Context context, @DrawableRes final int res,
                                       @ColorRes int color) {
        return mutateTintDrawable(getDrawable(context, res), getColor(context, color));
    }

    public static int getColor(@NonNull final Context context, @ColorRes final int color) {
        return ContextCompat.getColor(context, color);
    }

    public static String getUserAgentString(Context context) {
        return isTablet(context) ? "Amimir webview Android tablet" :
                "Amimir webview Android phone";
    }

    /**
     * Returns a new builder on each call; the alert-style dialog helpers below all start from it.
     */
    public static DialogBuilder getDefaultMaterialAlertDialog(Context context) {
        return new DialogBuilder(context);
    }

    /**
     * Walks the view tree depth first, detaching each background's callback and then emptying each
     * ViewGroup. A null view is ignored.
     */
    public static void unbindDrawables(View view) {
        if (view == null) {
            return;
        }

        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Children are visited before removeAllViews, because removing them first would leave
            // nothing to walk.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                unbindDrawables(viewGroup.getChildAt(i));
            }

            try {
                ((ViewGroup) view).removeAllViews();
            } catch (UnsupportedOperationException ex) {
                // Some ViewGroup subclasses reject removeAllViews; the exception is only logged,
                // and the sibling branches are still processed.
                ex.printStackTrace();
            }
        }
    }

    /**
     * This value is sent as the id_agrupador parameter by addBaseAppParams.
     */
    @NonNull
    public static String getAgrupador(Context context) {
        return getString(context, R.string.agrupador);
    }

    @NonNull
    public static String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public static void setDeviceId(@Nullable final String deviceId) {
        Util.deviceId = deviceId;
    }

    public static String getAppVersionName() {
        return "2.3.9";
    }

    public static int getAppVersionCode() {
        return 143;
    }

    /**
     * Appends id_agrupador, deviceid, appversion, deviceversion and locale. It joins with '&' when
     * the URL already has a '?', and otherwise starts the query with '?', so "page" becomes
     * "page?id_agrupador=…&deviceid=…".
     */
    @NonNull
    public static String addBaseAppParams(@NonNull String url, Context context) {
        boolean hasQueryParams = url.contains("?");
        StringBuilder builder = new StringBuilder(url);

        builder.append(hasQueryParams ? "&" : "?");
        builder.append("id_agrupador=").append(getAgrupador(context));
        builder.append("&deviceid=").append(getDeviceId());


        // Only the app and OS versions are URL-encoded; the agrupador, device id and locale are
        // appended as they are. If encoding fails, the parameter name stays in the URL with no
        // value.
        try {
            builder.append("&appversion=").append(URLEncoder.encode(getAppVersionName(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            builder.append("&deviceversion=").append(URLEncoder.encode(Build.VERSION.RELEASE,
                    "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        builder.append("&locale=").append(getLocale(context));

        return builder.toString();
    }

    public static void logTag(@Nullable final String tag) {
    }

    public static void logUrl(@Nullable final String url) {
    }

    public static void longLog(final String tag, final String str, final int chunkSize) {
    }

    @NonNull
    public static String getString(@NonNull final Context context, @StringRes final int resId,
                                   @NonNull final Object... formatArgs) {
        final String string;

        // The formatting overload is used only when arguments are given, so a string with a
        // literal '%' is not run through the formatter when there are none.
        if (formatArgs.length != 0) {
            string = context.getString(resId, formatArgs);
        } else {
            string = context.getString(resId);
        }

        return string;
    }

    /**
     * A null context gives an empty string; otherwise the quantity picks the plural form and
     * formatArgs fill its placeholders.
     */
    @NonNull
    public static String getPlural(@Nullable final Context context, @PluralsRes final int resId,
                                   final int quantity, @NonNull final Object... formatArgs) {
        if (context == null) {
            return "";
        }

        return context.getResources().getQuantityString(resId, quantity, formatArgs);
    }

    /**
     * Returns false for a null context, a missing ConnectivityManager or no active network;
     * otherwise the active network must be both connected and available.
     */
    public static boolean isOnline(@Nullable final Context context) {
        if (context == null) {
            return false;
        }

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }

    /**
     * Widens the value to double and compares it with its floor: 3.0f gives true, and 3.5f gives
     * false because floor(3.5) is 3.0.
     */
    public static boolean isInteger(final float value) {
        final double doubleValue = value;
        return doubleValue == Math.floor(doubleValue);
    }

    /**
     * Prints the value with as few decimals as possible, at most two, in the English locale so the
     * separator is always '.'. For example, 3.0 becomes "3"; 2.5 times ten is 25.0, a whole
     * number, so it becomes "2.5"; and 2.25 times ten is 22.5, so it becomes "2.25". Null becomes
     * "".
     */
    @NonNull
    public static String isIntegerToString(@Nullable final Float value) {
        if (value == null) {
            return "";
        }

        final Locale locale = Locale.ENGLISH;
        final String valueString;

        if (Util.isInteger(value)) {
            valueString = String.format(locale, "%.0f", value);
        } else if (Util.isInteger(value * 10)) {
            valueString = String.format(locale, "%.1f", value);
        } else {
            valueString = String.format(locale, "%.2f", value);
        }

        return valueString;
    }

    public static boolean isEmpty(@Nullable final Uri uri) {
        return uri == null || Uri.EMPTY.equals(uri);
    }

    /**
     * Two nulls are equal and a single null is not. Unlike Objects.equals, it throws
     * IllegalArgumentException when both values are non-null but of different runtime classes,
     * such as an Integer and a Long.
     */
    public static boolean equals(final Object a, final Object b) {
        if (a == null) {
            return b == null;
        }

        if (b == null) {
            return false;
        }

        if (!a.getClass().equals(b.getClass())) {
            throw new IllegalArgumentException(a.getClass().getSimpleName() + " can not be " +
                    "compared " +
                    "with " + b.getClass().getSimpleName());
        }

        return a.equals(b);
    }

    /**
     * Treats as empty: null, zero length, whitespace only, and the text "null" with or without
     * surrounding whitespace, so " null " counts as empty. Both values passed to equals here are
     * Strings, so its class check cannot throw.
     */
    public static boolean isEmpty(@Nullable final CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0 ||
                charSequence.toString().trim().length() == 0 || equals(charSequence.toString(),
                "null") || equals(charSequence.toString().trim(), "null");
    }

    public static boolean isFilledList(final List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * True only when the list is non-empty, i is below its size, and the element at i is non-null.
     */
    public static boolean isFilledList(final List<?> list, final int i) {
        return Util.isFilledList(list) && list.size() > i && list.get(i) != null;
    }

    public static boolean isTablet(@NonNull final Context context) {
        return context.getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * Multiplies dp by the display density and rounds to the nearest pixel: at density 2.0, 10.5
     * dp gives 21 px, and at 1.5, 3 dp gives 4.5, which rounds to 5.
     */
    @Dimension
    public static int dpToPx(Context context, @Dimension(unit = Dimension.DP) float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * scale);
    }

    /**
     * Rejects anything isEmpty treats as empty, including the text "null", before matching the
     * whole sequence against the platform email pattern.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static int getDimen(@NonNull final Context context, @DimenRes final int res) {
        return context.getResources().getDimensionPixelSize(res);
    }

    /**
     * Does nothing unless the context is both an AmimirDialogInterface and an Activity. The dialog
     * shows the throwable's message, and both OK and cancel finish the activity.
     */
    public static void showFatalError(@NonNull Context context, @NonNull Throwable error) {
        if (!(context instanceof AmimirDialogInterface)) {
            return;
        }

        AmimirDialogInterface dialogInterface = (AmimirDialogInterface) context;

        if (!(context instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) context;
        DialogBuilder builder = getDefaultMaterialAlertDialog(context);

        builder.title("Error")
                .message(error.getMessage())
                .positive(android.R.string.ok, dialog -> activity.finish())
                .onCancel(dismissListener -> activity.finish());

        dialogInterface.showDialog(builder.build());
    }

    public static void showUserOfflineDialog(Context context, AmimirDialogInterface dialog) {
        Util.getDefaultMaterialAlertDialog(context)
                .title(getString(context, R.string.user_offline_title))
                .message(getString(context, R.string.user_offline_message))
                .positive(getString(context,
                        R.string.accept),
                        null)
                .show(dialog);
    }

    public static void showServerOfflineDialog(Context context, AmimirDialogInterface dialog) {
        Util.getDefaultMaterialAlertDialog(context)
                .title(getString(context, R.string.server_offline_title))
                .message(getString(context, R.string.server_offline_message))
                .positive(getString(context,
                        R.string.accept),
                        null)
                .show(dialog);
    }

    /**
     * The login button opens ActivityLogin; accept is the negative button and has no click
     * handler.
     */
    public static void showLoginRequiredFavouriteMessage(Activity activity,
                                                         AmimirDialogInterface dialog) {
        Util.getDefaultMaterialAlertDialog(activity)
                .message(getString(activity, R.string.favourite_login_required))
                .positive(getString(activity, R.string.login),
                        dialogInterface -> ActivityLogin.start(activity, dialog))
                .negative(getString(activity, R.string.accept), null)
                .show(dialog);
    }

    public static boolean hasGooglePlayServices(final Context context) {
        if (Util.hasGooglePlayServices == null) {
            GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
            // Only SUCCESS counts; any other status, such as an update being needed, is stored as
            // false.
            Util.hasGooglePlayServices = googleAPI.isGooglePlayServicesAvailable(context) ==
                    ConnectionResult.SUCCESS;
        }

        return Util.hasGooglePlayServices;
    }

    public static void addEntry(@Nullable Context context) {
        int entries = getEntries(context);
        // Restart the counter instead of overflowing
        VPTPreferencesManager.putInt(context, "com.mimelin.amimir.ACCESSES",
                entries != Integer.MAX_VALUE ? entries + 1 : 1);
    }

    /**
     * Returns 0 when no count has been stored yet.
     */
    public static int getEntries(@Nullable Context context) {
        return VPTPreferencesManager.getInt(context, "com.mimelin.amimir.ACCESSES", 0);
    }

    /**
     * Returns the LOCALE_BY_ID key whose value matches the current locale, so "fr" gives 4.
     * getLocale only returns codes from LOCALES, and every one of them is in the map, so the
     * fallback 1 is reached only if the two tables differ.
     */
    public static int getLanguageId(@Nullable final Context context) {
        String locale = getLocale(context);

        for (Map.Entry<Integer, String> entry : LOCALE_BY_ID.entrySet()) {
            if (locale.equals(entry.getValue())) {
                return entry.getKey();
            }
        }

        return 1;
    }

    /**
     * A null context returns "en" without a lookup. Otherwise the stored language is read,
     * defaulting to the system language, and a code outside LOCALES is replaced by "en" and
     * stored. From then on the stored "en" wins over any later change of system language; a
     * supported system language is returned without being stored.
     */
    @NonNull
    public static String getLocale(@Nullable final Context context) {
        if (context == null) {
            return "en";
        }

        String locale = VPTPreferencesManager.getStringWithDefaultValue(context,
                "com.mimelin.amimir.LOCALE", Locale.getDefault().getLanguage());

        if (!Arrays.asList(LOCALES).contains(locale)) {
            locale = "en";
            setLocale(context, locale);
        }

        return locale;
    }

    public static void setLocale(@Nullable final Context context, @Nullable final String locale) {
        VPTPreferencesManager.putString(context, "com.mimelin.amimir.LOCALE", locale);
    }

    /**
     * Stores the locale without checking it (getLocale later turns an unsupported value into
     * "en"), restarts with URL building requested and the session kept, and then re-sends the
     * registration id using the application context.
     */
    public static void setLocaleAndRefresh(@Nullable final Activity activity,
                                           @Nullable final String locale) {
        if (activity == null) {
            return;
        }

        setLocale(activity, locale);
        resetApp(activity, true, false);

        AmimirFirebaseMessagingListenerService.sendRegistrationIdToBackend(activity
                .getApplicationContext());
    }

    /**
     * Optionally closes the session, then clears the cached main configuration and the
     * search-suggestion cache before starting SplashActivity, so the restarted app begins from
     * empty caches.
     */
    public static void resetApp(@Nullable final Activity activity, final boolean buildUrls,
                                boolean summarySession) {
        if (activity == null) {
            return;
        }

        if (summarySession) {
            AmimirSession.close(activity);
        }

        MainConfigurationData.set(activity, null);
        GetSearchSuggestSectionTask.resetCache();

        final Intent intent = new Intent(activity, SplashActivity.class);

        // CLEAR_TASK takes effect only together with NEW_TASK; together they discard the current
        // task's activities, leaving the splash screen alone in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("BundleKeys.BUILD_URLS", buildUrls);

        activity.startActivity(intent);
    }

    public static Drawable getTintedDrawable(@NonNull final Context context,
                                             @DrawableRes final int res, @ColorRes final int color) {
        return getTintedDrawable(context, getDrawable(context, res), color);
    }

    public static Drawable mutateTintDrawable(@NonNull Context context, Drawable drawable, @ColorRes int color) {
        return mutateTintDrawable(drawable, getColor(context, color));
    }

    /**
     * Wrapping and mutating keeps the tint off other drawables that share the same cached state. A
     * VectorDrawableCompat result is tinted through its own setTint, and anything else through
     * DrawableCompat.
     */
    public static Drawable mutateTintDrawable(Drawable drawable, @ColorInt int color) {
        Drawable copyDrawable = DrawableCompat.wrap(drawable).mutate();

        if (copyDrawable instanceof VectorDrawableCompat) {
            VectorDrawableCompat drawableCompat = (VectorDrawableCompat) copyDrawable;

            drawableCompat.setTint(color);

            return drawableCompat;
        } else {
            DrawableCompat.setTint(copyDrawable, color);

            return copyDrawable;
        }
    }

    /**
     * Sets square bounds of size pixels at the origin on the tinted drawable.
     */
    public static Drawable getDrawable(@NonNull final Context context, @DrawableRes final int res,
                                       @ColorRes final int color, @Dimension int size) {
        Drawable drawable = getDrawable(context, res, color);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    public static Drawable getTintedDrawable(@NonNull final Context context, final Drawable drawable
            , @ColorRes final int color) {
        return getTintedDrawable(drawable, getColor(context, color));
    }

    /**
     * Does the same wrap, mutate and tint as mutateTintDrawable, without the VectorDrawableCompat
     * branch.
     */
    public static Drawable getTintedDrawable(final Drawable drawable,
                                             @ColorInt final int color) {
        Drawable copyDrawable = DrawableCompat.wrap(drawable);
        copyDrawable = copyDrawable.mutate();
        DrawableCompat.setTint(copyDrawable, color);

        return copyDrawable;
    }

    /**
     * Handles only NestedScrollView and WebView; any other view, or null, is left as it is.
     */
    public static void smoothScrollToTop(@Nullable View view) {
        if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).fullScroll(View.FOCUS_UP);
        } else if (view instanceof WebView) {
            ((WebView) view).scrollTo(0, 0);
        }
    }

    public static boolean debugMode() {
        return false;
    }

    /**
     * Compares with the running API level, so 26 gives true on API 26 and higher.
     */
    public static boolean isMinVersion(int versionCode) {
        return Build.VERSION.SDK_INT >= versionCode;
    }

    /**
     * Pending bindings are run before the root goes into the sheet, so the content is bound when
     * it is laid out. The bottom_sheet_peek dimension sets the peek height only when it is
     * positive; otherwise the behavior keeps its default.
     */
    public static void showDialogBottomSheet(@NonNull final BaseActivity activity,
                                             @NonNull final ViewDataBinding
                                                     viewDataBinding) {
        viewDataBinding.executePendingBindings();

        BottomSheetDialog bottomSheet = new BottomSheetDialog(activity);
        bottomSheet.setContentView(viewDataBinding.getRoot());

        int height = Util.getDimen(activity, R.dimen.bottom_sheet_peek);

        if (height > 0) {
            bottomSheet.getBehavior().setPeekHeight(height);
        }

        activity.showDialog(bottomSheet);
    }

    /**
     * Builds a dialog that cannot be cancelled, with the loader layout and background, and
     * attaches the listener, which may be null, as its cancel handler. The dialog is returned
     * built but not shown.
     */
    public static Dialog loaderDialog(Context context, @Nullable DialogListener listener) {
        DialogBuilder builder = Util.getDefaultMaterialAlertDialog(context)
                .cancelable(false)
                .customView(R.layout.dialog_loader)
                .onCancel(listener);

        builder.setBackground(R.drawable.bg_item_loader);

        return builder.build();
    }

    /**
     * Does nothing for a null map or an empty list. A single point is animated to at the given
     * zoom and skips the inSpain filter. Several points are fitted into their bounding box with
     * padding pixels over 1000 ms; with inSpain set, points outside the fixed box below are
     * dropped first.
     */
    public static void adjustMap(@Nullable GoogleMap googleMap, @Nullable List<LatLng> latLngs,
                                 float zoom, int padding, boolean inSpain) {
        if (googleMap == null || !isFilledList(latLngs)) {
            return;
        }

        if (latLngs.size() == 1) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(0), zoom));
            return;
        }

        LatLngBounds spainLatLngBounds = new LatLngBounds(new LatLng(26.691215, -31.313186), new
                LatLng(58.580465, 37.543971));
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        boolean showMap = false;

        for (LatLng latLng : latLngs) {
            if (inSpain && !spainLatLngBounds.contains(latLng)) {
                continue;
            }

            boundsBuilder.include(latLng);
            showMap = true;
        }

        // Reached when inSpain dropped every point; build() needs at least one included point.
        if (!showMap) {
            return;
        }

        LatLngBounds bounds = boundsBuilder.build();

        // Any exception from creating or animating the camera update is logged, and the camera is
        // not moved.
        try {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding), 1000,
                    null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for null input or for text that does not parse as day/month/year; a parse
     * failure is logged.
     */
    @Nullable
    public static LocalDate parseDate(@Nullable final String dateString) {
        if (dateString == null) {
            return null;
        }

        try {
            return LocalDate.parse(dateString, DateTimeFormat.forPattern(DATE_FORMAT));
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Formats in the same day/month/year pattern; null in gives null out.
     */
    @Nullable
    public static String parseDate(@Nullable final LocalDate localDate) {
        if (localDate == null) {
            return null;
        }

        try {
            return localDate.toString(DateTimeFormat.forPattern(DATE_FORMAT));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void showServerResponseDialog(Context context, Result result,
                                                AmimirDialogInterface dialog) {
        showServerResponseDialog(context, result, dialog, null);
    }

    /**
     * Shows nothing when the result has no message. With no callback, accept closes the session
     * and starts MainActivity; with one, only the callback runs. The three-argument overload
     * always takes the first path.
     */
    public static void showServerResponseDialog(Context context, Result result,
                                                AmimirDialogInterface dialog,
                                                @Nullable OnClickPositiveButtonInterface
                                                        onClickPositiveButtonInterface) {
        if (result.getMessage() == null) {
            return;
        }

        getDefaultMaterialAlertDialog(context).message(result.getMessage())
                .positive(getString(context, R.string.accept),
                        dialogInterface -> {
                            if (onClickPositiveButtonInterface == null) {
                                AmimirSession.close(context);
                                MainActivity.start(context);
                            } else {
                                onClickPositiveButtonInterface.onClickPositiveButton();
                            }
                        }).show(dialog);
    }
}
