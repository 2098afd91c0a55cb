/*
 * Static HTTP helpers built on HttpURLConnection for GET, form-encoded POST and single-file
 * multipart upload, with JSON replies decoded by Gson. Each call adds base app parameters through
 * Util.addBaseAppParams and throws VPTOfflineException when Util.isOnline is false. Any exception
 * during the exchange becomes VPTUnreachableServerException. Cookies are shared with the WebView
 * CookieManager: sendCookies attaches those stored for the host root before a request, and
 * saveCookies stores Set-Cookie headers after a reply is read, so a session set by one call is
 * sent on the next. Only post decodes with getGSON and its LocalDate adapter; get and postFile use
 * a plain Gson.
 */
package com.mimelin.amimir.util.net;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mimelin.amimir.util.Util;
import com.mimelin.amimir.util.exception.VPTOfflineException;
import com.mimelin.amimir.util.exception.VPTUnreachableServerException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONObject;

public class NetFunctions {

    /**
     * Response header whose values are copied into CookieManager by saveCookies.
     */
    private static final String COOKIES_HEADER = "Set-Cookie";

    /**
     * Returns null when type is null. The body must be a JSON object, otherwise the method throws
     * VPTUnreachableServerException.
     */
    @Nullable
    public static <T> T get(Context context, @Nullable Type type, @NonNull String urlString)
            throws VPTOfflineException, VPTUnreachableServerException {

        urlString = Util.addBaseAppParams(urlString, context);
        Util.logUrl("GET -> " + urlString);

        if (!Util.isOnline(context)) {
            throw new VPTOfflineException();
        }
        String response;
        try {
            URL url = new URL(urlString);

            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            // Timeouts are in milliseconds: 20 s to connect and 30 s to read.
            urlConnection.setConnectTimeout(20000);
            urlConnection.setReadTimeout(30000);
            urlConnection.setRequestMethod("GET");
            // Asks the server to close the connection after the reply, so the socket is not kept
            // alive for reuse.
            urlConnection.setRequestProperty("Connection", "close");
            urlConnection.setUseCaches(false);

            sendCookies(urlConnection);

            // For an HTTP error status (400 or above), getInputStream throws IOException, which
            // the catch turns into VPTUnreachableServerException.
            InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            StringBuilder result = new StringBuilder();
            // readLine drops line terminators, so a multi-line body is joined into one string;
            // JSON whitespace between tokens tolerates this.
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            reader.close();
            // Cookies are stored only after the body was read without error.
            saveCookies(urlConnection);
            response = result.toString();

            Util.logUrl("RESPONSE -> " + response);
            // JSONObject both validates and re-serializes the body; a top-level array or plain
            // text throws and ends in VPTUnreachableServerException.
            response = new JSONObject(response).toString();
        } catch (Exception e) {
            e.printStackTrace();
            throw new VPTUnreachableServerException();
        }
        if (type != null) {
            Gson gson = new GsonBuilder()
                    .create();
            return gson.fromJson(response, type);
        } else {
            return null;
        }
    }

    @NonNull
    private static String getCookiesUrl(@NonNull HttpURLConnection urlConnection) {
        URL url = urlConnection.getURL();
        return url.getProtocol() + "://" + url.getHost() + "/";
    }

    /**
     * The display name stays "" when the query returns no cursor or no rows; the caller must close
     * the returned stream.
     */
    private static Pair<InputStream, String> getFileInputStreamAndFilenameFromContentResolverUri(Context context, Uri contentUri) throws FileNotFoundException {
        String fileName = "";
        String[] proj = { OpenableColumns.DISPLAY_NAME };
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);

        try {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(proj[0]);
                fileName = cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        InputStream inputStream = context.getContentResolver().openInputStream(contentUri);
        return Pair.create(inputStream, fileName);
    }

    /**
     * Builds a new instance on each call, with LocalDate read and written by
     * LocalDateSerializerAdapter.
     */
    public static Gson getGSON() {
        return new GsonBuilder()
                .registerTypeAdapter(LocalDate.class, new LocalDateSerializerAdapter())
                .create();
    }

