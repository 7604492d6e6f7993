// Stand-in for the Firebase Realtime Database DataSnapshot: holds one node's value.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    // Map (LinkedHashMap), List, String, Long, Double, Boolean, or null where the path is absent.
    public Object getValue() {
        return value;
    }
}
