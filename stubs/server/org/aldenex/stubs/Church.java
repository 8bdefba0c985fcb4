// Part of the stub backend (stubs/server): the church API of legacy/retrofit (its base URL is the
// Backend setting's churchApi(), /church/...). Church lists are filtered by kind and place and
// sorted by distance from the given point; posts (registrations, reports, contacts, messages to the
// Hallelujah network) are stored and can be read back. Church API answers wrap their data in "Result".
package org.aldenex.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import org.aldenex.stubs.StubServer.Reply;
import org.aldenex.stubs.StubServer.Req;

import static org.aldenex.stubs.Store.num;
import static org.aldenex.stubs.Store.str;

final class Church {

    private static final int CHURCH_PAGE = 20;
    private static final int BLOG_PAGE = 2;
    private static final int HYMN_PAGE = 20;
    private static final double NEAR_KM = 50;

    private final Store store;

    Church(Store store) {
        this.store = store;
    }

    Reply handle(Req req) {
        if (req.path.size() < 3 || !req.seg(0).equals("api")) return null;
        String what = req.seg(1);
        String action = req.path.size() > 3 ? req.seg(2) : "";
        switch (what) {
            case "church":
                return church(req, action);
            case "blog":
                return blog(req, action);
            case "country":
                return listed("countries", store.all("countries"));
            case "province":
                return listed("provinces", store.where("provinces", p -> eq(p, "countryId", req.q("country"))));
            case "city":
                return listed("cities", store.where("cities", c -> eq(c, "provinceId", req.q("province"))));
            case "phone":
                return result(Store.array(byLanguage("phones", req)));
            case "contact":
                return req.method.equals("POST") ? stored("contacts", req) : null;
            case "message":
                return message(req, action);
            case "stream":
                return result(Store.array(store.where("streams",
                        s -> action.equals(str(s, "type")) && language(s, req))));
            case "podcast":
                return result(Store.array(since(byLanguage("podcasts", req), req.q("joindate"), "created")));
            case "podcasts":
                return podcasts(req);
            case "hymnal":
                return hymnal(req, action);
            case "radio":
                return radio(req, action);
            default:
                return null;
        }
    }

    private static boolean eq(JsonObject o, String field, String value) {
        return value != null && value.equals(str(o, field));
    }

    private static boolean language(JsonObject o, Req req) {
        String language = req.q("language");
        return language == null || language.isEmpty() || language.equalsIgnoreCase(str(o, "language"));
    }

    private List<JsonObject> byLanguage(String collection, Req req) {
        return store.where(collection, o -> language(o, req));
    }

    private static List<JsonObject> since(List<JsonObject> list, String date, String field) {
        if (date == null || date.isEmpty()) return list;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (str(o, field) != null && str(o, field).compareTo(date) >= 0) out.add(o);
        return out;
    }

    private static Reply result(JsonElement result) {
        JsonObject out = new JsonObject();
        out.add("Result", result);
        out.addProperty("Status", 1);
        return Reply.ok(out);
    }

    /** {"Result": [...], "<name>": [...]}: the church API's wrapper and the list under its own name. */
    private static Reply listed(String name, List<JsonObject> list) {
        JsonObject out = new JsonObject();
        out.add("Result", Store.array(list));
        out.add(name, Store.array(list));
        out.addProperty("Status", 1);
        return Reply.ok(out);
    }

