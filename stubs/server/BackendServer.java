// Stand-in replacement of the app's backend server (https://www.restwell.example), written from the client code alone.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.*;

import javax.imageio.ImageIO;
import javax.net.ssl.*;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.text.Normalizer;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

/**
 * Users, sessions, bookings, favourites, newsletter, devices, home configuration, search suggest, availability
 * (initialize pages + observe stream), generated images, booking web pages and privacy PDFs; state is in memory.
 * System properties: backend.host (127.0.0.1), backend.port (443), backend.keystore (target/backend/keystore.p12),
 * backend.truststore (truststore.p12 beside it), backend.keystore.password (restwell), backend.data
 * (stubs/server/hotels.json, else classpath server/hotels.json), backend.observeDelayMs (200), backend.log (false).
 */
public final class BackendServer {
    public static final String HOST = "www.restwell.example";
    static final String SESSION = "RWSESSID", GLOBAL = "server.BackendServer.instance";
    static final int PAGE = 2, NEARBY_M = 40_000;
    static final Pattern LOCALE_PATH = Pattern.compile("^/(en|es|ca|fr|pt|de|it)(/.*)$");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy"), DM = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH);
    static final List<String> EDITABLE = List.of("name", "surnames", "dni", "postal_code", "first_phone_prefix", "first_phone", "second_phone_prefix", "second_phone", "gender");
    static final Gson GSON = new Gson();
    private static BackendServer instance;

