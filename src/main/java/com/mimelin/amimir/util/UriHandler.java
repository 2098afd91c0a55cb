/*
 * Routes a uri to the right place in the app. tel uris open a dialer or show the number in a
 * dialog, paths matching known booking, contact, booking-management, about or conditions fragments
 * open an in-app activity, privacy links go to PrivacyLoader, and any other path goes to an
 * external ACTION_VIEW. getTargetClassFromUrl classifies the uri into a UriTargetActivityData, and
 * startActivityForUri acts on it. startActivityForSearch first builds a booking uri from a Search
 * and may send it to the native hotel list instead. A false result tells the caller to show the
 * uri in its own WebView.
 */
package com.mimelin.amimir.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.R;
import com.mimelin.amimir.model.main.MainConfigurationData;
import com.mimelin.amimir.model.search.Search;
import com.mimelin.amimir.service.PrivacyLoader;
import com.mimelin.amimir.service.dialog.DialogBuilder;
import com.mimelin.amimir.ui.AmimirDialogInterface;
import com.mimelin.amimir.ui.booking.BookingProcedureActivity;
import com.mimelin.amimir.ui.booking.PurchaseActivity;
import com.mimelin.amimir.ui.booking.hotellist.HotelListActivity;
import com.mimelin.amimir.ui.main.MainActivity;
import com.mimelin.amimir.ui.menu.AboutUsActivity;
import com.mimelin.amimir.ui.menu.TermsAndConditionsActivity;
import com.mimelin.amimir.ui.user.bookings.ViewBookingActivity;
import com.mimelin.amimir.util.constants.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * This class allows to call a target url. It looks for an activity that may handle it.
 */
public class UriHandler {

	private static final String TEL_SCHEME = "tel";
	private static final String TEL_SCHEME_COMPLETE = TEL_SCHEME + ":";

	/**
	 * Returns true for every tel uri, whether a dialer launched or the dialog was shown, so
	 * callers stop there; the scheme match is exact and case-sensitive, and a null scheme returns
	 * false.
	 */
	private static boolean checkForTelUri(@NonNull final Context context, @NonNull final Uri uri,
											@Nullable final AmimirDialogInterface dialogInterface) {
		final var scheme = uri.getScheme();
		if (scheme != null && scheme.equals(TEL_SCHEME)) {
			var dialable = uri.toString();
			// Try to launch a dialable activity
			final var intent = new Intent(Intent.ACTION_DIAL, Uri.parse(dialable));
			// A dialer is looked for first because startActivity would throw when nothing handles
			// ACTION_DIAL.
			if (!context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
				context.startActivity(intent);
			} else {
				// Only the dialog strips the prefix, e.g. tel:123 is shown as 123; the length
				// check keeps substring in range.
				if (TEL_SCHEME_COMPLETE.length() <= dialable.length())
					dialable = dialable.substring(TEL_SCHEME_COMPLETE.length());
				// Show phone number in an alert dialog
				var dialog = Util.getDefaultMaterialAlertDialog(context)
						.positive(android.R.string.ok, null)
						.title(R.string.telephone)
						.message(dialable);
				dialog.show(dialogInterface);
			}
			return true;
		}
		return false;
	}