    /**
     * Params are written with no separator between them, so callers must include their own "&"
     * prefixes and any needed encoding.
     */
    public static <T> T post(@NonNull Context context, @Nullable Type type, @NonNull String urlString, @Nullable String[] params) throws VPTOfflineException, VPTUnreachableServerException {

        urlString = Util.addBaseAppParams(urlString, context);
        Util.logUrl("POST -> " + urlString);

        if (!Util.isOnline(context)) {
            throw new VPTOfflineException();
        }

        String response;
        try {
            URL url = new URL(urlString);

            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(20000);
            urlConnection.setReadTimeout(30000);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Connection", "close");
            urlConnection.setUseCaches(false);
            urlConnection.setDoOutput(true);
            // Redirects are not followed, so a 3xx reply is read as it is.
            urlConnection.setInstanceFollowRedirects(false);

            sendCookies(urlConnection);

            DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
            if (params != null) {
                for (String param : params) {
                    Util.logUrl("POST (PARAMS) -> " + param);
                    // Each param is sent as its UTF-8 bytes.
                    wr.write(param.getBytes("UTF-8"));
                }
            }

            InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            StringBuilder result = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            reader.close();
            saveCookies(urlConnection);

            response = result.toString();
            Util.logUrl("RESPONSE -> " + response);
            response = new JSONObject(response).toString();
        } catch (Exception e) {
            e.printStackTrace();
            throw new VPTUnreachableServerException();
        }
        if (type != null) {
            // Unlike get, decoding here goes through getGSON, so LocalDate fields in the reply are
            // parsed by the adapter.
            Gson gson = getGSON();
            return gson.fromJson(response, type);
        } else {
            return null;
        }
    }

