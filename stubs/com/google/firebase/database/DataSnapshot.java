// Stand-in for Firebase Realtime Database's DataSnapshot (Firebase is not served here): the
// value read at one path, mapped to a class by Gson; null where the path holds nothing.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        // Gson maps here, not Firebase's class mapper.
        return value == null ? null : new Gson().fromJson(value, valueType);
    }
}
