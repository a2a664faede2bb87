/*
 * Stand-in for the district's server (stubs/district-server): the REST calls of the app's
 * net.dorrilin.broward.Api, under /rest/, answered from the district's data.
 *
 * Data sections read (and, where noted, written):
 *   homeScreen        object: the home screen info (loginOrgID, feeds, topStoryFeeds, buttons, ...)
 *   feeds             [{feedID, organizationID, topStory?, ...}]  feed validity; top-story feeds
 *   feedEntries       [{feedEntryID, feedID, ...}]             top stories (entries of top-story feeds)
 *   calendars         [{calendarID, ...}]                      calendar validity
 *   links             [{customLinkID, type, orgID, ...}]       link validity, links by type
 *   organizations     [{id, ...}]                              organizations (login org: homeScreen.loginOrgID)
 *   activityStream    {pageSize?, items: [{id, group, time, ...}], status: [{id, time, ...}]}
 *                     time as "yyyy-MM-dd HH:mm:ss Z"; item pages go newest first; every page
 *                     carries all status rows, outside the time paging, page size and tiebreakers
 *   advertisements    [{id, locations: ["STREAM", "TOP_STORIES"], title, content, imageUrl, clickUrl}]
 *   adFrequencies     {"STREAM": n, "TOP_STORIES": n}
 *   logins            [{login, token, canLoginToCommunityApp, roleTypes, ...}]  passcode sign-in
 *   otpSettings       {totalAttempts?: 3, ttlSeconds?: 600}
 * Written: loginPasscodes {login: {code, attempted, issued}}, alertTriggers {orgID: enabled},
 *   adEvents [{advertisementID, event, ...}], pushTokens [token] (registered, removed at logout).
 * A request carrying an "AuthToken" header that no login holds is answered 401.
 */
