/*
 * Stand-in for the district's server (stubs/district-server): the calls of the CEMobile SDK stand-in
 * (stubs/cemobile), under /sdk/. Objects are sent in the SDK models' own shape: each key is a model
 * member's name as its GetX/SetX accessors spell it (X), e.g. {"HomeScreenResponse": {"TipLineTitle": ...}}.
 * A response type may carry "Code"/"ErrorMessage"; failures answer {"ErrorMessage": ...} with their status.
 *
 * Data sections (all optional):
 *   "homeScreens":    {moduleType: ConsolidatedHomeScreen}      GET /sdk/homescreen?type=&entity=
 *   "bottomBarButtons": BottomBarButtons                        GET /sdk/bottombar
 *   "communications": {entityType: {"parent": Communications, "other": Communications}}
 *                                                               GET /sdk/communications?entityType=&parent=
 *   "streamHomeScreen": ConsolidatedHomeScreen, "stream": Stream (its "Items" carry "DateTime", ISO text)
 *                     POST /sdk/stream/home and /sdk/stream with a StreamRequest plus "Limit": the items
 *                     older than "MaxTime" (all when empty), newest first, at most Limit (all when 0);
 *                     "NextMaxTime" is the last one's time when more are left.
 *   "parentProfile", "studentProfile" (GET ?timeStamp=), "attendance", "classDetails",
 *   "superintendentBio", "superintendentGallery": the profile models   GET /sdk/profile/{parent,student,
 *                                                               attendance,classes,bio,gallery}
 *   "accounts": {loginInput: {"Password": text, "Login": SharedLoginResponse, "Validation": UserValidation,
 *                             "Verified": VerifyOtpResp}}
 *       POST /sdk/login {"UserName","Password"}: the account's Login, or 401;
 *       POST /sdk/login/validate {"UserInput","NeedOtp"}: {"Validated_response": Validation}, or 404; with
 *            NeedOtp a passcode is issued for the account's OrgId/PersonId into "passcodes";
 *       POST /sdk/login/verify VerifyOtpRequest {"OrgId","PersonId","Otp"}: the account's Verified with
 *            "Success" and "Status_code" 200; a wrong code 401 with "Attempted"/"Total_attempt_count";
 *            none issued, expired or no attempts left 410.
 *   "passcodes": {"OrgId/PersonId": {"Code": text, "Attempts": n, "MaxAttempts": n, "Expires": epoch ms}}
 *   "secrets": {path: value}                                    GET /sdk/secrets?path= -> {"SecretValue"}
 *   "notifications": Notification ("NotificationList": [...])  GET /sdk/notifications
 *   "notificationDetails": {name: NotificationDetails}         GET /sdk/notifications/details?name=
 *       POST /sdk/notifications/status NotificationRequest {"RequestType": 0 mark as read | 1 delete,
 *            "MessageIds": [...]}: marks ("Read": true) or removes the listed "MessageID"s;
 *       POST /sdk/notifications/trigger TriggerRequestBody: appended to "triggers"; -> {"Status": "sent"}
 *   "districts": [SharedDistrict]   GET /sdk/districts?name=&country=&state=: name contains (any case),
 *                                   state and "Country" equal when given -> {"Districts": [...]}
 */
