/*
 * Fetches hotel availability from the backend through one shared Ktor client, whose cookies are
 * kept in Android's WebView CookieManager, and reports progress to callers as bare Flow<Unit>
 * signals rather than as data. load calls the initialize endpoint and repeats it with the previous
 * page's hotelOffset while the server asks for another page, merging each page into one
 * HotelAvailability and emitting after each. observe streams the observe endpoint, whose body
 * carries concatenated JSON objects. Each read is appended to a buffer, split by
 * processChunkedResponse, and the unparsed remainder is carried into the next read. Both paths set
 * finishedSearch once the server reports no further work.
 */
package com.mimelin.amimir.util.net

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import com.mimelin.amimir.Amimir
import com.mimelin.amimir.model.availability.APIHotelAvailability
import com.mimelin.amimir.model.availability.Hotel
import com.mimelin.amimir.model.availability.HotelAvailability
import com.mimelin.amimir.model.search.Search
import com.mimelin.amimir.service.VPTTracker
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.constants.Constants
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.request.prepareGet
import io.ktor.http.Cookie
import io.ktor.http.Url
import io.ktor.http.parseServerSetCookieHeader
import io.ktor.http.renderSetCookieHeader
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.endOfInput
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import java.net.URLEncoder
import java.util.regex.Pattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal object APICaller {
    /**
     * Built once for the object, so every request shares these timeout and cookie settings.
     */
    internal val client = HttpClient(CIO) {
        if (Util.debugMode()) {
            engine {
                https {
                    trustManager = Amimir.getTrustAllCertsManager()
                }
            }
        }
        // This is the default 60-second limit; observe raises it for its own long-lived request.
        install(HttpTimeout) {
            requestTimeoutMillis = 60000
        }
        install(HttpCookies) {
            // Cookies are stored in and read from CookieManager, keyed only by scheme and host, so
            // the request's path and port play no part.
            storage = object : CookiesStorage {
                override fun close() {

                }

                override suspend fun addCookie(requestUrl: Url, cookie: Cookie) {
                    val cookieStr = renderSetCookieHeader(cookie)
                    val url = "${requestUrl.protocol.name}://${requestUrl.host}/"
                    // Strips the SameSite=Lax attribute case-insensitively before storing. The
                    // first replace covers it followed by a separator, the second covers it at the
                    // end of the string.
                    val fixedStr = cookieStr
                        .replace("samesite=lax; ", "", ignoreCase = true)
                        .replace("samesite=lax", "", ignoreCase = true)
                    Util.logTag("saving cookie on $url -> ${fixedStr}")
                    cookieManager.setCookie(url, fixedStr)
                }

                // getCookie returns pairs joined by "; ". Each piece is parsed as its own
                // Set-Cookie header, and a null string yields an empty list.
                override suspend fun get(requestUrl: Url): List<Cookie> {
                    val url = "${requestUrl.protocol.name}://${requestUrl.host}/"
                    val list = mutableListOf<Cookie>()
                    var cookieString = cookieManager.getCookie(url)
                    cookieString?.split("; ")?.forEach { str ->
                        val parsed = parseServerSetCookieHeader(str)
                        Util.logTag("sending cookie from $url -> $parsed")
                        list.add(parsed)
                    }
                    return list
                }
            }
        }
    }

    internal val cookieManager = CookieManager.getInstance()

    private const val JSON_SPLIT_BOUNDARY = "++++concatObserveResponse++++"

    /**
     * Adds "?" before the first pair and "&" afterwards, URL-encoding values but not keys. For
     * example, ".../initialize" with a=1 and b="x y" becomes ".../initialize?a=1&b=x+y". On a key
     * clash the app parameter overrides the search one.
     */
    private fun addParamsToUrl(context: Context, url: String, search: Search): String {
        var finalUrl = url
        val appGetParams = getAppGetParams(context)
        (search.toMap() + appGetParams).forEach { (key, value) ->
            finalUrl += if (finalUrl.contains("?")) "&" else "?"
            finalUrl += "$key=${URLEncoder.encode(value, "UTF-8")}"
        }
        return finalUrl
    }

    private fun getAppGetParams(context: Context): Map<String, String> {
        return mapOf(
            "id_agrupador" to Util.getAgrupador(context),
            "deviceid" to Util.getDeviceId(),
            "appversion" to Util.getAppVersionName(),
            "deviceversion" to Build.VERSION.RELEASE,
            "locale" to Util.getLocale(context)
        )
    }

    private fun getLoadUrl(context: Context, search: Search, paginationOffset: Int?): String {
        var url = "${Constants.Net.DOMAIN}/api/v1/availability/initialize"
        url = addParamsToUrl(context, url, search)
        // Appending with "&" depends on addParamsToUrl having already added "?", which holds
        // because the app parameter map always has five entries.
        if (paginationOffset != null) {
            url += "&hotelOffset=$paginationOffset"
        }
        Util.logUrl(url)
        return url
    }

    internal fun getObserveUrl(context: Context, search: Search): String {
        var url = "${Constants.Net.DOMAIN}/api/v1/availability/observe"
        url = addParamsToUrl(context, url, search)
        Util.logUrl(url)
        return url
    }

    /**
     * previousModel's hotelOffset selects the page, and null requests the first. A network failure
     * or a blank body yields an empty APIHotelAvailability. A body that fails to parse is logged
     * and the exception is rethrown.
     */
    private suspend fun loadAPIHotelAvailability(
        context: Context,
        search: Search,
        previousModel: APIHotelAvailability?
    ): APIHotelAvailability {
        val url = getLoadUrl(context, search, previousModel?.hotelOffset)
        VPTTracker.logCrashMessage("avail url $url")
        val response = try {
            client.get(url).body<String>()
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }

        return if (response != null && response.isNotBlank()) {
            try {
                APIHotelAvailability.fromJson(response)
            } catch (t: Exception) {
                Util.logTag(response)
                VPTTracker.logCrashMessage(response)
                throw t
            }
        } else {
            APIHotelAvailability()
        }
    }

    internal suspend fun loadImpl(
        context: Context,
        search: Search,
        currentAPIHotelAvailability: APIHotelAvailability?,
        flowCollector: FlowCollector<Unit>
    ) {
        // first api call independently
        var previousModel = loadAPIHotelAvailability(context, search, currentAPIHotelAvailability)
        val currentHighlightedHotel: Hotel? = previousModel.highlightedHotel
        // The first page is wrapped and passed to getOrCreate, and later pages are merged into
        // whichever instance it returns.
        val currentHotelAvailability = HotelAvailability.getOrCreate(context, HotelAvailability(previousModel))
        // mark highlighted hotel
        currentHighlightedHotel?.highlighted = true
        // The hotel with the same non-null id in the list is flagged as well, since the list entry
        // may be a different object from highlightedHotel.
        currentHotelAvailability.hotelList.firstOrNull { it.id != null && it.id == currentHighlightedHotel?.id }?.highlighted = true
        // Filters, priorities and sorting are finalized only when neither another initialize page
        // nor an observe step is pending.
        if (!previousModel.shouldDoNextInitialize() && !previousModel.shouldDoObserve()) {
            currentHotelAvailability.refreshFilters()
            currentHotelAvailability.checkPriorities()
            currentHotelAvailability.finishedSearch = true
            currentHotelAvailability.sortMethod.apply(context, currentHotelAvailability.getFilteredHotelList())
        }
        flowCollector.emit(Unit) // hotel list is ready to show
        if (!previousModel.shouldDoNextInitialize()) return
        // do next initialize
        do {
            // Each pass hands in the previous page so that its hotelOffset drives the next
            // request. There is one emit per page, and the loop stops at the first page that
            // reports no next initialize.
            val model = loadAPIHotelAvailability(context, search, previousModel)
            currentHotelAvailability.shouldDoNextInitialize = model.shouldDoNextInitialize()
            currentHotelAvailability.shouldDoObserve = model.shouldDoObserve()
            currentHotelAvailability.processTransactionResult(model)
            if (!model.shouldDoNextInitialize() && !model.shouldDoObserve()) {
                currentHotelAvailability.refreshFilters()
                currentHotelAvailability.checkPriorities()
                currentHotelAvailability.finishedSearch = true
                currentHotelAvailability.sortMethod.apply(context, currentHotelAvailability.getFilteredHotelList())
            }
            flowCollector.emit(Unit) // more hotels available
            if (!model.shouldDoNextInitialize()) break
            previousModel = model
        } while (true)
    }

    /**
     * Splitting on "}" and "{" with only whitespace between them consumes both braces, so the
     * missing braces are restored before parsing. For example, {"a":1}{"b": splits into {"a":1 and
     * "b":. The first becomes {"a":1} and parses; the second, {"b":}, fails and "b": is returned.
     * The next chunk is then appended to that remainder, and its braces are re-added on the
     * following call.
     */
    internal fun processChunkedResponse(currentHotelAvailability: HotelAvailability?, response: String): String {
        Util.longLog("CHUNKED RESPONSE", response, 1)
        // split concatenated JSON objects
        val pattern = Pattern.compile("\\}\\s*\\{")
        var unprocessedData = ""
        for (split in response.split(pattern)) {
            val retpacket = split.trim()
            val json = "${if (retpacket.getOrNull(0) == '{') "" else "{"}$retpacket${if (retpacket.getOrNull(retpacket.lastIndex) == '}') "" else "}"}"
            try {
                val result = APIHotelAvailability.fromJson(json)
                // With a null availability, pieces are still parsed but the results are dropped.
                currentHotelAvailability?.processTransactionResult(result)
            } catch (e: Exception) {
                // Failed pieces are concatenated without separators and without their restored
                // braces.
                unprocessedData += split
            }
        }
        Util.longLog("UNPROCESSED RESPONSE", unprocessedData, 1)
        return unprocessedData
    }

    /**
     * The flow is cold, so each collection starts a fresh paging run with no existing model.
     */
    fun load(context: Context, search: Search): Flow<Unit> {
        return flow {
            loadImpl(context, search, null, this)
        }
    }

    fun observe(context: Context, search: Search, currentHotelAvailability: HotelAvailability?): Flow<Unit> {
        return flow {
            val url = getObserveUrl(context, search)
            VPTTracker.logCrashMessage("avail url $url")
            // prepareGet with execute reads the body as it arrives instead of buffering it all.
            // The timeout is raised to three minutes for this request only.
            client.prepareGet(url) {
                timeout {
                    requestTimeoutMillis = 60 * 3 * 1000
                }
            }.execute { httpResponse ->
                val channel: ByteReadChannel = httpResponse.body()
                var concatResponse = ""
                while (!channel.isClosedForRead) {
                    // Takes up to 32768 bytes. A packet at end of input is skipped, and the loop
                    // ends once the channel closes.
                    val packet = channel.readRemaining(32768L)
                    if (!(packet.endOfInput)) {
                        val retpacket = String(packet.readBytes())
                        // The marker is removed after appending, so a marker split across two
                        // reads is still removed once the halves join.
                        concatResponse = (concatResponse + retpacket).replace(JSON_SPLIT_BOUNDARY, "")
                        val newString = processChunkedResponse(currentHotelAvailability, concatResponse)
                        concatResponse = newString
                        // Nothing is emitted until at least one hotel has been merged.
                        if (currentHotelAvailability?.hotelList?.isNotEmpty() == true) {
                            currentHotelAvailability.checkPriorities()
                            currentHotelAvailability.sortMethod.apply(context)
                            emit(Unit) // more hotels available
                        }
                    }
                }
                // These cleanup steps run only after the stream has been read to its end.
                currentHotelAvailability?.deleteNoValidHotels()
                currentHotelAvailability?.refreshFilters()
                currentHotelAvailability?.finishedSearch = true
                emit(Unit) // search finished
            }
        }.catch { e ->
            // catch sees only failures of the request and its reading, never the collector's, and
            // lets cancellation through, so emitting the final update here is safe.
            if (e !is Exception) throw e
            e.printStackTrace()
            // Hotels already merged are kept, and the search is only marked finished.
            currentHotelAvailability?.finishedSearch = true
            emit(Unit)
        }
    }
}
