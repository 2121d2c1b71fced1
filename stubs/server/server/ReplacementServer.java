// Stand-in for the app's backend (the central server that tells the app its server address, and the
// app server behind RxRealDataService), which can't be had here. A small working replacement on the
// JDK's com.sun.net.httpserver and Gson: data kept in memory, exactly the calls the app makes, each
// doing its real work from what the app sends or from the JSON data file it is started with.
// Usage: java server.ReplacementServer <port, 0 = any free port> [data file]
// Prints "PORT <bound port>" as its first line; password-recovery links and registered push tokens
// ("push_token <e-mail> <token>") are printed on stdout.
// Data file (JSON, every part optional, nothing built in; missing parts answer empty / null / false):
//   "admin": {"new_numbers_allowed": bool, "last_dead_devices_check": "yyyy-MM-dd HH:mm"}
//            (adding numbers is refused unless new_numbers_allowed is true)
//   "initial_config": {RoomInitialConfiguration keys: id, update_link, support_email, push_sender_id,
//            push_application_id, push_api_key, announcement_message, announcement_link, rating_for_trial}
//   "messages": [{"id", "message"}], "payment_methods": [{"identifier", "type", "link"}]
//   "advice": {e-mail: html}, "onboarding": {e-mail: bool}
//   "presence": {phone number as "+digits": [{"id"?, "timestamp": ISO-8601, "online": bool}]}
//   "pages": {"faq_mobile" | "terms_mobile" | "onboarding": html, or {lang: html}}
//   "users": [{"email", "password", "timezone"?, "terms_agreed"?, "role"?, "app_version"?, "auth_token"?,
//             "numbers": [{"phone_number", "nickname", "expire_date"?, "trial"?, ...}]}]
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;

/**
 * Every request is routed while holding lock, so only one handler thread at a time touches the
 * plain maps and counters below; load fills them before the server starts.
 */