package net.dorrilin.districtserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SdkEndpoints {
    static final int PASSCODE_ATTEMPTS = 3;
    static final long PASSCODE_LIFETIME_MS = 10 * 60 * 1000;
    private static final SecureRandom random = new SecureRandom();

    private interface Handler {
        Object handle(DistrictServer server, Map<String, String> query, Map<String, Object> body, HttpExchange ex)
                throws Failure;
    }

    /** An answer other than 200. */
    static final class Failure extends Exception {
        final int status;
        final Object body;

        Failure(int status, Object body) {
            super(String.valueOf(status));
            this.status = status;
            this.body = body;
        }

        Failure(int status, String message) {
            this(status, obj("ErrorMessage", message));
        }
    }

    public static void register(DistrictServer server, HttpServer http) {
        add(server, http, "/sdk/homescreen", (s, q, b, ex) -> found(s.<Map<String, Object>>section("homeScreens"), q.get("type")));
        add(server, http, "/sdk/bottombar", (s, q, b, ex) -> required(s.section("bottomBarButtons")));
        add(server, http, "/sdk/communications", (s, q, b, ex) ->
                found(map(found(s.<Map<String, Object>>section("communications"), q.get("entityType"))),
                        "true".equals(q.get("parent")) ? "parent" : "other"));
        add(server, http, "/sdk/stream/home", (s, q, b, ex) ->
                obj("ConsolidatedHomeScreen", s.section("streamHomeScreen"), "Stream", page(s, b)));
        add(server, http, "/sdk/stream", (s, q, b, ex) -> page(s, b));
        String[][] profiles = {{"parent", "parentProfile"}, {"student", "studentProfile"}, {"attendance", "attendance"},
                {"classes", "classDetails"}, {"bio", "superintendentBio"}, {"gallery", "superintendentGallery"}};
        for (String[] p : profiles) {
            add(server, http, "/sdk/profile/" + p[0], (s, q, b, ex) -> required(s.section(p[1])));
        }
        add(server, http, "/sdk/login", SdkEndpoints::login);
        add(server, http, "/sdk/login/validate", SdkEndpoints::validate);
        add(server, http, "/sdk/login/verify", SdkEndpoints::verify);
        add(server, http, "/sdk/secrets", (s, q, b, ex) ->
                obj("SecretValue", found(s.<Map<String, Object>>section("secrets"), q.get("path"))));
        add(server, http, "/sdk/notifications", (s, q, b, ex) -> required(s.section("notifications")));
        add(server, http, "/sdk/notifications/details", (s, q, b, ex) ->
                found(s.<Map<String, Object>>section("notificationDetails"), q.get("name")));
        add(server, http, "/sdk/notifications/status", SdkEndpoints::notificationStatus);
        add(server, http, "/sdk/notifications/trigger", (s, q, b, ex) -> {
            list(s.data.computeIfAbsent("triggers", k -> new ArrayList<>())).add(b);
            return obj("Status", "sent");
        });
        add(server, http, "/sdk/districts", SdkEndpoints::districts);
    }

    private static void add(DistrictServer server, HttpServer http, String path, Handler handler) {
        http.createContext(path, ex -> {
            if (!ex.getRequestURI().getPath().equals(path)) {
                DistrictServer.send(ex, 404, obj("ErrorMessage", "no such call"));
                return;
            }
            try {
                String text = DistrictServer.body(ex);
                Map<String, Object> body = text.isBlank() ? new LinkedHashMap<>() : Json.parseObject(text);
                Object answer;
                synchronized (server.data) {
                    answer = handler.handle(server, DistrictServer.query(ex), body, ex);
                }
                DistrictServer.send(ex, 200, answer);
            } catch (Failure f) {
                DistrictServer.send(ex, f.status, f.body);
            } catch (RuntimeException e) {
                DistrictServer.send(ex, 400, obj("ErrorMessage", String.valueOf(e.getMessage())));
            }
        });
    }

    // ---- stream

    @SuppressWarnings("unchecked")
    private static Map<String, Object> page(DistrictServer s, Map<String, Object> request) throws Failure {
        Map<String, Object> stream = map(required(s.section("stream")));
        String maxTime = request.get("MaxTime") == null ? "" : request.get("MaxTime").toString();
        int limit = request.get("Limit") == null ? 0 : ((Number) request.get("Limit")).intValue();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object o : list(stream.getOrDefault("Items", new ArrayList<>()))) {
            Map<String, Object> item = (Map<String, Object>) o;
            if (maxTime.isEmpty() || time(item).compareTo(maxTime) < 0) items.add(item);
        }
        items.sort((a, b) -> time(b).compareTo(time(a)));
        Map<String, Object> page = new LinkedHashMap<>(stream);
        boolean more = limit > 0 && items.size() > limit;
        List<Map<String, Object>> shown = more ? new ArrayList<>(items.subList(0, limit)) : items;
        page.put("Items", shown);
        page.put("Limit", limit);
        page.put("NextMaxTime", more ? time(shown.get(shown.size() - 1)) : "");
        return page;
    }

    private static String time(Map<String, Object> item) {
        Object t = item.get("DateTime");
        return t == null ? "" : t.toString();
    }

    // ---- login

    private static Map<String, Object> account(DistrictServer s, Object loginInput) {
        Map<String, Object> accounts = s.section("accounts");
        return accounts == null || loginInput == null ? null : map(accounts.get(loginInput.toString()));
    }

    private static Object login(DistrictServer s, Map<String, String> q, Map<String, Object> b, HttpExchange ex) throws Failure {
        Map<String, Object> account = account(s, b.get("UserName"));
        if (account == null || !String.valueOf(account.get("Password")).equals(String.valueOf(b.get("Password")))) {
            throw new Failure(401, obj("Success", false, "ErrorMessage", "The user name or password is not valid"));
        }
        Map<String, Object> answer = new LinkedHashMap<>(map(account.getOrDefault("Login", new LinkedHashMap<>())));
        answer.put("Success", true);
        return answer;
    }

    private static Object validate(DistrictServer s, Map<String, String> q, Map<String, Object> b, HttpExchange ex) throws Failure {
        Map<String, Object> account = account(s, b.get("UserInput"));
        if (account == null) throw new Failure(404, "No account matches " + b.get("UserInput"));
        Map<String, Object> validation = map(account.getOrDefault("Validation", new LinkedHashMap<>()));
        if (Boolean.TRUE.equals(b.get("NeedOtp"))) {
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
            s.data.computeIfAbsent("passcodes", k -> new LinkedHashMap<String, Object>());
            map(s.data.get("passcodes")).put(passcodeKey(validation), obj("Code", code, "Attempts", 0L,
                    "MaxAttempts", (long) PASSCODE_ATTEMPTS, "Expires", System.currentTimeMillis() + PASSCODE_LIFETIME_MS));
        }
        return obj("Validated_response", validation);
    }

    private static String passcodeKey(Map<String, Object> ids) {
        return number(ids.get("OrgId")) + "/" + number(ids.get("PersonId"));
    }

    private static Object verify(DistrictServer s, Map<String, String> q, Map<String, Object> b, HttpExchange ex) throws Failure {
        Map<String, Object> passcodes = s.section("passcodes");
        String key = passcodeKey(b);
        Map<String, Object> issued = passcodes == null ? null : map(passcodes.get(key));
        if (issued == null || System.currentTimeMillis() > number(issued.get("Expires"))
                || number(issued.get("Attempts")) >= number(issued.get("MaxAttempts"))) {
            if (passcodes != null) passcodes.remove(key);
            throw new Failure(410, obj("Success", false, "Status_code", 410L, "ErrorMessage", "The passcode has expired"));
        }
        if (!issued.get("Code").equals(b.get("Otp"))) {
            long attempts = number(issued.get("Attempts")) + 1;
            issued.put("Attempts", attempts);
            throw new Failure(401, obj("Success", false, "Status_code", 401L, "Attempted", attempts,
                    "Total_attempt_count", issued.get("MaxAttempts"), "ErrorMessage", "The passcode is not valid"));
        }
        passcodes.remove(key);
        Map<String, Object> answer = new LinkedHashMap<>();
        Map<String, Object> accounts = s.section("accounts");
        for (Object a : accounts == null ? List.of() : accounts.values()) {
            Map<String, Object> validation = map(map(a).get("Validation"));
            if (validation != null && passcodeKey(validation).equals(key)) {
                answer.putAll(map(map(a).getOrDefault("Verified", new LinkedHashMap<>())));
            }
        }
        answer.put("Success", true);
        answer.put("Status_code", 200L);
        return answer;
    }

    // ---- notifications and districts

    private static Object notificationStatus(DistrictServer s, Map<String, String> q, Map<String, Object> b, HttpExchange ex) throws Failure {
        Map<String, Object> notifications = map(required(s.section("notifications")));
        List<Object> ids = list(b.getOrDefault("MessageIds", new ArrayList<>()));
        boolean delete = number(b.get("RequestType")) == 1;
        int changed = 0;
        for (Object o : new ArrayList<>(list(notifications.getOrDefault("NotificationList", new ArrayList<>())))) {
            Map<String, Object> n = map(o);
            if (!ids.contains(String.valueOf(n.get("MessageID")))) continue;
            if (delete) list(notifications.get("NotificationList")).remove(o);
            else n.put("Read", true);
            changed++;
        }
        if (changed == 0) throw new Failure(404, obj("Status", "not found", "ErrorMessage", "No such message"));
        return obj("Status", delete ? "deleted" : "read");
    }

    private static Object districts(DistrictServer s, Map<String, String> q, Map<String, Object> b, HttpExchange ex) {
        List<Object> found = new ArrayList<>();
        Object all = s.section("districts");
        String name = q.getOrDefault("name", "").toLowerCase(Locale.ROOT);
        for (Object o : all == null ? List.of() : list(all)) {
            Map<String, Object> d = map(o);
            if (String.valueOf(d.get("Name")).toLowerCase(Locale.ROOT).contains(name)
                    && matches(q.get("state"), d.get("State")) && matches(q.get("country"), d.get("Country"))) {
                found.add(d);
            }
        }
        return obj("Districts", found);
    }

    private static boolean matches(String wanted, Object value) {
        return wanted == null || wanted.isEmpty() || wanted.equalsIgnoreCase(String.valueOf(value));
    }

    // ---- helpers

    private static Object required(Object section) throws Failure {
        if (section == null) throw new Failure(404, "Nothing is held for this call");
        return section;
    }

    private static Object found(Map<String, Object> section, String key) throws Failure {
        return required(section == null || key == null ? null : section.get(key));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return (List<Object>) o;
    }

    private static long number(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : o == null ? 0 : Long.parseLong(o.toString());
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
