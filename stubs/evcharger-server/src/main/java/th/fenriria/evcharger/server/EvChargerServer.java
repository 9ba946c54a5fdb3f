// Stand-in for the servers th.fenriria.evcharger talks to: the EV service (ApiService, under /EVServices/), the consent
// service (/pdpa/), the GIS map server's station query (/mapstd/rest/services/ and the layer URLs under
// /arcgis/rest/services/) and Google's directions API (/maps/api/). One HTTPS host on localhost; state in memory,
// seeded from evcharger-server/seed.json. Written from the app's callers and models.
package th.fenriria.evcharger.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

/**
 * Serves every path from state held in memory, one request at a time, on a single localhost HTTPS
 * host. Where it stands in for the ArcGIS map server and Google's Directions API, it is looser
 * than those services. It never reads the f, paging or key parameters and always answers JSON.
 */
public final class EvChargerServer implements Closeable {
    public static final String EV = "/EVServices/", CONSENT = "/pdpa/", GIS = "/mapstd/rest/services/",
            ARCGIS = "/arcgis/rest/services/", GOOGLE = "/maps/api/";
    private static final long SESSION_MS = Duration.ofHours(4).toMillis(), VERIFY_MS = Duration.ofHours(24).toMillis(),
            RESET_MS = Duration.ofHours(1).toMillis();
    /** kg of CO2 avoided per kWh charged, and kg of CO2 one tree takes up in a year. */
    private static final double CO2_PER_KWH = 0.5, CO2_PER_TREE = 9.0;
    private static final int MAX_CARS = 5, PAGE = 10;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
            DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy"), HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final ZoneId BANGKOK = ZoneId.of("Asia/Bangkok");

    /** Kept so the level set on it stays: MockWebServer logs every request at INFO. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
    private final MockWebServer web = new MockWebServer();
    private final HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Map<String, JsonObject> stations = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> connectorTypes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Tok> sessions = new HashMap<>(), verifyTokens = new HashMap<>(), resetTokens = new HashMap<>();
    private final Map<String, Set<String>> checkedResets = new HashMap<>();
    private final List<Booking> bookings = new ArrayList<>();
    private final List<Charge> charges = new ArrayList<>();
    private final Map<String, List<Integer>> ratings = new HashMap<>();
    private final Set<String> rated = new HashSet<>();
    private long clockOffset;
    private boolean maintenance;
    private int counter = 1000;
    private String root;
    private byte[] png;

    private record Tok(String userId, long expires) {
    }

    private static final class User {
        String id, email, password, firstname, lastname, telephone, image = "";
        boolean verified, consent = true, useCarForNearby;
        final List<JsonObject> cars = new ArrayList<>(), rfids = new ArrayList<>();
        final Set<String> favourites = new HashSet<>(), passcodeOk = new HashSet<>();
        final Map<String, JsonObject> pois = new LinkedHashMap<>();
    }

    private static final class Booking {
        String id, userId, stationId, cpId, mode, price = "", duration = "", payRef, qr, state;
        int connector, typeId, channel;
        long at;
        boolean paid, free;
    }

    private static final class Charge {
        String id, stopId, userId, stationId, cpId;
        int connector, typeId;
        long start, stop = -1;
        double kw, amp, rate, kwh;
        Booking booking;
        JsonObject history;
    }

    private record Req(String method, String path, HttpUrl url, JsonObject body, String raw, String token, User user, boolean en) {
        String q(String name) {
            String v = url.queryParameter(name);
            if (v == null && raw != null && !raw.startsWith("{")) v = HttpUrl.get("http://x/?" + raw).queryParameter(name);
            return v;
        }
    }

    public EvChargerServer() {
        seed = JsonParser.parseReader(new InputStreamReader(
                EvChargerServer.class.getResourceAsStream("/evcharger-server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("stations")) stations.put(s(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("connectortypes")) connectorTypes.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = s(o, "id");
            u.email = s(o, "email");
            u.password = sha256(s(o, "password"));
            u.firstname = s(o, "firstname");
            u.lastname = s(o, "lastname");
            u.telephone = s(o, "telephone");
            u.verified = true;
            for (JsonElement c : o.getAsJsonArray("cars")) addCar(u, c.getAsJsonObject());
            users.put(u.id, u);
        }
    }

    // ---- Java API for starts and tests ----

    /** Starts the HTTPS server on localhost with a certificate made now. */
    public EvChargerServer start() throws IOException {
        HandshakeCertificates serverCerts = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        web.useHttps(serverCerts.sslSocketFactory(), false);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        LOG.setLevel(Level.WARNING);
        web.start();
        root = "https://localhost:" + web.getPort();
        return this;
    }

    /** The server's URL for a path prefix, e.g. url(EvChargerServer.EV). */
    public String url(String prefix) {
        return root + prefix;
    }

