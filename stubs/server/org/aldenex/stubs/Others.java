// Part of the stub backend (stubs/server): the smaller hosts. api.ipify.org (the caller's
// address), the portal.example country list, ViaCEP (ws/{cep}/json/), Google reverse geocoding
// (maps/api/geocode/json?latlng=, from the city data), the YouTube Data API (playlistItems, videos,
// search; pages of maxResults with a nextPageToken), the blog comment host the code names by IP
// (/post/{id}/comments/new and /post/{id}/comments/10/{page}), the Bible database download (any
// path ending in .db, built from data/bible.sql), and /media/: generated images and sounds,
// uploaded files, and podcast RSS feeds made from the podcast data.
package org.aldenex.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.aldenex.stubs.StubServer.Reply;
import org.aldenex.stubs.StubServer.Req;

import static org.aldenex.stubs.Store.num;
import static org.aldenex.stubs.Store.str;

/**
 * Answers requests for several outside hosts from the records in the shared Store. handle first
 * checks for a GET of any path ending in .db, whatever the host, then picks a handler by host, and
 * each handler gives null for a request it does not match. Data goes both ways through the store:
 * posted comments are inserted and later read back. The Bible database is built once and kept in a
 * field under this object's lock.
 */
final class Others {

    private static final int COMMENTS_PAGE = 10;

    private final Store store;
    private byte[] bible;

    Others(Store store) {
        this.store = store;
    }

    Reply handle(Req req) {
        String host = req.host();
        if (req.rawPath.endsWith(".db") && req.method.equals("GET")) return bible();
        switch (host) {
            case "portal.example":
                return req.is("GET", "api", "countries") ? Reply.ok(Store.array(store.all("portalCountries"))) : null;
            case "viacep.com.br":
                return req.is("GET", "ws", "*", "json") ? cep(req.seg(1)) : null;
            case "www.googleapis.com":
                return youtube(req);
            case "203.0.113.10":
                return comments(req);
            case "api.ipify.org":
                return req.method.equals("GET") ? new Reply(200, "text/plain", req.remoteAddress.getBytes(StandardCharsets.US_ASCII)) : null;
            case "maps.googleapis.com":
                return req.is("GET", "maps", "api", "geocode", "json") ? geocode(req.q("latlng")) : null;
            case "media":
                return media(req);
            default:
                return null;
        }
    }

    private Reply cep(String cep) {
        String digits = Store.digits(cep);
        if (digits.length() != 8) return Reply.error(400, "Invalid CEP");
        JsonObject found = store.find("ceps", "cep", digits.substring(0, 5) + "-" + digits.substring(5));
        if (found == null) {
            JsonObject error = new JsonObject();
            error.addProperty("erro", true);
            return Reply.ok(error);
        }
        return Reply.ok(found);
    }

    /** Reverse geocoding: the city of the data nearest to "lat,lng", with its province and country. */
    private Reply geocode(String latlng) {
        String[] parts = latlng == null ? new String[0] : latlng.split(",");
        JsonObject out = new JsonObject();
        JsonArray results = new JsonArray();
        out.add("results", results);
        if (parts.length != 2) {
            out.addProperty("status", "INVALID_REQUEST");
            return Reply.ok(out);
        }
        double lat = Double.parseDouble(parts[0].trim());
        double lng = Double.parseDouble(parts[1].trim());
        // Google's service returns several results, from street address up to country, and needs a
        // key. This stub gives at most one locality result, the nearest city, and ignores any key.
        JsonObject nearest = null;
        for (JsonObject c : store.all("cities")) {
            if (nearest == null || Store.distanceKm(lat, lng, num(c, "latitude", 0), num(c, "longitude", 0))
                    < Store.distanceKm(lat, lng, num(nearest, "latitude", 0), num(nearest, "longitude", 0))) {
                nearest = c;
            }
        }
        if (nearest == null) {
            out.addProperty("status", "ZERO_RESULTS");
            return Reply.ok(out);
        }
        JsonObject province = store.find("provinces", "id", str(nearest, "provinceId"));
        JsonObject country = province == null ? null : store.find("countries", "id", str(province, "countryId"));
        JsonArray components = new JsonArray();
        components.add(component(str(nearest, "name"), str(nearest, "name"), "locality"));
        if (province != null) components.add(component(str(province, "name"), str(province, "uf"), "administrative_area_level_1"));
        if (country != null) components.add(component(str(country, "name"), str(country, "code"), "country"));
        JsonObject result = new JsonObject();
        result.add("address_components", components);
        result.addProperty("formatted_address", str(nearest, "name") + (province != null ? ", " + str(province, "uf") : "")
                + (country != null ? ", " + str(country, "name") : ""));
        result.addProperty("place_id", "city-" + str(nearest, "id"));
        JsonArray types = new JsonArray();
        types.add("locality");
        types.add("political");
        result.add("types", types);
        results.add(result);
        out.addProperty("status", "OK");
        return Reply.ok(out);
    }

