// Stand-in for the Firebase Realtime Database DatabaseReference. The tree is the JSON file named by
// the system property "firebase.database" (default stubs/logo-data.json, relative to the working
// directory), read afresh on each addListenerForSingleValueEvent call. Never touches the network.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String childPath) {
        // Accepts any path text, whereas Firebase throws a DatabaseException for paths containing
        // '.', '#', '$', '[' or ']'.
        return new DatabaseReference(path + "/" + childPath);
    }

    // Delivers the node's value once (posted), or onCancelled if the file is missing or unparsable.
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        String file = System.getProperty("firebase.database", "stubs/logo-data.json");
        Runnable event;
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            JsonElement root = JsonParser.parseReader(reader);
            // A root that is not an object cancels the read here, whereas Firebase would deliver
            // whatever value is stored.
            if (!root.isJsonObject()) {
                throw new IOException("root is not a JSON object");
            }
            Object node = toJava(root);
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) {
                    node = childOf(node, segment);
                }
            }
            DataSnapshot snapshot = new DataSnapshot(node);
            event = () -> listener.onDataChange(snapshot);
        } catch (IOException | RuntimeException e) {
            DatabaseError error = new DatabaseError("Cannot read " + file + ": " + e);
            event = () -> listener.onCancelled(error);
        }
        new Handler(Looper.getMainLooper()).post(event);
    }

    private static Object childOf(Object node, String key) {
        if (node instanceof Map) {
            return ((Map<?, ?>) node).get(key);
        }
        if (node instanceof List && key.matches("\\d{1,9}")) {
            List<?> list = (List<?>) node;
            int index = Integer.parseInt(key);
            return index < list.size() ? list.get(index) : null;
        }
        return null;
    }

    private static Object toJava(JsonElement e) {
        if (e.isJsonObject()) {
            // Empty objects and arrays become an empty Map or List here, whereas Firebase keeps no
            // empty nodes and reads them as null.
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(toJava(item));
            }
            return list;
        }
        if (e.isJsonNull()) {
            return null;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isString()) {
            return p.getAsString();
        }
        BigDecimal number = p.getAsBigDecimal();
        try {
            return number.longValueExact();
        } catch (ArithmeticException notWhole) {
            return number.doubleValue();
        }
    }
}
