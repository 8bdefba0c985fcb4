// Part of the stub backend (stubs/server): the data it starts from and what the app posted. Each
// stubs/server/data/<name>.json holds one collection (a JSON array) or one document (an object);
// "{base}" in its text becomes the server's own address, so media and feed links point back here.
package org.aldenex.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {

    final String base;
    final Path dataDir;
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final Map<String, JsonObject> documents = new HashMap<>();
    /** Uploaded files, by path under /media/uploads/. */
    final Map<String, byte[]> uploads = new HashMap<>();

    Store(Path dataDir, String base) {
        this.base = base;
        this.dataDir = dataDir;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir, "*.json")) {
            for (Path file : files) {
                String name = file.getFileName().toString().replace(".json", "");
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", base);
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonArray()) {
                    List<JsonObject> list = new ArrayList<>();
                    for (JsonElement e : json.getAsJsonArray()) list.add(e.getAsJsonObject());
                    collections.put(name, list);
                } else {
                    documents.put(name, json.getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the stub data in " + dataDir.toAbsolutePath(), e);
        }
    }

    synchronized JsonObject doc(String name) {
        return documents.computeIfAbsent(name, n -> new JsonObject());
    }

    /** A copy of every object of the collection. */
    synchronized List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : collections.computeIfAbsent(name, n -> new ArrayList<>())) out.add(o.deepCopy());
        return out;
    }

    synchronized List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : collections.computeIfAbsent(name, n -> new ArrayList<>())) {
            if (test.test(o)) out.add(o.deepCopy());
        }
        return out;
    }

    /** The stored object (not a copy) whose field equals value, or null. */
    synchronized JsonObject find(String name, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : collections.computeIfAbsent(name, n -> new ArrayList<>())) {
            if (o.has(field) && !o.get(field).isJsonNull() && str(o, field).equals(value)) return o;
        }
        return null;
    }

    /** Stores the object, giving it the next numeric id when it has none. */
    synchronized JsonObject insert(String name, JsonObject object) {
        List<JsonObject> list = collections.computeIfAbsent(name, n -> new ArrayList<>());
        if (!object.has("id") || object.get("id").isJsonNull()) {
            int max = 0;
            for (JsonObject o : list) {
                try {
                    max = Math.max(max, o.get("id").getAsInt());
                } catch (RuntimeException ignored) {
                    // ids that are not numbers do not count
                }
            }
            object.addProperty("id", max + 1);
        }
        list.add(object);
        return object;
    }

    synchronized boolean remove(String name, String field, String value) {
        JsonObject found = find(name, field, value);
        return found != null && collections.get(name).remove(found);
    }

    /** Runs the change while holding the store, so stored objects change one request at a time. */
    synchronized <T> T change(java.util.function.Supplier<T> change) {
        return change.get();
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String field, double fallback) {
        JsonElement e = o.get(field);
        try {
            return e == null || e.isJsonNull() ? fallback : e.getAsDouble();
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    /** Same phone when the digits of one end with those of the other (with or without country code). */
    static boolean samePhone(String a, String b) {
        String x = digits(a);
        String y = digits(b);
        if (x.length() < 8 || y.length() < 8) return false;
        return x.endsWith(y) || y.endsWith(x);
    }

    static boolean containsIgnoreCase(JsonObject o, String text, String... fields) {
        String needle = text.toLowerCase();
        for (String f : fields) {
            String v = str(o, f);
            if (v != null && v.toLowerCase().contains(needle)) return true;
        }
        return false;
    }

    /** Page (1-based) of the list, wrapped as {results, totalCount, pages}. */
    static JsonObject page(List<JsonObject> list, int page, int size, String listKey) {
        if (size <= 0) size = list.size() == 0 ? 1 : list.size();
        if (page <= 0) page = 1;
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) results.add(list.get(i));
        JsonObject out = new JsonObject();
        out.add(listKey, results);
        out.addProperty("totalCount", list.size());
        out.addProperty("pages", (list.size() + size - 1) / size);
        return out;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o);
        return out;
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