	/**
	 * Builds BOOK?start=<checkin>&end=<checkout>&text=<destination> and appends the destination
	 * and distribution query strings as they are returned, so they must supply their own &
	 * separators. The destination is form-encoded, e.g. San Sebastián becomes San+Sebasti%C3%A1n.
	 * Null search or an encoding failure gives null.
	 */
	@Nullable
	public static Uri getSearchUrl(@Nullable final Search search) {
		if (search == null)
			return null;
		String url = Constants.URL.BOOK + "?";
		url += "start=" + search.getCheckinDate();
		url += "&end=" + search.getCheckoutDate();
		try {
			url += "&text=" + URLEncoder.encode(search.getDestinationName(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
		url += search.getDestinationParamsUrl();
		final var distribution = search.getDistribution();

		return Uri.parse(url + distribution.buildQueryParams());
	}

	/**
	 * Matches only the uri path, and the first matching branch wins, so the secure booking paths
	 * are tested before the generic /book/. When the caller already is the target activity, the
	 * target stays null with type DEFAULT. E.g. /book/secure/payment from PurchaseActivity gives
	 * no target; from any other caller it gives PurchaseActivity.
	 */
	@NonNull
	public static UriTargetActivityData getTargetClassFromUrl(@NonNull final Context context,
			@NonNull final Class<?> callerClass, @NonNull final Uri uri) {
		var urlStr = uri.getPath();
		// A null path becomes empty, matches no fragment and ends as EXTERNAL.
		if (urlStr == null)
			urlStr = "";
		Class<?> targetActivity = null;
		var type = UriTargetActivityType.DEFAULT;
		String parameterName = null;

		if (urlStr.contains("book/secure/reservar") || urlStr.contains("book/rooms/block") ||
				urlStr.contains("book/secure/payment") || urlStr.contains("book/secure/pagos") ||
				urlStr.contains("book/secure/confirmation")) {
			if (callerClass != PurchaseActivity.class)
				targetActivity = PurchaseActivity.class;

		} else if (urlStr.contains("/book/")) {
			targetActivity = BookingProcedureActivity.class;

		} else if (urlStr.contains(Util.getString(context, R.string.contact_url))) {
			// Contact and the booking-login link both open MainActivity, told apart by the boolean
			// extra named here.
			parameterName = "BundleKeys.CONTACT";
			targetActivity = MainActivity.class;

		} else if (urlStr.contains(Util.getString(context, R.string.my_booking_login_url))) {
			parameterName = "BundleKeys.MANAGE_BOOKING";
			targetActivity = MainActivity.class;

		} else if (urlStr.contains(Util.getString(context, R.string.manage_booking_url))) {
			if (callerClass != ViewBookingActivity.class)
				targetActivity = ViewBookingActivity.class;

		} else if (urlStr.contains("/privacidad")) {
			type = UriTargetActivityType.PRIVACY;

		} else if (urlStr.contains(Util.getString(context, R.string.about_us_url))) {
			if (callerClass != AboutUsActivity.class)
				targetActivity = AboutUsActivity.class;

		} else if (urlStr.contains(Util.getString(context, R.string.conditions_url))) {
			if (callerClass != TermsAndConditionsActivity.class)
				targetActivity = TermsAndConditionsActivity.class;

		} else {
			type = UriTargetActivityType.EXTERNAL;
		}
		return new UriTargetActivityData(type, targetActivity, parameterName);
	}

	/**
	 * Tries to show a uri and steers the user to HotelListActivity if it is needed. In other case, it will be
	 * managed as an url.
	 *
	 * @param context A calling Context.
	 * @param dialogInterface blocking dialog.
	 */
	public static void startActivityForSearch(@Nullable final Search search,
											  @NonNull final Context context,
											  @NonNull final AmimirDialogInterface dialogInterface) {
		final var uri = getSearchUrl(search);
		if (uri == null) {
			Util.logTag("URI is null");
			return;
		}
		// With the native list disabled, the search uri takes the generic route.
		if (!MainConfigurationData.isNativeProcessListEnabled(context)) {
			startActivityForUri(uri, context, dialogInterface);
			return;
		}

		// we will try to steer the user to HotelListActivity. if not, forward to WebView
		final var targetData = getTargetClassFromUrl(context, context.getClass(), uri);
		if (targetData.getTargetActivity() != BookingProcedureActivity.class) {
			startActivityForUri(uri, context, dialogInterface);
			return;
		}

		final var urlStr = uri.toString();
		// Any uri with highlightHotel, or without hotelId, opens the native list with the original
		// Search rather than the uri.
		if (urlStr.contains("hotelId") && !urlStr.contains("highlightHotel"))
			// in this case, we have chosen one hotel from the available ones. Show a full screen WebView
			startActivityForUri(uri, context, dialogInterface);
		else // show HotelListActivity
			HotelListActivity.start(context, search);
	}

	/**
	 * Tries to show a uri.
	 *
	 * @param uri The uri to be opened.
	 * @param context The context.
	 * @param dialogInterface The blocking dialog.
	 * @return true if it was managed.
	 */
	public static boolean startActivityForUri(@Nullable final Uri uri, @NonNull final Context context,
			@NonNull final AmimirDialogInterface dialogInterface) {
		if (uri == null) {
			Util.logTag("URI is null");
			return false;
		}
		if (checkForTelUri(context, uri, dialogInterface))
			return true;

		// The caller's concrete class lets getTargetClassFromUrl avoid relaunching the activity
		// already showing.
		final var callerClass = context.getClass();
		Util.logTag(callerClass.getSimpleName() + " called UriHandler with url = " + uri);

		var targetData = getTargetClassFromUrl(context, callerClass, uri);
		final var extraBooleanKey = targetData.getExtraBooleanParameterName();
		var targetActivity = targetData.getTargetActivity();
		var type = targetData.getType();

		// Privacy links are handled by PrivacyLoader rather than by an activity intent.
		if (type == UriTargetActivityType.PRIVACY) {
			PrivacyLoader.load(context, 0);
			return true;
		}
		if (targetActivity != null) {
			Util.logTag(targetActivity.getSimpleName() + " will be launched");
			// The full uri goes under BundleKeys.URL so the target can load it; the boolean extra
			// is added only for routes that named one.
			var intent = new Intent(context, targetActivity).putExtra("BundleKeys.URL", uri.toString());
			if (extraBooleanKey != null)
				intent.putExtra(extraBooleanKey, true);
			context.startActivity(intent);
			return true;
		}
		// EXTERNAL returns true even when no app can view the uri, since the app_not_found dialog
		// is shown then.
		if (type == UriTargetActivityType.EXTERNAL) {
			Util.logTag("Intent.ACTION_VIEW will be launched");
			try {
				context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
			} catch (Exception e) {
				e.printStackTrace();
				// No components found to view the uri, show dialog
				var dialog = new DialogBuilder(context)
						.title(R.string.app_name)
						.message(R.string.app_not_found)
						.positive(android.R.string.ok);
				dialogInterface.showDialog(dialog.build());
			}
			return true;
		}

		// Reached only for DEFAULT with no target, meaning the caller already is the matching
		// activity.
		Util.logTag("Current WebView will show " + uri);
		return false;
	}

}