public final class ReplacementServer {
    /** The same date format as the app's Gson: ISO-8601 strings. */
    static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
    static final Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).serializeNulls().create();
    static final long HOUR = 3600_000L;

    /** A thrown reply: HTTP status and JSON body. */
    static final class Reply extends RuntimeException {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            // No message, no suppression and no stack trace, so throwing a Reply as ordinary
            // control flow costs little; handle turns it into the response.
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    static final class User {
        int id;
        String email;
        String password;
        String timezone = "UTC";
        boolean termsAgreed;
        int role;
        int appVersion;
        String sendOption;
        String pushToken;
        long lastOptimized;
    }

    /** A tracked number of a user: the RoomContact reply shape. */
    static final class Contact {
        @com.google.gson.annotations.SerializedName("id") int id;
        @com.google.gson.annotations.SerializedName("sort_order") int sortOrder;
        @com.google.gson.annotations.SerializedName("tracked_number_id") int trackedNumberId;
        @com.google.gson.annotations.SerializedName("phone_number") String phoneNumber;
        @com.google.gson.annotations.SerializedName("expire_date") Date expireDate;
        @com.google.gson.annotations.SerializedName("trial") boolean trial;
        @com.google.gson.annotations.SerializedName("validating") boolean validating;
        /**
         * Gson builds Contact through its no-argument constructor, so numbers from the data file
         * that omit these keys keep true and 1.
         */
        @com.google.gson.annotations.SerializedName("eligible_for_rating_trial") boolean eligibleForRatingTrial = true;
        @com.google.gson.annotations.SerializedName("nickname") String nickname;
        @com.google.gson.annotations.SerializedName("works") int works = 1;
        @com.google.gson.annotations.SerializedName("profile") String profile;
    }

    static final class ResetCode {
        final String email;
        final long expiry;

        ResetCode(String email, long expiry) {
            this.email = email;
            this.expiry = expiry;
        }
    }

    private final Object lock = new Object();
    private final SecureRandom random = new SecureRandom();
    String publicAddress;

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, List<Contact>> numbers = new HashMap<>();
    /**
     * Shared across users: each normalised number gets one tracked id, so two users who both add
     * +123456 see the same tracked_number_id.
     */
    private final Map<String, Integer> tracked = new HashMap<>();
    private final Map<String, ResetCode> resetCodes = new HashMap<>();
    private int nextUserId = 1;
    private int nextNumberId = 1;
    private int nextTrackedId = 1;

    // Parts of the data file; missing parts answer empty.
    private JsonObject admin = new JsonObject();
    private JsonElement initialConfig;
    private JsonArray messages = new JsonArray();
    private JsonArray paymentMethods = new JsonArray();
    private JsonObject advice = new JsonObject();
    private JsonObject onboarding = new JsonObject();
    private JsonObject presence = new JsonObject();
    private JsonObject pages = new JsonObject();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ReplacementServer backend = new ReplacementServer();
        if (args.length > 1) {
            backend.load(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8)).getAsJsonObject());
        }
        // Bound to the loopback address only, so the server answers nothing from other hosts.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", backend::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        int bound = http.getAddress().getPort();
        backend.publicAddress = "http://127.0.0.1:" + bound;
        System.out.println("PORT " + bound);
        System.out.flush();
    }

    // ---- data file ----

    void load(JsonObject data) {
        if (data.has("admin")) admin = data.getAsJsonObject("admin");
        if (data.has("initial_config")) initialConfig = data.get("initial_config");
        if (data.has("messages")) messages = data.getAsJsonArray("messages");
        if (data.has("payment_methods")) paymentMethods = data.getAsJsonArray("payment_methods");
        if (data.has("advice")) advice = data.getAsJsonObject("advice");
        if (data.has("onboarding")) onboarding = data.getAsJsonObject("onboarding");
        if (data.has("presence")) presence = data.getAsJsonObject("presence");
        if (data.has("pages")) pages = data.getAsJsonObject("pages");
        if (data.has("users")) {
            for (JsonElement element : data.getAsJsonArray("users")) {
                JsonObject u = element.getAsJsonObject();
                User user = new User();
                user.id = nextUserId++;
                user.email = u.get("email").getAsString().toLowerCase(Locale.ROOT);
                user.password = u.get("password").getAsString();
                if (u.has("timezone")) user.timezone = u.get("timezone").getAsString();
                user.termsAgreed = u.has("terms_agreed") && u.get("terms_agreed").getAsBoolean();
                if (u.has("role")) user.role = u.get("role").getAsInt();
                if (u.has("app_version")) user.appVersion = u.get("app_version").getAsInt();
                users.put(user.id, user);
                if (u.has("auth_token")) tokens.put(u.get("auth_token").getAsString(), user.id);
                List<Contact> list = new ArrayList<>();
                if (u.has("numbers")) {
                    for (JsonElement n : u.getAsJsonArray("numbers")) {
                        Contact contact = gson.fromJson(n, Contact.class);
                        contact.id = nextNumberId++;
                        contact.phoneNumber = normalisePhone(contact.phoneNumber);
                        contact.sortOrder = list.size();
                        contact.trackedNumberId = trackedId(contact.phoneNumber);
                        list.add(contact);
                    }
                }
                numbers.put(user.id, list);
            }
        }
    }

    // ---- HTTP plumbing ----

    void handle(HttpExchange exchange) throws IOException {
        int status;
        String contentType = "application/json; charset=utf-8";
        byte[] body;
        try {
            java.net.URI uri = exchange.getRequestURI();
            String path = uri.getRawPath();
            // A request line "//api/v1/..." parses with "api" as the authority; put it back.
            if (uri.getScheme() == null && uri.getRawAuthority() != null) path = "/" + uri.getRawAuthority() + path;
            path = path.replaceAll("/+", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            // Body fields are merged after the query, so a key present in both takes the body's
            // value.
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    params.putAll(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                }
            }
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            Object result;
            synchronized (lock) {
                result = route(exchange.getRequestMethod(), path, params, token);
            }
            status = 200;
            if (result instanceof Page) {
                contentType = "text/html; charset=utf-8";
                body = ((Page) result).html.getBytes(StandardCharsets.UTF_8);
            } else {
                body = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Reply reply) {
            status = reply.status;
            body = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            body = gson.toJson(error("bad_request")).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parse(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return params;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
        return params;
    }

    static final class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    static Map<String, Object> error(String word) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", word);
        return body;
    }

    static Reply http(int status, String word) {
        return new Reply(status, error(word));
    }

    /** Env success: {data, {200, "OK"}, null}. */
    static Map<String, Object> env(Object data) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("code", 200);
        status.put("message", "OK");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", data);
        body.put("status", status);
        body.put("error", null);
        return body;
    }

    /** Env failure: {null, {code, word}, word}, always with HTTP 200. */
    static Reply envError(int code, String word) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("code", code);
        status.put("message", word);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", null);
        body.put("status", status);
        body.put("error", word);
        return new Reply(200, body);
    }

    // ---- routing ----

    private Object route(String method, String path, Map<String, String> p, String token) {
        String[] parts = path.split("/");
        // parts: "", "api", "v1", ...
        if (parts.length < 4 || !"api".equals(parts[1]) || !"v1".equals(parts[2])) throw http(404, "not_found");
        String call = String.join("/", Arrays.copyOfRange(parts, 3, parts.length));
        // Per-number calls: "/api/v1/numbers/7/nickname" splits into "", api, v1, numbers, 7,
        // nickname, giving id 7 and rest "nickname"; "numbers/order" is left to the switch below.
        if (call.startsWith("numbers/") && parts.length >= 5 && !"order".equals(parts[4])) {
            int id = Integer.parseInt(parts[4]);
            String rest = parts.length > 5 ? parts[5] : "";
            if (parts.length > 6) throw http(404, "not_found");
            switch (rest) {
                case "":
                    need(method, "DELETE");
                    return deleteNumber(user(token), id);
                case "nickname":
                    need(method, "POST");
                    return updateNickname(user(token), id, p.get("nickname"));
                case "trial":
                    need(method, "POST");
                    return unlockTrial(user(token), id);
                case "results":
                    need(method, "GET");
                    return results(user(token), id, p.get("date"));
                default:
                    throw http(404, "not_found");
            }
        }
        switch (call) {
            case "server_address":
                need(method, "GET");
                return serverAddress(p.get("app_id"));
            case "initial_configuration":
                need(method, "GET");
                return initialConfig;
            case "messages":
                need(method, "GET");
                return messages;
            case "login":
                need(method, "POST");
                return login(p.get("email"), p.get("password"));
            case "register":
                need(method, "POST");
                return register(p);
            case "password/recovery":
                need(method, "POST");
                return recover(p.get("email"));
            case "password/reset":
                need(method, "POST");
                return reset(p.get("code"), p.get("password"));
            case "logout":
                need(method, "POST");
                user(token);
                tokens.remove(token);
                return env(null);
            case "numbers":
                if ("GET".equals(method)) return userNumbers(user(token));
                need(method, "POST");
                return addNumber(user(token), p.get("phone_number"), p.get("nickname"));
            case "numbers/order":
                need(method, "POST");
                return sortOrder(user(token), p.get("order"));
            case "advice":
                need(method, "GET");
                return advice(user(token));
            case "optimize": {
                need(method, "POST");
                User user = user(token);
                user.lastOptimized = System.currentTimeMillis();
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("optimized", true);
                body.put("optimized_at", user.lastOptimized);
                return body;
            }
            case "onboarding_status": {
                need(method, "GET");
                // Works without a valid token: a missing or unknown one just answers false.
                Integer id = token != null ? tokens.get(token) : null;
                User user = id != null ? users.get(id) : null;
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("show_onboarding", user != null && onboarding.has(user.email) && onboarding.get(user.email).getAsBoolean());
                return body;
            }
            case "user/timezone": {
                need(method, "POST");
                User user = user(token);
                String timezone = p.get("timezone");
                if (timezone == null || !Arrays.asList(TimeZone.getAvailableIDs()).contains(timezone)) throw http(400, "invalid_timezone");
                user.timezone = timezone;
                return userJson(user, token);
            }
            case "user/password": {
                need(method, "POST");
                User user = user(token);
                if (!user.password.equals(p.get("old_password"))) throw http(403, "wrong_password");
                String newPassword = p.get("new_password");
                if (newPassword == null || newPassword.isEmpty()) throw http(400, "empty_password");
                user.password = newPassword;
                return userJson(user, token);
            }
            case "user": {
                need(method, "DELETE");
                User user = user(token);
                if (!String.valueOf(user.id).equals(p.get("user_id"))) throw envError(403, "forbidden");
                users.remove(user.id);
                numbers.remove(user.id);
                // Removes every token of the account, not only the one used for this call.
                tokens.values().removeIf(id -> id == user.id);
                return env(null);
            }
            case "user/terms": {
                need(method, "POST");
                User user = user(token);
                user.termsAgreed = Boolean.parseBoolean(p.get("accepted"));
                return userJson(user, token);
            }
            case "push_token": {
                need(method, "POST");
                User user = user(token);
                user.pushToken = p.get("push_token");
                System.out.println("push_token " + user.email + " " + user.pushToken);
                System.out.flush();
                return userJson(user, token);
            }
            case "admin/configuration": {
                need(method, "GET");
                user(token);
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("new_numbers_allowed", newNumbersAllowed());
                body.put("last_dead_devices_check", admin.has("last_dead_devices_check") ? admin.get("last_dead_devices_check").getAsString() : null);
                return body;
            }
            case "payment_methods":
                need(method, "GET");
                user(token);
                return paymentMethods;
            case "faq_mobile":
            case "terms_mobile":
            case "onboarding":
                need(method, "GET");
                return page(call, p.get("lang"));
            default:
                throw http(404, "not_found");
        }
    }

    private static void need(String method, String expected) {
        if (!expected.equals(method)) throw http(405, "method_not_allowed");
    }

    /** The user of a token; a missing or unknown token is HTTP 401. */
    private User user(String token) {
        Integer id = token != null ? tokens.get(token) : null;
        User user = id != null ? users.get(id) : null;
        if (user == null) throw http(401, "unauthorized");
        return user;
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        // 16 random bytes become 32 lowercase hex characters.
        for (byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static Map<String, Object> userJson(User user, String token) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", user.id);
        body.put("auth_token", token);
        body.put("email", user.email);
        body.put("timezone", user.timezone);
        body.put("terms_agreed", user.termsAgreed);
        body.put("role", user.role);
        body.put("app_version", user.appVersion);
        return body;
    }

    private User byEmail(String email) {
        if (email == null) return null;
        String lower = email.toLowerCase(Locale.ROOT);
        for (User user : users.values()) {
            if (user.email.equals(lower)) return user;
        }
        return null;
    }

    // ---- calls ----

    private Object serverAddress(String appId) {
        if (!"wm".equals(appId)) throw http(404, "not_found");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("address", publicAddress);
        return body;
    }

    private Object login(String email, String password) {
        User user = byEmail(email);
        if (user == null || password == null || !user.password.equals(password)) throw envError(401, "invalid_credentials");
        String token = newToken();
        tokens.put(token, user.id);
        return env(userJson(user, token));
    }

    private Object register(Map<String, String> p) {
        String email = p.get("email");
        String password = p.get("password");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || password == null || password.isEmpty()) {
            throw envError(400, "invalid");
        }
        if (byEmail(email) != null) throw envError(409, "email_taken");
        User user = new User();
        user.id = nextUserId++;
        user.email = email.toLowerCase(Locale.ROOT);
        user.password = password;
        user.termsAgreed = true;
        user.sendOption = p.get("send_option");
        if (p.get("app_version") != null) user.appVersion = Integer.parseInt(p.get("app_version"));
        users.put(user.id, user);
        numbers.put(user.id, new ArrayList<>());
        String token = newToken();
        tokens.put(token, user.id);
        return env(userJson(user, token));
    }

    private Object recover(String email) {
        User user = byEmail(email);
        if (user == null) throw envError(404, "not_found");
        // Zero-padded to six digits, so 42 becomes "000042"; the code is good for one hour and
        // reset removes it once used.
        String code = String.format("%06d", random.nextInt(1_000_000));
        resetCodes.put(code, new ResetCode(user.email, System.currentTimeMillis() + HOUR));
        System.out.println(publicAddress + "/api/v1/reset_password?hash=" + code);
        System.out.flush();
        return env(null);
    }

    private Object reset(String code, String password) {
        ResetCode reset = code != null ? resetCodes.get(code) : null;
        if (reset == null || reset.expiry < System.currentTimeMillis()) throw envError(400, "invalid_code");
        if (password == null || password.isEmpty()) throw envError(400, "empty_password");
        User user = byEmail(reset.email);
        if (user == null) throw envError(400, "invalid_code");
        user.password = password;
        resetCodes.remove(code);
        return env(null);
    }

    private Object userNumbers(User user) {
        // The list is copied but its Contact objects are shared, so clearing an expired trial
        // persists, while sorting leaves the stored order untouched.
        List<Contact> list = new ArrayList<>(numbers.getOrDefault(user.id, new ArrayList<>()));
        // A trial whose time is over is no longer one.
        for (Contact contact : list) if (contact.trial && contact.expireDate != null && contact.expireDate.before(new Date())) contact.trial = false;
        list.sort((a, b) -> Integer.compare(a.sortOrder, b.sortOrder));
        return list;
    }

    private boolean newNumbersAllowed() {
        return admin.has("new_numbers_allowed") && admin.get("new_numbers_allowed").getAsBoolean();
    }

    static String normalisePhone(String phone) {
        if (phone == null) return "";
        StringBuilder out = new StringBuilder();
        for (char c : phone.toCharArray()) {
            if (c == '+' || Character.isDigit(c)) out.append(c);
        }
        return out.toString();
    }

    private int trackedId(String phone) {
        Integer id = tracked.get(phone);
        if (id == null) {
            id = nextTrackedId++;
            tracked.put(phone, id);
        }
        return id;
    }

    private static Map<String, Object> numberJson(Contact contact) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", contact.id);
        body.put("phone_number", contact.phoneNumber);
        body.put("nickname", contact.nickname);
        return body;
    }

    private Object addNumber(User user, String phone, String nickname) {
        if (!newNumbersAllowed()) throw envError(403, "new_numbers_not_allowed");
        String normalised = normalisePhone(phone);
        // Needs at least six digits once formatting and '+' are gone: "+12 345" normalises to
        // "+12345", which has five digits and is refused.
        if (normalised.replace("+", "").length() < 6) throw envError(400, "invalid_number");
        List<Contact> list = numbers.computeIfAbsent(user.id, k -> new ArrayList<>());
        for (Contact contact : list) {
            if (contact.phoneNumber.equals(normalised)) throw envError(409, "duplicate_number");
        }
        Contact contact = new Contact();
        contact.id = nextNumberId++;
        contact.sortOrder = list.size();
        contact.trackedNumberId = trackedId(normalised);
        contact.phoneNumber = normalised;
        contact.nickname = nickname;
        list.add(contact);
        return env(numberJson(contact));
    }

    private Contact ownNumber(User user, int id) {
        for (Contact contact : numbers.getOrDefault(user.id, new ArrayList<>())) {
            if (contact.id == id) return contact;
        }
        return null;
    }

    private Object updateNickname(User user, int id, String nickname) {
        Contact contact = ownNumber(user, id);
        if (contact == null) throw envError(404, "not_found");
        contact.nickname = nickname;
        return env(numberJson(contact));
    }

    private Object deleteNumber(User user, int id) {
        Contact contact = ownNumber(user, id);
        if (contact == null) throw envError(404, "not_found");
        numbers.get(user.id).remove(contact);
        return env(null);
    }

    private Object sortOrder(User user, String order) {
        if (order != null && !order.isEmpty()) {
            String[] ids = order.split(",");
            for (int position = 0; position < ids.length; position++) {
                Contact contact = ownNumber(user, Integer.parseInt(ids[position].trim()));
                // Ids the user does not own are skipped, and numbers left out of the list keep
                // their previous sortOrder.
                if (contact != null) contact.sortOrder = position;
            }
        }
        return env(null);
    }

    private Object unlockTrial(User user, int id) {
        Contact contact = ownNumber(user, id);
        if (contact == null) throw envError(404, "not_found");
        if (!contact.eligibleForRatingTrial) throw envError(409, "not_eligible");
        contact.trial = true;
        contact.eligibleForRatingTrial = false;
        // A trial lasts 24 hours and can be unlocked at most once per number; userNumbers drops
        // the trial flag once this date has passed.
        contact.expireDate = new Date(System.currentTimeMillis() + 24 * HOUR);
        return env(numberJson(contact));
    }

    /** The presence records held for the number on that day (in the user's time zone), by time. */
    private Object results(User user, int id, String date) {
        Contact contact = ownNumber(user, id);
        if (contact == null) throw http(404, "not_found");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setLenient(false);
        day.setTimeZone(TimeZone.getTimeZone(user.timezone));
        try {
            // Parsing only validates the date; records are then matched by formatting each
            // timestamp in the user's time zone and comparing that text with date.
            day.parse(date == null ? "" : date);
        } catch (ParseException e) {
            throw http(400, "invalid_date");
        }
        List<Map<String, Object>> records = new ArrayList<>();
        if (presence.has(contact.phoneNumber)) {
            JsonArray held = presence.getAsJsonArray(contact.phoneNumber);
            int position = 0;
            for (JsonElement element : held) {
                position++;
                JsonObject record = element.getAsJsonObject();
                Date timestamp = gson.fromJson(record.get("timestamp"), Date.class);
                if (!day.format(timestamp).equals(date)) continue;
                Map<String, Object> body = new LinkedHashMap<>();
                // Without an id, the fallback is the record's 1-based position in the whole held
                // array, not its position among the day's matches.
                body.put("id", record.has("id") ? record.get("id").getAsInt() : position);
                body.put("online", record.get("online").getAsBoolean());
                body.put("timestamp", timestamp);
                body.put("tracked_number_id", contact.trackedNumberId);
                records.add(body);
            }
        }
        records.sort((a, b) -> ((Date) a.get("timestamp")).compareTo((Date) b.get("timestamp")));
        return records;
    }

    private Object advice(User user) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("html", advice.has(user.email) ? advice.get(user.email).getAsString() : "");
        // True when more than two hours have passed since optimize; lastOptimized starts at 0, so
        // a user who never optimized sees true.
        body.put("optimization_available", System.currentTimeMillis() - user.lastOptimized > 2 * HOUR);
        return body;
    }

    /** A page the data file gives under its name, else an empty page. */
    private Page page(String name, String lang) {
        // Falls back from the requested language to "en", then to an empty page; a page given as a
        // plain string serves every language.
        String language = lang == null || lang.isEmpty() ? "en" : lang;
        if (pages.has(name)) {
            JsonElement page = pages.get(name);
            if (page.isJsonObject()) {
                JsonObject byLanguage = page.getAsJsonObject();
                if (byLanguage.has(language)) return new Page(byLanguage.get(language).getAsString());
                if (byLanguage.has("en")) return new Page(byLanguage.get("en").getAsString());
            } else {
                return new Page(page.getAsString());
            }
        }
        return new Page("");
    }
}