    /**
     * Reads the whole file into memory, then sends it as a one-part multipart body. Unlike get and
     * post, a non-200 reply body is also decoded into type.
     */
    public static <T> T postFile(@NonNull Context context, @NonNull String urlString, @NonNull Type type, @NonNull Uri uri, @NonNull String paramName, @NonNull String tipo) throws VPTOfflineException, VPTUnreachableServerException {

        if (!Util.isOnline(context)) {
            throw new VPTOfflineException();
        }

        String url = Util.addBaseAppParams(urlString, context);
        String BOUNDARY = "*****";
        StringBuilder response = new StringBuilder();

        try {
            InputStream inputStream;
            String filename;

            if (String.valueOf(uri).contains("content://")) {
                Pair<InputStream, String> fileInputStreamAndFilenameFromContentResolverUri = getFileInputStreamAndFilenameFromContentResolverUri(context, uri);
                inputStream = fileInputStreamAndFilenameFromContentResolverUri.first;
                filename = fileInputStreamAndFilenameFromContentResolverUri.second;
            } else {
                File file = new File(uri.getPath());
                inputStream = new FileInputStream(file);
                filename = file.getName();
            }

            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            // The file is copied in 1024-byte chunks into memory, so its size is bounded by the
            // available heap.
            byte[] buffer = new byte[1024];
            int len;
            // A null stream from the ContentResolver leaves data empty, and a zero-byte part is
            // sent.
            if (inputStream != null) {
                try {
                    while ((len = inputStream.read(buffer)) != -1) {
                        byteBuffer.write(buffer, 0, len);
                    }
                } finally {
                    inputStream.close();
                }
            }
            byte[] data = byteBuffer.toByteArray();

            HttpURLConnection httpUrlConnection = (HttpURLConnection) new URL(url).openConnection();
            httpUrlConnection.setDoOutput(true);
            httpUrlConnection.setConnectTimeout(20000);
            httpUrlConnection.setReadTimeout(30000);
            httpUrlConnection.setRequestMethod("POST");
            httpUrlConnection.setUseCaches(false);
            httpUrlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);

            sendCookies(httpUrlConnection);

            DataOutputStream request = new DataOutputStream(httpUrlConnection.getOutputStream());
            // Body layout: a "--*****" line, the part headers, a blank line, the file bytes, CRLF,
            // then the closing "--*****--" line.
            request.writeBytes("--" + BOUNDARY + "\r\n");
            request.writeBytes("Content-Disposition: form-data; name=\"" + paramName + "\"; filename=\"" + filename + "\"" + "\r\n");


            // Only a tipo that Util.equals matches to "IMAGE.JPG" is labelled image/jpeg; every
            // other value is sent as application/pdf.
            if (Util.equals(tipo, "IMAGE.JPG")) {
                request.writeBytes("Content-Type: image/jpeg;" + "\r\n");
            } else {
                request.writeBytes("Content-Type: application/pdf;" + "\r\n");
            }

            request.writeBytes("\r\n");
            request.write(data);
            request.writeBytes("\r\n");
            request.writeBytes("--" + BOUNDARY + "--" + "\r\n");

            request.flush();
            request.close();

            // based on the response, read from the respective stream: success (inputStream) or error (errorStream)
            if (httpUrlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inputStream = httpUrlConnection.getInputStream();
            } else {
                // getErrorStream returns null when the server sent no error body; the
                // BufferedInputStream then fails on read and the catch turns that into
                // VPTUnreachableServerException.
                inputStream = httpUrlConnection.getErrorStream();
            }

            BufferedInputStream httpInput = new BufferedInputStream(inputStream);
            BufferedReader httpReader = new BufferedReader(new InputStreamReader(httpInput));
            String curr;
            while ((curr = httpReader.readLine()) != null) {
                response.append(curr);
            }
            httpReader.close();

            saveCookies(httpUrlConnection);

            // There is no JSONObject check here; Gson decodes the text directly and returns null
            // for an empty body.
            Gson gson = new GsonBuilder()
                    .create();
            return gson.fromJson(response.toString(), type);
        } catch (Exception e) {
            e.printStackTrace();
            throw new VPTUnreachableServerException();
        }
    }

    private static void saveCookies(@NonNull HttpURLConnection urlConnection) {
        // Each Set-Cookie value is stored under the scheme and host root from getCookiesUrl, and
        // expired cookies are purged after each one.
        CookieManager cookieManager = CookieManager.getInstance();
        Map<String, List<String>> map = urlConnection.getHeaderFields();
        if (map == null)
            return;
        List<String> urlCookies = map.get(COOKIES_HEADER);
        if (urlCookies == null)
            return;

        for (String cookie : urlCookies) {
            cookieManager.setCookie(getCookiesUrl(urlConnection), cookie);
            cookieManager.removeExpiredCookie();
        }
    }

    private static void sendCookies(@NonNull HttpURLConnection urlConnection) {
        // A null or empty cookie string means no Cookie header is added.
        String cookies = CookieManager.getInstance().getCookie(getCookiesUrl(urlConnection));
        if (Util.isEmpty(cookies))
            return;
        urlConnection.setRequestProperty("Cookie", cookies);
    }

    /**
     * Gson adapter for Joda LocalDate. Serialization writes ISO yyyy-MM-dd. Deserialization tries
     * three formats in turn and returns the first that parses.
     */
    private static class LocalDateSerializerAdapter implements JsonDeserializer<LocalDate>, JsonSerializer<LocalDate> {

        @Override
        public LocalDate deserialize(JsonElement localDateElement, Type type, JsonDeserializationContext context) {
            List<Exception> exceptions = null;

            List<DateTimeFormatter> formatters = new ArrayList<>();
            // Order matters. "05-03-2021" matches the first pattern as 5 March 2021. "2021-03-05"
            // fails the first and matches the second. "2021-03-05T10:00:00Z" reaches the ISO
            // parser and keeps only its date.
            formatters.add(DateTimeFormat.forPattern("dd-MM-yyyy"));
            formatters.add(DateTimeFormat.forPattern("yyyy-MM-dd"));
            formatters.add(ISODateTimeFormat.dateTimeParser());

            for (DateTimeFormatter formatter : formatters) {
                try {
                    // getAsString on a non-primitive element also throws here and counts as a
                    // failed attempt.
                    return LocalDate.parse(localDateElement.getAsString(), formatter);
                } catch (Exception e) {
                    if (exceptions == null) {
                        exceptions = new ArrayList<>();
                    }
                    exceptions.add(e);
                }
            }

            // Errors are printed only after every format has failed, because a successful parse
            // returns earlier.
            if (exceptions != null) {
                for (Exception exception : exceptions) {
                    exception.printStackTrace();
                }
            }

            // An unparseable value becomes null in the decoded object instead of failing the whole
            // decode.
            return null;
        }

        @Override
        public JsonElement serialize(LocalDate localDate, Type type, JsonSerializationContext context) {
            // LocalDate.toString gives yyyy-MM-dd, which the second pattern reads back.
            return new JsonPrimitive(localDate.toString());
        }
    }
}
