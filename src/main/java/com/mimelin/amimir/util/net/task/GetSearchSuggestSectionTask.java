/*
 * Fetches destination search suggestions for the text stored in the loader's bundle and parses
 * them with Gson into a SearchSuggestSections. Responses are kept as JSON strings in a static map
 * that every instance shares, so a repeated text is answered without a request. Otherwise the code
 * builds the URL, checks connectivity, pauses briefly and rechecks for cancellation. It then
 * fetches the body, validates it as a JSON array and caches it. Any exception yields null.
 */
package com.mimelin.amimir.util.net.task;

import android.content.Context;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.google.gson.GsonBuilder;
import com.mimelin.amimir.model.main.MainConfigurationData;
import com.mimelin.amimir.model.search.SearchSuggestSections;
import com.mimelin.amimir.util.Util;
import com.mimelin.amimir.util.constants.Constants;
import com.mimelin.amimir.util.exception.VPTOfflineException;
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;

public class GetSearchSuggestSectionTask extends BaseAsyncTaskLoader<SearchSuggestSections> {
    /**
     * Keyed by the raw search text and holding the validated JSON array string. It is capped by
     * clearing it once it reaches 20 entries.
     */
    private static final ArrayMap<String, String> latestResponses = new ArrayMap<>();
    /**
     * Kept as a field so the finally block can disconnect it whichever path leaves the method.
     */
    private HttpURLConnection urlConnection;

    public GetSearchSuggestSectionTask(Context context, Bundle args) {
        super(context, args);
    }

    public static void resetCache() {
        GetSearchSuggestSectionTask.latestResponses.clear();
    }

    @Override
    public SearchSuggestSections loadInBackground() {
        long startTime = System.currentTimeMillis();
        try {
            Context context = this.getContext();

            // A missing key gives null, which makes URLEncoder.encode throw, and the catch then
            // returns null.
            String destinationText = getArgs().getString("BundleKeys.DESTINATION_TEXT");

            // Si tenemos el resultado cacheado lo devolvemos (para no sobrecargar el servidor y mejorar la velocidad)
            if (latestResponses.containsKey(destinationText)) {
                // Cached hits are parsed again from the string, so each call returns a fresh
                // object.
                SearchSuggestSections result = new GsonBuilder().create().fromJson(latestResponses.get(destinationText), SearchSuggestSections.class);
                Util.logTag("TIME = " + ((System.currentTimeMillis() - startTime) / 1000f) + " seconds");
                return result;
            }

            // Recoge la URL
            String timeUrl = Util.addBaseAppParams(Constants.URL.SEARCH_SUGGEST_DESTINATION, context);

            // For example "San Sebastián" becomes "San+Sebasti%C3%A1n".
            String encodedText = URLEncoder.encode(destinationText, "UTF-8");

            timeUrl += "&search=" + encodedText;

            if (MainConfigurationData.isNativeProcessListEnabled(context)){
                timeUrl += "&hideTopLevelRegions";
            }

            // Checked before the pause so an offline device fails at once; the exception ends in
            // the catch below and a null result.
            if (!Util.isOnline(context)) {
                throw new VPTOfflineException();
            }

            // Short pause before the request
            try {
                // The pause lets a cancel or reset that arrives meanwhile stop the load at the
                // next check, before any request goes out; an interrupt is only logged.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (this.isLoadInBackgroundCanceled() || this.isReset()) {
                return null;
            }

            // Create URL
            URL url = new URL(timeUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(20000);
            urlConnection.setReadTimeout(30000);
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Connection", "close");
            urlConnection.setUseCaches(true);
            urlConnection.setDoOutput(true);

            // Only reset is checked here, and it closes the unopened connection instead of
            // connecting.
            if (this.isReset()) {
                this.urlConnection.disconnect();
                return null;
            } else {
                this.urlConnection.connect();
            }

            Util.logUrl("GET -> " + timeUrl);

            // Lines are joined without their line breaks and decoded with the platform default
            // charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(new BufferedInputStream(urlConnection.getInputStream())));
            StringBuilder builder = new StringBuilder();
            String aux = "";

            while ((aux = reader.readLine()) != null) {
                builder.append(aux);
            }

            reader.close();

            // Recoge el JSON en String
            String text = new JSONArray(builder.toString()).toString();
            Util.logUrl("RESPONSE (JSON) -> " + text);

            // Reaching 20 entries empties the whole map, so the 21st distinct text starts a fresh
            // cache of one entry.
            if (latestResponses.size() == 20){
                latestResponses.clear();
            }

            latestResponses.put(destinationText, text);

            SearchSuggestSections result = new GsonBuilder().create().fromJson(text, SearchSuggestSections.class);
            Util.logTag("TIME = " + ((System.currentTimeMillis() - startTime) / 1000f) + " seconds");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return null;
    }
}