    private JsonObject body(Req req) {
        JsonElement e = req.body.length == 0 ? null : JsonParser.parseString(req.text());
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private Reply stored(String collection, Req req) {
        JsonObject b = body(req);
        b.remove("id");
        b.addProperty("receivedAt", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        JsonObject saved = store.insert(collection, b);
        JsonObject out = new JsonObject();
        out.addProperty("Result", "ok");
        out.addProperty("Status", 1);
        out.addProperty("id", str(saved, "id"));
        return Reply.ok(out);
    }

    // ---- churches ---------------------------------------------------------------------------

    private List<JsonObject> churches(Req req, Predicate<JsonObject> test) {
        double lat = req.qDouble("latitude", Double.NaN);
        double lng = req.qDouble("longitude", Double.NaN);
        List<JsonObject> found = store.where("churches", test);
        for (JsonObject c : found) {
            if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
                double km = Math.round(Store.distanceKm(lat, lng, num(c, "latitude", 0), num(c, "longitude", 0)) * 10) / 10.0;
                c.addProperty("km", String.valueOf(km));
                c.addProperty("distance", km);
            }
        }
        if (!Double.isNaN(lat)) found.sort(Comparator.comparingDouble(c -> num(c, "distance", 0)));
        return found;
    }

    private static Reply churchPage(List<JsonObject> list, int page, int size) {
        JsonObject paged = Store.page(list, page, size, "Churches");
        JsonObject result = new JsonObject();
        result.add("Churches", paged.get("Churches"));
        result.addProperty("Total", list.size());
        return result(result);
    }

    private Reply church(Req req, String action) {
        int page = req.qInt("page", 1);
        switch (action) {
            case "proximity":
                return churchPage(churches(req, c -> true), page, CHURCH_PAGE);
            case "proximitymap":
                return churchPage(churches(req, c -> true), 1, 50);
            case "nationals":
                return churchPage(churches(req, c -> "national".equals(str(c, "kind"))), 1, 100);
            case "regionals":
                return churchPage(churches(req, c -> "regional".equals(str(c, "kind")) && eq(c, "uf", req.q("province"))), page, CHURCH_PAGE);
            case "regionalsbycountry":
                return churchPage(churches(req, c -> "regional".equals(str(c, "kind"))
                        && str(c, "countryCode") != null && str(c, "countryCode").equalsIgnoreCase(req.q("countryCode"))), page, CHURCH_PAGE);
            case "state":
                return churchPage(churches(req, c -> {
                    String country = req.q("country");
                    return country == null || country.equalsIgnoreCase(str(c, "country")) || country.equalsIgnoreCase(str(c, "countryCode"));
                }), page, CHURCH_PAGE);
            case "getbyid": {
                List<JsonObject> one = churches(req, c -> eq(c, "id", req.q("id")));
                return one.isEmpty() ? Reply.error(404, "Church not found") : result(one.get(0));
            }
            case "search": {
                String text = req.q("text") == null ? "" : req.q("text");
                List<JsonObject> found = churches(req, c -> Store.containsIgnoreCase(c, text, "name", "address", "burgh", "city", "uf", "cep"));
                JsonArray near = new JsonArray();
                JsonArray others = new JsonArray();
                for (JsonObject c : found) (num(c, "distance", Double.MAX_VALUE) <= NEAR_KM ? near : others).add(c);
                JsonObject result = new JsonObject();
                result.add("proximity", near);
                result.add("others", others);
                result.addProperty("total", found.size());
                return result(result);
            }
            case "register":
                return req.method.equals("POST") ? stored("churchRegistrations", req) : null;
            case "report":
                return req.method.equals("POST") ? stored("churchReports", req) : null;
            default:
                return null;
        }
    }

    // ---- blog, messages, podcasts, hymnals, Hallelujah ----------------------------------------

    private Reply blog(Req req, String action) {
        if (action.equals("blogs")) return result(Store.array(store.all("blogCategories")));
        if (!action.equals("posts")) return null;
        if (req.path.size() > 4 && req.seg(3).equals("info")) {
            JsonObject post = store.find("blogPosts", "postID", req.q("id"));
            return post == null ? Reply.error(404, "Post not found") : result(post);
        }
        List<String> categories = req.qAll("categories");
        String search = req.q("search");
        List<JsonObject> found = store.where("blogPosts", p -> language(p, req)
                && (categories.isEmpty() || categories.contains(str(p, "categoryId")))
                && (search == null || search.isEmpty() || Store.containsIgnoreCase(p, search, "title", "content")));
        found.sort(Comparator.comparing((JsonObject p) -> str(p, "publicationDate")).reversed());
        // The app's first load asks page 0 or 1 (both the first page), its further pages 2, 3, ...
        JsonArray page = Store.page(found, req.qInt("page", 0), BLOG_PAGE, "Result").getAsJsonArray("Result");
        JsonArray list = new JsonArray();
        for (JsonElement e : page) list.add(listed(e.getAsJsonObject()));
        return result(list);
    }

    /** A post as the blog list shows it (its author as an object with a name). */
    private static JsonObject listed(JsonObject post) {
        JsonObject o = new JsonObject();
        o.add("id", post.get("postID"));
        o.add("name", post.get("title"));
        o.add("description", post.get("content"));
        o.add("image", post.get("mainImage"));
        o.add("mainImage", post.get("mainImage"));
        o.add("pubDate", post.get("publicationDate"));
        o.add("blogURL", post.get("blogURL"));
        o.addProperty("active", 1);
        JsonObject author = new JsonObject();
        author.add("name", post.get("author"));
        o.add("author", author);
        return o;
    }

    private Reply message(Req req, String action) {
        if (action.equals("info")) {
            JsonObject m = store.find("messages", "id", req.q("id"));
            return m == null || !language(m, req) ? Reply.error(404, "Message not found") : result(m);
        }
        if (action.equals("notifications")) {
            List<JsonObject> found = since(byLanguage("messages", req), req.q("joindate"), "created_at");
            found.sort(Comparator.comparing((JsonObject m) -> str(m, "created_at")).reversed());
            return result(Store.array(found));
        }
        return null;
    }

    private Reply podcasts(Req req) {
        if (req.path.size() == 3) return Reply.ok(Store.array(byLanguage("podcasts", req)));
        String id = req.seg(2);
        if (store.find("podcasts", "id", id) == null) return Reply.error(404, "Podcast not found");
        List<JsonObject> audios = store.where("podcastAudios", a -> eq(a, "podcastId", id));
        audios.sort(Comparator.comparing((JsonObject a) -> str(a, "date")).reversed());
        return Reply.ok(Store.array(audios));
    }

    private Reply hymnal(Req req, String action) {
        if (action.equals("info")) {
            JsonObject h = store.find("hymns", "id", req.q("id"));
            return h == null ? Reply.error(404, "Hymn not found") : result(h);
        }
        if (!action.equals("list")) return null;
        if ("true".equals(req.q("all"))) {
            List<JsonObject> all = store.where("hymns", h -> language(h, req) && num(h, "active", 0) == 1);
            all.sort(Comparator.comparingDouble(h -> num(h, "number", 0)));
            return result(Store.array(all));
        }
        String term = req.q("search") != null && !req.q("search").isEmpty() ? req.q("search") : req.q("term");
        List<JsonObject> found = store.where("hymns", h -> language(h, req)
                && (term == null || term.isEmpty() || Store.containsIgnoreCase(h, term, "title", "author", "number")));
        found.sort(Comparator.comparingDouble(h -> num(h, "number", 0)));
        JsonObject paged = Store.page(found, req.qInt("page", 1), HYMN_PAGE, "Result");
        JsonObject out = new JsonObject();
        out.add("Result", paged.get("Result"));
        out.addProperty("Status", 1);
        out.add("data", paged.get("Result"));
        out.addProperty("last_page", Math.max(1, paged.get("pages").getAsInt()));
        out.addProperty("total", found.size());
        return Reply.ok(out);
    }

    /** The Hallelujah network: stations (language, province) and the messages sent to it. */
    private Reply radio(Req req, String action) {
        if (action.equals("stations")) {
            String province = req.q("province");
            return result(Store.array(store.where("stations", s -> language(s, req)
                    && (province == null || province.isEmpty() || province.equalsIgnoreCase(str(s, "province"))))));
        }
        if (action.equals("message")) {
            if (req.method.equals("POST")) return stored("radioMessages", req);
            JsonObject m = store.find("radioMessages", "id", req.q("id"));
            return m == null ? Reply.error(404, "Message not found") : result(m);
        }
        return null;
    }
}