    /**
     * Makes this JVM trust the server's certificate (a temporary PKCS12 trust store in javax.net.ssl.trustStore, and the
     * default SSLContext) and points the app's base-URL settings at the server.
     */
    public EvChargerServer trustAndPointApp() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("evcharger-server", certificate.certificate());
        File file = File.createTempFile("evcharger-server", ".p12");
        file.deleteOnExit();
        char[] password = "evcharger".toCharArray();
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, password);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(password));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        System.setProperty("evcharger.baseUrl", url(EV));
        System.setProperty("evcharger.consentUrl", url(CONSENT));
        System.setProperty("evcharger.gisUrl", url(GIS));
        System.setProperty("evcharger.googleMapUrl", url(GOOGLE));
        return this;
    }

    @Override
    public void close() throws IOException {
        web.shutdown();
    }

    /** While on, every request is answered 503 {"status":"servicemaintainance",...}. */
    public synchronized void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** Moves the server's clock (token and reservation expiry, charging meters). */
    public synchronized void advance(Duration duration) {
        clockOffset += duration.toMillis();
    }

    /** The user's payment waiting for Thai QR or card becomes paid and the reservation reserved. */
    public synchronized boolean payQr(String email) {
        expire();
        User u = byEmail(email);
        Booking b = u == null ? null : activeBooking(u);
        if (b == null || !"waiting".equals(b.state)) return false;
        b.paid = true;
        b.state = "reserved";
        b.at = now();
        return true;
    }

    public synchronized String verificationToken(String email) {
        return tokenOf(verifyTokens, email);
    }

    public synchronized String resetToken(String email) {
        return tokenOf(resetTokens, email);
    }

    public synchronized String userId(String email) {
        User u = byEmail(email);
        return u == null ? null : u.id;
    }

    public synchronized void setConsent(String email, boolean consent) {
        byEmail(email).consent = consent;
    }

    /** Starts the stand-in, trusts it, and waits; prints the base URL. */
    public static void main(String[] args) throws Exception {
        EvChargerServer server = new EvChargerServer().start().trustAndPointApp();
        System.out.println("evcharger.baseUrl=" + server.url(EV));
        Thread.currentThread().join();
    }

    // ---- dispatch ----

    private synchronized MockResponse handle(RecordedRequest request) {
        try {
            if (maintenance) {
                return json(503, obj("status", "servicemaintainance", "message", "The service is under maintenance."));
            }
            expire();
            HttpUrl url = request.getRequestUrl();
            String path = url.encodedPath();
            String raw = request.getBody().readUtf8();
            if (path.startsWith(EV)) {
                JsonObject body = raw.startsWith("{") ? JsonParser.parseString(raw).getAsJsonObject() : new JsonObject();
                String auth = request.getHeader("Authorization");
                String token = auth == null ? "" : auth.replaceFirst("^Bearer", "").trim();
                Tok session = sessions.get(token);
                User user = session != null && session.expires > now() ? users.get(session.userId) : null;
                return ev(new Req(request.getMethod(), path.substring(EV.length()), url, body, raw, token, user,
                        "en".equalsIgnoreCase(request.getHeader("Language"))));
            }
            Req req = new Req(request.getMethod(), path, url, null, raw, "", null, true);
            if (path.startsWith(CONSENT + "api/consent/")) {
                User u = users.get(path.substring((CONSENT + "api/consent/").length()));
                return json(200, obj("status", u == null ? "notfound" : "success", "result", obj("isConsent", u != null && u.consent)));
            }
            if (path.startsWith(GIS) || path.startsWith(ARCGIS)) return gis(req);
            if (path.equals(GOOGLE + "directions/json")) {
                // The key parameter is never read, so a request without an API key still gets
                // directions here. Google's Directions API answers such a request with status
                // REQUEST_DENIED.
                return json(200, Geo.directions(req.q("origin"), req.q("destination"), req.q("waypoints")));
            }
            return json(404, obj("status", "notfound"));
        } catch (RuntimeException e) {
            // A request this code cannot read, such as an unparsable where clause, gets HTTP 400
            // with status fail here. The ArcGIS REST API reports such errors as an error object in
            // the JSON body.
            return json(400, obj("status", "fail", "message", String.valueOf(e)));
        }
    }

    private MockResponse ev(Req r) {
        String[] p = r.path.split("/");
        String key = r.method + " " + r.path;
        switch (key) {
            case "GET config/version": return json(200, obj("status", "success", "result", seed.get("versionconfig")));
            case "GET config/app": return json(200, obj("status", "success", "result", seed.get("appconfig")));
            case "GET config/layer": {
                JsonArray layers = seed.getAsJsonArray("layers").deepCopy();
                for (JsonElement l : layers) l.getAsJsonObject().addProperty("url", s(l, "url").replace("{base}", root));
                return json(200, obj("status", "success", "layers", layers));
            }
            case "GET config/filter/th": return json(200, seed.getAsJsonObject("filters").get("th"));
            case "GET config/filter/en": return json(200, seed.getAsJsonObject("filters").get("en"));
            case "GET lookup/carbrand": return json(200, obj("carbrand", seed.get("carbrands")));
            case "GET lookup/province": return json(200, obj("province", seed.get("provinces")));
            case "GET lookup/connectortype": {
                JsonArray out = new JsonArray();
                for (JsonObject t : connectorTypes.values()) out.add(obj("id", s(t, "id"), "name", s(t, "name")));
                return json(200, obj("connectortype", out));
            }
            case "POST customer/checkemail": return json(200, obj("isduplicate", byEmail(s(r.body, "email")) != null));
            case "POST customer/signup": return json(200, obj("issuccess", signUp(r.body)));
            case "POST customer/signin": return signIn(r.body);
            case "GET customer/verifyemail": return json(200, obj("status", verifyEmail(r.q("token"))));
            case "GET customer/resendverifyemail": {
                Tok t = verifyTokens.remove(r.q("token"));
                if (t == null) return json(200, obj("status", "fail", "email", ""));
                User u = users.get(t.userId);
                verifyTokens.put(newToken(), new Tok(u.id, now() + VERIFY_MS));
                return json(200, obj("status", "success", "email", u.email));
            }
            case "POST customer/forgetpassword": {
                User u = byEmail(s(r.body, "email"));
                if (u == null) return json(200, obj("status", "notfound"));
                resetTokens.put(newToken(), new Tok(u.id, now() + RESET_MS));
                return json(200, obj("status", "success"));
            }
            case "POST customer/checkresettoken": {
                Tok t = resetTokens.get(s(r.body, "token"));
                if (t == null) return json(200, obj("id", null, "status", "invalid"));
                if (t.expires <= now()) return json(200, obj("id", null, "status", "expired"));
                checkedResets.computeIfAbsent(t.userId, k -> new HashSet<>()).add(s(r.body, "token"));
                return json(200, obj("id", t.userId, "status", "success"));
            }
            case "POST customer/changepassword": {
                String id = s(r.body, "id");
                boolean ok = checkedResets.getOrDefault(id, Set.of()).stream()
                        .anyMatch(t -> resetTokens.containsKey(t) && resetTokens.get(t).expires > now());
                if (!ok || s(r.body, "password") == null) return json(200, obj("status", "fail"));
                users.get(id).password = s(r.body, "password");
                resetTokens.values().removeIf(t -> t.userId.equals(id));
                sessions.values().removeIf(t -> t.userId.equals(id));
                checkedResets.remove(id);
                return json(200, obj("status", "success"));
            }
            case "GET maintenance": return json(200, obj("status", "success"));
            case "POST station/nearby": return json(200, obj("result", nearby(r)));
            case "POST station/search": return json(200, obj("status", "success", "result", search(r)));
            case "POST station/passcode": {
                JsonObject st = s(r.body, "stationid") != null ? stations.get(s(r.body, "stationid")) : stationOfCp(s(r.body, "chargepointid"));
                if (st == null) return json(200, obj("status", "notfound", "result", obj("isvalid", false), "message", "station not found"));
                boolean valid = !st.has("passcode") || s(st, "passcode").equals(s(r.body, "passcode"));
                if (valid && r.user != null) r.user.passcodeOk.add(s(st, "id"));
                return json(200, obj("status", "success", "result", obj("isvalid", valid), "message", valid ? "" : "passcode not valid"));
            }
            case "GET payment/channel": return json(200, obj("status", "success", "result", seed.get("paymentchannels"), "message", ""));
            case "POST payment/qr": return qr(r);
            case "GET rfid/operator": return json(200, obj("status", "success", "result", seed.get("operators")));
            default:
        }
        if (r.method.equals("GET") && p.length == 3 && p[0].equals("lookup") && p[1].equals("carmodel")) {
            return json(200, obj("carmodel", models(p[2], false)));
        }
        if (r.method.equals("GET") && p.length == 3 && p[0].equals("lookup") && p[1].equals("carmodelconnector")) {
            return json(200, obj("carmodel", models(p[2], true)));
        }
        if (r.method.equals("GET") && p[0].equals("station") && (p.length == 2 || p.length == 3 && p[2].equals("info"))) {
            JsonObject st = stations.get(p[1]);
            if (st == null) return json(200, obj("status", "notfound"));
            return json(200, obj("status", "success", "result", p.length == 2 ? detail(st, r) : info(st)));
        }
        if (r.method.equals("GET") && p[0].equals("chargepoint") && p.length >= 2) {
            JsonObject st = stationOfCp(p[1]);
            if (st == null) return json(200, obj("status", "notfound"));
            return json(200, obj("status", "success", "result", p.length == 3
                    ? obj("isChargerFree", st.getAsJsonArray("fee").size() == 0) : obj("isexclusive", exclusive(st))));
        }
        if (r.method.equals("GET") && p[0].equals("images")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png()));
        }
        // everything below needs a signed-in user
        if (r.user == null) {
            if (key.equals("GET customer/state") && r.token.isEmpty()) {
                return json(200, obj("status", "success", "result", obj("state", "none", "data", null)));
            }
            return json(401, obj("status", "token_expired"));
        }
        User u = r.user;
        switch (key) {
            case "GET customer/checktoken": {
                String token = newToken();
                sessions.put(token, new Tok(u.id, now() + SESSION_MS));
                return json(200, obj("status", "success", "result", obj("token", token)));
            }
            case "GET customer/userprofile":
                return json(200, obj("status", "success", "result",
                        obj("id", u.id, "firstname", u.firstname, "lastname", u.lastname, "email", u.email, "logo", u.image)));
            case "GET customer/profile": return json(200, obj("status", "success", "result", profile(u)));
            case "POST customer/profile": {
                if (s(r.body, "firstname") != null) u.firstname = s(r.body, "firstname");
                if (s(r.body, "lastname") != null) u.lastname = s(r.body, "lastname");
                if (s(r.body, "image") != null) u.image = s(r.body, "image");
                return json(200, obj("status", "success"));
            }
            case "POST customer/car/add": {
                if (u.cars.size() >= MAX_CARS) return json(200, obj("status", "full", "result", null));
                JsonObject car = addCar(u, r.body);
                return json(200, car == null ? obj("status", "fail", "result", null)
                        : obj("status", "success", "result", obj("customercarid", s(car, "carid"))));
            }
            case "POST customer/car/update": {
                JsonObject car = car(u, s(r.body, "customercarid"));
                JsonObject model = model(s(r.body, "carbrandid"), s(r.body, "carmodelid"));
                if (car == null || model == null) return json(200, obj("status", "fail", "result", ""));
                fillCar(car, r.body, model);
                return json(200, obj("status", "success", "result", s(car, "carid")));
            }
            case "POST customer/car/delete": {
                JsonObject car = car(u, s(r.body, "customercarid"));
                if (car == null) return json(200, obj("status", "fail", "result", null));
                u.cars.remove(car);
                return json(200, obj("status", "success", "result", s(car, "carid")));
            }
            case "POST customer/car/nearby":
                u.useCarForNearby = r.body.get("usecarfornearby").getAsBoolean();
                return json(200, obj("status", "success"));
            case "GET customer/cumulative": {
                double co2 = 0;
                for (Charge c : charges) if (c.userId.equals(u.id) && c.history != null) co2 += c.history.get("reducecarbon").getAsDouble();
                return json(200, obj("status", "success", "result", obj("cumulativeco2", round(co2, 2), "cumulativetree", round(co2 / CO2_PER_TREE, 2))));
            }
            case "POST customer/favorite": {
                String id = s(r.body, "stationid");
                if (!stations.containsKey(id)) return json(200, obj("status", "notfound"));
                if (r.body.get("isfavorite").getAsBoolean()) u.favourites.add(id); else u.favourites.remove(id);
                return json(200, obj("status", "success"));
            }
            case "POST customer/favoritepoi": {
                String id = s(r.body, "id");
                if (id == null) return json(200, obj("status", "fail"));
                if (r.body.get("isFavourite").getAsBoolean()) u.pois.put(id, r.body); else u.pois.remove(id);
                return json(200, obj("status", "success"));
            }
            case "GET customer/state": return json(200, obj("status", "success", "result", state(u, r.en)));
            case "POST reserve": return reserve(u, r.body);
            case "POST reserve/cancel": {
                Booking b = activeBooking(u);
                // the app's own time-out cancel of a reservation already lapsed here is a cancel that succeeded
                if (b == null && "timeout".equals(s(r.body, "reservecancelstatus"))) b = bookings.stream().filter(x -> x.userId.equals(u.id)
                        && "timeout".equals(x.state) && x.id.equals(s(r.body, "reserveid"))).findFirst().orElse(null);
                if (b == null || !b.id.equals(s(r.body, "reserveid"))) return json(200, obj("status", "incomplete", "result", null));
                b.state = "cancel";
                return json(200, obj("status", "success", "result", obj("reserveid", b.id)));
            }
            case "GET payment/info":
                return json(200, obj("status", "success", "result", obj("defaultcardid", "", "creditcards", new JsonArray(), "paymenttype", "qr")));
            case "POST payment/token": return cardToken(u, r.body);
            case "POST payment/inquiry": {
                String id = s(r.body, "transactionid");
                Booking b = bookings.stream().filter(x -> x.userId.equals(u.id)
                        && (x.id.equals(id) || id != null && id.equals(x.payRef))).findFirst().orElse(null);
                String status = b == null ? "fail" : b.paid ? "success" : "waiting".equals(b.state) ? "waiting" : "reject";
                return json(200, obj("status", status));
            }
            case "POST charge/start": return startCharge(u, r.body);
            case "POST charge/stop": {
                Charge c = running(u);
                if (c == null || !c.id.equals(s(r.body, "transactionstartid"))) return json(200, obj("status", "fail", "result", null));
                return json(200, obj("status", "success", "result", stop(c, r.en)));
            }
            case "POST station/rating": {
                int rating = r.body.has("rating") ? r.body.get("rating").getAsInt() : 0;
                String st = s(r.body, "stationid"), tx = s(r.body, "transactionstopid");
                boolean charged = charges.stream().anyMatch(c -> c.userId.equals(u.id) && c.stationId.equals(st) && tx != null && tx.equals(c.stopId));
                if (rating < 1 || rating > 5 || !charged || !rated.add(tx)) return json(200, obj("status", "fail", "result", null));
                ratings.computeIfAbsent(st, k -> new ArrayList<>()).add(rating);
                return json(200, obj("status", "success", "result", String.valueOf(rating(st))));
            }
            case "POST rfid/list": return json(200, obj("status", "success", "result", gson.toJsonTree(u.rfids)));
            case "POST rfid/add": return addRfid(u, r.body);
            case "POST rfid/delete": {
                boolean removed = u.rfids.removeIf(x -> s(x, "rfid").equals(s(r.body, "userRfid")));
                return json(200, obj("status", removed ? "success" : "notfound"));
            }
            default:
        }
        if (r.method.equals("GET") && p[0].equals("charge") && p.length == 3) {
            Charge c = charges.stream().filter(x -> x.userId.equals(u.id) && (x.id.equals(p[2]) || p[2].equals(x.stopId))).findFirst().orElse(null);
            if (c == null) return json(200, obj("status", "notfound"));
            if (p[1].equals("info")) {
                JsonObject st = stations.get(c.stationId);
                meter(c);
                return json(200, obj("status", "success", "result", obj("amp", c.stop < 0 ? ampNow(c) : 0.0, "kwh", round(c.kwh, 3),
                        "connectorlogo", s(connectorTypes.get(c.typeId), "logo"), "complete", c.stop >= 0,
                        "staionname", name(st, r.en), "logo", image(s(st, "logo")))));
            }
            return json(200, c.history == null ? obj("status", "charging") : obj("status", "success", "result", c.history));
        }
        if (key.equals("GET charge/history")) {
            int page = Math.max(1, Integer.parseInt(r.q("page") == null ? "1" : r.q("page")));
            List<JsonObject> done = new ArrayList<>();
            for (Charge c : charges) if (c.userId.equals(u.id) && c.history != null) done.add(0, c.history);
            JsonArray out = new JsonArray();
            done.stream().skip((long) (page - 1) * PAGE).limit(PAGE).forEach(out::add);
            return json(200, obj("status", "success", "result", out));
        }
        return json(404, obj("status", "notfound"));
    }

    // ---- accounts ----

    private boolean signUp(JsonObject b) {
        String email = s(b, "email");
        if (email == null || s(b, "password") == null || byEmail(email) != null) return false;
        User u = new User();
        u.id = "U" + (++counter);
        u.email = email;
        u.password = s(b, "password");
        u.firstname = s(b, "name");
        u.lastname = s(b, "lastname");
        u.telephone = s(b, "telephone");
        users.put(u.id, u);
        if (s(b, "carbrandid") != null && s(b, "carmodelid") != null) {
            addCar(u, obj("carbrandid", s(b, "carbrandid"), "carmodelid", s(b, "carmodelid"),
                    "carprovinceid", s(b, "provinceid"), "carlicense", s(b, "carlicense")));
        }
        verifyTokens.put(newToken(), new Tok(u.id, now() + VERIFY_MS));
        return true;
    }

    private MockResponse signIn(JsonObject b) {
        User u;
        if (s(b, "token") != null && s(b, "email") == null) {
            Tok t = verifyTokens.get(s(b, "token"));
            if (t == null || t.expires <= now()) return json(200, obj("status", "fail", "result", null));
            u = users.get(t.userId);
            u.verified = true;
        } else {
            u = byEmail(s(b, "email"));
            if (u == null || !u.password.equalsIgnoreCase(String.valueOf(s(b, "password")))) return json(200, obj("status", "fail", "result", null));
            if (!u.verified) return json(200, obj("status", "notverify", "result", null));
        }
        String token = newToken();
        sessions.put(token, new Tok(u.id, now() + SESSION_MS));
        return json(200, obj("status", "success", "result", obj("token", token)));
    }

    private String verifyEmail(String token) {
        Tok t = token == null ? null : verifyTokens.get(token);
        if (t == null) return "fail";
        User u = users.get(t.userId);
        if (u.verified) return "verified";
        if (t.expires <= now()) return "expired";
        u.verified = true;
        return "success";
    }

    private JsonObject profile(User u) {
        JsonArray cars = new JsonArray();
        for (JsonObject c : u.cars) cars.add(c);
        return obj("image", u.image, "firstname", u.firstname, "lastname", u.lastname, "telephone", u.telephone,
                "email", u.email, "usecarfornearby", u.useCarForNearby, "car", cars);
    }

    private JsonObject addCar(User u, JsonObject b) {
        JsonObject model = model(s(b, "carbrandid"), s(b, "carmodelid"));
        if (model == null) return null;
        JsonObject car = obj("carid", "C" + (++counter));
        fillCar(car, b, model);
        u.cars.add(car);
        return car;
    }

    private void fillCar(JsonObject car, JsonObject b, JsonObject model) {
        String brand = s(b, "carbrandid");
        String brandName = "";
        for (JsonElement e : seed.getAsJsonArray("carbrands")) if (s(e, "id").equals(brand)) brandName = s(e, "name");
        String connector = s(b, "carconnectortypeid");
        car.addProperty("carbrandid", brand);
        car.addProperty("carmodelid", s(model, "id"));
        car.addProperty("carname", brandName + " " + s(model, "name"));
        car.addProperty("carlicense", String.valueOf(s(b, "carlicense")));
        car.addProperty("carprovinceid", String.valueOf(s(b, "carprovinceid")));
        car.addProperty("carconnectortypeid", connector == null || connector.isEmpty() ? s(model, "connectortypeid") : connector);
    }

    private JsonObject model(String brand, String model) {
        for (JsonElement e : seed.getAsJsonArray("carmodels")) {
            if (s(e, "brandid").equals(brand) && s(e, "id").equals(model)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray models(String brand, boolean withConnector) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("carmodels")) {
            if (!s(e, "brandid").equals(brand)) continue;
            JsonObject m = obj("id", s(e, "id"), "name", s(e, "name"));
            if (withConnector) m.addProperty("connectortypeid", s(e, "connectortypeid"));
            out.add(m);
        }
        return out;
    }

    private static JsonObject car(User u, String id) {
        return u.cars.stream().filter(c -> s(c, "carid").equals(id)).findFirst().orElse(null);
    }

    private MockResponse addRfid(User u, JsonObject b) {
        String rfid = s(b, "userRfid"), operator = s(b, "operatorId"), expired = s(b, "expiredDate");
        boolean operatorKnown = false;
        for (JsonElement e : seed.getAsJsonArray("operators")) operatorKnown |= s(e, "OperatorId").equals(operator);
        boolean valid = rfid != null && rfid.matches("[0-9A-Fa-f]{8,20}") && operatorKnown;
        try {
            // the app's form sends the date as ISO (yyyy-MM-dd'T'HH:mm:ss'Z'); the list answers dd/MM/yyyy
            java.time.LocalDate day = expired != null && expired.contains("T") ? java.time.LocalDate.parse(expired.substring(0, 10))
                    : java.time.LocalDate.parse(expired, DAY);
            expired = day.format(DAY);
            valid &= day.isAfter(Instant.ofEpochMilli(now()).atZone(BANGKOK).toLocalDate());
        } catch (RuntimeException e) {
            valid = false;
        }
        if (!valid) return json(200, obj("status", "not valid"));
        for (User other : users.values()) {
            if (other.rfids.stream().anyMatch(x -> s(x, "rfid").equalsIgnoreCase(rfid))) return json(200, obj("status", "duplicate"));
        }
        JsonObject card = obj("rfid", rfid, "operatorId", operator, "expiredDate", expired,
                "firstName", s(b, "firstName"), "lastName", s(b, "lastName"));
        u.rfids.add(card);
        return json(200, obj("status", "success", "result", card));
    }

    // ---- stations ----

    private JsonArray nearby(Req r) {
        JsonObject b = r.body, f = b.has("filter") && b.get("filter").isJsonObject() ? b.getAsJsonObject("filter") : new JsonObject();
        List<String> types = list(f, "operationtype"), modes = list(f, "modetype"), other = list(f, "other");
        double lat = b.get("latitude").getAsDouble(), lng = b.get("longitude").getAsDouble();
        double km = b.has("distance") ? b.get("distance").getAsDouble() : 0;
        Set<Integer> carTypes = new HashSet<>();
        if (r.user != null && r.user.useCarForNearby) {
            for (JsonObject c : r.user.cars) carTypes.add(Integer.parseInt(s(c, "carconnectortypeid")));
        }
        List<Object[]> hits = new ArrayList<>();
        for (JsonObject st : stations.values()) {
            double d = Geo.haversine(lat, lng, st.get("lat").getAsDouble(), st.get("lng").getAsDouble());
            if (km > 0 && d > km * 1000) continue;
            if (!types.isEmpty() && !types.contains(s(st, "type"))) continue;
            if (!modes.isEmpty() && slots(st).stream().noneMatch(x -> modes.contains(x.mode))) continue;
            if (!other.isEmpty() && other.stream().noneMatch(addition(st)::contains)) continue;   // as the map's "addition like" ORs
            if (!carTypes.isEmpty() && slots(st).stream().noneMatch(x -> carTypes.contains(x.typeId))) continue;
            hits.add(new Object[]{d, st});
        }
        hits.sort(Comparator.comparingDouble(x -> (Double) x[0]));
        int begin = b.has("begin") ? Math.max(1, b.get("begin").getAsInt()) : 1;
        int end = b.has("end") ? b.get("end").getAsInt() : hits.size();
        JsonArray out = new JsonArray();
        for (int i = begin - 1; i < Math.min(end, hits.size()); i++) {
            JsonObject st = (JsonObject) hits.get(i)[1];
            JsonArray spot = new JsonArray();
            for (Slot x : slots(st)) if (x.mode.equals("ac")) spot.add(s(connectorTypes.get(x.typeId), "name"));
            for (Slot x : slots(st)) if (x.mode.equals("dc")) spot.add(s(connectorTypes.get(x.typeId), "name"));
            out.add(obj("_id", s(st, "id"), "name", name(st, r.en), "logo", image(s(st, "logo")),
                    "latitude", st.get("lat"), "longitude", st.get("lng"), "distance", round((Double) hits.get(i)[0], 1),
                    "ac", count(st, "ac"), "dc", count(st, "dc"), "address", address(st, r.en), "telephone", s(st, "telephone"),
                    "isfull", full(st), "isopen", open(st), "supportremote", st.get("supportremote").getAsBoolean(), "spot", spot));
        }
        return out;
    }

    private JsonArray search(Req r) {
        String k = String.valueOf(s(r.body, "keyword")).toLowerCase(Locale.ROOT).trim();
        JsonArray out = new JsonArray();
        if (k.isEmpty()) return out;
        for (JsonObject st : stations.values()) {
            String text = (s(st, "name") + "|" + s(st, "nameEn") + "|" + s(st, "address") + "|" + s(st, "addressEn")).toLowerCase(Locale.ROOT);
            if (text.contains(k)) {
                out.add(obj("name", name(st, r.en), "image", image(s(st, "logo")), "type", "station", "tag", s(st, "id"),
                        "isFavourite", r.user != null && r.user.favourites.contains(s(st, "id")), "latitude", st.get("lat"), "longitude", st.get("lng")));
            }
            if (s(st, "landmark").toLowerCase(Locale.ROOT).contains(k)) {
                String tag = "LM-" + s(st, "id");
                out.add(obj("name", s(st, "landmark"), "image", "", "type", "landmark", "tag", tag,
                        "isFavourite", r.user != null && r.user.pois.containsKey(tag), "latitude", st.get("lat"), "longitude", st.get("lng")));
            }
        }
        if (r.user != null) {
            for (Map.Entry<String, JsonObject> poi : r.user.pois.entrySet()) {
                if (!poi.getKey().startsWith("LM-") && String.valueOf(s(poi.getValue(), "name")).toLowerCase(Locale.ROOT).contains(k)) {
                    out.add(obj("name", s(poi.getValue(), "name"), "image", "", "type", "landmark", "tag", poi.getKey(), "isFavourite", true,
                            "latitude", poi.getValue().get("latitude"), "longitude", poi.getValue().get("longitude")));
                }
            }
        }
        return out;
    }

    private JsonObject detail(JsonObject st, Req r) {
        JsonArray images = new JsonArray(), ac = new JsonArray(), dc = new JsonArray();
        for (JsonElement e : st.getAsJsonArray("images")) images.add(image(e.getAsString()));
        for (Slot x : slots(st)) (x.mode.equals("ac") ? ac : dc).add(s(connectorTypes.get(x.typeId), "name"));
        boolean free = st.getAsJsonArray("fee").size() == 0;
        boolean allDay = s(st, "open").equals("00:00") && s(st, "close").equals("24:00");
        return obj("id", s(st, "id"), "name", name(st, r.en), "logo", image(s(st, "logo")), "image", images, "ac", ac, "dc", dc,
                "address", address(st, r.en), "fee", r.en ? (free ? "Free" : "Chargeable") : (free ? "ฟรี" : "มีค่าบริการ"),
                "latitude", st.get("lat"), "longitude", st.get("lng"), "rating", rating(s(st, "id")), "telephone", s(st, "telephone"),
                "isfavorite", r.user != null && r.user.favourites.contains(s(st, "id")),
                "time", allDay ? (r.en ? "24 hours" : "24 ชั่วโมง") : s(st, "open") + " - " + s(st, "close"),
                "landmark", s(st, "landmark"), "facilities", st.get("facilities"),
                "isfull", full(st), "isopen", open(st), "supportremote", st.get("supportremote").getAsBoolean());
    }

    private JsonObject info(JsonObject st) {
        JsonArray ac = new JsonArray(), dc = new JsonArray();
        for (Slot x : slots(st)) {
            if (busy(x)) continue;
            JsonObject t = connectorTypes.get(x.typeId);
            (x.mode.equals("ac") ? ac : dc).add(obj("id", x.typeId, "name", s(t, "name"), "logo", s(t, "logo")));
        }
        return obj("ac", ac, "dc", dc, "fee", st.get("fee"), "isexclusive", exclusive(st));
    }

    private record Slot(String cpId, int connector, int typeId, String mode) {
    }

    private List<Slot> slots(JsonObject st) {
        List<Slot> out = new ArrayList<>();
        for (JsonElement cp : st.getAsJsonArray("chargepoints")) {
            JsonArray connectors = cp.getAsJsonObject().getAsJsonArray("connectors");
            for (int i = 0; i < connectors.size(); i++) {
                int type = connectors.get(i).getAsInt();
                out.add(new Slot(s(cp, "id"), i + 1, type, s(connectorTypes.get(type), "mode")));
            }
        }
        return out;
    }

    private boolean busy(Slot x) {
        return bookings.stream().anyMatch(b -> active(b) && b.cpId.equals(x.cpId) && b.connector == x.connector)
                || charges.stream().anyMatch(c -> c.stop < 0 && c.cpId.equals(x.cpId) && c.connector == x.connector);
    }

    private Slot freeSlot(JsonObject st, String mode, int typeId) {
        return slots(st).stream().filter(x -> (mode == null || x.mode.equalsIgnoreCase(mode)) && (typeId <= 0 || x.typeId == typeId) && !busy(x))
                .findFirst().orElse(null);
    }

    private String count(JsonObject st, String mode) {
        long total = slots(st).stream().filter(x -> x.mode.equals(mode)).count();
        long free = slots(st).stream().filter(x -> x.mode.equals(mode) && !busy(x)).count();
        return total == 0 ? "-" : free + "/" + total;
    }

    private boolean full(JsonObject st) {
        return slots(st).stream().allMatch(this::busy);
    }

    private boolean open(JsonObject st) {
        LocalTime t = Instant.ofEpochMilli(now()).atZone(BANGKOK).toLocalTime();
        LocalTime from = LocalTime.parse(s(st, "open"));
        return !t.isBefore(from) && (s(st, "close").equals("24:00") || t.isBefore(LocalTime.parse(s(st, "close"))));
    }

    private static boolean exclusive(JsonObject st) {
        return st.has("exclusive") && st.get("exclusive").getAsBoolean();
    }

    private JsonObject stationOfCp(String cpId) {
        for (JsonObject st : stations.values()) {
            for (JsonElement cp : st.getAsJsonArray("chargepoints")) if (s(cp, "id").equals(cpId)) return st;
        }
        return null;
    }

    private double rating(String stationId) {
        List<Integer> list = ratings.getOrDefault(stationId, List.of());
        return list.isEmpty() ? 0.0 : round(list.stream().mapToInt(Integer::intValue).average().orElse(0), 1);
    }

    private static String name(JsonObject st, boolean en) {
        return en ? s(st, "nameEn") : s(st, "name");
    }

    private static String address(JsonObject st, boolean en) {
        return en ? s(st, "addressEn") : s(st, "address");
    }

    private String image(String name) {
        return root + EV + "images/" + name;
    }

    // ---- reservations and payment ----

    private boolean active(Booking b) {
        return "waiting".equals(b.state) || "reserved".equals(b.state);
    }

    private Booking activeBooking(User u) {
        return bookings.stream().filter(b -> b.userId.equals(u.id) && active(b)).findFirst().orElse(null);
    }

    private Charge running(User u) {
        return charges.stream().filter(c -> c.userId.equals(u.id) && c.stop < 0).findFirst().orElse(null);
    }

    private long timeoutMs() {
        return Duration.ofSeconds(seed.getAsJsonObject("appconfig").get("reservetimeout").getAsLong()).toMillis();
    }

    /** Reservations and waiting payments past the reserve time-out lapse. */
    private void expire() {
        for (Booking b : bookings) if (active(b) && now() > b.at + timeoutMs()) b.state = "timeout";
    }

    /** Why this user may not reserve at this station now, or null. */
    private String refusal(User u, JsonObject st) {
        if (st == null) return "notfound";
        if (activeBooking(u) != null || running(u) != null) return "fail";
        if (!st.get("supportremote").getAsBoolean() || !open(st)) return "notsupport";
        if (exclusive(st) && !u.passcodeOk.contains(s(st, "id"))) return "fail";
        return null;
    }

    private Booking book(User u, JsonObject st, Slot x, String state) {
        Booking b = new Booking();
        b.id = "R" + (++counter);
        b.userId = u.id;
        b.stationId = s(st, "id");
        b.cpId = x.cpId;
        b.connector = x.connector;
        b.typeId = x.typeId;
        b.mode = x.mode;
        b.state = state;
        b.at = now();
        bookings.add(b);
        return b;
    }

    private MockResponse reserve(User u, JsonObject body) {
        JsonObject st = stations.get(s(body, "stationid"));
        String refused = refusal(u, st);
        if (refused == null && st.getAsJsonArray("fee").size() > 0) refused = "fail"; // a paid station is reserved by paying
        if (refused != null) return json(200, obj("status", refused, "result", null));
        Slot x = freeSlot(st, s(body, "mode"), intOf(body, "connectortypeid"));
        if (x == null) return json(200, obj("status", "full", "result", null));
        Booking b = book(u, st, x, "reserved");
        b.free = true;
        b.paid = true;
        return json(200, obj("status", "success", "result", obj("chargername", b.cpId, "reserveid", b.id)));
    }

    /** Thai QR payment: the reservation waits for payment; the answer carries the QR text. */
    private MockResponse qr(Req r) {
        JsonObject body = r.body;
        User u = users.get(s(body, "customerprofileid"));
        if (u == null) u = r.user;
        if (u == null) return json(401, obj("status", "token_expired"));
        JsonObject st = stations.get(s(body, "stationid"));
        String refused = refusal(u, st);
        JsonObject fee = refused == null ? fee(st, null, s(body, "duration"), s(body, "price")) : null;
        if (refused == null && fee == null) refused = "fail";
        if (refused != null) return json(200, obj("status", refused, "result", null, "message", refused));
        Slot x = freeSlot(st, s(body, "mode"), intOf(body, "connectortypeid"));
        if (x == null) return json(200, obj("status", "full", "result", null, "message", "full"));
        Booking b = book(u, st, x, "waiting");
        b.price = s(fee, "price");
        b.duration = s(fee, "duration");
        b.channel = intOf(body, "paymentChannelId");
        b.payRef = "QR" + (++counter);
        b.qr = thaiQr(b.payRef, Double.parseDouble(b.price));
        return json(200, obj("status", "success", "result", obj("transactionID", b.payRef, "qrCode", b.qr), "message", ""));
    }

    /** Card payment (2C2P): a payment token for the reservation, which waits until paid. */
    private MockResponse cardToken(User u, JsonObject body) {
        JsonObject st = stations.get(s(body, "stationid"));
        String refused = refusal(u, st);
        JsonObject fee = refused == null ? fee(st, s(body, "feeid"), null, null) : null;
        if (refused == null && fee == null) refused = "fail";
        if (refused != null) return json(200, obj("status", refused, "result", null));
        Slot x = freeSlot(st, s(body, "mode"), intOf(body, "connectortypeid"));
        if (x == null) return json(200, obj("status", "full", "result", null));
        Booking b = book(u, st, x, "waiting");
        b.price = s(fee, "price");
        b.duration = s(fee, "duration");
        b.channel = 2;
        b.payRef = newToken();
        return json(200, obj("status", "success", "result",
                obj("paymenttoken", b.payRef, "chargername", b.cpId, "reserveid", b.id, "merchantid", "EVCHARGER")));
    }

    /** The station's fee by id, or by the duration or price the app displayed (digits only). */
    private static JsonObject fee(JsonObject st, String id, String duration, String price) {
        String d = duration == null ? null : duration.replaceAll("[^0-9]", ""), p = price == null ? null : price.replaceAll("[^0-9]", "");
        for (JsonElement e : st.getAsJsonArray("fee")) {
            if (s(e, "id").equals(id) || s(e, "duration").equals(d) || s(e, "price").equals(p)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject state(User u, boolean en) {
        Charge c = running(u);
        if (c != null) {
            JsonObject st = stations.get(c.stationId);
            meter(c);
            return obj("state", "charging", "data", obj("starttime", stamp(c.start), "kwh", round(c.kwh, 3), "amp", ampNow(c),
                    "transactionid", c.id, "stationname", name(st, en), "logo", image(s(st, "logo")), "chargername", c.cpId,
                    "latitude", st.get("lat"), "longitude", st.get("lng")));
        }
        Booking b = activeBooking(u);
        if (b == null) return obj("state", "none", "data", null);
        JsonObject st = stations.get(b.stationId);
        long deadline = b.at + timeoutMs();
        return obj("state", b.state, "data", obj("reserveid", b.id, "reservetime", stamp(b.at),
                "checkintime", Instant.ofEpochMilli(deadline).atZone(ZoneId.systemDefault()).format(HM),
                "remainingsecond", (int) Math.max(0, (deadline - now()) / 1000), "fee", b.free ? "free" : "chargeable",
                "price", b.price, "duration", b.duration, "chargername", b.cpId, "stationname", name(st, en),
                "logo", image(s(st, "logo")), "latitude", st.get("lat"), "longitude", st.get("lng"),
                "paymentchannelid", b.channel, "paymenttransactionid", b.payRef, "qrcode", b.qr));
    }

    // ---- charging ----

    private MockResponse startCharge(User u, JsonObject body) {
        if (running(u) != null) return json(200, obj("status", "fail", "result", null));
        Booking b = activeBooking(u);
        JsonObject st;
        Slot x;
        if (s(body, "reserveid") != null) {
            if (b == null || !b.id.equals(s(body, "reserveid")) || !b.paid) return json(200, obj("status", "fail", "result", null));
            st = stations.get(b.stationId);
            x = new Slot(b.cpId, b.connector, b.typeId, b.mode);
        } else {
            String cpId = s(body, "chargepoint");
            int no = intOf(body, "connector");
            st = stationOfCp(cpId);
            x = st == null ? null : slots(st).stream().filter(y -> y.cpId.equals(cpId) && y.connector == no).findFirst().orElse(null);
            if (x == null) return json(200, obj("status", "notfound", "result", null));
            if (exclusive(st) && !u.passcodeOk.contains(s(st, "id"))) return json(200, obj("status", "fail", "result", null));
            boolean mine = b != null && b.paid && b.cpId.equals(cpId) && b.connector == no;
            if (!mine && b != null) return json(200, obj("status", "fail", "result", null)); // reserved elsewhere
            if (!mine && busy(x)) return json(200, obj("status", "full", "result", null));
        }
        Charge c = new Charge();
        c.id = "T" + (++counter);
        c.userId = u.id;
        c.stationId = s(st, "id");
        c.cpId = x.cpId;
        c.connector = x.connector;
        c.typeId = x.typeId;
        c.start = now();
        c.kw = connectorTypes.get(x.typeId).get("kw").getAsDouble();
        c.amp = connectorTypes.get(x.typeId).get("amp").getAsDouble();
        c.rate = st.get("rate").getAsDouble();
        c.booking = b;
        if (b != null) b.state = "used";
        charges.add(c);
        return json(200, obj("status", "success", "result", obj("transactionid", c.id)));
    }

    /** Energy so far: the connector's power over the time charged, the current ramping up over the first 30 s. */
    private void meter(Charge c) {
        long end = c.stop < 0 ? now() : c.stop;
        double seconds = Math.max(0, (end - c.start) / 1000.0);
        double ramp = Math.min(seconds, 30);
        c.kwh = c.kw * ((seconds - ramp) + ramp * ramp / 60.0) / 3600.0;
    }

    private double ampNow(Charge c) {
        return round(c.amp * Math.min(1, (now() - c.start) / 30000.0), 1);
    }

    private JsonObject stop(Charge c, boolean en) {
        meter(c);
        c.stop = now();
        c.stopId = "S" + (++counter);
        JsonObject st = stations.get(c.stationId);
        String fee;
        if (c.booking != null) fee = c.booking.free ? "free" : c.booking.price;
        else fee = c.rate == 0 ? "free" : String.format(Locale.ROOT, "%.2f", c.kwh * c.rate);
        double co2 = c.kwh * CO2_PER_KWH;
        ZoneId zone = ZoneId.systemDefault();
        c.history = obj("date", Instant.ofEpochMilli(c.start).atZone(zone).format(DAY), "name", name(st, en),
                "time", Instant.ofEpochMilli(c.start).atZone(zone).format(HM) + " - " + Instant.ofEpochMilli(c.stop).atZone(zone).format(HM),
                "kwh", round(c.kwh, 3), "fee", fee, "reducecarbon", round(co2, 3), "planttree", round(co2 / CO2_PER_TREE, 3),
                "stationid", c.stationId, "transactionstopid", c.stopId);
        return c.history;
    }

    // ---- GIS ----

    private MockResponse gis(Req r) {
        String path = r.path;
        // Every tile path gets the same 1×1 transparent PNG whatever level, row and column it
        // names. An ArcGIS tiled map service returns the image of the tile asked for.
        if (path.contains("/tile/")) return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png()));
        if (!path.endsWith("/query")) {
            // Any MapServer or layer URL gets the same fixed metadata for one point layer in wkid
            // 4326, whatever service name or layer id the path carries.
            if (path.endsWith("MapServer")) {
                return json(200, obj("mapName", "EV stations", "spatialReference", obj("wkid", 4326),
                        "layers", gson.toJsonTree(List.of(obj("id", 0, "name", "EV stations", "parentLayerId", -1, "defaultVisibility", true)))));
            }
            return json(200, obj("id", 0, "name", "EV stations", "type", "Feature Layer", "geometryType", "esriGeometryPoint",
                    "objectIdField", "OBJECTID", "spatialReference", obj("wkid", 4326)));
        }
        int inSr = r.q("inSR") == null ? 4326 : Integer.parseInt(r.q("inSR").replaceAll("[^0-9]", ""));
        Geo.Area area = Geo.area(r.q("geometry"), inSr);
        int outSr = r.q("outSR") != null ? Integer.parseInt(r.q("outSR").replaceAll("[^0-9]", "")) : area != null ? area.wkid() : 4326;
        String outFields = r.q("outFields") == null ? "*" : r.q("outFields");
        List<String> wanted = List.of(outFields.split("\\s*,\\s*"));
        boolean geometry = !"false".equalsIgnoreCase(r.q("returnGeometry"));
        // All matching stations come back in one answer, with resultOffset and resultRecordCount
        // ignored and no exceededTransferLimit flag. The ArcGIS map server caps a query at the
        // layer's maxRecordCount.
        JsonArray features = new JsonArray();
        int oid = 0;
        for (JsonObject st : stations.values()) {
            oid++;
            double lng = st.get("lng").getAsDouble(), lat = st.get("lat").getAsDouble();
            if (area != null && !area.test().contains(lng, lat)) continue;
            JsonObject all = obj("OBJECTID", oid, "originalStationId", s(st, "id"), "akaT", s(st, "name"), "akaE", s(st, "nameEn"),
                    "aka", s(st, "name"), "addressT", s(st, "address"), "addressE", s(st, "addressEn"), "operationtype", s(st, "type"),
                    "mode", String.join(",", slots(st).stream().map(Slot::mode).distinct().toList()), "addition", addition(st));
            if (!where(r.q("where"), all)) continue;
            JsonObject attributes = new JsonObject();
            for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                if (wanted.contains("*") || wanted.contains(e.getKey())) attributes.add(e.getKey(), e.getValue());
            }
            JsonObject feature = obj("attributes", attributes);
            if (geometry) {
                double[] xy = Geo.fromLngLat(lng, lat, outSr);
                feature.add("geometry", obj("x", xy[0], "y", xy[1]));
            }
            features.add(feature);
        }
        return json(200, obj("objectIdFieldName", "OBJECTID", "geometryType", "esriGeometryPoint",
                "spatialReference", obj("wkid", outSr), "features", features));
    }

    /**
     * The "other" filter ids a station answers to (the app's filter ORs them): "exclusive", members' stations, names
     * every station, all being open to members, and "free" those that charge no fee.
     */
    private static String addition(JsonObject st) {
        return st.getAsJsonArray("fee").size() == 0 ? "free,exclusive" : "exclusive";
    }

    private static final Pattern TOKEN = Pattern.compile("\\s*(1\\s*=\\s*1|\\w+\\s*=\\s*'(?:[^']|'')*'|(?i)\\w+\\s+IN\\s*\\([^)]*\\)"
            + "|\\w+\\s+LIKE\\s+'(?:[^']|'')*'|AND\\b|OR\\b|\\(|\\))\\s*"), EQ = Pattern.compile("(\\w+)\\s*=\\s*'((?:[^']|'')*)'"),
            IN = Pattern.compile("(?i)(\\w+)\\s+IN\\s*\\(([^)]*)\\)"), LIKE = Pattern.compile("(?i)(\\w+)\\s+LIKE\\s+'((?:[^']|'')*)'");

    /**
     * A where clause as the map server takes it: terms field = 'v', field IN ('a','b'), field LIKE '%a%' and 1=1, joined
     * by AND and OR, grouped in parentheses. A clause it can't read (unbalanced parentheses, a field the features don't
     * carry) is refused, as the map server refuses it.
     */
    private static boolean where(String where, JsonObject a) {
        // Only the four term forms named above are read. Comparisons such as <, >, <> or IS NULL,
        // which ArcGIS accepts in a where clause, throw here.
        if (where == null || where.isBlank()) return true;
        List<String> tokens = new ArrayList<>();
        Matcher m = TOKEN.matcher(where);
        for (int at = 0; at < where.length(); at = m.end()) {
            if (!m.region(at, where.length()).lookingAt()) throw new IllegalArgumentException("Unable to parse where clause: " + where);
            tokens.add(m.group(1));
        }
        int[] next = {0};
        boolean result = or(tokens, next, a);
        if (next[0] != tokens.size()) throw new IllegalArgumentException("Unable to parse where clause: " + where);
        return result;
    }

    private static boolean or(List<String> t, int[] i, JsonObject a) {
        boolean v = and(t, i, a);
        while (i[0] < t.size() && t.get(i[0]).equalsIgnoreCase("OR")) {
            i[0]++;
            v |= and(t, i, a);
        }
        return v;
    }

    private static boolean and(List<String> t, int[] i, JsonObject a) {
        boolean v = term(t, i, a);
        while (i[0] < t.size() && t.get(i[0]).equalsIgnoreCase("AND")) {
            i[0]++;
            v &= term(t, i, a);
        }
        return v;
    }

    private static boolean term(List<String> t, int[] i, JsonObject a) {
        String s = i[0] < t.size() ? t.get(i[0]++) : "";
        if (s.equals("(")) {
            boolean v = or(t, i, a);
            if (i[0] >= t.size() || !t.get(i[0]++).equals(")")) throw new IllegalArgumentException("Unbalanced parentheses");
            return v;
        }
        if (s.matches("1\\s*=\\s*1")) return true;
        Matcher m = IN.matcher(s);
        if (!m.matches() && !(m = EQ.matcher(s)).matches() && !(m = LIKE.matcher(s)).matches()) {
            throw new IllegalArgumentException("Unable to parse where clause at: " + s);
        }
        if (!a.has(m.group(1))) throw new IllegalArgumentException("Invalid field: " + m.group(1));
        String value = a.get(m.group(1)).getAsString(), wanted = m.group(2).replace("''", "'");
        if (m.pattern() == IN) return List.of(wanted.replace("'", "").split("\\s*,\\s*")).contains(value);
        if (m.pattern() == EQ) return value.equals(wanted);
        return value.matches(("\\Q" + wanted + "\\E").replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q"));
    }

    // ---- small helpers ----

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private static String stamp(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).format(STAMP);
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private User byEmail(String email) {
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(String.valueOf(email))).findFirst().orElse(null);
    }

    private String tokenOf(Map<String, Tok> tokens, String email) {
        User u = byEmail(email);
        return u == null ? null : tokens.entrySet().stream().filter(e -> e.getValue().userId.equals(u.id))
                .max(Comparator.comparingLong(e -> e.getValue().expires)).map(Map.Entry::getKey).orElse(null);
    }

    static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Thai QR (EMVCo) text: bill payment to this service with the reference and amount, CRC-16/CCITT at the end. */
    private static String thaiQr(String ref, double amount) {
        String merchant = tlv("00", "A000000677010112") + tlv("01", "0105500000001") + tlv("02", ref);
        String text = tlv("00", "01") + tlv("01", "12") + tlv("30", merchant) + tlv("53", "764")
                + tlv("54", String.format(Locale.ROOT, "%.2f", amount)) + tlv("58", "TH") + tlv("62", tlv("05", ref)) + "6304";
        int crc = 0xFFFF;
        for (byte b : text.getBytes(StandardCharsets.US_ASCII)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return text + String.format("%04X", crc & 0xFFFF);
    }

    private static String tlv(String tag, String value) {
        return tag + String.format("%02d", value.length()) + value;
    }

    private byte[] png() {
        if (png == null) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB), "png", out);
                png = out.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return png;
    }

    private static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    private static String s(JsonElement o, String key) {
        JsonElement v = o == null ? null : o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static int intOf(JsonObject o, String key) {
        String v = s(o, key);
        return v == null || v.isBlank() ? 0 : Integer.parseInt(v.trim());
    }

    private static List<String> list(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : gson.toJsonTree(v));
        }
        return o;
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }
}