    private static JsonObject component(String longName, String shortName, String type) {
        JsonObject c = new JsonObject();
        c.addProperty("long_name", longName);
        c.addProperty("short_name", shortName);
        JsonArray types = new JsonArray();
        types.add(type);
        types.add("political");
        c.add("types", types);
        return c;
    }

    private Reply youtube(Req req) {
        if (req.path.size() != 4 || !req.seg(0).equals("youtube") || !req.seg(1).equals("v3")) return null;
        String kind = req.seg(2);
        List<JsonObject> items;
        if (kind.equals("playlistItems")) {
            String playlist = req.q("playlistId");
            items = store.where("youtubeItems", i -> playlist != null && playlist.equals(str(i.getAsJsonObject("snippet"), "playlistId")));
        } else if (kind.equals("videos") || kind.equals("search")) {
            String q = req.q("q");
            items = store.where("youtubeItems", i -> q == null || q.isEmpty()
                    || Store.containsIgnoreCase(i.getAsJsonObject("snippet"), q, "title", "description"));
        } else {
            return null;
        }
        // YouTube accepts maxResults from 0 to 50 and rejects other values, while this stub clamps
        // instead: 0 gives one item and 80 gives 50. An absent value gives 5, as in YouTube.
        int max = Math.max(1, Math.min(50, req.qInt("maxResults", 5)));
        int start = 0;
        String token = req.q("pageToken");
        // Page tokens here are PT followed by the start offset, so PT10 is the third page of 5.
        // YouTube's tokens are opaque. A token not starting with PT restarts at the first item.
        if (token != null && token.startsWith("PT")) start = Integer.parseInt(token.substring(2));
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(items.size(), start + max); i++) {
            JsonObject item = items.get(i);
            item.getAsJsonObject("snippet").addProperty("position", i);
            page.add(item);
        }
        JsonObject out = new JsonObject();
        // YouTube labels search responses youtube#searchListResponse, but this stub answers both
        // videos and search with videoListResponse.
        out.addProperty("kind", "youtube#" + (kind.equals("playlistItems") ? "playlistItemListResponse" : "videoListResponse"));
        if (start + max < items.size()) out.addProperty("nextPageToken", "PT" + (start + max));
        JsonObject info = new JsonObject();
        info.addProperty("totalResults", items.size());
        info.addProperty("resultsPerPage", max);
        out.add("pageInfo", info);
        out.add("items", page);
        return Reply.ok(out);
    }

    private Reply comments(Req req) {
        if (req.is("POST", "post", "*", "comments", "new")) {
            Map<String, List<String>> form = Req.parseForm(req.text());
            form.putAll(req.query);
            String comment = one(form, "comment");
            if (comment == null || comment.trim().isEmpty()) return Reply.error(400, "Empty comment");
            JsonObject c = new JsonObject();
            c.addProperty("postId", req.seg(1));
            c.addProperty("comment_author", one(form, "username"));
            c.addProperty("comment_author_email", one(form, "useremail"));
            c.addProperty("comment_content", comment);
            c.addProperty("comment_ip", one(form, "ipaddress"));
            c.addProperty("comment_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            store.insert("comments", c);
            JsonObject out = new JsonObject();
            out.addProperty("saved", true);
            return Reply.ok(out);
        }
        if (req.is("GET", "post", "*", "comments", "*", "*")) {
            String post = req.seg(1);
            List<JsonObject> found = store.where("comments", c -> post.equals(str(c, "postId")));
            found.sort(Comparator.comparing((JsonObject c) -> str(c, "comment_date")).reversed());
            int page;
            try {
                page = Integer.parseInt(req.seg(4));
            } catch (NumberFormatException e) {
                page = 1;
            }
            JsonObject paged = Store.page(found, page, COMMENTS_PAGE, "comments");
            JsonObject out = new JsonObject();
            out.add("comments", paged.get("comments"));
            return Reply.ok(out);
        }
        return null;
    }

    private static String one(Map<String, List<String>> form, String key) {
        List<String> v = form.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private synchronized Reply bible() {
        if (bible == null) {
            try {
                bible = SqliteFile.fromScript(new String(java.nio.file.Files.readAllBytes(store.dataDir.resolve("bible.sql")),
                        StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return new Reply(200, "application/octet-stream", bible);
    }

    // ---- /media/ ------------------------------------------------------------------------------

    private Reply media(Req req) {
        if (req.path.size() != 3 || !req.method.equals("GET")) return null;
        String kind = req.seg(0);
        String name = req.seg(1);
        switch (kind) {
            case "img":
                return name.endsWith(".png") ? new Reply(200, "image/png", png(name)) : null;
            case "audio":
                return name.endsWith(".wav") ? new Reply(200, "audio/wav", wav(name)) : null;
            case "uploads": {
                byte[] file;
                synchronized (store) {
                    file = store.uploads.get(name);
                }
                return file == null ? null : new Reply(200, "image/jpeg", file);
            }
            case "feeds":
                return name.endsWith(".xml") ? feed(name.substring(0, name.length() - 4)) : null;
            default:
                return null;
        }
    }

    /** A 64x64 image of one colour, the colour taken from the name. */
    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xFFFF) / 65536f, 0.5f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** One second of a quiet tone (8 kHz, 8-bit mono PCM), its pitch taken from the name. */
    private static byte[] wav(String name) {
        int rate = 8000;
        double freq = 220 + (name.hashCode() & 0xFF);
        ByteBuffer b = ByteBuffer.allocate(44 + rate).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + rate).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(rate);
        for (int i = 0; i < rate; i++) b.put((byte) (128 + 20 * Math.sin(2 * Math.PI * freq * i / rate)));
        return b.array();
    }

    /** The RSS feed of one podcast: its episodes from the podcast data, newest first. */
    private Reply feed(String podcastId) {
        JsonObject podcast = store.find("podcasts", "id", podcastId);
        if (podcast == null) return null;
        List<JsonObject> audios = store.where("podcastAudios", a -> podcastId.equals(str(a, "podcastId")));
        audios.sort(Comparator.comparing((JsonObject a) -> str(a, "date")).reversed());
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>");
        xml.append("<title>").append(esc(str(podcast, "title"))).append("</title>");
        xml.append("<author>").append(esc(str(podcast, "author"))).append("</author>");
        for (JsonObject a : audios) {
            xml.append("<item><title>").append(esc(str(a, "title"))).append("</title>")
                    .append("<description>").append(esc(str(a, "description"))).append("</description>")
                    .append("<link>").append(esc(str(a, "shareURL"))).append("</link>")
                    .append("<pubDate>").append(rfc822(str(a, "date"))).append("</pubDate>")
                    .append("<duration>").append(clock((int) num(a, "duration", 0))).append("</duration>")
                    // As feeds of the "soundcloud" kind the app reads: the url is the second attribute.
                    .append("<enclosure length=\"8044\" url=\"").append(esc(str(a, "audioURL"))).append("\" type=\"audio/wav\"/></item>");
        }
        xml.append("</channel></rss>");
        return new Reply(200, "application/rss+xml; charset=utf-8", xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String rfc822(String isoDate) {
        return java.time.LocalDate.parse(isoDate.substring(0, 10)).atStartOfDay(java.time.ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", java.util.Locale.US));
    }

    private static String clock(int seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