    static { if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true"); }

    static class Data { Map<String, String> mealPlans; List<Dest> destinations; List<Hotel> hotels; Account account; }
    static class Account { String email, password, name; List<Seed> bookings; }
    static class Seed { int hotel, plan, startInDays, nights, people, rooms; boolean paid, cancelled; } // dates relative to today
    static class Dest { int id; String name, region, section; double lat, lon; }
    static class Hotel { int id, dest, stars, keys, reviews, maxPerRoom, rooms, discount; String name, address, survey; double rating, surveyRate, lat, lon; boolean selection; List<Rate> rates; List<String> features; }
    static class Rate { int plan; double night; String free, flexible; }
    static class User { int id, avatarVersion; String email, password, avatar; boolean google; final Map<String, String> f = new HashMap<>(); final Set<Integer> favs = new LinkedHashSet<>(); }
    static class Booking { int id, hotel, plan, people, rooms; LocalDate start, end; double price; boolean paid, cancelled; String owner; }
    static class Search { Dest dest; Hotel highlight; LocalDate start, end; long nights; final List<int[]> rooms = new ArrayList<>(); boolean valid; String key; } // room: adults, children, paying children
    static class Offer { Hotel h; double dist; boolean nearby; List<Map<String, Object>> regs = new ArrayList<>(); }

    private final ServerSocket http;
    private final Object other; // the shared server when it was started under another class loader (e.g. a test sandbox)
    private final boolean tls;
    final Data data;
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<Integer, Booking> bookings = new LinkedHashMap<>();
    private final Map<String, Integer> confirmations = new HashMap<>();
    private final Set<String> newsletter = new HashSet<>();
    private final Map<String, Map<String, String>> devices = new LinkedHashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>(), images = new ConcurrentHashMap<>();
    private int nextUser = 1, nextBooking = 5001;

    /** The shared HTTPS server on backend.host:backend.port (127.0.0.1:443), started on the first call in this JVM. */
    public static synchronized BackendServer start() {
        if (instance != null) return instance;
        Object running = System.getProperties().get(GLOBAL);
        if (running != null) return instance = running instanceof BackendServer ? (BackendServer) running : new BackendServer(running);
        instance = startWaiting();
        System.getProperties().put(GLOBAL, instance);
        return instance;
    }

    /** Another run on this machine may hold the port: wait for it to end. */
    private static BackendServer startWaiting() {
        for (int i = 0; ; i++) {
            try { return start(Integer.getInteger("backend.port", 443), true); }
            catch (IllegalStateException e) { if (!(e.getCause() instanceof java.net.BindException) || i > 450) throw e; }
            try { Thread.sleep(2000); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
    }

    /** A new, separate server on the given port (0 = any free one), HTTPS or plain HTTP. */
    public static BackendServer start(int port, boolean https) {
        try { return new BackendServer(port, https ? sslContext() : null); }
        catch (Exception e) { throw new IllegalStateException("backend stand-in could not start on port " + port + ": " + e, e); }
    }

    private BackendServer(int port, SSLContext ssl) throws Exception {
        data = loadData();
        other = null;
        tls = ssl != null;
        InetSocketAddress addr = new InetSocketAddress(System.getProperty("backend.host", "127.0.0.1"), port);
        http = tls ? ssl.getServerSocketFactory().createServerSocket() : new ServerSocket();
        http.setReuseAddress(true);
        http.bind(addr, 64);
        ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        pool.execute(() -> {
            while (!http.isClosed()) try { Socket c = http.accept(); pool.execute(() -> serve(c)); } catch (IOException ignored) { }
        });
        seed();
    }

    /** The data file's account and its bookings. */
    private synchronized void seed() {
        Account a = data.account;
        if (a == null) return;
        newUser(a.email, a.password, a.name);
        LocalDate t = LocalDate.now();
        for (Seed b : a.bookings) addBooking(a.email, b.hotel, b.plan, t.plusDays(b.startInDays), t.plusDays(b.startInDays + b.nights), b.people, b.rooms, b.paid, b.cancelled);
    }

    /** One request per connection. The JDK's own HttpServer would send "Set-cookie", which Android's HttpURLConnection finds
     *  by any case but the JDK's (the app's host under Robolectric) only as sent: headers go out as servers send them. */
    private void serve(Socket c) {
        try (c) {
            c.setSoTimeout(60_000);
            InputStream in = new BufferedInputStream(c.getInputStream());
            // A request line of fewer than three words, or any failure while reading or handling,
            // ends the connection with no response at all, where the JDK's HttpServer answers a
            // malformed request with a 400 status.
            String[] line = readLine(in).split(" ");
            if (line.length < 3) return;
            Headers h = new Headers();
            for (String l; !(l = readLine(in)).isEmpty(); ) if (l.indexOf(':') > 0) h.add(l.substring(0, l.indexOf(':')).trim(), l.substring(l.indexOf(':') + 1).trim());
            // The request body is read only by its Content-Length header, with 0 when the header
            // is absent. A request sent with chunked transfer coding therefore gets an empty body
            // here, where the JDK's server would decode the chunks.
            byte[] body = in.readNBytes(Integer.parseInt(h.getOrDefault("Content-length", List.of("0")).get(0)));
            handle(new Exchange(c, line[0], URI.create(line[1]), h, body));
        } catch (Exception ignored) { }
    }

    static String readLine(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int ch; (ch = in.read()) != '\n'; ) { if (ch < 0) break; if (ch != '\r') b.append((char) ch); }
        return b.toString();
    }

    /** A request read by serve(); the response is written with Content-Length, or chunked for length 0 (the observe stream). */
    static final class Exchange extends HttpExchange {
        final Socket sock; final String method; final URI uri; final Headers req, rsp = new Headers(); final InputStream in;
        final Map<String, Object> attrs = new HashMap<>();
        OutputStream out; int code = -1;

        Exchange(Socket sock, String method, URI uri, Headers req, byte[] body) { this.sock = sock; this.method = method; this.uri = uri; this.req = req; in = new ByteArrayInputStream(body); }

        @Override public void sendResponseHeaders(int status, long len) throws IOException {
            if (code >= 0) throw new IOException("headers already sent");
            code = status;
            // The reason phrase is only "OK" below 400 and "Error" from 400 up, where the JDK's
            // exchange sends each status's standard phrase, such as "Not Found" for 404.
            StringBuilder b = new StringBuilder("HTTP/1.1 " + status + (status < 400 ? " OK" : " Error") + "\r\n");
            // Headers stores each name with only its first letter upper-cased, so "Content-Type"
            // is held as "Content-type". The regex then upper-cases every letter that follows a
            // hyphen, so it goes out as "Content-Type", where the JDK's exchange sends the stored
            // form.
            rsp.forEach((k, vs) -> vs.forEach(v -> b.append(Pattern.compile("-[a-z]").matcher(k).replaceAll(x -> x.group().toUpperCase())).append(": ").append(v).append("\r\n")));
            // A length of -1 goes out as Content-Length: 0, and 0 selects chunked coding, as with
            // the JDK's exchange. Every response here also closes the connection, and serve reads
            // one request per socket, where the JDK's server can keep a connection open for
            // further requests.
            b.append(len == 0 ? "Transfer-Encoding: chunked" : "Content-Length: " + Math.max(len, 0)).append("\r\nConnection: close\r\n\r\n");
            OutputStream raw = new BufferedOutputStream(sock.getOutputStream());
            raw.write(b.toString().getBytes(StandardCharsets.ISO_8859_1));
            out = len != 0 ? raw : new FilterOutputStream(raw) {
                boolean done;
                @Override public void write(byte[] d, int off, int n) throws IOException { if (n > 0) { out.write((Integer.toHexString(n) + "\r\n").getBytes()); out.write(d, off, n); out.write("\r\n".getBytes()); } }
                @Override public void write(int x) throws IOException { write(new byte[]{(byte) x}, 0, 1); }
                @Override public void close() throws IOException { if (!done) out.write("0\r\n\r\n".getBytes()); done = true; out.flush(); }
            };
        }

        @Override public void close() { try { if (out != null) out.close(); sock.close(); } catch (IOException ignored) { } }
        /**
         * This is null until sendResponseHeaders has run, where the JDK's exchange hands out a
         * stream at any time that accepts writes only after the headers are sent.
         */
        @Override public OutputStream getResponseBody() { return out; }
        @Override public Headers getRequestHeaders() { return req; }
        @Override public Headers getResponseHeaders() { return rsp; }
        @Override public URI getRequestURI() { return uri; }
        @Override public String getRequestMethod() { return method; }
        @Override public InputStream getRequestBody() { return in; }
        @Override public int getResponseCode() { return code; }
        /**
         * This always gives null, as requests here are not routed through contexts, where the
         * JDK's exchange returns the context whose handler received it.
         */
        @Override public HttpContext getHttpContext() { return null; }
        @Override public InetSocketAddress getRemoteAddress() { return (InetSocketAddress) sock.getRemoteSocketAddress(); }
        @Override public InetSocketAddress getLocalAddress() { return (InetSocketAddress) sock.getLocalSocketAddress(); }
        /**
         * This is fixed at HTTP/1.1, and the request line's third word is never used, where the
         * JDK's exchange reports the protocol the request line named.
         */
        @Override public String getProtocol() { return "HTTP/1.1"; }
        @Override public Object getAttribute(String name) { return attrs.get(name); }
        @Override public void setAttribute(String name, Object value) { attrs.put(name, value); }
        /**
         * The given streams are ignored and the exchange keeps the body stream and socket output
         * it already has, where the JDK's exchange would read and write through the given streams
         * from then on.
         */
        @Override public void setStreams(InputStream i, OutputStream o) { }
        @Override public HttpPrincipal getPrincipal() { return null; }
    }

    private BackendServer(Object other) { this.other = other; http = null; tls = true; data = null; }

    private Object call(String m) { try { return other.getClass().getMethod(m).invoke(other); } catch (Exception e) { throw new IllegalStateException(e); } }

    public int port() { return other != null ? (Integer) call("port") : http.getLocalPort(); }

    /** https://www.restwell.example for HTTPS on 443, else http(s)://127.0.0.1:port. */
    public String url() {
        if (other != null) return (String) call("url");
        return tls && port() == 443 ? "https://" + HOST : (tls ? "https" : "http") + "://127.0.0.1:" + port();
    }

    public void stop() {
        if (other != null) call("stop"); else try { http.close(); } catch (IOException ignored) { }
        synchronized (BackendServer.class) { if (instance == this) { instance = null; if (other == null) System.getProperties().remove(GLOBAL); } }
    }

    public void reset() {
        if (other != null) { call("reset"); return; }
        synchronized (this) { users.clear(); sessions.clear(); bookings.clear(); confirmations.clear(); newsletter.clear(); devices.clear(); avatars.clear(); }
        seed();
    }

    /** Registrations received by POST /api/v1/devices, by deviceId (else token): the posted fields. */
    @SuppressWarnings("unchecked")
    public Map<String, Map<String, String>> devices() {
        if (other != null) return (Map<String, Map<String, String>>) call("devices");
        synchronized (this) { return new LinkedHashMap<>(devices); }
    }

    /** Arguments: [--plain] [--port N]; without them the shared HTTPS server on 127.0.0.1:443. --stores only makes the key and trust stores. */
    public static void main(String[] args) throws Exception {
        List<String> a = List.of(args);
        if (a.contains("--stores")) { sslContext(); return; }
        int i = a.indexOf("--port");
        boolean plain = a.contains("--plain");
        BackendServer s = i < 0 && !plain ? start() : start(i < 0 ? 8080 : Integer.parseInt(a.get(i + 1)), !plain);
        System.out.println("Backend stand-in listening on " + s.http.getLocalSocketAddress() + " (" + s.url() + ")");
        Thread.currentThread().join();
    }

    static Data loadData() throws IOException {
        Path p = Path.of(System.getProperty("backend.data", "stubs/server/hotels.json"));
        InputStream in = Files.exists(p) ? Files.newInputStream(p) : BackendServer.class.getResourceAsStream("/server/hotels.json");
        if (in == null) throw new FileNotFoundException("hotels data not found: " + p.toAbsolutePath() + " (set -Dbackend.data)");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return GSON.fromJson(r, Data.class); }
    }

    /** Key pair for www.restwell.example; when the stores are missing they are made with the JDK's keytool. */
    static SSLContext sslContext() throws Exception {
        Path ks = Path.of(System.getProperty("backend.keystore", "target/backend/keystore.p12")).toAbsolutePath();
        Path ts = Path.of(System.getProperty("backend.truststore", ks.resolveSibling("truststore.p12").toString())).toAbsolutePath();
        String pw = System.getProperty("backend.keystore.password", "restwell"), crt = ks.resolveSibling("backend.crt").toString();
        if (!Files.exists(ks)) {
            Files.createDirectories(ks.getParent());
            keytool("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + HOST,
                    "-ext", "SAN=dns:" + HOST + ",dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", ks + "", "-storepass", pw, "-keypass", pw);
        }
        if (!Files.exists(ts)) {
            keytool("-exportcert", "-rfc", "-alias", "backend", "-keystore", ks + "", "-storepass", pw, "-file", crt);
            keytool("-importcert", "-noprompt", "-alias", "backend", "-file", crt, "-storetype", "PKCS12", "-keystore", ts + "", "-storepass", pw);
        }
        KeyStore k = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks)) { k.load(in, pw.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(k, pw.toCharArray());
        SSLContext c = SSLContext.getInstance("TLS");
        c.init(kmf.getKeyManagers(), null, null);
        return c;
    }

    static void keytool(String... args) throws Exception {
        Path kt = Path.of(System.getProperty("java.home"), "bin", "keytool");
        List<String> cmd = new ArrayList<>(List.of(Files.exists(kt) ? kt.toString() : "keytool"));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }

    // ---- request plumbing ----
    final class Req {
        final HttpExchange ex;
        final String path, locale, base;
        final Map<String, String> q, f = new LinkedHashMap<>(), rawF = new LinkedHashMap<>(); // rawF: values not %-decoded
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            body = ex.getRequestBody().readAllBytes();
            q = form(ex.getRequestURI().getRawQuery(), null);
            String p = ex.getRequestURI().getPath(), l = q.getOrDefault("locale", "en");
            Matcher m = LOCALE_PATH.matcher(p);
            if (m.matches()) { l = m.group(1); p = m.group(2); }
            path = p;
            locale = l.matches("en|es|ca|fr|pt|de|it") ? l : "en";
            if (!multipart()) f.putAll(form(new String(body, StandardCharsets.UTF_8), rawF));
            String host = ex.getRequestHeaders().getFirst("Host");
            base = (tls ? "https://" : "http://") + (host == null ? HOST : host);
        }

        boolean multipart() { return String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/"); }

        String sid() {
            for (String c : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
                for (String part : c.split(";")) if (part.trim().startsWith(SESSION + "=")) return part.trim().substring(SESSION.length() + 1);
            return null;
        }

        User user() { String e = sid() == null ? null : sessions.get(sid()); return e == null ? null : users.get(e); }
    }

    static Map<String, String> form(String s, Map<String, String> raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null) for (String part : s.split("&")) {
            if (part.isEmpty()) continue;
            String[] kv = part.split("=", 2);
            String k = dec(kv[0]), v = kv.length > 1 ? kv[1] : "";
            m.put(k, dec(v));
            if (raw != null) raw.put(k, v);
        }
        return m;
    }

    static String dec(String s) { try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (Exception e) { return s; } }

    /** For values the client sends without URL-encoding: decodes %XX only and keeps '+'. */
    static String pct(String s) { return s == null ? "" : s.contains("%") ? dec(s.replace("+", "%2B")) : s; }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> res(int code, String msg) { return res(code, msg, null); }

    static Map<String, Object> res(int code, String msg, Object data) { return m("result", m("code", code, "message", msg), "data", data); }

    /** JSON with non-ASCII escaped as \\uXXXX (the observe reader decodes each 32 KiB block on its own). */
    static byte[] ascii(Object o) {
        StringBuilder b = new StringBuilder();
        for (char c : GSON.toJson(o).toCharArray()) if (c < 128) b.append(c); else b.append(String.format("\\u%04x", (int) c));
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    static void json(HttpExchange ex, Object o) throws IOException { send(ex, 200, "application/json; charset=utf-8", ascii(o)); }

    static void html(HttpExchange ex, String title, String body) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body style=\"font-family:sans-serif\"><h1>" + esc(title) + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    private String newToken() { byte[] b = new byte[16]; rnd.nextBytes(b); return HexFormat.of().formatHex(b); }

    // ---- routing ----
    private void handle(HttpExchange ex) {
        try {
            if (Boolean.getBoolean("backend.log")) System.err.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI());
            route(new Req(ex));
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, "application/json", ascii(res(500, "Internal error: " + e))); } catch (IOException ignored) { }
        } finally { ex.close(); }
    }

    private void route(Req r) throws Exception {
        String p = r.path;
        if (p.startsWith("/img/")) image(r);
        else if (p.startsWith("/media/avatar/")) {
            byte[] b;
            synchronized (this) { b = avatars.get(p.substring(14)); }
            if (b == null) send(r.ex, 404, "text/plain", "not found".getBytes());
            else send(r.ex, 200, b[0] == (byte) 0x89 ? "image/png" : "image/jpeg", b);
        } else if (p.startsWith("/app/searchSuggest")) json(r.ex, suggest(r.q.getOrDefault("search", ""), r.base));
        else if (p.equals("/api/v1/availability/initialize")) json(r.ex, initialize(r));
        else if (p.equals("/api/v1/availability/observe")) observe(r);
        else if (p.equals("/api/v1/main-configuration")) json(r.ex, res(1, null, mainConfiguration(r)));
        else if (p.equals("/api/v1/highlighted-search-destinations")) json(r.ex, res(1, null, highlighted(r)));
        else if (p.startsWith("/privacidad"))
            send(r.ex, 200, "application/pdf", pdf(p.contains("newsletter") ? "Newsletter privacy policy" : p.contains("usuario") ? "User privacy policy" : "Privacy policy"));
        else if (p.startsWith("/book/") || p.startsWith("/booking/")) { synchronized (this) { web(r); } }
        else {
            Object out;
            synchronized (this) { out = api(r); }
            if (out != null) json(r.ex, out);
            else if (p.startsWith("/api/")) send(r.ex, 404, "application/json", ascii(res(404, "Unknown endpoint " + p)));
            else html(r.ex, "Restwell", "<p>Page " + esc(r.ex.getRequestURI().getPath()) + "</p><p><a href=\"/" + r.locale + "/book/\">Search hotels</a></p>");
        }
    }

    /** The JSON endpoints on users, sessions, bookings, favourites, subscriptions and devices (called under the lock). */
    private Object api(Req r) {
        User u = r.user();
        String email = r.f.getOrDefault("email", "").trim().toLowerCase(Locale.ROOT), expired = "Your session has expired.";
        switch (r.path) {
            case "/api/v1/devices": {
                String id = r.f.getOrDefault("deviceId", "");
                if (id.isEmpty()) id = r.f.getOrDefault("deviceToken", "");
                devices.put(id.isEmpty() ? "anonymous-" + (devices.size() + 1) : id, new LinkedHashMap<>(r.f));
                return res(1, null);
            }
            case "/login_check": {
                User x = users.get(r.f.getOrDefault("user_login[username]", "").trim().toLowerCase(Locale.ROOT));
                if (x == null || x.google || !x.password.equals(r.f.get("user_login[password]"))) return m("status", "error", "message", "Invalid e-mail or password");
                openSession(r, x);
                return m("status", "success");
            }
            case "/api/v1/user-web/google-login": {
                String g = googleEmail(pct(r.rawF.get("credential")));
                if (g == null) return res(2, "Invalid Google credential");
                User x = users.get(g);
                if (x == null) (x = newUser(g, null, g.substring(0, g.indexOf('@')))).google = true;
                openSession(r, x);
                return res(1, null);
            }
            case "/api/v1/user-web":
                return u == null ? res(0, null) : res(1, null, userJson(u, r.base));
            case "/logout":
                if (r.sid() != null) sessions.remove(r.sid());
                r.ex.getResponseHeaders().add("Set-Cookie", SESSION + "=deleted; Path=/; Max-Age=0; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
                return m();
            case "/api/v1/user-web/register": {
                if (!validEmail(email)) return res(3, "Please enter a valid e-mail address.");
                if (r.f.getOrDefault("password", "").length() < 6) return res(4, "The password needs 6 or more characters.");
                if (users.containsKey(email)) return res(2, "This e-mail is already registered.");
                newUser(email, r.f.get("password"), r.f.getOrDefault("name", "").trim());
                if ("1".equals(r.f.get("newsletter"))) newsletter.add(email);
                return res(1, "Account created: you can now log in as " + email + ".");
            }
            case "/api/v1/user-web/remember-password":
                return users.containsKey(email) ? res(1, "We have e-mailed " + email + " a link to reset the password.")
                        : res(2, "No account has the e-mail " + email + ".");
            case "/api/v1/user-web/change-password": {
                if (u == null) return res(0, expired);
                if (u.google) return res(4, "Google accounts have no password here.");
                if (!u.password.equals(r.f.get("oldPassword"))) return res(2, "The current password is not correct.");
                if (r.f.getOrDefault("newPassword", "").length() < 6) return res(3, "The new password needs 6 or more characters.");
                u.password = r.f.get("newPassword");
                return res(1, "Your password has been changed.");
            }
            case "/api/v1/user-web/edit": {
                if (u == null) return res(0, expired);
                if (!r.multipart()) {
                    for (String k : EDITABLE) if (r.f.containsKey(k) && (!k.equals("gender") || r.f.get(k).matches("H|M|"))) u.f.put(k, r.f.get(k));
                    return res(1, "Your details have been saved.");
                }
                byte[] img = multipartPart(r.body, r.ex.getRequestHeaders().getFirst("Content-Type"), "image");
                if (img == null || img.length == 0) return res(2, "No image was received.");
                if (u.avatar != null) avatars.remove(u.avatar);
                avatars.put(u.avatar = u.id + "-" + (++u.avatarVersion) + (img[0] == (byte) 0x89 ? ".png" : ".jpg"), img);
                return res(1, "Your photo has been updated.");
            }
            case "/api/v1/user-web/request-delete":
                if (u == null) return res(0, "You are not logged in.");
                users.remove(u.email);
                sessions.values().removeIf(u.email::equals);
                newsletter.remove(u.email);
                return res(1, "Your account " + u.email + " has been deleted.");
            case "/api/v1/user-web/booking-list": {
                List<Object> l = new ArrayList<>();
                if (u != null) for (Booking b : bookings.values()) if (u.email.equals(b.owner)) l.add(bookingJson(b, r));
                return res(u == null ? 0 : 1, null, l);
            }
            case "/api/v1/user-favourite-hotels": {
                List<Object> l = new ArrayList<>();
                if (u != null) for (int id : u.favs) {
                    Hotel h = hotel(id);
                    l.add(m("id", h.id, "name", h.name, "image_path", img(r.base, "hotel", h.id), "address", dest(h.dest).name, "distance_text", h.address, "stars", h.stars,
                            "keys", h.keys, "rate", h.rating, "num_ratings", h.reviews, "external_rating", false, "lat", h.lat, "lon", h.lon, "fav", true, "reg", List.of()));
                }
                return res(u == null ? 0 : 1, null, l);
            }
            case "/api/v1/add-favourite-hotel":
            case "/api/v1/delete-favourite-hotel": {
                if (u == null) return res(0, "You are not logged in.");
                Hotel h = hotel(toInt(r.q.get("hotelId"), -1));
                if (h == null) return res(2, "Unknown hotel.");
                boolean add = r.path.contains("add-");
                if (add) u.favs.add(h.id); else u.favs.remove(h.id);
                return res(1, add ? "Hotel added to your favourites." : "Hotel removed from your favourites.");
            }
            case "/newsletter/new_user/":
            case "/newsletter/new_user": {
                String e = pct(r.rawF.get("email")).trim().toLowerCase(Locale.ROOT);
                if (!validEmail(e)) return res(3, "Please enter a valid e-mail address.");
                if (!"true".equals(r.f.get("politica"))) return res(4, "Please accept the privacy policy.");
                return newsletter.add(e) ? res(1, "Thank you! You are now subscribed.") : res(2, "This e-mail is already subscribed.");
            }
            default:
                return null;
        }
    }

    private void openSession(Req r, User u) {
        String t = newToken();
        sessions.put(t, u.email);
        r.ex.getResponseHeaders().add("Set-Cookie", SESSION + "=" + t + "; Path=/");
    }

    static boolean validEmail(String e) { return e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    /** The sign-in stand-in's id token is "idtoken:" + the account's e-mail. */
    static String googleEmail(String token) {
        String email = token.startsWith("idtoken:") ? token.substring(8).trim().toLowerCase(Locale.ROOT) : "";
        return validEmail(email) ? email : null;
    }

    private User newUser(String email, String password, String name) {
        User u = new User();
        u.id = nextUser++;
        u.email = email;
        u.password = password;
        u.f.put("name", name);
        users.put(email, u);
        return u;
    }

    private Booking addBooking(String owner, int hotel, int plan, LocalDate start, LocalDate end, int people, int rooms, boolean paid, boolean cancelled) {
        Booking b = new Booking();
        Hotel h = hotel(hotel);
        Rate rate = h.rates.stream().filter(x -> x.plan == plan).findFirst().orElse(h.rates.get(0));
        Search s = new Search();
        s.start = start; s.end = end;
        for (int i = 0; i < rooms; i++) s.rooms.add(new int[]{Math.max(1, people / rooms), 0, 0});
        b.id = nextBooking++; b.owner = owner; b.hotel = hotel; b.plan = rate.plan; b.start = start; b.end = end; b.people = people; b.rooms = rooms;
        b.paid = paid; b.cancelled = cancelled; b.price = (Double) reg(h, rate, s).get("pvp");
        bookings.put(b.id, b);
        return b;
    }

    /** The keys of the client's Booking model. */
    private Map<String, Object> bookingJson(Booking b, Req r) {
        Hotel h = hotel(b.hotel);
        boolean past = b.end.isBefore(LocalDate.now());
        int status = b.cancelled ? 4 : past ? 3 : b.paid ? 2 : 1;
        return m("id", b.id, "price", b.price, "status_id", status, "status_booking", new String[]{"", "Pending payment", "Confirmed", "Completed", "Cancelled"}[status],
                "classification_id", b.cancelled ? 3 : past ? 2 : 1, "booking_date_start", b.start.toString(), "booking_date_end", b.end.toString(),
                "hotel_name", h.name, "hotel_city", dest(h.dest).name, "hotel_img", img(r.base, "hotel", h.id), "hotel_stars", h.stars, "hotel_keys", h.keys,
                "meal_plan", data.mealPlans.get("" + b.plan), "num_of_people", b.people,
                "url_payment", status == 1 ? r.base + "/" + r.locale + "/book/secure/pagos?booking=" + b.id : null,
                "url_contact", r.base + "/" + r.locale + "/booking/view?booking=" + b.id);
    }

    private Map<String, Object> userJson(User u, String base) {
        Map<String, Object> j = m("email", u.email);
        for (String k : EDITABLE) j.put(k, u.f.getOrDefault(k, "")); // "" rather than null: the edit screen encodes every field
        j.put("profile_image", u.avatar != null ? base + "/media/avatar/" + u.avatar : img(base, "avatar", u.id));
        j.put("can_change_password", !u.google);
        return j;
    }

    /** Lenient multipart reader (the client's boundary is "*****" and its part type ends with ';'). */
    static byte[] multipartPart(byte[] body, String contentType, String name) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!bm.find()) return null;
        String s = new String(body, StandardCharsets.ISO_8859_1), delim = "\r\n--" + bm.group(1).trim();
        int h = s.indexOf("name=\"" + name + "\""), start = h < 0 ? -1 : s.indexOf("\r\n\r\n", h) + 4;
        if (start < 4) return null;
        int end = s.indexOf(delim + "\r\n", start); // the next part, else the closing delimiter
        if (end < 0) end = s.lastIndexOf(delim + "--");
        return s.substring(start, end < start ? s.length() : end).getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- catalogue ----
    Hotel hotel(int id) { return data.hotels.stream().filter(h -> h.id == id).findFirst().orElse(null); }

    Dest dest(int id) { return data.destinations.stream().filter(d -> d.id == id).findFirst().orElse(null); }

    static String norm(String s) { return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim(); }

    static int toInt(String s, int def) { try { return Integer.parseInt(s.trim()); } catch (Exception e) { return def; } }

    static String img(String base, String kind, int id) { return base + "/img/" + kind + "/" + id + ".png"; }

    static List<Object> params(String key, int value) { return List.of(m("key", key, "value", "" + value)); }

    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return Math.round(6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** Destinations and hotels whose names contain the text (accents and case ignored). */
    private List<Object> suggest(String text, String base) {
        String t = norm(text);
        List<Object> sections = new ArrayList<>(), dests = new ArrayList<>(), hotels = new ArrayList<>();
        if (t.isEmpty()) return sections;
        for (Dest d : data.destinations) if (norm(d.name).contains(t))
            dests.add(m("id", d.id, "name", d.name, "description", d.region, "location", d.name, "image", img(base, "dest", d.id), "star", 0, "key", 0, "params", params("destinationId", d.id)));
        for (Hotel h : data.hotels) if (norm(h.name).contains(t))
            hotels.add(m("id", h.id, "name", h.name, "description", dest(h.dest).name + ", " + dest(h.dest).region, "location", dest(h.dest).name,
                    "image", img(base, "hotel", h.id), "star", h.stars, "key", h.keys, "params", params("hotelId", h.id)));
        if (!dests.isEmpty()) sections.add(m("title", "Destinations", "icon", img(base, "icon", 1), "elements", dests));
        if (!hotels.isEmpty()) sections.add(m("title", "Hotels", "icon", img(base, "icon", 2), "elements", hotels));
        return sections;
    }

    /** Three banners, and an offer (2 nights in two weeks, 2 adults, cheapest rate) for each selection hotel. */
    private Map<String, Object> mainConfiguration(Req r) {
        List<Object> banners = new ArrayList<>();
        String[] actions = {"show_searcher", "show_newsletter", "load_url"};
        for (int i = 1; i <= 3; i++)
            banners.add(m("desktop_url", img(r.base, "banner", i), "mobile_url", img(r.base, "banner", i), "action", actions[i - 1], "target_url", i == 3 ? r.base + "/" + r.locale + "/offers" : ""));
        Search s = new Search();
        s.start = LocalDate.now().plusDays(14);
        s.end = s.start.plusDays(2);
        s.rooms.add(new int[]{2, 0, 0});
        List<Object> offers = new ArrayList<>();
        for (Hotel h : data.hotels) if (h.selection)
            offers.add(m("image", img(r.base, "hotel", h.id), "hotel_name", h.name, "stars", h.stars, "keys", h.keys,
                    "params", List.of(m("key", "destinationId", "value", "" + h.dest), m("key", "highlightHotel", "value", "" + h.id)),
                    "city_name", dest(h.dest).name, "rating", h.rating, "reviews_text", h.reviews + " reviews",
                    "dates_nights_text", s.start.format(DM) + " - " + s.end.format(DM) + " \u00b7 2 nights",
                    "price", h.rates.stream().mapToDouble(x -> (Double) reg(h, x, s).get("pvp")).min().orElse(0),
                    "start_date", s.start.format(DMY), "end_date", s.end.format(DMY), "is_selection", true));
        return m("banners", banners, "amimir_offers", offers, "native_booking_process_list_v1_android", true, "native_booking_process_hotel_v1_android", false);
    }

    /** One section per "section" of the data file's destinations. */
    private Map<String, Object> highlighted(Req r) {
        Map<String, List<Object>> bySection = new LinkedHashMap<>();
        for (Dest d : data.destinations)
            bySection.computeIfAbsent(d.section, k -> new ArrayList<>()).add(m("name", d.name, "image", img(r.base, "dest", d.id), "params", params("destinationId", d.id)));
        List<Object> sections = new ArrayList<>();
        bySection.forEach((title, l) -> sections.add(m("title", title, "subtitle", l.size() + " destinations", "destinations", l)));
        return m("sections", sections);
    }

    // ---- availability ----
    /** Destination from destinationId, else highlightHotel/hotelId's, else the text; dates; rooms from hab/ehab. */
    Search search(Map<String, String> q) {
        Search s = new Search();
        String hid = q.containsKey("highlightHotel") ? q.get("highlightHotel") : q.get("hotelId"), t = norm(q.get("text"));
        s.highlight = hid == null ? null : hotel(toInt(hid, -1));
        if (q.containsKey("destinationId")) s.dest = dest(toInt(q.get("destinationId"), -1));
        else if (s.highlight != null) s.dest = dest(s.highlight.dest);
        else if (!t.isEmpty()) s.dest = data.destinations.stream().filter(d -> t.startsWith(norm(d.name))).findFirst().orElse(null);
        try {
            s.start = LocalDate.parse(q.getOrDefault("start", ""), DateTimeFormatter.ofPattern("d/M/uuuu"));
            s.end = LocalDate.parse(q.getOrDefault("end", ""), DateTimeFormatter.ofPattern("d/M/uuuu"));
            s.nights = ChronoUnit.DAYS.between(s.start, s.end);
        } catch (Exception ignored) { }
        for (int i = 1; i <= 6; i++) {
            int adults = toInt(q.get("hab" + i), 0), kids = 0, paying = 0;
            for (String a : q.getOrDefault("ehab" + i, "").split(";")) if (!a.isBlank()) { kids++; if (toInt(a, 8) < 0 || toInt(a, 8) >= 2) paying++; } // -1: age unset
            if (adults > 0 || kids > 0) s.rooms.add(new int[]{adults, kids, paying});
        }
        if (s.rooms.isEmpty() && q.keySet().stream().noneMatch(k -> k.startsWith("hab"))) s.rooms.add(new int[]{2, 0, 0});
        s.valid = s.dest != null && s.start != null && s.nights >= 1 && s.nights <= 30 && !s.start.isBefore(LocalDate.now()) && !s.rooms.isEmpty();
        TreeMap<String, String> key = new TreeMap<>(q);
        key.keySet().removeAll(List.of("id_agrupador", "deviceid", "appversion", "deviceversion", "locale", "hotelOffset"));
        s.key = "s-" + Integer.toHexString(key.toString().hashCode());
        return s;
    }

    /** One meal plan's rate: per room and night, Friday and Saturday +15%, occupancy factor, hotel discount. */
    Map<String, Object> reg(Hotel h, Rate r, Search s) {
        double gross = 0;
        for (LocalDate d = s.start; d.isBefore(s.end); d = d.plusDays(1))
            for (int[] room : s.rooms)
                gross += r.night * (d.getDayOfWeek() == DayOfWeek.FRIDAY || d.getDayOfWeek() == DayOfWeek.SATURDAY ? 1.15 : 1)
                        * ((room[0] <= 1 ? 0.8 : 1 + 0.35 * (room[0] - 2)) + 0.2 * room[2]);
        gross = Math.round(gross * 100) / 100.0;
        double pvp = Math.round(gross * (100 - h.discount)) / 100.0;
        String plan = data.mealPlans.get("" + r.plan);
        Map<String, Object> m = m("id", r.plan, "name", plan, "pvp", pvp, "pvpPerNight", Math.round(pvp / Math.max(1, s.start.until(s.end, ChronoUnit.DAYS)) * 100) / 100.0,
                "tagName", plan, "freeCancellationText", r.free, "flexibleCancellationText", r.free == null ? r.flexible : null, "searchId", s.key);
        if (h.discount > 0) { m.put("discounts", m("priceBeforeDiscount", gross)); m.put("specialOffer", "-" + h.discount + "% special offer"); }
        if (h.selection) m.put("mobileOffer", "Mobile price");
        if (h.rooms - s.rooms.size() <= 2) m.put("dist", List.of(m("remainingRoomsText", "Only " + h.rooms + (h.rooms == 1 ? " room left" : " rooms left"))));
        return m;
    }

    /** Hotels of the destination and those within 40 km (nearby) that fit the rooms; highlighted first, nearby last. */
    List<Offer> offers(Search s) {
        List<Offer> out = new ArrayList<>();
        if (s.valid) for (Hotel h : data.hotels) {
            Offer o = new Offer();
            o.h = h;
            o.dist = meters(s.dest.lat, s.dest.lon, h.lat, h.lon);
            o.nearby = h.dest != s.dest.id;
            if (o.nearby && o.dist > NEARBY_M && h != s.highlight || s.rooms.size() > h.rooms || s.rooms.stream().anyMatch(r -> r[0] + r[1] > h.maxPerRoom)) continue;
            for (Rate r : h.rates) o.regs.add(reg(h, r, s));
            o.regs.sort(Comparator.comparing(x -> (Double) x.get("pvp")));
            out.add(o);
        }
        out.sort(Comparator.<Offer, Boolean>comparing(o -> o.h != s.highlight).thenComparing(o -> o.nearby).thenComparing(o -> -pri(o.h)));
        return out;
    }

    static double pri(Hotel h) { return Math.round(h.rating * 10 + h.stars * 2 + h.keys); }

    Map<String, Object> hotelJson(Offer o, Search s, String base, User u, List<Map<String, Object>> regs) {
        Hotel h = o.h;
        String dt = o.nearby ? String.format(Locale.ROOT, "%.1f km from %s", o.dist / 1000, s.dest.name)
                : o.dist < 1000 ? Math.round(o.dist) + " m from the centre" : String.format(Locale.ROOT, "%.1f km from the centre", o.dist / 1000);
        List<Object> added = new ArrayList<>();
        for (String f : h.features) added.add(m("name", f, "iconUrl", img(base, "icon", Math.abs(f.hashCode() % 1000))));
        return m("id", h.id, "nam", h.name, "img", img(base, "hotel", h.id), "city", dest(h.dest).name, "distanceText", dt, "dir", h.address,
                "stars", h.stars, "keys", h.keys, "cat", h.stars > 0 ? h.stars : h.keys, "nota", h.rating, "nval", h.reviews, "externalRating", false, "pri", pri(h),
                "isAmimirSelection", h.selection, "lat", h.lat, "lon", h.lon, "distanceToCitySearch", o.nearby ? o.dist : 0, "distanceD", o.dist, "distanceWalking", Math.round(o.dist * 1.25),
                "fav", u != null && u.favs.contains(h.id), "hotelAddedValues", added,
                "surveyHotelAddedValues", List.of(m("name", h.survey, "rate", h.surveyRate, "iconUrl", img(base, "icon", 0))), "reg", regs);
    }

    /** Pages of PAGE hotels of the destination itself, each with its cheapest rate; observe brings the rest. */
    private Map<String, Object> initialize(Req r) {
        Search s = search(r.q);
        List<Offer> own = new ArrayList<>();
        for (Offer o : offers(s)) if (!o.nearby || o.h == s.highlight) own.add(o);
        int off = Math.max(0, toInt(r.q.getOrDefault("hotelOffset", "0"), 0));
        User u;
        synchronized (this) { u = r.user(); }
        List<Object> inserts = new ArrayList<>();
        for (Offer o : own.subList(Math.min(off, own.size()), Math.min(off + PAGE, own.size()))) inserts.add(hotelJson(o, s, r.base, u, List.of(o.regs.get(0))));
        Map<String, Object> out = m("result", "wait");
        if (off + PAGE < own.size()) out.put("hotelOffset", off + PAGE);
        if (off == 0 && s.dest != null) {
            out.putAll(m("nearbyHotelsTitle", "Hotels near " + s.dest.name, "nearbyHotelsSubtitle", "Less than " + NEARBY_M / 1000 + " km from your search",
                    "nearbyHotelsTitleNoAvail", "No availability in " + s.dest.name, "nearbyHotelsSubtitleNoAvail", "We suggest accommodation nearby",
                    "extraUrlParams", List.of(m("key", "searchId", "value", s.key))));
            if (!own.isEmpty() && own.get(0).h == s.highlight) out.put("highlightedHotel", hotelJson(own.get(0), s, r.base, u, List.of(own.get(0).regs.get(0))));
        }
        out.put("items", inserts.isEmpty() ? List.of() : List.of(m("inserts", inserts)));
        return out;
    }

    /** Stream: inserts of the nearby hotels, then every hotel's rates as updates, then a finish object; closing ends it. */
    private void observe(Req r) throws IOException, InterruptedException {
        Search s = search(r.q);
        User u;
        synchronized (this) { u = r.user(); }
        List<Object> inserts = new ArrayList<>(), updates = new ArrayList<>(), parts = new ArrayList<>();
        for (Offer o : offers(s)) {
            if (o.nearby && o.h != s.highlight) inserts.add(hotelJson(o, s, r.base, u, List.of()));
            updates.add(m("id", o.h.id, "reg", o.regs));
        }
        if (!inserts.isEmpty()) parts.add(m("items", List.of(m("inserts", inserts))));
        if (!updates.isEmpty()) parts.add(m("items", List.of(m("updates", updates))));
        parts.add(m("result", "finish", "items", List.of()));
        r.ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        r.ex.sendResponseHeaders(200, 0); // chunked
        OutputStream os = r.ex.getResponseBody();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) { os.write("++++concatObserveResponse++++".getBytes()); Thread.sleep(Long.getLong("backend.observeDelayMs", 200)); }
            os.write(ascii(parts.get(i)));
            os.flush();
        }
        os.close();
    }

    // ---- web pages: book/ (search, hotel), rooms/block, secure/reservar, secure/payment, secure/confirmation; one booking's pagos, view, cancel ----
    private void web(Req r) throws IOException {
        String L = "/" + r.locale, p = r.path;
        User u = r.user();
        if (r.q.containsKey("booking")) {
            Booking b = bookings.get(toInt(r.q.get("booking"), -1));
            if (b == null || b.owner != null && (u == null || !u.email.equals(b.owner))) { html(r.ex, "Booking not found", "<p>Log in to see this booking.</p>"); return; }
            boolean past = b.end.isBefore(LocalDate.now());
            if (p.contains("/confirmation")) { b.paid |= !b.cancelled; confirmation(r, b); return; }
            if (p.equals("/booking/cancel")) b.cancelled |= !past;
            html(r.ex, "Booking " + b.id, "<p>" + esc(hotel(b.hotel).name) + ", " + b.start + " - " + b.end + ", " + b.people + " people, " + esc(data.mealPlans.get("" + b.plan))
                    + ", " + b.price + " &euro;: " + (b.cancelled ? "cancelled" : b.paid ? "confirmed" : "pending payment") + "</p>"
                    + (p.contains("/pagos") && !b.paid && !b.cancelled ? link(L + "/book/secure/confirmation?booking=" + b.id, "Pay now") : "")
                    + (b.cancelled || past || !p.startsWith("/booking/") ? "" : link(L + "/booking/cancel?booking=" + b.id, "Cancel this booking")));
            return;
        }
        Search s = search(r.q);
        StringBuilder sq = new StringBuilder("start=" + (s.start == null ? "" : s.start.format(DMY)) + "&end=" + (s.end == null ? "" : s.end.format(DMY)));
        if (s.dest != null) sq.append("&destinationId=").append(s.dest.id);
        for (int i = 0; i < s.rooms.size(); i++) { // children carried as ages 8 (paying) and 1 (free)
            int[] room = s.rooms.get(i);
            sq.append("&hab").append(i + 1).append("=").append(room[0]);
            if (room[1] > 0) sq.append("&ehab").append(i + 1).append("=").append("8;".repeat(room[2])).append("1;".repeat(room[1] - room[2]));
        }
        List<Offer> offers = offers(s);
        Hotel h = r.q.containsKey("hotelId") ? hotel(toInt(r.q.get("hotelId"), -1)) : null;
        Offer o = offers.stream().filter(x -> x.h == h).findFirst().orElse(null);
        int plan = toInt(r.q.get("plan"), -1);
        Map<String, Object> reg = o == null ? null : o.regs.stream().filter(x -> (Integer) x.get("id") == plan).findFirst().orElse(null);
        StringBuilder b = new StringBuilder();
        if (reg == null) { // a hotel's rates, or the hotels of the search
            if (o != null) for (Map<String, Object> x : o.regs) b.append(link(L + "/book/rooms/block?" + sq + "&hotelId=" + h.id + "&plan=" + x.get("id"), x.get("name") + ": " + x.get("pvp") + " EUR"));
            else for (Offer x : offers) b.append(link(L + "/book/?" + sq + "&hotelId=" + x.h.id, x.h.name + " from " + x.regs.get(0).get("pvp") + " EUR"));
            html(r.ex, o != null ? h.name : s.dest == null ? "Hotels" : "Hotels in " + s.dest.name, offers.isEmpty() ? "<p>No availability for this search.</p>" : b.toString());
            return;
        }
        String q = sq + "&hotelId=" + h.id + "&plan=" + plan, summary = "<p>" + esc(h.name) + ", " + s.start + " - " + s.end + " (" + s.nights + " nights), "
                + s.rooms.size() + " room(s), " + esc((String) reg.get("name")) + ": " + reg.get("pvp") + " &euro;</p>";
        String[][] steps = {{"/rooms/block", "Your room", "/book/secure/reservar", "Continue"}, {"/secure/reservar", "Guest details", "/book/secure/payment", "Continue to payment"},
                {"/secure/payment", "Payment", "/book/secure/confirmation", "Pay now"}};
        for (String[] st : steps)
            if (p.contains(st[0])) { html(r.ex, st[1], summary + link(L + st[2] + "?" + q + (st[3].equals("Pay now") ? "&ref=" + newToken() : ""), st[3])); return; }
        if (!p.contains("/secure/confirmation")) { html(r.ex, "Hotels", link(L + "/book/?" + sq, "Back to the hotels")); return; }
        String ref = r.q.getOrDefault("ref", ""); // the same ref (the page may be loaded twice) gives the same booking
        Booking bk = bookings.get(confirmations.getOrDefault(ref, -1));
        if (bk == null) {
            bk = addBooking(u == null ? null : u.email, h.id, plan, s.start, s.end, s.rooms.stream().mapToInt(x -> x[0] + x[1]).sum(), s.rooms.size(), true, false);
            bk.price = (Double) reg.get("pvp");
            if (!ref.isEmpty()) confirmations.put(ref, bk.id);
        }
        confirmation(r, bk);
    }

    static String link(String href, String text) { return "<p><a href=\"" + href + "\">" + esc(text) + "</a></p>"; }

    /** Defines the JS global the client reads when a confirmation page has loaded. */
    private void confirmation(Req r, Booking b) throws IOException {
        Hotel h = hotel(b.hotel);
        String js = GSON.toJson(m("checkIn", b.start.toString(), "checkOut", b.end.toString(), "cityName", dest(h.dest).name, "hotelName", h.name,
                "id", b.id, "peopleQty", b.people, "price", b.price, "roomQty", b.rooms));
        html(r.ex, "Booking confirmed", "<p>Booking " + b.id + " at " + esc(h.name) + " is confirmed.</p><script>var booking = " + js + ";</script>");
    }

    // ---- generated files ----
    private void image(Req r) throws IOException {
        String[] parts = r.path.split("/");
        if (parts.length != 4) { send(r.ex, 404, "text/plain", "not found".getBytes()); return; }
        String kind = parts[2], id = parts[3].replaceAll("\\.png$", "");
        r.ex.getResponseHeaders().set("Cache-Control", "max-age=86400");
        send(r.ex, 200, "image/png", images.computeIfAbsent(kind + "/" + id, k -> placeholder(kind, id)));
    }

    /** One solid shape on a plain background: a block (hotel), a peak (dest), a band (banner), a disc (others). */
    static byte[] placeholder(String kind, String id) {
        int w = kind.equals("banner") ? 720 : kind.equals("avatar") ? 160 : kind.equals("icon") ? 48 : 400;
        int h = kind.equals("banner") ? 300 : kind.equals("avatar") ? 160 : kind.equals("icon") ? 48 : 260, hash = (kind + id).hashCode();
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor((hash & 255) / 255f, 0.2f, 0.96f));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor(((hash >> 8) & 255) / 255f, 0.65f, 0.75f));
        switch (kind) {
            case "hotel": g.fillRect(w / 3, h / 5, w / 3, h * 4 / 5); break;
            case "dest": g.fillPolygon(new int[]{w / 10, w / 2, w * 9 / 10}, new int[]{h * 9 / 10, h / 6, h * 9 / 10}, 3); break;
            case "banner": g.fillRoundRect(w / 12, h / 4, w * 5 / 6, h / 2, h / 5, h / 5); break;
            default: g.fillOval(w / 8, h / 8, w * 3 / 4, h * 3 / 4);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }

    /** A one-page PDF with a title line. */
    static byte[] pdf(String title) {
        String text = "BT /F1 20 Tf 72 720 Td (" + title + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", sb.length()));
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = sb.length();
        sb.append(xref).append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