package net.dorrilin.districtserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RestEndpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z");
    private static final SecureRandom RANDOM = new SecureRandom();

    private interface Handler {
        /** Returns {status, body}; runs under the data's lock. */
        Object[] handle(DistrictServer s, HttpExchange ex, Object body) throws IOException;
    }

    public static void register(DistrictServer server, HttpServer http) {
        context(server, http, "/rest/homescreen", true, RestEndpoints::homeScreen);
        context(server, http, "/rest/topstories", true, RestEndpoints::topStories);
        context(server, http, "/rest/feeds/validity", true, (s, ex, b) -> validity(s, "feeds", "feedID", b));
        context(server, http, "/rest/calendars/validity", true, (s, ex, b) -> validity(s, "calendars", "calendarID", b));
        context(server, http, "/rest/links/validity", true, (s, ex, b) -> validity(s, "links", "customLinkID", b));
        context(server, http, "/rest/links", true, (s, ex, b) ->
                ok(where(s.section("links"), "type", DistrictServer.query(ex).get("type"))));
        context(server, http, "/rest/organizations", true, RestEndpoints::organizations);
        context(server, http, "/rest/alerttriggers/anonymous", true, RestEndpoints::alertTriggers);
        context(server, http, "/rest/gcm/register", true, (s, ex, b) -> {
            list(s, "pushTokens").add(map(b).get("token"));
            return ok(null);
        });
        context(server, http, "/rest/gcm/logout", false, (s, ex, b) -> {
            list(s, "pushTokens").remove(map(b).get("token"));
            return ok(null);
        });
        context(server, http, "/rest/stream", true, RestEndpoints::stream);
        context(server, http, "/rest/advertisements/events", true, (s, ex, b) -> {
            list(s, "adEvents").add(b);
            return ok(null);
        });
        context(server, http, "/rest/advertisements", true, RestEndpoints::advertisements);
        context(server, http, "/rest/otp/request", false, RestEndpoints::otpRequest);
        context(server, http, "/rest/otp/verify", false, RestEndpoints::otpVerify);
    }

    private static void context(DistrictServer server, HttpServer http, String path, boolean checkToken, Handler h) {
        http.createContext(path, ex -> {
            try {
                String text = DistrictServer.body(ex);
                Object body = text.isBlank() ? null : Json.parse(text);
                Object[] out;
                synchronized (server.data) {
                    String token = ex.getRequestHeaders().getFirst("AuthToken");
                    out = checkToken && token != null && !tokens(server).contains(token)
                            ? new Object[] {401, Map.of("error", "unknown token")} : h.handle(server, ex, body);
                }
                DistrictServer.send(ex, (Integer) out[0], out[1]);
            } catch (RuntimeException e) {
                DistrictServer.send(ex, 400, Map.of("error", String.valueOf(e.getMessage())));
            }
        });
    }

    private static Object[] ok(Object body) {
        return new Object[] {200, body};
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(DistrictServer s, String name) {
        return (List<Object>) s.data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o == null ? new LinkedHashMap<>() : (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(Object o) {
        return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o;
    }

    private static List<Map<String, Object>> where(Object rows, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows(rows)) {
            if (String.valueOf(r.get(key)).equals(String.valueOf(value))) out.add(r);
        }
        return out;
    }

    private static long num(Object o, long otherwise) {
        return o instanceof Number ? ((Number) o).longValue() : otherwise;
    }

    private static Set<String> tokens(DistrictServer s) {
        Set<String> out = new HashSet<>();
        for (Map<String, Object> login : rows(s.section("logins"))) out.add(String.valueOf(login.get("token")));
        return out;
    }

    private static Object[] homeScreen(DistrictServer s, HttpExchange ex, Object body) {
        Map<String, Object> info = new LinkedHashMap<>(map(s.section("homeScreen")));
        String token = ex.getRequestHeaders().getFirst("AuthToken");
        if (token != null) {
            for (Map<String, Object> login : where(s.section("logins"), "token", token)) {
                info.put("accountInfo", login.get("accountInfo"));
            }
        }
        return ok(info);
    }

    /** The top-story feeds and their entries. */
    private static Object[] topStories(DistrictServer s, HttpExchange ex, Object body) {
        List<Map<String, Object>> feeds = where(s.section("feeds"), "topStory", true);
        Set<String> feedIDs = new HashSet<>();
        for (Map<String, Object> f : feeds) feedIDs.add(String.valueOf(f.get("feedID")));
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Map<String, Object> e : rows(s.section("feedEntries"))) {
            if (feedIDs.contains(String.valueOf(e.get("feedID")))) entries.add(e);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("feeds", feeds);
        out.put("feedEntries", entries);
        return ok(out);
    }

    /** The ids among those sent that the section holds. */
    private static Object[] validity(DistrictServer s, String section, String idKey, Object sent) {
        Set<Long> held = new HashSet<>();
        for (Map<String, Object> r : rows(s.section(section))) held.add(num(r.get(idKey), -1));
        List<Object> out = new ArrayList<>();
        for (Object id : (List<?>) sent) {
            if (held.contains(num(id, -1))) out.add(id);
        }
        return ok(out);
    }

    private static Object[] organizations(DistrictServer s, HttpExchange ex, Object body) {
        Object orgs = s.section("organizations");
        if (!"true".equals(DistrictServer.query(ex).get("loginOrgOnly"))) return ok(rows(orgs));
        return ok(where(orgs, "id", map(s.section("homeScreen")).get("loginOrgID")));
    }

    @SuppressWarnings("unchecked")
    private static Object[] alertTriggers(DistrictServer s, HttpExchange ex, Object body) {
        Map<String, Object> triggers = (Map<String, Object>) s.data.computeIfAbsent("alertTriggers", k -> new LinkedHashMap<>());
        if ("DELETE".equals(ex.getRequestMethod())) {
            triggers.clear();
        } else {
            Map<String, Object> b = map(body);
            for (Object id : (List<?>) b.get("organizationIDs")) triggers.put(String.valueOf(id), b.get("enabled"));
        }
        return ok(triggers);
    }

    /**
     * Items at or before maxTime (all when none is sent), newest first, less those the client
     * already holds for their group (the tiebreakers: ids, a menu day's {menuID, date}), one page
     * long; with all status rows.
     */
    private static Object[] stream(DistrictServer s, HttpExchange ex, Object body) {
        Map<String, Object> b = map(body);
        Map<String, Object> stream = map(s.section("activityStream"));
        Map<String, Object> seen = map(b.get("tiebreakers"));
        Object max = b.get("maxTime");
        OffsetDateTime maxTime = max == null ? null : OffsetDateTime.parse((String) max, TIME);
        List<Object[]> candidates = new ArrayList<>(); // {time, row}
        for (Map<String, Object> row : rows(stream.get("items"))) {
            OffsetDateTime time = OffsetDateTime.parse((String) row.get("time"), TIME);
            Object ids = seen.get(String.valueOf(row.get("group")));
            // ids as text: the app sends calendar keys as strings, other ids as numbers
            String id = String.valueOf(row.get("id")), day = row.get("menuID") + " " + row.get("date");
            boolean held = false;
            for (Object o : ids == null ? List.of() : (List<?>) ids) {
                Map<?, ?> m = o instanceof Map ? (Map<?, ?>) o : null;
                held |= m == null ? id.equals(String.valueOf(o)) : day.equals(m.get("menuID") + " " + m.get("date"));
            }
            if (!held && (maxTime == null || !time.isAfter(maxTime))) candidates.add(new Object[] {time, row});
        }
        candidates.sort(Comparator.comparing((Object[] c) -> (OffsetDateTime) c[0]).reversed());
        int size = (int) Math.min(candidates.size(), num(stream.get("pageSize"), 20));
        Map<String, Object> page = new LinkedHashMap<>();
        List<Object> items = new ArrayList<>();
        page.put("items", items);
        page.put("status", rows(stream.get("status")));
        OffsetDateTime next = maxTime;
        for (Object[] c : candidates.subList(0, size)) {
            items.add(c[1]);
            next = (OffsetDateTime) c[0];
        }
        page.put("nextMaxTime", next == null ? null : TIME.format(next));
        return ok(page);
    }

    private static Object[] advertisements(DistrictServer s, HttpExchange ex, Object body) {
        String location = DistrictServer.query(ex).get("location");
        List<Map<String, Object>> ads = new ArrayList<>();
        for (Map<String, Object> ad : rows(s.section("advertisements"))) {
            Object locations = ad.get("locations");
            if (locations == null || ((List<?>) locations).contains(location)) ads.add(ad);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("advertisements", ads);
        out.put("frequency", map(s.section("adFrequencies")).get(location));
        return ok(out);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> passcodes(DistrictServer s) {
        return (Map<String, Object>) s.data.computeIfAbsent("loginPasscodes", k -> new LinkedHashMap<>());
    }

    /** Issues a fresh passcode for a known login; the code stands in the loginPasscodes section. */
    private static Object[] otpRequest(DistrictServer s, HttpExchange ex, Object body) {
        String login = String.valueOf(map(body).get("login"));
        if (where(s.section("logins"), "login", login).isEmpty()) return new Object[] {404, null};
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        code.put("attempted", 0L);
        code.put("issued", System.currentTimeMillis());
        passcodes(s).put(login, code);
        return ok(Map.of("sent", true));
    }

    /** 200 with the login's data, 401 with the attempt counts, or 410 once expired or used up. */
    private static Object[] otpVerify(DistrictServer s, HttpExchange ex, Object body) {
        Map<String, Object> b = map(body);
        String login = String.valueOf(b.get("login"));
        Map<String, Object> settings = map(s.section("otpSettings"));
        long total = num(settings.get("totalAttempts"), 3);
        Map<String, Object> code = (Map<String, Object>) passcodes(s).get(login);
        if (code == null
                || System.currentTimeMillis() - num(code.get("issued"), 0) > num(settings.get("ttlSeconds"), 600) * 1000
                || num(code.get("attempted"), 0) >= total) {
            passcodes(s).remove(login);
            return new Object[] {410, Map.of()};
        }
        if (!String.valueOf(code.get("code")).equalsIgnoreCase(String.valueOf(b.get("passcode")))) {
            long attempted = num(code.get("attempted"), 0) + 1;
            code.put("attempted", attempted);
            return new Object[] {401, Map.of("attempted", attempted, "total_attempt_count", total)};
        }
        passcodes(s).remove(login);
        return ok(where(s.section("logins"), "login", login).get(0));
    }
}
