/*
 * Sends every navigation through UriHandler first and otherwise loads it in the same WebView with
 * an extra request header. It reports load and HTTP errors to VPTTracker and toggles the host
 * screen's error view. A host-lookup failure sets a flag that onPageFinished consumes: it shows
 * the error once and clears the flag, and any other finished page hides the error. When a finished
 * URL contains the booking confirmation path, the page's booking JavaScript value is read and sent
 * as a purchase event, and the stored booking list is reset to null. Intercepted requests are
 * wrapped so their header map includes getHeaders(), and requests to the app's own domain are
 * logged.
 */
package com.mimelin.amimir.util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.mimelin.amimir.model.user.Booking;
import com.mimelin.amimir.service.VPTTracker;
import com.mimelin.amimir.ui.AmimirDialogInterface;
import com.mimelin.amimir.ui.CustomWebViewInterface;
import com.mimelin.amimir.util.constants.Constants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AmimirWebViewClient extends WebViewClient {

    /**
     * Set by a host-lookup error and read and cleared in onPageFinished. It stays set until the
     * next finished page, whichever page that is.
     */
    private boolean showError = false;

    @NonNull
    private final AmimirDialogInterface amimirDialogInterface;

    @NonNull
    private final CustomWebViewInterface customWebViewInterface;

    public AmimirWebViewClient(@NonNull final AmimirDialogInterface amimirDialogInterface, @NonNull final CustomWebViewInterface customWebViewInterface) {
        super();
        this.amimirDialogInterface = amimirDialogInterface;
        this.customWebViewInterface = customWebViewInterface;
    }

    /**
     * Evaluates the page's global expression `booking`, and the callback receives its JSON
     * serialization. If the value is undefined, the result is "null" and JSONObject throws. A
     * missing or mistyped key also throws, and either exception is only printed, so no partial
     * purchase event is sent.
     */
    private void getBookingData(@NonNull final WebView view) {
        view.evaluateJavascript("booking", s -> {
                try {
                final JSONObject response = new JSONObject(s);
                VPTTracker.sendFirebasePurchaseEvent(view.getContext(), response.getString("checkIn"), response.getString("checkOut"), response.getString("cityName"), response.getString("hotelName"), response.getInt("id"), response.getInt("peopleQty"), response.getDouble("price"), response.getInt("roomQty"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Nullable
    private String getDescription(@Nullable final WebResourceResponse response) {
        // HTTP reason phrase of the response, or null when there is no response.
        return response != null ? response.getReasonPhrase() : null;
    }

    @Nullable
    private String getUrl(@Nullable final WebResourceRequest request) {
        if (request == null) return null;
        final Uri uri = request.getUrl();
        if (uri == null) return null;
        return uri.toString();
    }

    private int getStatusCode(@Nullable final WebResourceResponse response) {
        // -1 stands for an absent response, so the tracker receives -1 in place of a status code.
        int code = -1;
        if (response != null) {
            code = response.getStatusCode();
        }
        return code;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private int getErrorCode(@Nullable final WebResourceError error) {
        // -1 stands for an absent error object, matching getStatusCode.
        int code = -1;
        if (error != null) {
            code = error.getErrorCode();
        }
        return code;
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.M)
    private String getErrorDescription(@Nullable final WebResourceError error) {
        if (error == null) return null;
        final CharSequence description = error.getDescription();
        if (description == null) return null;
        return description.toString();
    }

    /**
     * Only ERROR_HOST_LOOKUP, a WebViewClient constant, raises the error-view flag. Every error,
     * including that one, is still tracked as generic.
     */
    private void processError(final int errorCode, @Nullable final String description, @Nullable final String url) {
        if (errorCode == ERROR_HOST_LOOKUP) {
            showError = true;
        }
        VPTTracker.sendWebViewError(VPTTracker.WebviewErrorType.WEBVIEW_ERROR_GENERIC, errorCode, description, url);
    }

    private void processHttpError(final int errorCode, @Nullable final String description, @Nullable final String url) {
        VPTTracker.sendWebViewError(VPTTracker.WebviewErrorType.WEBVIEW_ERROR_HTTP, errorCode, description, url);
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        // This wrapper forwards everything to the original request except the headers, which get
        // getHeaders() merged in. isRedirect asks the original request only on N and later and
        // reports false before that.
        WebResourceRequest webResourceRequest = new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return request.getUrl();
            }

            @Override
            public boolean isForMainFrame() {
                return request.isForMainFrame();
            }

            @Override
            public boolean isRedirect() {
                boolean redirect = false;
                if (Util.isMinVersion(Build.VERSION_CODES.N)) {
                    redirect = request.isRedirect();
                }
                return redirect;
            }

            @Override
            public boolean hasGesture() {
                return request.hasGesture();
            }

            @Override
            public String getMethod() {
                return request.getMethod();
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                // The original headers are copied before adding, so the request's own map is not
                // modified. On a duplicate key, the getHeaders value wins.
                final Map<String, String> headers = new HashMap<>(request.getRequestHeaders());
                headers.putAll(getHeaders());
                return headers;
            }
        };

        final Uri uri = webResourceRequest.getUrl();
        if (uri != null) {
            final String host = uri.getHost();
            final String fullHost = uri.getScheme() + "://" + host;
            if (fullHost.equals(Constants.Net.DOMAIN)) {
                Util.logUrl("WEBVIEW -> " + uri);
            }
        }

        return super.shouldInterceptRequest(view, webResourceRequest);
    }

    @Override
    @RequiresApi(Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        // callback is true when UriHandler handled the link. Otherwise the URL is loaded here so
        // that getHeaders() goes with it, and true is returned so the WebView does not load it too.
        final boolean callback = UriHandler.startActivityForUri(request.getUrl(), view.getContext(), amimirDialogInterface);
        if (!callback) {
            view.loadUrl(request.getUrl().toString(), getHeaders());
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        final boolean callback = UriHandler.startActivityForUri(Uri.parse(url), view.getContext(), amimirDialogInterface);
        if (!callback) {
            view.loadUrl(url, getHeaders());
        }
        return true;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        // The error view is shown once per host-lookup failure, and clearing the flag lets the
        // next successful page hide it again.
        if (showError) {
            customWebViewInterface.showError();
            showError = false;
        } else {
            customWebViewInterface.hideError();
        }
        // This is a substring match on the full URL, so query strings or fragments do not prevent
        // it, and each finish of such a page sends an event.
        if (url.contains("book/secure/confirmation")) {
            getBookingData(view);
            // The purchase data comes from the page's script value, not from this stored list, so
            // clearing it right after starting the asynchronous read does not affect the event.
            Booking.setList(view.getContext(), null); //config en null.
        }
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Util.logUrl("WEBVIEW -> " + url);
        Util.logTag(view.getContext().getClass().getSimpleName() + " launched a onPageStarted with url = " + url);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onReceivedError(@NonNull final WebView view, @Nullable final WebResourceRequest request, @Nullable final WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Super forwards main-frame errors to the legacy callback below, which reports them.
        if (request == null || !request.isForMainFrame()) {
            processError(getErrorCode(error), getErrorDescription(error), getUrl(request));
        }
    }

    @Override
    public void onReceivedError(@NonNull final WebView view, final int errorCode, @Nullable final String description, @Nullable final String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Main-frame errors reach this method both on older versions and through the super call
        // above, which is how a failed page load can raise the host-lookup flag.
        processError(errorCode, description, failingUrl);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onReceivedHttpError(@NonNull final WebView view, @Nullable final WebResourceRequest request, @Nullable final WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // HTTP errors from any frame, including subresources, are tracked with status code and
        // reason phrase, or -1 and null when no response exists.
        processHttpError(getStatusCode(errorResponse), getDescription(errorResponse), getUrl(request));
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * Returns a new map on each call, so callers may add to it. It is the header added to loads in
     * shouldOverrideUrlLoading and merged into intercepted requests.
     */
    public static Map<String, String> getHeaders() {
        final Map<String, String> headers = new HashMap<>();
        headers.put("webview-device", "webview-device");
        return headers;
    }
}
