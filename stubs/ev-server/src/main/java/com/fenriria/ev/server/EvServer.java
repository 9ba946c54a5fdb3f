// Stand-in for the servers com.fenriria.ev talks to: the EV API (developers.example/api/), the back end
// (api.backend.example/api/), the maintenance host (prd-ext-k8s.example/api/), the news host (api.example/contents3/),
// Google's Places/Geocoding web API (maps.googleapis.com/maps/api/), the OAuth token service (service.example/api/) and the
// sign-in page (account.example/). One plain-HTTP host on 127.0.0.1, one path prefix per host, the code's relative paths
// kept under each. State in memory, seeded from ev-server/seed.json. Written from the program's Retrofit interfaces and models.
package com.fenriria.ev.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class EvServer implements Closeable {
    /** Path prefixes, one per host the code names, and the system property that carries each base URL. */
    public static final String API = "/dev/api/", BACKEND = "/backend/api/", MAINTENANCE = "/prd/api/", NEWS = "/contents3/",
            PLACES = "/maps/api/", OAUTH = "/service/api/", ACCOUNT = "/account/";
    private static final String[][] PROPERTIES = {{API, "ev.apiUrl"}, {BACKEND, "ev.backendUrl"}, {MAINTENANCE, "ev.maintenanceUrl"},
            {NEWS, "ev.newsUrl"}, {PLACES, "ev.placesUrl"}, {OAUTH, "ev.oauthUrl"}, {ACCOUNT, "ev.accountUrl"}};
    private static final long ACCESS_MS = Duration.ofHours(1).toMillis(), CODE_MS = Duration.ofMinutes(10).toMillis(),
            RESERVE_MS = Duration.ofMinutes(15).toMillis(), TOPUP_MS = Duration.ofMinutes(15).toMillis();
    /** A reserved session's status, as the app's session code reads it (its connector shows as RESERVED). */
    private static final String RESERVED = "WAITING_TO_CHARGE";
    /** kg of CO2 avoided per kWh, kg of CO2 a tree takes up in a year, VAT, average road speed in km/h. */
    private static final double CO2_PER_KWH = 0.5, CO2_PER_TREE = 9.0, VAT = 0.07, SPEED = 40.0;
    private static final ZoneId BANGKOK = ZoneId.of("Asia/Bangkok");

    private final MockWebServer web = new MockWebServer();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed, lookups;
    private final Map<String, JsonObject> stations = new LinkedHashMap<>(), places = new LinkedHashMap<>(), news = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Tok> access = new HashMap<>(), refresh = new HashMap<>(), codes = new HashMap<>();
    private final List<Sess> sessions = new ArrayList<>();
    private final List<JsonObject> reviews = new ArrayList<>(), taxRequests = new ArrayList<>();
    private final Map<String, JsonObject> receipts = new LinkedHashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, Integer> newsViews = new HashMap<>();
    private boolean maintenance;
    private long clockOffset;
    private int counter = 1000;
    private String root;

    private record Tok(String userRefId, long expires, String clientId, String refresh) {
    }

    private static final class User {
        JsonObject profile;
        double wallet;
        boolean active = true;
        final Set<String> consents = new LinkedHashSet<>(), favStations = new LinkedHashSet<>(), readNews = new LinkedHashSet<>();
        final Map<String, JsonObject> favPlaces = new LinkedHashMap<>(), routes = new LinkedHashMap<>(), vehicles = new LinkedHashMap<>(),
                devices = new LinkedHashMap<>();
        final List<JsonObject> inbox = new ArrayList<>(), transactions = new ArrayList<>(), issues = new ArrayList<>();
        JsonObject tax = new JsonObject(), settings = new JsonObject();

        String id() {
            return profile.get("userRefId").getAsString();
        }
    }

    private static final class Sess {
        String id, user, loc, evse, conn, status, invoiceNo, receiptNo, transactionNo;
        long reservedAt, expiry, start, stop;
        double power, kwh, onKwh, offKwh, cost;
    }

    private record Req(String method, String path, HttpUrl url, JsonElement body, byte[] raw, Map<String, String> form, User user,
                       String contentType) {
        String q(String name) {
            String v = url.queryParameter(name);
            return v != null ? v : form.get(name);
        }

        JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    /** An HTTP answer that ends a handler early. */
    private static final class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, String error, String message) {
            super(message);
            this.code = code;
            body = new JsonObject();
            body.addProperty("code", error);
            body.addProperty("error", error);
            body.addProperty("message", message);
        }
    }

    public EvServer() {
        seed = JsonParser.parseReader(new InputStreamReader(EvServer.class.getResourceAsStream("/ev-server/seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        lookups = seed.getAsJsonObject("lookups");
        maintenance = seed.getAsJsonObject("maintenance").get("on").getAsBoolean();
        for (JsonElement e : seed.getAsJsonArray("stations")) stations.put(s(e, "locationId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("places")) places.put(s(e, "place_id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("news")) news.put(s(e, "newsId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            User u = newUser(s(o, "userRefId"), s(o, "email"));
            for (String k : List.of("firstName", "lastName", "displayName", "mobileNumber", "gender")) u.profile.add(k, o.get(k));
            u.wallet = o.get("wallet").getAsDouble();
            for (JsonElement c : o.getAsJsonArray("consents")) u.consents.add(c.getAsString());
            for (JsonElement v : o.getAsJsonArray("vehicles")) saveVehicle(u, null, v.getAsJsonObject());
        }
    }

    // ---- Java API for starts and tests ----

    /** Starts the server on 127.0.0.1 (plain HTTP). */
    public EvServer start() throws IOException {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (EvServer.this) {
                    return handle(request);
                }
            }
        });
        web.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        root = "http://127.0.0.1:" + web.getPort();
        return this;
    }

    /** The server's URL for a path prefix, e.g. url(EvServer.API). */
    public String url(String prefix) {
        return root + prefix;
    }

    /** Sets each base-URL property (ev.apiUrl, ev.backendUrl, ...) to this server. */
    public EvServer pointApp() {
        for (String[] p : PROPERTIES) System.setProperty(p[1], url(p[0]));
        return this;
    }

    @Override
    public void close() throws IOException {
        web.shutdown();
    }

    /** While on, every call but the maintenance check, OAuth and Google is answered 503. */
    public synchronized void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** Pays a pending PromptPay top-up, as the bank's callback would; false when no such pending top-up. */
    public synchronized boolean payTopUp(String transactionNo) {
        for (User u : users.values())
            for (JsonObject t : u.transactions)
                if (transactionNo.equals(s(t, "transactionNo")) && "PENDING".equals(s(t, "status")) && now() < expiry(t)) {
                    t.addProperty("status", "COMPLETED");
                    t.addProperty("updatedAt", iso(now()));
                    u.wallet += t.get("amount").getAsDouble();
                    issueReceipt(u, t, "Wallet top-up", "PromptPay top-up");
                    notify(u, "Top-up received", String.format(Locale.US, "%.2f THB added to your wallet.", t.get("amount").getAsDouble()), "PAYMENT", null);
                    return true;
                }
        return false;
    }

    /** The newest top-up still waiting for payment, or null. */
    public synchronized String pendingTopUp() {
        JsonObject last = null;
        for (User u : users.values())
            for (JsonObject t : u.transactions) if ("PENDING".equals(s(t, "status"))) last = t;
        return last == null ? null : s(last, "transactionNo");
    }

    /** Makes an access token expire now, as if its hour had passed. */
    public synchronized void expireToken(String accessToken) {
        Tok t = access.get(bare(accessToken));
        if (t != null) access.put(bare(accessToken), new Tok(t.userRefId, 0, t.clientId, t.refresh));
    }

    /** Makes every access token expire now. */
    public synchronized void expireTokens() {
        access.replaceAll((k, t) -> new Tok(t.userRefId, 0, t.clientId, t.refresh));
    }

    /** Puts a notification in a user's inbox and returns its id. */
    public synchronized String pushNotification(String userRefId, String title, String text, String sessionId) {
        return notify(user(userRefId), title, text, "SESSION", sessionId);
    }

    /** A copy of a user's stored profile (firstName, gender, photo, ...). */
    public synchronized JsonObject profile(String userRefId) {
        return user(userRefId).profile.deepCopy();
    }

    /** How many notifications in a user's inbox are still unread. */
    public synchronized long unreadCount(String userRefId) {
        return user(userRefId).inbox.stream().filter(i -> !i.get("read").getAsBoolean()).count();
    }

    /** The push tokens a user's registered devices hold (fcmToken of each), in registration order. */
    public synchronized List<String> pushTokens(String userRefId) {
        List<String> out = new ArrayList<>();
        for (JsonObject d : user(userRefId).devices.values()) out.add(s(d, "fcmToken"));
        return out;
    }

    /** Moves the server's clock on (charging sessions, reservations, codes and tokens age with it). */
    public synchronized void advanceClock(Duration by) {
        clockOffset += by.toMillis();
    }

    /** Issues an authorisation code for a user's email, as the sign-in page's redirect would carry it. */
    public synchronized String issueCode(String email, String clientId, String redirectUri) {
        User u = users.values().stream().filter(x -> email.equalsIgnoreCase(s(x.profile, "email"))).findFirst().orElse(null);
        if (u == null) u = newUser("U" + (++counter), email);
        String code = token();
        codes.put(code, new Tok(u.id(), now() + CODE_MS, clientId, redirectUri));
        return code;
    }

    public synchronized double walletBalance(String userRefId) {
        return user(userRefId).wallet;
    }

    /** Reserves a connector for a user, as the app's reserve call does; returns the session id. */
    public synchronized String reserveFor(String userRefId, String evseId, String connectorId) {
        return s(reserve(user(userRefId), o("evseId", evseId, "connectorId", connectorId)), "sessionId");
    }

    /** Starts charging a user's reserved session, as the app's start call does. */
    public synchronized void startFor(String userRefId, String sessionId) {
        startSession(user(userRefId), o("sessionId", sessionId));
    }

    /** Stops a user's charging session, as the app's stop call does; returns the transaction it was paid with. */
    public synchronized String stopFor(String userRefId, String sessionId) {
        return s(stopSession(user(userRefId), o("sessionId", sessionId)), "transactionNo");
    }

    /** The transaction a finished session was paid with, or null. */
    public synchronized String transactionOf(String sessionId) {
        return sessions.stream().filter(x -> x.id.equals(sessionId)).findFirst().map(x -> x.transactionNo).orElse(null);
    }

    /** Saves a user's tax-invoice profile (a Thai juristic person's tax id, name and address), as the app's save does. */
    public synchronized void taxProfileFor(String userRefId, String taxId, String name, String province, String postCode) {
        saveTax(user(userRefId), o("userTaxId", taxId, "name", name, "province", province, "postCode", postCode, "isForeigner", false,
                "isJuristic", true, "taxBranch", "00000"));
    }

    /** The tax-invoice requests made for a transaction (0 or 1). */
    public synchronized long taxRequestsFor(String transactionNo) {
        return taxRequests.stream().filter(t -> transactionNo.equals(s(t, "transactionNo"))).count();
    }

    /** A session's status (WAITING_TO_CHARGE while reserved, CHARGING, COMPLETED, ...). */
    public synchronized String sessionStatus(String sessionId) {
        return sessions.stream().filter(x -> x.id.equals(sessionId)).findFirst().map(x -> x.status).orElse(null);
    }

    // ---- dispatch ----

    private MockResponse handle(RecordedRequest r) {
        try {
            String full = r.getPath() == null ? "/" : r.getPath().split("\\?", 2)[0], prefix = null;
            for (String[] p : PROPERTIES) if (full.startsWith(p[0])) prefix = p[0];
            if (prefix == null) throw new Fail(404, "not_found", "No host for " + full);
            String path = full.substring(prefix.length());
            byte[] raw = r.getBody().readByteArray();
            String type = r.getHeader("Content-Type") == null ? "" : r.getHeader("Content-Type");
            Map<String, String> form = new HashMap<>();
            JsonElement body = null;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                HttpUrl f = HttpUrl.get("http://x/?" + new String(raw, StandardCharsets.UTF_8));
                for (String n : f.queryParameterNames()) form.put(n, f.queryParameter(n));
            } else if (raw.length > 0 && type.contains("json")) body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            boolean open = prefix.equals(PLACES) || prefix.equals(OAUTH) || prefix.equals(ACCOUNT) || prefix.equals(NEWS)
                    || path.startsWith("lookups/") || path.equals("ev/maintenance/app") || path.equals("consent/consents/pdpa")
                    || path.equals("media/get") || path.startsWith("ev/station-info/") || path.startsWith("ev/search/")
                    || path.equals("mea-id/auth/users/verify") || (r.getMethod().equals("GET") && path.matches("reviews/station/[^/]+"));
            if (maintenance && !path.equals("ev/maintenance/app") && !prefix.equals(PLACES) && !prefix.equals(OAUTH) && !prefix.equals(ACCOUNT))
                throw new Fail(503, "maintenance", s(seed.getAsJsonObject("maintenance"), "message"));
            User user = bearer(r.getHeader("Authorization"));
            // A 401 here carries no WWW-Authenticate header, although RFC 6750 has a resource
            // server send one when it refuses a request for a missing or unusable bearer token.
            if (user == null && !open) throw new Fail(401, "unauthorized", "Missing, unknown, expired or revoked token");
            Req q = new Req(r.getMethod(), path, r.getRequestUrl(), body, raw, form, user, type);
            Object out = route(q);
            if (out instanceof MockResponse m) return m;
            MockResponse m = new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8");
            return out == null ? m.setBody("{}") : m.setBody(gson.toJson(out));
        } catch (Fail f) {
            return new MockResponse().setResponseCode(f.code).setHeader("Content-Type", "application/json").setBody(gson.toJson(f.body));
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json")
                    .setBody(gson.toJson(new Fail(400, "bad_request", String.valueOf(e)).body));
        }
    }

    private String[] g;

    private boolean is(Req q, String method, String pattern) {
        if (!q.method.equals(method)) return false;
        Matcher m = Pattern.compile(pattern).matcher(q.path);
        if (!m.matches()) return false;
        g = new String[m.groupCount() + 1];
        for (int i = 0; i <= m.groupCount(); i++) g[i] = m.group(i);
        return true;
    }

    private Object route(Req q) {
        expireReservations();
        User u = q.user;
        // OAuth and sign-in page
        if (is(q, "GET", "oauth/authorize")) return authorize(q);
        if (is(q, "POST", "example-id/oauth/token")) return tokenGrant(q);
        if (is(q, "POST", "example-id/oauth/revoke")) return revoke(q);
        // Google Places web
        if (is(q, "GET", "place/nearbysearch/json")) return nearbyPlaces(q);
        if (is(q, "GET", "place/details/json")) return placeDetails(q);
        if (is(q, "GET", "geocode/json")) return geocode(q);
        if (is(q, "GET", "directions/json")) return directions(q);
        // account
        if (is(q, "GET", "ev/backend/users/profile")) return u.profile;
        if (is(q, "PUT", "ev/backend/users/profile")) return updateProfile(u, q.obj());
        if (is(q, "POST", "ev/request/issue")) return reportIssue(u, q.obj());
        if (is(q, "POST", "ev/backend/users/deactivate")) return deactivate(u);
        if (is(q, "GET", "ev/session/co2-tree")) return co2(u);
        // consent
        if (is(q, "GET", "consent/consents/pdpa")) return list(seed.getAsJsonArray("consents"));
        if (is(q, "GET", "profile/users/consents")) return userConsents(u);
        if (is(q, "POST", "profile/users/([^/]+)/consents")) return updateConsents(u, g[1], q.body);
        if (is(q, "POST", "mea-id/auth/users/verify")) return verify(q.obj());
        // favourites
        if (is(q, "POST", "favorite/places/([^/]+)/save")) return favPlace(u, g[1], q.obj(), true);
        if (is(q, "POST", "favorite/places/([^/]+)/unsave")) return favPlace(u, g[1], null, false);
        if (is(q, "GET", "favorite/places")) return favPlaces(u, q);
        if (is(q, "GET", "favorite/stations")) return favStations(u, q);
        if (is(q, "POST", "favorite/stations/([^/]+)/(save|unsave)")) return favStation(u, g[1], g[2].equals("save"));
        if (is(q, "POST", "favorite/routes")) return o("result", saveRoute(u, null, q.obj()));
        if (is(q, "GET", "favorite/routes")) return o("routes", arr(u.routes.values()));
        if (is(q, "PUT", "favorite/routes/([^/]+)")) return o("result", saveRoute(u, g[1], q.obj()));
        if (is(q, "DELETE", "favorite/routes/([^/]+)")) return deleted(u.routes.remove(g[1]), "routeId", g[1]);
        // inbox
        if (is(q, "GET", "ev/inbox/news")) return inbox(newsInbox(u), q);
        if (is(q, "GET", "ev/inbox/notifications")) return inbox(u.inbox, q);
        if (is(q, "POST", "ev/inbox/news/([^/]+)/read")) return markNews(u, g[1]);
        if (is(q, "POST", "ev/inbox/notifications/([^/]+)/read")) return markRead(u, g[1]);
        if (is(q, "DELETE", "ev/inbox/notifications")) {
            u.inbox.clear();
            return null;
        }
        // lookups
        if (is(q, "GET", "lookups/issue-type")) return o("issueType", lookups.get("issueType"));
        if (is(q, "GET", "lookups/payment-methods")) return o("paymentMethod", lookups.get("paymentMethod"));
        if (is(q, "GET", "lookups/filter-option")) return filterOptions();
        if (is(q, "GET", "lookups/vehicles")) return o("vehicles", lookups.get("vehicles"));
        if (is(q, "GET", "lookups/top-up")) return o("topUp", lookups.get("topUp"), "minimum", 1, "maximum", 50000);
        if (is(q, "GET", "lookups/stations")) return stationLookups(q);
        if (is(q, "GET", "lookups/gender")) return o("gender", lookups.get("gender"));
        if (is(q, "GET", "lookups/service-charge")) return o("serviceCharge", lookups.get("serviceCharge"));
        // maintenance, media, news
        if (is(q, "GET", "ev/maintenance/app"))
            return o("isMaintenance", maintenance, "message", maintenance ? s(seed.getAsJsonObject("maintenance"), "message") : "");
        if (is(q, "POST", "media/upload")) return upload(q);
        if (is(q, "GET", "media/get")) return mediaGet(q.q("path"));
        if (is(q, "GET", "news/external/([^/]+)/details")) return newsDetail(g[1], q.q("bodyFormat"));
        // payment
        if (is(q, "GET", "payment/wallet")) return wallet(u);
        if (is(q, "POST", "payment/top-up")) return topUp(u, q.obj());
        if (is(q, "POST", "payment/top-up/cancel")) return cancelTopUp(u, q.obj());
        if (is(q, "GET", "payment/transaction/list")) return transactions(u, q);
        if (is(q, "GET", "payment/transaction/([^/]+)")) return transaction(u, g[1]);
        if (is(q, "GET", "payment/tax-info")) return taxInfo(u);
        if (is(q, "POST", "payment/tax-info")) return saveTax(u, q.obj());
        if (is(q, "GET", "payment/request/tax-request/([^/]+)")) return taxRequest(u, g[1]);
        if (is(q, "POST", "payment/request/tax-request")) return requestTax(u, q.obj());
        if (is(q, "GET", "payment/receipt/([^/]+)/document")) return receiptPdf(u, g[1]);
        if (is(q, "GET", "payment/receipt/([^/]+)")) return receipt(u, g[1]);
        // reviews
        if (is(q, "POST", "reviews/station/([^/]+)/review")) return submitReview(u, g[1], q.obj());
        if (is(q, "GET", "reviews/station/([^/]+)/user/review"))
            return reviewPage(r -> g[1].equals(s(r, "locationId")) && u.id().equals(s(r, "userId")), g[1], 1, 10);
        if (is(q, "GET", "reviews/station/([^/]+)")) {
            String id = g[1];
            return reviewPage(r -> id.equals(s(r, "locationId")), id, num(q.q("page"), 1), num(q.q("size"), 10));
        }
        if (is(q, "DELETE", "reviews/review/([^/]+)")) return deleted(reviews.remove(ownReview(u, g[1])) ? g[1] : null, "id", g[1]);
        if (is(q, "PUT", "reviews/review/([^/]+)")) return editReview(ownReview(u, g[1]), q.obj());
        // search and station info
        if (is(q, "POST", "ev/search/")) return searchEvs(q.obj(), u);
        if (is(q, "POST", "ev/search/nearby")) return searchNearby(q.obj(), u);
        if (is(q, "POST", "ev/search/overview-location")) return overview(q.obj());
        if (is(q, "GET", "ev/station-info/service")) return serviceInfo(q.q("chargePointId"));
        if (is(q, "GET", "ev/station-info/([^/]+)"))
            return stationInfo(station(g[1]), dbl(q.q("currentLatitude")), dbl(q.q("currentLongitude")), q.q("evseId"), q.q("connectorId"), u);
        // sessions
        if (is(q, "POST", "ev/session/reserve")) return reserve(u, q.obj());
        if (is(q, "POST", "ev/session/cancel")) return cancel(u, q.obj());
        if (is(q, "POST", "ev/session/start")) return startSession(u, q.obj());
        if (is(q, "POST", "ev/session-go/stop")) return stopSession(u, q.obj());
        if (is(q, "GET", "ev/session/user")) {
            Sess s = active(u);
            return s == null ? new JsonObject() : sessionJson(s);
        }
        if (is(q, "GET", "ev/session/history")) return history(u, num(q.q("page"), 1), num(q.q("size"), 10));
        if (is(q, "GET", "ev/session/reason/([^/]+)")) return reason(g[1]);
        if (is(q, "GET", "ev/session/([^/]+)")) return sessionJson(ownSession(u, g[1]));
        // settings
        if (is(q, "PUT", "ev/settings/devices/register")) return registerDevice(u, q.obj());
        if (is(q, "GET", "ev/settings/notifications")) return o("settings", settings(u));
        if (is(q, "PUT", "ev/settings/notifications")) return updateSettings(u, q.obj());
        // vehicles
        if (is(q, "GET", "vehicles/vehicle")) return o("vehicles", arr(u.vehicles.values()));
        if (is(q, "POST", "vehicles/vehicle")) return saveVehicle(u, null, q.obj());
        if (is(q, "PUT", "vehicles/vehicle/([^/]+)")) return saveVehicle(u, g[1], q.obj());
        if (is(q, "DELETE", "vehicles/vehicle/([^/]+)")) return deleted(u.vehicles.remove(g[1]), "vehicleId", g[1]);
        throw new Fail(404, "not_found", q.method + " " + q.path);
    }

    // ---- OAuth ----

    private MockResponse authorize(Req q) {
        if (!"code".equals(q.q("response_type"))) throw new Fail(400, "unsupported_response_type", "response_type must be code");
        String client = q.q("client_id"), redirect = q.q("redirect_uri"), state = q.q("state"), hint = q.q("login_hint");
        if (empty(client) || empty(redirect)) throw new Fail(400, "invalid_request", "client_id and redirect_uri are required");
        // Unlike a real authorization endpoint, no sign-in page is shown and no credentials are
        // asked for. The user is picked directly: the login_hint email if one is given; on the
        // register action, a new email built from the next counter value; otherwise the first
        // seeded user.
        String email = !empty(hint) ? hint : "register".equals(q.q("meaid-idp-action")) ? "user" + (counter + 1) + "@example.com"
                : s(users.values().iterator().next().profile, "email");
        // Any client_id and redirect_uri are accepted and the 302 is sent at once. An
        // authorization server under RFC 6749 would check the redirect_uri against the client's
        // registered one first.
        String code = issueCode(email, client, redirect);
        String to = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code + (empty(state) ? "" : "&state=" + state);
        return new MockResponse().setResponseCode(302).setHeader("Location", to);
    }

    private JsonObject tokenGrant(Req q) {
        String grant = q.q("grant_type"), userRefId;
        if ("authorization_code".equals(grant)) {
            Tok c = codes.remove(String.valueOf(q.q("code")));
            // Only single use, expiry and the client_id are checked here. RFC 6749 also has the
            // server compare the token request's redirect_uri with the one given at authorization.
            // That value is stored in the code's Tok (in its refresh slot) but never compared.
            if (c == null || c.expires < now() || !c.clientId.equals(q.q("client_id")))
                throw new Fail(400, "invalid_grant", "Unknown, used or expired code");
            userRefId = c.userRefId;
        } else if ("refresh_token".equals(grant)) {
            String rt = q.q("refresh_token") != null ? q.q("refresh_token") : q.q("token");
            Tok t = rt == null ? null : refresh.remove(rt);
            if (t == null) throw new Fail(400, "invalid_grant", "Unknown or revoked refresh token");
            access.values().removeIf(a -> rt.equals(a.refresh));
            userRefId = t.userRefId;
        } else throw new Fail(400, "unsupported_grant_type", "grant_type " + grant);
        if (!users.get(userRefId).active) throw new Fail(400, "invalid_grant", "Account deactivated");
        String at = token(), rt = token();
        access.put(at, new Tok(userRefId, now() + ACCESS_MS, q.q("client_id"), rt));
        refresh.put(rt, new Tok(userRefId, Long.MAX_VALUE, q.q("client_id"), null));
        return o("access_token", at, "token_type", "Bearer", "expires_in", ACCESS_MS / 1000, "refresh_token", rt, "scope", "email profile");
    }

    private MockResponse revoke(Req q) {
        String t = q.q("token");
        if (t == null) throw new Fail(400, "invalid_request", "token is required");
        access.remove(t);
        if (refresh.remove(t) != null) access.values().removeIf(a -> t.equals(a.refresh));
        return new MockResponse().setResponseCode(200);
    }

    private User bearer(String header) {
        if (header == null) return null;
        Tok t = access.get(bare(header));
        User u = t == null || t.expires < now() ? null : users.get(t.userRefId);
        return u != null && u.active ? u : null;
    }

    private static String bare(String token) {
        return token.regionMatches(true, 0, "Bearer ", 0, 7) ? token.substring(7).trim() : token.trim();
    }

    // ---- Google Places web ----

    private JsonObject nearbyPlaces(Req q) {
        JsonObject denied = keyCheck(q);
        if (denied != null) return denied;
        double[] at = latLng(q.q("location"));
        Double radius = dbl(q.q("radius"));
        if (at == null || radius == null) return o("status", "INVALID_REQUEST", "results", new JsonArray(), "html_attributions", new JsonArray());
        String type = q.q("type");
        JsonArray out = new JsonArray();
        // Google's Nearby Search ranks by prominence unless rankby=distance is sent, caps a page
        // at 20 results with a next_page_token, and takes keyword, rankby and pagetoken. Here
        // every seeded place inside the radius comes back in one list, nearest first, filtered
        // only by an exact match on type. A missing radius gives INVALID_REQUEST even when
        // rankby=distance is sent.
        places.values().stream().filter(p -> km(at[0], at[1], d(p, "lat"), d(p, "lng")) * 1000 <= radius)
                .filter(p -> type == null || p.getAsJsonArray("types").contains(new com.google.gson.JsonPrimitive(type)))
                .sorted(Comparator.comparingDouble(p -> km(at[0], at[1], d(p, "lat"), d(p, "lng")))).forEach(p -> out.add(googlePlace(p)));
        return o("html_attributions", new JsonArray(), "results", out, "status", out.isEmpty() ? "ZERO_RESULTS" : "OK");
    }

    private JsonObject placeDetails(Req q) {
        JsonObject denied = keyCheck(q);
        if (denied != null) return denied;
        JsonObject p = places.get(String.valueOf(q.q("place_id")));
        if (p == null) return o("html_attributions", new JsonArray(), "status", "NOT_FOUND");
        // Google's Place Details returns only the fields named in the fields parameter. Here the
        // fields parameter is ignored, and the same fixed set is always built from the seed.
        JsonObject r = googlePlace(p);
        r.addProperty("formatted_address", s(p, "formatted_address"));
        r.addProperty("formatted_phone_number", s(p, "phone"));
        r.addProperty("website", s(p, "website"));
        return o("html_attributions", new JsonArray(), "result", r, "status", "OK");
    }

    private JsonObject geocode(Req q) {
        JsonObject denied = keyCheck(q);
        if (denied != null) return denied;
        double[] at = latLng(q.q("latlng"));
        // Google's Geocoding API also does forward geocoding from an address parameter. Here only
        // latlng is read, so an address-only request gets INVALID_REQUEST.
        if (at == null) return o("results", new JsonArray(), "status", "INVALID_REQUEST");
        JsonArray out = new JsonArray();
        // Unlike Google's reverse geocoding, which resolves any point to address components, this
        // returns only seeded places within 5 km, nearest first. Results carry no
        // address_components and always have location_type ROOFTOP. Any point farther than 5 km
        // from every seeded place gives ZERO_RESULTS.
        places.values().stream().sorted(Comparator.comparingDouble(p -> km(at[0], at[1], d(p, "lat"), d(p, "lng"))))
                .filter(p -> km(at[0], at[1], d(p, "lat"), d(p, "lng")) <= 5).forEach(p -> out.add(o("formatted_address", s(p, "formatted_address"),
                        "place_id", s(p, "place_id"), "types", p.get("types"), "geometry", o("location", o("lat", d(p, "lat"), "lng", d(p, "lng")),
                                "location_type", "ROOFTOP"))));
        return o("results", out, "status", out.isEmpty() ? "ZERO_RESULTS" : "OK");
    }

    /** One route from origin through the "|"-separated waypoints to destination: a straight leg (one step) between each two points. */
    private JsonObject directions(Req q) {
        JsonObject denied = keyCheck(q);
        if (denied != null) return denied;
        List<double[]> pts = new ArrayList<>();
        pts.add(latLng(q.q("origin")));
        // Each waypoint must be a bare "lat,lng" pair. Google also accepts addresses, place ids,
        // an "optimize:true" first entry and "via:" prefixes; any of these makes latLng return
        // null here, so the request ends as INVALID_REQUEST.
        if (!empty(q.q("waypoints"))) for (String w : q.q("waypoints").split("\\|")) pts.add(latLng(w));
        pts.add(latLng(q.q("destination")));
        if (pts.contains(null)) return o("routes", new JsonArray(), "status", "INVALID_REQUEST");
        JsonArray legs = new JsonArray();
        for (int i = 1; i < pts.size(); i++) {
            double km = km(pts.get(i - 1)[0], pts.get(i - 1)[1], pts.get(i)[0], pts.get(i)[1]);
            JsonObject from = o("lat", pts.get(i - 1)[0], "lng", pts.get(i - 1)[1]), to = o("lat", pts.get(i)[0], "lng", pts.get(i)[1]);
            JsonArray steps = new JsonArray();
            steps.add(o("start_location", from, "end_location", to));
            // Google returns road routes with text forms of distance and duration, an
            // overview_polyline, bounds and geocoded_waypoints. Here each leg is a straight
            // great-circle line with a single step, no text fields, and a duration at a flat 40
            // km/h. For example, 10 km gives 10000 m and round(10 / 40 * 3600) = 900 s.
            legs.add(o("distance", o("value", Math.round(km * 1000)), "duration", o("value", Math.round(km / SPEED * 3600)),
                    "start_location", from, "end_location", to, "steps", steps));
        }
        JsonArray routes = new JsonArray();
        routes.add(o("legs", legs));
        return o("routes", routes, "status", "OK");
    }

    private static JsonObject keyCheck(Req q) {
        // Google checks that the key is valid and enabled for the API. Here any non-empty key
        // passes, and only a missing or empty one gets REQUEST_DENIED.
        return empty(q.q("key")) ? o("status", "REQUEST_DENIED", "error_message", "You must use an API key", "results", new JsonArray()) : null;
    }

    private JsonObject googlePlace(JsonObject p) {
        double lat = d(p, "lat"), lng = d(p, "lng");
        JsonArray photos = new JsonArray();
        if (p.has("photo") && !p.get("photo").isJsonNull())
            photos.add(o("height", 600, "width", 800, "photo_reference", s(p, "photo"), "html_attributions", new JsonArray()));
        // Whatever the seed holds, business_status is always OPERATIONAL and
        // opening_hours.open_now always true, whereas Google reports each place's own. The icon is
        // an empty string instead of an icon URL, and the viewport is a fixed box 0.0013 degrees
        // either side of the point.
        return o("business_status", "OPERATIONAL", "geometry", o("location", o("lat", lat, "lng", lng), "viewport",
                        o("northeast", o("lat", lat + 0.0013, "lng", lng + 0.0013), "southwest", o("lat", lat - 0.0013, "lng", lng - 0.0013))),
                "icon", "", "name", s(p, "name"), "opening_hours", o("open_now", true), "photos", photos, "place_id", s(p, "place_id"),
                "rating", d(p, "rating"), "reference", s(p, "place_id"), "scope", "GOOGLE", "types", p.get("types"),
                "user_ratings_total", p.get("user_ratings_total"), "vicinity", s(p, "vicinity"));
    }

    // ---- account, consent ----

    private User newUser(String id, String email) {
        User u = new User();
        u.profile = o("userRefId", id, "email", email, "firstName", "", "lastName", "", "displayName", "", "mobileNumber", "",
                "gender", "", "photo", "", "cardId", "", "isActive", true, "createdAt", iso(now()), "updatedAt", iso(now()));
        u.settings = o("pushEnabled", true, "emailEnabled", true, "smsEnabled", true, "marketingEnabled", true);
        for (JsonElement n : seed.getAsJsonArray("notifications")) {
            JsonObject m = n.getAsJsonObject();
            notify(u, s(m, "title"), s(m, "shortDescription"), s(m, "type"), null);
        }
        users.put(id, u);
        return u;
    }

    private JsonObject updateProfile(User u, JsonObject b) {
        for (String k : List.of("firstName", "lastName", "displayName", "mobileNumber", "gender", "photo", "cardId", "cardIdExpiredDate"))
            if (b.has(k)) u.profile.add(k, b.get(k));
        if (b.has("gender") && !b.get("gender").isJsonNull() && lookups.getAsJsonArray("gender").asList().stream()
                .noneMatch(x -> s(x, "value").equalsIgnoreCase(b.get("gender").getAsString())))
            throw new Fail(400, "invalid_gender", "Unknown gender " + b.get("gender"));
        u.profile.addProperty("updatedAt", iso(now()));
        return u.profile;
    }

    private JsonObject reportIssue(User u, JsonObject b) {
        String type = b.has("issueType") ? s(b, "issueType") : s(b, "type");
        if (lookups.getAsJsonArray("issueType").asList().stream().noneMatch(x -> s(x, "code").equals(type)))
            throw new Fail(400, "invalid_issue_type", "Unknown issue type " + type);
        JsonObject issue = b.deepCopy();
        issue.addProperty("id", "ISS" + (++counter));
        issue.addProperty("userRefId", u.id());
        issue.addProperty("status", "RECEIVED");
        issue.addProperty("createdAt", iso(now()));
        u.issues.add(issue);
        return issue;
    }

    private JsonObject deactivate(User u) {
        u.active = false;
        u.profile.addProperty("isActive", false);
        access.values().removeIf(t -> t.userRefId.equals(u.id()));
        refresh.values().removeIf(t -> t.userRefId.equals(u.id()));
        return o("userRefId", u.id(), "isActive", false);
    }

    private JsonObject co2(User u) {
        double kwh = sessions.stream().filter(s -> s.user.equals(u.id()) && "COMPLETED".equals(s.status)).mapToDouble(s -> s.kwh).sum();
        double co2 = kwh * CO2_PER_KWH;
        return o("energy", round(kwh), "co2", round(co2), "tree", round(co2 / CO2_PER_TREE), "unit", "kg");
    }

    private JsonObject userConsents(User u) {
        JsonArray out = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("consents"))
            if (u.consents.contains(s(c, "name"))) {
                JsonObject v = c.getAsJsonObject().deepCopy();
                v.remove("required");
                v.remove("orderNumber");
                v.addProperty("startDate", v.remove("createdDate").getAsString());
                out.add(v);
            }
        return list(out);
    }

    private JsonObject updateConsents(User u, String userRefId, JsonElement body) {
        if (!u.id().equals(userRefId)) throw new Fail(403, "forbidden", "Consents of another user");
        JsonArray items = body == null ? new JsonArray() : body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        if (body != null && body.isJsonObject())
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet())
                if (e.getValue().isJsonArray()) items.addAll(e.getValue().getAsJsonArray());
                else if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isBoolean())
                    items.add(o("name", e.getKey(), "accept", e.getValue().getAsBoolean()));
        for (JsonElement i : items) {
            String name = i.isJsonPrimitive() ? i.getAsString() : s(i, "name") != null ? s(i, "name") : s(i, "type");
            boolean accept = !i.isJsonObject() || bool(i.getAsJsonObject());
            if (seed.getAsJsonArray("consents").asList().stream().noneMatch(c -> s(c, "name").equals(name)))
                throw new Fail(400, "unknown_consent", "Unknown consent " + name);
            if (accept) u.consents.add(name);
            else u.consents.remove(name);
        }
        return o("userRefId", u.id(), "consents", gson.toJsonTree(u.consents));
    }

    private static boolean bool(JsonObject i) {
        for (String k : List.of("accept", "isAccept", "consent", "isConsent", "accepted"))
            if (i.has(k) && !i.get(k).isJsonNull()) return i.get(k).getAsBoolean();
        return true;
    }

    private JsonObject verify(JsonObject b) {
        String email = s(b, "email");
        if (empty(email)) throw new Fail(400, "invalid_request", "email is required");
        User u = users.values().stream().filter(x -> email.equalsIgnoreCase(s(x.profile, "email"))).findFirst().orElse(null);
        boolean missingConsent = u == null || seed.getAsJsonArray("consents").asList().stream()
                .anyMatch(c -> c.getAsJsonObject().get("required").getAsBoolean() && !u.consents.contains(s(c, "name")));
        return o("userRefId", u == null ? null : u.id(), "userType", u == null ? "NEW" : "MEMBER", "socialOption", new JsonArray(),
                "requireUpdateProfile", u == null || empty(s(u.profile, "firstName")), "requireConsent", missingConsent,
                "requireMobile", u == null || empty(s(u.profile, "mobileNumber")), "requireOtpMobile", false, "requireEmail", false,
                "requireOtpEmail", u == null, "requirePassword", u == null);
    }

    // ---- favourites ----

    private JsonObject favPlace(User u, String placeId, JsonObject b, boolean save) {
        if (save) {
            JsonObject p = places.containsKey(placeId) ? googlePlace(places.get(placeId)) : new JsonObject();
            for (Map.Entry<String, JsonElement> e : b.entrySet()) p.add(e.getKey(), e.getValue());
            if (!places.containsKey(placeId) && !b.has("name")) throw new Fail(404, "not_found", "Unknown place " + placeId);
            p.addProperty("placeId", placeId);
            u.favPlaces.put(placeId, p);
        } else u.favPlaces.remove(placeId);
        return o("isFavorite", save);
    }

    private JsonObject favPlaces(User u, Req q) {
        Double lat = dbl(q.q("currentLatitude")), lng = dbl(q.q("currentLongitude"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : u.favPlaces.values()) {
            // a Google place's geometry holds its location; the app saves the point itself ({lat, lng})
            JsonObject g = p.has("geometry") ? p.getAsJsonObject("geometry") : null;
            if (g != null && g.has("location")) g = g.getAsJsonObject("location");
            double plat = g != null ? dOr(g, "lat") : dOr(p, "latitude");
            double plng = g != null ? dOr(g, "lng") : dOr(p, "longitude");
            JsonObject r = o("placeId", s(p, "placeId"), "name", s(p, "name"), "vicinity", s(p, "vicinity"), "rating", p.get("rating"),
                    "geometry", o("lat", plat, "lng", plng), "photos", photos(p), "distance", lat == null || lng == null ? null : round(km(lat, lng, plat, plng)));
            out.add(r);
        }
        if (lat != null && lng != null) out.sort(Comparator.comparingDouble(r -> r.get("distance").getAsDouble()));
        return o("results", arr(out));
    }

    private static JsonArray photos(JsonObject p) {
        JsonArray out = new JsonArray();
        if (p.has("photos"))
            for (JsonElement e : p.getAsJsonArray("photos"))
                out.add(o("height", e.getAsJsonObject().get("height"), "width", e.getAsJsonObject().get("width"), "photoReference", s(e, "photo_reference")));
        return out;
    }

    private JsonObject favStations(User u, Req q) {
        Double lat = dbl(q.q("currentLatitude")), lng = dbl(q.q("currentLongitude"));
        List<JsonObject> out = new ArrayList<>();
        for (String id : u.favStations) out.add(stationLocation(station(id), lat, lng));
        if (lat != null && lng != null) out.sort(Comparator.comparingDouble(r -> r.get("distance").getAsDouble()));
        return o("locations", arr(out));
    }

    private JsonObject favStation(User u, String id, boolean save) {
        station(id);
        if (save) u.favStations.add(id);
        else u.favStations.remove(id);
        return o("isFavorite", save);
    }

    private JsonObject saveRoute(User u, String id, JsonObject b) {
        if (id != null && !u.routes.containsKey(id)) throw new Fail(404, "not_found", "Unknown route " + id);
        // the app sends its stops as waypoints only (the first is the origin, the last the destination)
        boolean stops = b.has("waypoints") && b.getAsJsonArray("waypoints").size() >= 2;
        if ((!b.has("origin") || !b.has("destination")) && !stops) throw new Fail(400, "invalid_route", "origin and destination are required");
        JsonObject r = b.deepCopy();
        String rid = id != null ? id : "RT" + (++counter);
        r.addProperty("routeId", rid);
        if (!r.has("routeName")) r.addProperty("routeName", s(b.getAsJsonObject("origin"), "placeName") + " - " + s(b.getAsJsonObject("destination"), "placeName"));
        if (!r.has("waypoints")) r.add("waypoints", new JsonArray());
        if (!r.has("distance")) {
            double km = 0;
            List<JsonObject> pts = new ArrayList<>();
            if (b.has("origin")) pts.add(b.getAsJsonObject("origin"));
            for (JsonElement w : r.getAsJsonArray("waypoints")) pts.add(w.getAsJsonObject());
            if (b.has("destination")) pts.add(b.getAsJsonObject("destination"));
            for (int i = 1; i < pts.size(); i++) km += km(coord(pts.get(i - 1))[0], coord(pts.get(i - 1))[1], coord(pts.get(i))[0], coord(pts.get(i))[1]);
            r.addProperty("distance", round(km));
            r.addProperty("duration", (int) Math.round(km / SPEED * 60));
        }
        u.routes.put(rid, r);
        return r;
    }

    private static double[] coord(JsonObject p) {
        JsonObject c = p.has("coordinate") ? p.getAsJsonObject("coordinate") : p;
        return new double[]{dOr(c, "latitude"), dOr(c, "longitude")};
    }

    // ---- inbox, news, media ----

    private String notify(User u, String title, String text, String type, String sessionId) {
        String id = "IN" + (++counter);
        u.inbox.add(0, o("id", id, "title", title, "shortDescription", text, "type", type, "label", type, "icon", "",
                "read", false, "createdAt", iso(now()), "data", sessionId == null ? null : o("sessionId", sessionId, "min", "0")));
        return id;
    }

    private List<JsonObject> newsInbox(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : news.values())
            out.add(o("id", s(n, "newsId"), "title", s(n, "title"), "shortDescription", s(n, "shortDescription"), "type", "NEWS",
                    "label", "News", "icon", s(n, "pictureUrl"), "read", u.readNews.contains(s(n, "newsId")), "createdAt", s(n, "announceDate"),
                    "data", o("newsId", s(n, "newsId"))));
        out.sort(Comparator.comparing((JsonObject n) -> s(n, "createdAt")).reversed());
        return out;
    }

    private static JsonObject inbox(List<JsonObject> items, Req q) {
        int page = Math.max(1, num(q.q("page"), 1)), size = Math.max(1, num(q.q("size"), 10));
        List<JsonObject> slice = page(items, page, size);
        long unread = items.stream().filter(i -> !i.get("read").getAsBoolean()).count();
        return o("inbox", arr(slice), "currentPage", page, "pageSize", size, "totalPages", Math.max(1, (items.size() + size - 1) / size),
                "currentInboxCount", slice.size(), "totalInboxCount", items.size(), "unreadCount", unread, "readCount", items.size() - unread);
    }

    private Object markNews(User u, String id) {
        if (!news.containsKey(id)) throw new Fail(404, "not_found", "Unknown news " + id);
        u.readNews.add(id);
        return null;
    }

    private Object markRead(User u, String id) {
        u.inbox.stream().filter(i -> id.equals(s(i, "id"))).findFirst().orElseThrow(() -> new Fail(404, "not_found", "Unknown notification " + id))
                .addProperty("read", true);
        return null;
    }

    private JsonObject newsDetail(String id, String format) {
        JsonObject n = news.get(id);
        if (n == null) throw new Fail(404, "not_found", "Unknown news " + id);
        int views = newsViews.merge(id, 1, Integer::sum);
        String body = "text".equalsIgnoreCase(format) ? s(n, "body").replaceAll("<[^>]+>", "") : s(n, "body");
        return o("data", o("newsId", id, "title", s(n, "title"), "pictureUrl", s(n, "pictureUrl"), "body", body,
                "announceDate", s(n, "announceDate"), "viewCount", views, "timeSpend", n.get("timeSpend"),
                "reporter", o("name", s(n, "reporter"), "value", s(n, "reporter")), "files", new JsonArray()), "meta", o("code", 200, "message", "OK"));
    }

    private JsonObject upload(Req q) {
        if (!q.contentType.startsWith("multipart/")) throw new Fail(400, "invalid_request", "multipart body expected");
        String boundary = q.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String folder = "", name = null;
        byte[] file = null;
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        String all = new String(q.raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(new String(sep, StandardCharsets.ISO_8859_1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head), nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (fn.find()) {
                name = fn.group(1);
                file = data.getBytes(StandardCharsets.ISO_8859_1);
            } else if (nm.find() && nm.group(1).equals("path")) {
                // the app sends its fields through its JSON converter (a part of type application/json holding a string)
                folder = head.toLowerCase(Locale.ROOT).contains("application/json") ? JsonParser.parseString(data).getAsString() : data.trim();
            }
        }
        if (file == null) throw new Fail(400, "invalid_request", "no file part");
        String path = (folder.isEmpty() ? "" : folder + "/") + (++counter) + "-" + (empty(name) ? "file" : name);
        media.put(path, file);
        return o("filePath", path);
    }

    private Object mediaGet(String path) {
        if ("thai_address.json".equals(path)) return seed.get("thaiAddress");
        byte[] b = path == null ? null : media.get(path);
        if (b == null) throw new Fail(404, "not_found", "No media " + path);
        return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(b));
    }

    // ---- lookups ----

    private JsonObject filterOptions() {
        JsonObject f = lookups.getAsJsonObject("filter").deepCopy();
        f.add("operators", seed.get("operators"));
        f.add("connectors", lookups.get("connectors"));
        return f;
    }

    private JsonObject stationLookups(Req q) {
        String kw = q.q("keyword") == null ? "" : q.q("keyword").toLowerCase(Locale.ROOT);
        int page = Math.max(1, num(q.q("page"), 1)), size = Math.max(1, num(q.q("size"), 10));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject st : stations.values())
            if ((s(st, "name") + " " + s(st, "address") + " " + s(st, "province")).toLowerCase(Locale.ROOT).contains(kw)) {
                // each with its charging points, for the feedback form's charger picker
                JsonArray evses = new JsonArray();
                for (JsonElement e : st.getAsJsonArray("evses")) evses.add(o("evseId", s(e, "evseId"), "name", s(e, "name")));
                hits.add(o("locationId", s(st, "locationId"), "name", s(st, "name"), "address", s(st, "address"), "province", s(st, "province"),
                        "evses", evses));
            }
        return o("stations", arr(page(hits, page, size)), "currentPage", page, "totalPages", Math.max(1, (hits.size() + size - 1) / size),
                "totalElement", hits.size());
    }

    // ---- payment ----

    private JsonObject wallet(User u) {
        return o("id", "W-" + u.id(), "userRefId", u.id(), "walletNo", "WAL" + u.id().replaceAll("\\D", ""), "amount", round(u.wallet),
                "point", Math.floor(u.wallet / 100), "status", "ACTIVE", "createdAt", s(u.profile, "createdAt"), "updatedAt", iso(now()));
    }

    private JsonObject topUp(User u, JsonObject b) {
        double amount = b.has("amount") ? b.get("amount").getAsDouble() : 0;
        String method = b.has("paymentMethod") ? s(b, "paymentMethod") : "PROMPTPAY";
        if (amount <= 0 || amount > 50000) throw new Fail(400, "invalid_amount", "Amount must be above 0 and at most 50000");
        // the app's top-up sheet names its PromptPay QR "QR_LORVILIN"
        if (!"PROMPTPAY".equalsIgnoreCase(method) && !"QR_LORVILIN".equals(method))
            throw new Fail(400, "invalid_payment_method", "Top-up takes PromptPay only");
        String no = "TX" + (++counter);
        JsonObject t = transactionJson(u, no, "TOP_UP", "PENDING", amount, "PROMPTPAY");
        t.addProperty("qrCode", promptPay(amount, no));
        t.addProperty("expiredAt", iso(now() + TOPUP_MS));
        u.transactions.add(t);
        return t;
    }

    private JsonObject cancelTopUp(User u, JsonObject b) {
        JsonObject t = tx(u, s(b, "transactionNo"));
        if (!"PENDING".equals(s(t, "status"))) throw new Fail(409, "not_pending", "Transaction is " + s(t, "status"));
        t.addProperty("status", "CANCELLED");
        t.addProperty("updatedAt", iso(now()));
        return t;
    }

    private JsonObject transaction(User u, String no) {
        JsonObject t = tx(u, no);
        if ("PENDING".equals(s(t, "status")) && now() >= expiry(t)) t.addProperty("status", "EXPIRED");
        return t;
    }

    private JsonObject transactions(User u, Req q) {
        int page = Math.max(1, num(q.q("page"), 1)), size = Math.max(1, num(q.q("size"), 10));
        List<JsonObject> all = new ArrayList<>(u.transactions);
        java.util.Collections.reverse(all);
        return o("transactions", arr(page(all, page, size)), "currentPage", page, "totalPage", Math.max(1, (all.size() + size - 1) / size),
                "totalElement", all.size());
    }

    private JsonObject transactionJson(User u, String no, String type, String status, double amount, String method) {
        return o("id", "T" + no, "transactionNo", no, "walletNO", s(wallet(u), "walletNo"), "paymentMethod", method,
                "paymentMethodFilePath", "payment/" + method.toLowerCase(Locale.ROOT) + ".png", "userRefId", u.id(), "ref", no, "type", type,
                "status", status, "amount", round(amount), "createdAt", iso(now()), "updatedAt", iso(now()));
    }

    private JsonObject tx(User u, String no) {
        return u.transactions.stream().filter(t -> s(t, "transactionNo").equals(no)).findFirst()
                .orElseThrow(() -> new Fail(404, "not_found", "Unknown transaction " + no));
    }

    private long expiry(JsonObject t) {
        return t.has("expiredAt") ? Instant.parse(s(t, "expiredAt")).toEpochMilli() : Long.MAX_VALUE;
    }

    private void issueReceipt(User u, JsonObject t, String item, String description) {
        String no = "RC" + (++counter), inv = "INV" + counter;
        double total = t.get("amount").getAsDouble(), cost = total / (1 + VAT);
        t.addProperty("receiptNo", no);
        t.addProperty("invoiceNo", inv);
        receipts.put(no, o("receiptNo", no, "transactionNo", s(t, "transactionNo"), "invoiceNo", inv, "meaTaxRef", "", "userRefId", u.id(),
                "userName", (s(u.profile, "firstName") + " " + s(u.profile, "lastName")).trim(), "userEmail", s(u.profile, "email"),
                "paymentMethod", s(t, "paymentMethod"), "nameFrom", "City Power EV", "addressFrom", "1 Rama IV Rd, Bangkok 10330",
                "paymentFee", "0.00", "serviceFee", "0.00", "vat", money(total - cost), "cost", money(cost), "total", money(total),
                "coTaxId", "0994000000001", "locationId", t.has("locationId") ? s(t, "locationId") : "",
                "items", arr(List.of(o("itemName", item, "itemDescription", description, "itemCost", money(total)))),
                "createdAt", iso(now()), "updatedAt", iso(now())));
    }

    private JsonObject receipt(User u, String no) {
        JsonObject r = receipts.get(no);
        if (r == null || !u.id().equals(s(r, "userRefId"))) throw new Fail(404, "not_found", "Unknown receipt " + no);
        return r;
    }

    private JsonObject receiptPdf(User u, String no) {
        JsonObject r = receipt(u, no);
        List<String> lines = new ArrayList<>(List.of("RECEIPT / TAX INVOICE", "Receipt no: " + no, "Invoice no: " + s(r, "invoiceNo"),
                "Transaction: " + s(r, "transactionNo"), "Customer: " + s(r, "userName") + " <" + s(r, "userEmail") + ">"));
        JsonObject tax = u.tax;
        if (tax.has("userTaxId")) lines.add("Tax id: " + s(tax, "userTaxId") + "  " + s(tax, "name"));
        for (JsonElement i : r.getAsJsonArray("items")) lines.add(s(i, "itemName") + " - " + s(i, "itemDescription") + ": " + s(i, "itemCost"));
        lines.addAll(List.of("Cost: " + s(r, "cost"), "VAT 7%: " + s(r, "vat"), "Total: " + s(r, "total") + " THB", "Paid by " + s(r, "paymentMethod")));
        return o("data", Base64.getEncoder().encodeToString(pdf(lines)), "message", "success");
    }

    /** A one-page PDF (Helvetica, A4) holding the given lines of ASCII text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL\n");
        for (String l : lines) text.append('(').append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A dynamic PromptPay (EMVCo) payload for the amount, with the transaction as bill reference and its CRC-16. */
    static String promptPay(double amount, String ref) {
        String account = tlv("00", "A000000677010111") + tlv("01", "0066812345678");
        String p = tlv("00", "01") + tlv("01", "12") + tlv("29", account) + tlv("53", "764")
                + tlv("54", String.format(Locale.US, "%.2f", amount)) + tlv("58", "TH") + tlv("62", tlv("05", ref)) + "6304";
        int crc = 0xFFFF;
        for (byte b : p.getBytes(StandardCharsets.US_ASCII)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return p + String.format("%04X", crc & 0xFFFF);
    }

    private static String tlv(String tag, String value) {
        return tag + String.format("%02d", value.length()) + value;
    }

    private static final List<String> TAX_FIELDS = List.of("userTaxId", "name", "buildingNumber", "buildingName", "floor", "moo", "soi",
            "roadName", "province", "district", "subDistrict", "postCode", "taxBranch", "plateNo", "isForeigner", "isJuristic");

    private JsonObject taxInfo(User u) {
        JsonObject t = u.tax.deepCopy();
        t.addProperty("userRefId", u.id());
        String id = s(t, "userTaxId");
        t.addProperty("isValidInfo", id != null && id.matches("\\d{13}") && !empty(s(t, "name")) && !empty(s(t, "province"))
                && !empty(s(t, "postCode")));
        return t;
    }

    private MockResponse saveTax(User u, JsonObject b) {
        if (b.has("userTaxId") && !s(b, "userTaxId").matches("\\d{13}")) throw new Fail(400, "invalid_tax_id", "A tax id has 13 digits");
        for (String k : TAX_FIELDS) if (b.has(k)) u.tax.add(k, b.get(k));
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody("{}");
    }

    private JsonObject taxRequest(User u, String no) {
        return taxRequests.stream().filter(t -> no.equals(s(t, "transactionNo")) && u.id().equals(s(t, "userRefId"))).findFirst()
                .orElseThrow(() -> new Fail(404, "not_found", "No tax request for " + no));
    }

    private JsonObject requestTax(User u, JsonObject b) {
        JsonObject t = tx(u, s(b, "transactionNo"));
        if (!"COMPLETED".equals(s(t, "status"))) throw new Fail(409, "not_paid", "Transaction is " + s(t, "status"));
        if (!taxInfo(u).get("isValidInfo").getAsBoolean()) throw new Fail(400, "invalid_tax_info", "Tax information is incomplete");
        if (taxRequests.stream().anyMatch(x -> s(t, "transactionNo").equals(s(x, "transactionNo"))))
            // one of the server messages the program's error mapping (app.error.ApiErrors) knows
            throw new Fail(409, "duplicate", "Status is invalid.");
        JsonObject r = o("requestId", "TR" + (++counter), "transactionNo", s(t, "transactionNo"), "userRefId", u.id(),
                "coTaxId", s(u.tax, "userTaxId"), "createdAt", iso(now()), "updatedAt", iso(now()));
        taxRequests.add(r);
        return r;
    }

    // ---- reviews ----

    private JsonObject submitReview(User u, String loc, JsonObject b) {
        station(loc);
        if (reviews.stream().anyMatch(r -> loc.equals(s(r, "locationId")) && u.id().equals(s(r, "userId"))))
            throw new Fail(409, "duplicate", "You have reviewed this station");
        JsonObject r = o("id", "RV" + (++counter), "locationId", loc, "userId", u.id(), "date", iso(now()),
                "author", o("firstName", s(u.profile, "firstName"), "lastName", s(u.profile, "lastName")), "photo", s(u.profile, "photo"),
                "verified", sessions.stream().anyMatch(s -> s.user.equals(u.id()) && s.loc.equals(loc) && "COMPLETED".equals(s.status)));
        reviews.add(editReview(r, b));
        return r;
    }

    private JsonObject editReview(JsonObject r, JsonObject b) {
        int rating = b.has("rating") ? b.get("rating").getAsInt() : r.has("rating") ? r.get("rating").getAsInt() : 0;
        if (rating < 1 || rating > 5) throw new Fail(400, "invalid_rating", "Rating must be 1 to 5");
        r.addProperty("rating", rating);
        String content = b.has("content") ? s(b, "content") : b.has("comment") ? s(b, "comment") : null;
        if (content != null || !r.has("content")) r.addProperty("content", content == null ? "" : content);
        JsonElement tags = b.has("tags") ? b.get("tags") : b.has("photos") ? b.get("photos") : b.get("images");
        if (tags != null || !r.has("tags")) r.add("tags", tags == null ? new JsonArray() : tags);
        return r;
    }

    private JsonObject ownReview(User u, String id) {
        JsonObject r = reviews.stream().filter(x -> id.equals(s(x, "id"))).findFirst().orElseThrow(() -> new Fail(404, "not_found", "Unknown review " + id));
        if (!u.id().equals(s(r, "userId"))) throw new Fail(403, "forbidden", "Review of another user");
        return r;
    }

    private JsonObject reviewPage(Predicate<JsonObject> filter, String loc, int page, int size) {
        page = Math.max(1, page);
        size = Math.max(1, size);
        List<JsonObject> hits = reviews.stream().filter(filter).sorted(Comparator.comparing((JsonObject r) -> s(r, "date")).reversed()).toList();
        return o("page", page, "totalPages", Math.max(1, (hits.size() + size - 1) / size), "totalCount", hits.size(),
                "averageRating", rating(loc), "comments", arr(page(hits, page, size)));
    }

    private double rating(String loc) {
        return round(reviews.stream().filter(r -> loc.equals(s(r, "locationId"))).mapToInt(r -> r.get("rating").getAsInt()).average().orElse(0));
    }

    // ---- stations, search ----

    private JsonObject station(String id) {
        JsonObject st = stations.get(id);
        if (st == null) throw new Fail(404, "not_found", "Unknown station " + id);
        return st;
    }

    private boolean isOpen(JsonObject st) {
        JsonObject h = st.getAsJsonObject("openingTimes");
        if (h.get("twentyfourseven").getAsBoolean()) return true;
        ZonedDateTime t = Instant.ofEpochMilli(now()).atZone(BANGKOK);
        for (JsonElement p : h.getAsJsonArray("regularHours"))
            if (p.getAsJsonObject().get("weekday").getAsInt() == t.getDayOfWeek().getValue()) {
                LocalTime now = t.toLocalTime();
                if (!now.isBefore(LocalTime.parse(s(p, "periodBegin"))) && now.isBefore(LocalTime.parse(s(p, "periodEnd")))) return true;
            }
        return false;
    }

    private Sess holder(String evse, String conn) {
        return sessions.stream().filter(s -> s.evse.equals(evse) && s.conn.equals(conn) && (RESERVED.equals(s.status) || "CHARGING".equals(s.status)))
                .findFirst().orElse(null);
    }

    private String connectorStatus(String evse, String conn) {
        Sess s = holder(evse, conn);
        return s == null ? "AVAILABLE" : s.status.equals(RESERVED) ? "RESERVED" : "CHARGING";
    }

    private String logo(String standard) {
        for (String kind : List.of("AC", "DC"))
            for (JsonElement c : lookups.getAsJsonObject("connectors").getAsJsonArray(kind))
                if (s(c, "value").equals(standard)) return s(c, "connectorLogoPath");
        return "";
    }

    private JsonObject operator(JsonObject st) {
        for (JsonElement op : seed.getAsJsonArray("operators"))
            if (s(op, "value").equals(s(st, "operator"))) return o("name", s(op, "name"), "operatorLogoPath", s(op, "operatorLogoPath"));
        return o("name", s(st, "operator"));
    }

    private JsonObject stationInfo(JsonObject st, Double lat, Double lng, String evseId, String connectorId, User u) {
        JsonObject sv = st.getAsJsonObject("service");
        JsonArray evses = new JsonArray(), types = new JsonArray(), facilities = new JsonArray();
        Map<String, JsonObject> byStandard = new LinkedHashMap<>();
        boolean open = isOpen(st);
        for (JsonElement e : st.getAsJsonArray("evses")) {
            JsonObject ev = e.getAsJsonObject();
            if (evseId != null && !evseId.equals(s(ev, "evseId"))) continue;
            JsonArray conns = new JsonArray();
            int free = 0;
            for (JsonElement c : ev.getAsJsonArray("connectors")) {
                JsonObject cn = c.getAsJsonObject();
                if (connectorId != null && !connectorId.equals(s(cn, "id"))) continue;
                String status = connectorStatus(s(ev, "evseId"), s(cn, "id"));
                Sess h = holder(s(ev, "evseId"), s(cn, "id"));
                boolean mine = h != null && u != null && h.user.equals(u.id()), avail = status.equals("AVAILABLE");
                if (avail) free++;
                JsonObject out = cn.deepCopy();
                out.addProperty("status", status);
                out.addProperty("connectorLogoPath", logo(s(cn, "standard")));
                out.addProperty("available", avail ? 1 : 0);
                out.addProperty("total", 1);
                out.addProperty("lastUpdated", iso(now()));
                out.addProperty("displayButton", mine ? (h.status.equals(RESERVED) ? "START" : "STOP")
                        : avail && open ? (ev.get("isReserve").getAsBoolean() ? "RESERVE" : "START") : status);
                out.addProperty("endTime", h != null && h.status.equals(RESERVED) ? iso(h.expiry) : "");
                out.add("tariffIds", new JsonArray());
                conns.add(out);
                JsonObject agg = byStandard.computeIfAbsent(s(cn, "standard"), k -> {
                    JsonObject a = out.deepCopy();
                    a.addProperty("available", 0);
                    a.addProperty("total", 0);
                    return a;
                });
                agg.addProperty("available", agg.get("available").getAsInt() + (avail ? 1 : 0));
                agg.addProperty("total", agg.get("total").getAsInt() + 1);
                agg.addProperty("status", agg.get("available").getAsInt() > 0 ? "AVAILABLE" : "UNAVAILABLE");
            }
            evses.add(o("evseId", s(ev, "evseId"), "name", s(ev, "name"), "status", free > 0 ? "AVAILABLE" : "UNAVAILABLE", "connectors", conns,
                    "allowed", o("isMeaServerConnect", true, "isReserve", ev.get("isReserve"), "isControl", ev.get("isControl"))));
        }
        if (evses.isEmpty() && evseId != null) throw new Fail(404, "not_found", "Unknown evse " + evseId);
        byStandard.values().forEach(types::add);
        for (JsonElement f : st.getAsJsonArray("facilities"))
            facilities.add(o("value", f.getAsString(), "name", s(seed.getAsJsonObject("facilities"), f.getAsString()), "description", "",
                    "filePath", "facility/" + f.getAsString().toLowerCase(Locale.ROOT) + ".png"));
        JsonArray hours = new JsonArray();
        for (JsonElement h : st.getAsJsonObject("openingTimes").getAsJsonArray("regularHours")) {
            JsonObject x = h.getAsJsonObject().deepCopy();
            x.addProperty("periodDisplay", DayOfWeek.of(x.get("weekday").getAsInt()).getDisplayName(java.time.format.TextStyle.SHORT, Locale.US)
                    + " " + s(x, "periodBegin") + "-" + s(x, "periodEnd"));
            hours.add(x);
        }
        JsonArray perHour = sv.getAsJsonArray("perHour");
        // a station seeded with its own tariff texts (none: the app shows its fee card instead) answers those
        JsonObject service = o("isFree", sv.get("isFree"), "tariffAltTexts", sv.has("tariffAltTexts") ? sv.get("tariffAltTexts") : gson.toJsonTree(new String[]{
                        String.format(Locale.US, "On-peak %d THB/kWh, off-peak %d THB/kWh", sv.get("onPeak").getAsInt(), sv.get("offPeak").getAsInt())}),
                "costPerUnit", o("startAtPrice", sv.get("startAtPrice"), "prices", arr(List.of(o("powerType", "ALL", "onPeak", sv.get("onPeak"),
                        "offPeak", sv.get("offPeak"), "fine", sv.get("fine"))))),
                "costPerHour", perHour.isEmpty() ? null : o("powerType", "ALL", "fine", sv.get("fine"), "startAtPrice", sv.get("startAtPrice"), "prices", perHour),
                "costHybrid", sv.get("costHybrid"));
        JsonObject out = o("locationId", s(st, "locationId"), "name", s(st, "name"), "address", s(st, "address"), "subdistrict", s(st, "subdistrict"),
                "district", s(st, "district"), "province", s(st, "province"), "postalCode", s(st, "postalCode"), "landmark", s(st, "landmark"),
                "phoneNumber", s(st, "phoneNumber"), "parkingType", s(st, "parkingType"), "coordinate", st.get("coordinate"),
                "locationImagesPath", st.get("locationImagesPath"), "operator", operator(st), "isOpen", open, "isRoaming", st.get("isRoaming"),
                "isLowPriority", false, "ratingAverage", rating(s(st, "locationId")), "facilities", facilities, "service", service, "evses", evses,
                "connectorTypeLists", types, "openingTimes", o("twentyfourseven", st.getAsJsonObject("openingTimes").get("twentyfourseven"),
                        "regularHours", hours, "exceptionalClosings", new JsonArray(), "exceptionalOpenings", new JsonArray()),
                "responseTime", iso(now()));
        distance(out, st, lat, lng);
        return out;
    }

    private JsonObject serviceInfo(String chargePointId) {
        for (JsonObject st : stations.values())
            for (JsonElement e : st.getAsJsonArray("evses"))
                if (s(e, "evseId").equals(chargePointId)) return stationInfo(st, null, null, chargePointId, null, null);
        throw new Fail(404, "not_found", "Unknown charge point " + chargePointId);
    }

    private void distance(JsonObject out, JsonObject st, Double lat, Double lng) {
        if (lat == null || lng == null) return;
        JsonObject c = st.getAsJsonObject("coordinate");
        double km = km(lat, lng, d(c, "latitude"), d(c, "longitude"));
        out.addProperty("distance", round(km));
        out.addProperty("duration", (int) Math.round(km / SPEED * 60));
    }

    private JsonObject stationLocation(JsonObject st, Double lat, Double lng) {
        JsonArray conns = new JsonArray();
        int free = 0, total = 0;
        for (JsonElement e : st.getAsJsonArray("evses"))
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("connectors")) {
                total++;
                if (connectorStatus(s(e, "evseId"), s(c, "id")).equals("AVAILABLE")) free++;
                conns.add(o("id", s(c, "id"), "standard", s(c, "standard"), "powerType", s(c, "powerType"), "connectorLogoPath", logo(s(c, "standard"))));
            }
        JsonObject out = o("locationId", s(st, "locationId"), "name", s(st, "name"), "coordinate", st.get("coordinate"), "isOpen", isOpen(st),
                "locationLogoPath", s(operator(st), "operatorLogoPath"), "operator", operator(st), "ratingAverage", rating(s(st, "locationId")),
                "connectors", conns, "available", free, "total", total, "address", s(st, "address"), "province", s(st, "province"));
        distance(out, st, lat, lng);
        return out;
    }

    private static Double lat(JsonObject b) {
        for (String k : List.of("latitude", "currentLatitude", "lat")) if (b.has(k) && !b.get(k).isJsonNull()) return b.get(k).getAsDouble();
        return null;
    }

    private static Double lng(JsonObject b) {
        for (String k : List.of("longitude", "currentLongitude", "lng")) if (b.has(k) && !b.get(k).isJsonNull()) return b.get(k).getAsDouble();
        return null;
    }

    private boolean matches(JsonObject st, String keyword) {
        String hay = (s(st, "name") + " " + s(st, "address") + " " + s(st, "district") + " " + s(st, "province") + " " + s(st, "landmark"))
                .toLowerCase(Locale.ROOT);
        return keyword == null || hay.contains(keyword.toLowerCase(Locale.ROOT));
    }

    private JsonObject searchEvs(JsonObject b, User u) {
        Double lat = lat(b), lng = lng(b);
        String kw = s(b, "keyword");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject st : stations.values())
            if (matches(st, kw)) {
                JsonObject l = o("locationId", s(st, "locationId"), "name", s(st, "name"), "address", s(st, "address"), "subdistrict", s(st, "subdistrict"),
                        "district", s(st, "district"), "province", s(st, "province"), "postalCode", s(st, "postalCode"), "landmark", s(st, "landmark"),
                        "coordinate", st.get("coordinate"), "operator", operator(st), "ratingAverage", rating(s(st, "locationId")));
                distance(l, st, lat, lng);
                hits.add(l);
            }
        if (lat != null && lng != null) hits.sort(Comparator.comparingDouble(l -> l.get("distance").getAsDouble()));
        JsonArray placeHits = new JsonArray();
        for (JsonObject p : places.values())
            if (kw == null || (s(p, "name") + " " + s(p, "vicinity")).toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT)))
                placeHits.add(googlePlace(p)); // the places as Google Places' web API gives them
        return o("locations", arr(hits), "place", placeHits);
    }

    private JsonObject searchNearby(JsonObject b, User u) {
        Double lat = lat(b), lng = lng(b);
        double radius = b.has("radius") ? b.get("radius").getAsDouble() : 50;
        Set<String> wanted = new LinkedHashSet<>();
        for (String k : List.of("connectorTypes", "connectors", "chargerTypes", "powerTypes", "operators", "status"))
            if (b.has(k) && b.get(k).isJsonArray()) for (JsonElement e : b.getAsJsonArray(k)) wanted.add(e.getAsString());
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject st : stations.values()) {
            JsonObject l = stationLocation(st, lat, lng);
            if (l.has("distance") && l.get("distance").getAsDouble() > radius) continue;
            if (!matches(st, s(b, "keyword"))) continue;
            if (!wanted.isEmpty()) {
                Set<String> has = new LinkedHashSet<>(List.of(s(st, "operator"), l.get("available").getAsInt() > 0 ? "AVAILABLE" : "CHARGING"));
                for (JsonElement c : l.getAsJsonArray("connectors")) {
                    has.add(s(c, "standard"));
                    has.add(s(c, "powerType"));
                }
                if (wanted.stream().noneMatch(has::contains)) continue;
            }
            hits.add(l);
        }
        if (lat != null && lng != null) hits.sort(Comparator.comparingDouble(l -> l.get("distance").getAsDouble()));
        return o("locations", arr(hits), "total", hits.size());
    }

    private JsonObject overview(JsonObject b) {
        JsonObject ne = b.has("northeast") ? b.getAsJsonObject("northeast") : null, sw = b.has("southwest") ? b.getAsJsonObject("southwest") : null;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject st : stations.values()) {
            double[] c = coord(st);
            if (ne != null && sw != null && (c[0] > dOr(ne, "latitude") || c[0] < dOr(sw, "latitude") || c[1] > dOr(ne, "longitude")
                    || c[1] < dOr(sw, "longitude"))) continue;
            JsonObject l = stationLocation(st, lat(b), lng(b));
            hits.add(o("locationId", s(l, "locationId"), "name", s(l, "name"), "coordinate", l.get("coordinate"), "isOpen", l.get("isOpen"),
                    "available", l.get("available"), "total", l.get("total"), "distance", l.get("distance")));
        }
        return o("locations", arr(hits), "total", hits.size());
    }

    // ---- sessions ----

    private void expireReservations() {
        for (Sess s : sessions)
            if (RESERVED.equals(s.status) && now() >= s.expiry) {
                s.status = "EXPIRED";
                s.stop = s.expiry;
            }
    }

    private Sess active(User u) {
        return sessions.stream().filter(s -> s.user.equals(u.id()) && (RESERVED.equals(s.status) || "CHARGING".equals(s.status))).findFirst().orElse(null);
    }

    private Sess ownSession(User u, String id) {
        Sess s = sessions.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow(() -> new Fail(404, "not_found", "Unknown session " + id));
        if (!s.user.equals(u.id())) throw new Fail(403, "forbidden", "Session of another user");
        return s;
    }

    /** Finds the station, EVSE and connector a start/reserve body names (evseId or chargePointId, connectorId, locationId). */
    private String[] target(JsonObject b) {
        String evse = b.has("evseId") ? s(b, "evseId") : b.has("chargePointId") ? s(b, "chargePointId") : s(b, "ChargePointID");
        String conn = b.has("connectorId") ? s(b, "connectorId") : b.has("ConnectorID") ? s(b, "ConnectorID") : "1";
        for (JsonObject st : stations.values())
            for (JsonElement e : st.getAsJsonArray("evses"))
                if (s(e, "evseId").equals(evse))
                    for (JsonElement c : e.getAsJsonObject().getAsJsonArray("connectors"))
                        if (s(c, "id").equals(conn)) return new String[]{s(st, "locationId"), evse, conn, c.getAsJsonObject().get("maxElectricPower").getAsString(),
                                e.getAsJsonObject().get("isReserve").getAsString()};
        throw new Fail(404, "not_found", "Unknown charger " + evse + "/" + conn);
    }

    private void checkWallet(User u) {
        double min = Double.parseDouble(s(lookups.getAsJsonObject("serviceCharge"), "minimumCostWalletToStartCharge"));
        if (u.wallet < min) throw new Fail(402, "EV003", String.format(Locale.US, "Wallet needs at least %.2f THB", min));
    }

    private JsonObject reserve(User u, JsonObject b) {
        String[] t = target(b);
        if (active(u) != null) throw new Fail(409, "active_session", "You already have a session " + active(u).id);
        if (!Boolean.parseBoolean(t[4])) throw new Fail(409, "not_reservable", "This charger can't be reserved");
        if (!isOpen(stations.get(t[0]))) throw new Fail(409, "closed", "The station is closed");
        if (holder(t[1], t[2]) != null) throw new Fail(409, "not_available", "The connector is " + connectorStatus(t[1], t[2]));
        checkWallet(u);
        Sess s = new Sess();
        s.id = "S" + (++counter);
        s.user = u.id();
        s.loc = t[0];
        s.evse = t[1];
        s.conn = t[2];
        s.power = Double.parseDouble(t[3]);
        s.status = RESERVED;
        s.reservedAt = now();
        s.expiry = now() + RESERVE_MS;
        sessions.add(s);
        return sessionJson(s);
    }

    private JsonObject cancel(User u, JsonObject b) {
        Sess s = b.has("sessionId") ? ownSession(u, s(b, "sessionId")) : active(u);
        if (s == null || !RESERVED.equals(s.status)) throw new Fail(409, "not_reserved", "No reservation to cancel");
        s.status = "CANCELLED";
        s.stop = now();
        return sessionJson(s);
    }

    private JsonObject startSession(User u, JsonObject b) {
        Sess s = b.has("sessionId") ? ownSession(u, s(b, "sessionId")) : active(u);
        if (s != null && "CHARGING".equals(s.status)) throw new Fail(409, "active_session", "Already charging in " + s.id);
        if (s == null || !RESERVED.equals(s.status)) {
            String[] t = target(b);
            if (!isOpen(stations.get(t[0]))) throw new Fail(409, "closed", "The station is closed");
            if (holder(t[1], t[2]) != null) throw new Fail(409, "not_available", "The connector is " + connectorStatus(t[1], t[2]));
            s = new Sess();
            s.id = "S" + (++counter);
            s.user = u.id();
            s.loc = t[0];
            s.evse = t[1];
            s.conn = t[2];
            s.power = Double.parseDouble(t[3]);
            s.reservedAt = now();
            sessions.add(s);
        }
        checkWallet(u);
        s.status = "CHARGING";
        s.start = now();
        notify(u, "Charging started", "Your car is charging at " + s(stations.get(s.loc), "name") + ".", "SESSION", s.id);
        return sessionJson(s);
    }

    private JsonObject stopSession(User u, JsonObject b) {
        Sess s = b.has("sessionId") ? ownSession(u, s(b, "sessionId")) : active(u);
        if (s == null || !"CHARGING".equals(s.status)) throw new Fail(409, "not_charging", "No charging session to stop");
        meter(s, now());
        s.status = "COMPLETED";
        s.stop = now();
        u.wallet -= s.cost;
        s.transactionNo = "TX" + (++counter);
        JsonObject t = transactionJson(u, s.transactionNo, "PAYMENT", "COMPLETED", s.cost, "WALLET");
        t.addProperty("locationId", s.loc);
        u.transactions.add(t);
        issueReceipt(u, t, "Charging " + s(stations.get(s.loc), "name"), String.format(Locale.US, "%.3f kWh", s.kwh));
        s.receiptNo = s(t, "receiptNo");
        s.invoiceNo = s(t, "invoiceNo");
        notify(u, "Charging complete", String.format(Locale.US, "%.2f kWh, %.2f THB", s.kwh, s.cost), "SESSION", s.id);
        return sessionJson(s);
    }

    /** Energy and cost up to a time: the charger's power, split into on-peak (Mon-Fri 09:00-22:00 Bangkok) and off-peak parts. */
    private void meter(Sess s, long until) {
        if (!"CHARGING".equals(s.status)) return;
        JsonObject sv = stations.get(s.loc).getAsJsonObject("service");
        double on = 0, off = 0;
        ZonedDateTime t = Instant.ofEpochMilli(s.start).atZone(BANGKOK), end = Instant.ofEpochMilli(until).atZone(BANGKOK);
        while (t.isBefore(end)) {
            ZonedDateTime next = t.truncatedTo(ChronoUnit.HOURS).plusHours(1);
            if (next.isAfter(end)) next = end;
            double h = Duration.between(t, next).toMillis() / 3_600_000.0;
            boolean peak = t.getDayOfWeek().getValue() <= 5 && t.getHour() >= 9 && t.getHour() < 22;
            if (peak) on += h * s.power;
            else off += h * s.power;
            t = next;
        }
        s.onKwh = on;
        s.offKwh = off;
        s.kwh = on + off;
        s.cost = sv.get("isFree").getAsBoolean() ? 0 : round(on * sv.get("onPeak").getAsDouble() + off * sv.get("offPeak").getAsDouble());
    }

    private JsonObject sessionJson(Sess s) {
        meter(s, now());
        JsonObject st = stations.get(s.loc), ev = null, cn = null;
        for (JsonElement e : st.getAsJsonArray("evses"))
            if (s(e, "evseId").equals(s.evse)) {
                ev = e.getAsJsonObject();
                for (JsonElement c : ev.getAsJsonArray("connectors")) if (s(c, "id").equals(s.conn)) cn = c.getAsJsonObject();
            }
        double total = s.cost, cost = total / (1 + VAT);
        long end = s.stop > 0 ? s.stop : now();
        long secs = s.start > 0 ? (end - s.start) / 1000 : 0;
        JsonObject energy = o("unit", "kWh", "total", round3(s.kwh), "timeOfUse", o("onPeak", round3(s.onKwh), "offPeak", round3(s.offKwh)));
        JsonObject sessionCost = o("fee", 0.0, "vat", round(total - cost), "cost", round(cost), "total", round(total), "serviceFee", 0.0,
                "paymentFee", 0.0, "timeCost", 0.0, "onPeakCost", round(s.onKwh * st.getAsJsonObject("service").get("onPeak").getAsDouble()),
                "offPeakCost", round(s.offKwh * st.getAsJsonObject("service").get("offPeak").getAsDouble()));
        return o("sessionId", s.id, "status", s.status, "displayStatus", s.status.charAt(0) + s.status.substring(1).toLowerCase(Locale.ROOT).replace('_', ' '),
                "locationId", s.loc, "locationName", s(st, "name"), "evseId", s.evse, "evseName", s(ev, "name"), "connectorId", s.conn,
                "chargePointId", s.evse, "chargeBoxId", s.evse, "connectorPowerType", s(cn, "powerType"), "kw", s(cn, "maxElectricPower"), "connectorTitle", s(cn, "standard"),
                "standardConnector", o("name", s(cn, "standard"), "value", s(cn, "standard")), "operator", operator(st),
                "coordinate", st.get("coordinate"), "operatorLogoPath", s(operator(st), "operatorLogoPath"),
                "reservationDate", iso(s.reservedAt), "reservedDateTime", iso(s.reservedAt), "expiryDateTime", s.expiry > 0 ? iso(s.expiry) : null,
                "startTime", s.start > 0 ? iso(s.start) : null, "startDateTime", s.start > 0 ? iso(s.start) : null,
                "endTime", s.stop > 0 ? iso(s.stop) : null, "stopDateTime", s.stop > 0 ? iso(s.stop) : null, "timeStamp", iso(now()),
                "spentTime", o("unit", "second", "value", secs), "totalEnergy", round3(s.kwh), "energyNew", energy, "energy", energy,
                "sessionCost", sessionCost, "totalChargePrice", round(total), "totalParkingCharge", 0.0,
                "service", o("isFree", st.getAsJsonObject("service").get("isFree"), "serviceType", "PER_UNIT"),
                "co2Reduction", String.valueOf(round(s.kwh * CO2_PER_KWH)), "treePlanting", String.valueOf(round(s.kwh * CO2_PER_KWH / CO2_PER_TREE)),
                "invoiceNo", s.invoiceNo, "receiptNo", s.receiptNo, "transactionNo", s.transactionNo, "isShowReceiptButton", s.receiptNo != null,
                "createdAt", iso(s.reservedAt), "updatedAt", iso(now()));
    }

    private JsonObject history(User u, int page, int size) {
        page = Math.max(1, page);
        size = Math.max(1, size);
        List<JsonObject> done = new ArrayList<>();
        for (int i = sessions.size() - 1; i >= 0; i--) {
            Sess s = sessions.get(i);
            if (s.user.equals(u.id()) && !RESERVED.equals(s.status) && !"CHARGING".equals(s.status)) {
                JsonObject j = sessionJson(s);
                done.add(o("sessionId", s.id, "locationId", s.loc, "invoiceNo", s.invoiceNo, "transactionNo", s.transactionNo,
                        "locationName", s(j, "locationName"), "evseId", s.evse, "evseName", s(j, "evseName"), "energy", o("unit", "kWh",
                                "onPeak", round3(s.onKwh), "offPeak", round3(s.offKwh), "sum", round3(s.kwh)), "sessionCost", j.get("sessionCost"),
                        "displayStatus", s(j, "displayStatus"), "status", s.status, "createdAt", iso(s.reservedAt), "updatedAt", iso(s.stop)));
            }
        }
        return o("sessions", arr(page(done, page, size)), "currentPage", page, "totalPages", Math.max(1, (done.size() + size - 1) / size),
                "totalElement", done.size());
    }

    private JsonObject reason(String code) {
        for (JsonElement r : seed.getAsJsonArray("reasons")) if (s(r, "code").equals(code)) return r.getAsJsonObject();
        throw new Fail(404, "not_found", "Unknown reason " + code);
    }

    // ---- settings, vehicles ----

    private JsonObject registerDevice(User u, JsonObject b) {
        String id = b.has("deviceId") ? s(b, "deviceId") : s(b, "deviceToken");
        if (empty(id)) throw new Fail(400, "invalid_request", "deviceId is required");
        JsonObject d = b.deepCopy();
        d.addProperty("userRefId", u.id());
        d.addProperty("updatedAt", iso(now()));
        for (User other : users.values()) other.devices.remove(id);
        u.devices.put(id, d);
        return o("deviceId", id, "registered", true, "updatedAt", iso(now()));
    }

    private JsonObject settings(User u) {
        return u.settings;
    }

    /** A user's notification settings as last saved (for tests). */
    public synchronized JsonObject notificationSettings(String userRefId) {
        return user(userRefId).settings.deepCopy();
    }

    /** Whether a user's account is still active, i.e. not deactivated (for tests). */
    public synchronized boolean isActive(String userRefId) {
        return user(userRefId).active;
    }

    /** The issues a user reported, oldest first (for tests). */
    public synchronized List<JsonObject> issues(String userRefId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : user(userRefId).issues) out.add(i.deepCopy());
        return out;
    }

    /** A user's cars as saved (for tests). */
    public synchronized List<JsonObject> vehicles(String userRefId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : user(userRefId).vehicles.values()) out.add(v.deepCopy());
        return out;
    }

    /** The files uploaded to the media store, by path (for tests). */
    public synchronized Set<String> mediaPaths() {
        return new LinkedHashSet<>(media.keySet());
    }

    private JsonObject updateSettings(User u, JsonObject b) {
        // The app sends {"data": {pushEnabled, emailEnabled, smsEnabled, marketingEnabled}}.
        JsonObject in = b.has("data") ? b.getAsJsonObject("data") : b;
        for (String k : List.of("pushEnabled", "emailEnabled", "smsEnabled", "marketingEnabled"))
            if (in.has(k) && !in.get(k).isJsonNull()) u.settings.addProperty(k, in.get(k).getAsBoolean());
        return o("settings", u.settings);
    }

    private JsonObject saveVehicle(User u, String id, JsonObject b) {
        if (id != null && !u.vehicles.containsKey(id)) throw new Fail(404, "not_found", "Unknown vehicle " + id);
        JsonObject v = id == null ? new JsonObject() : u.vehicles.get(id);
        for (Map.Entry<String, JsonElement> e : b.entrySet()) v.add(e.getKey(), e.getValue());
        String brand = s(v, "brand"), model = s(v, "model");
        boolean known = lookups.getAsJsonArray("vehicles").asList().stream().anyMatch(x -> s(x, "brand").equals(brand)
                && x.getAsJsonObject().getAsJsonArray("models").asList().stream().anyMatch(m -> String.valueOf(model).equals(s(m, "value"))));
        // the app's car form has brand, model and connectors only (no plate number)
        if (!known) throw new Fail(400, "invalid_vehicle", "A known brand and model are required");
        v.addProperty("vehicleId", id != null ? id : "V" + (++counter));
        v.addProperty("updatedAt", iso(now()));
        u.vehicles.put(s(v, "vehicleId"), v);
        return v;
    }

    // ---- helpers ----

    private User user(String id) {
        User u = users.get(id);
        if (u == null) throw new IllegalArgumentException("Unknown user " + id);
        return u;
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static JsonObject deleted(Object removed, String key, String id) {
        if (removed == null) throw new Fail(404, "not_found", "Unknown " + key + " " + id);
        return o(key, id, "deleted", true);
    }

    private static JsonObject list(JsonArray a) {
        return o("data", a, "length", a.size());
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonArray arr(java.util.Collection<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** A JSON object from key, value pairs (values: JsonElement, String, Number, Boolean or null). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else o.addProperty(k, (String) v);
        }
        return o;
    }

    private static String s(JsonElement e, String k) {
        if (e == null || !e.isJsonObject()) return null;
        JsonElement v = e.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static double d(JsonObject o, String k) {
        return o.get(k).getAsDouble();
    }

    private static double dOr(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
    }

    private static Double dbl(String v) {
        try {
            return v == null ? null : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int num(String v, int fallback) {
        try {
            return v == null ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double[] latLng(String v) {
        String[] p = v == null ? new String[0] : v.split(",");
        return p.length == 2 && dbl(p[0].trim()) != null && dbl(p[1].trim()) != null ? new double[]{dbl(p[0].trim()), dbl(p[1].trim())} : null;
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    private static String iso(long ms) {
        return Instant.ofEpochMilli(ms).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double round3(double v) {
        return Math.round(v * 1000) / 1000.0;
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
