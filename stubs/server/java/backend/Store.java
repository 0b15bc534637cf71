// Stand-in for the app's backend API (the server the app calls through Retrofit): the in-memory
// record store, seeded from the JSON files under backend/seed/ that each routes area names.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Records are fastjson objects grouped by kind ("user", "hospital", ...) and found by their "id".
 * A seed file is one JSON object (after a "//" comment line): each key is a kind, its value the
 * array of that kind's records.
 * Every request runs while holding this store's lock (see BackendServer), so handlers need no
 * locking of their own.
 */
public class Store {

    private final Map<String, LinkedHashMap<String, JSONObject>> kinds = new LinkedHashMap<>();
    private long nextId = 1000;

    public synchronized JSONObject get(String kind, String id) {
        if (id == null) {
            return null;
        }
        return table(kind).get(id);
    }

    /** The records of a kind in insertion order; the list is a copy, the records are not. */
    public synchronized List<JSONObject> all(String kind) {
        return new ArrayList<>(table(kind).values());
    }

    public synchronized List<JSONObject> find(String kind, Predicate<JSONObject> filter) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : table(kind).values()) {
            if (filter.test(record)) {
                found.add(record);
            }
        }
        return found;
    }

    public synchronized JSONObject first(String kind, Predicate<JSONObject> filter) {
        for (JSONObject record : table(kind).values()) {
            if (filter.test(record)) {
                return record;
            }
        }
        return null;
    }

    public synchronized int count(String kind, Predicate<JSONObject> filter) {
        return find(kind, filter).size();
    }

    /** Adds or replaces a record; one without an id gets a new one ("kind-1000", ...). */
    public synchronized JSONObject put(String kind, JSONObject record) {
        if (record.getString("id") == null || record.getString("id").isEmpty()) {
            record.put("id", newId(kind));
        }
        table(kind).put(record.getString("id"), record);
        return record;
    }

    public synchronized JSONObject remove(String kind, String id) {
        return id == null ? null : table(kind).remove(id);
    }

    public synchronized String newId(String kind) {
        return kind + "-" + (nextId++);
    }

    public synchronized void clear() {
        kinds.clear();
    }

    /** Loads one seed file from the class path, relative to this package (backend/seed/x.json). */
    public synchronized void load(String resource) {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("seed file not found: backend/" + resource);
            }
            JSONObject seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.AllowComment);
            for (String kind : seed.keySet()) {
                JSONArray records = seed.getJSONArray(kind);
                for (int i = 0; i < records.size(); i++) {
                    put(kind, records.getJSONObject(i));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed file unreadable: " + resource, e);
        }
    }

    private LinkedHashMap<String, JSONObject> table(String kind) {
        return kinds.computeIfAbsent(kind, k -> new LinkedHashMap<>());
    }
}
