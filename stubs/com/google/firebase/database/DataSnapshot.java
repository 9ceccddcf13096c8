package com.google.firebase.database;

import org.json.JSONObject;

/** Replacement for a Firebase Realtime Database snapshot: one value of the JSON tree. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(path) : null);
    }

    /** The JSON value: a String, Boolean, number or JSONObject, or null when there is none. */
    public Object getValue() {
        return value;
    }
}
