package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Replacement for a Firebase Realtime Database reference to the root of the JSON file: a value
 * listener gets onDataChange with the whole tree, or onCancelled when the file can't be read,
 * later, on the main thread.
 */
public class DatabaseReference {
    private final String file;

    DatabaseReference(String file) {
        this.file = file;
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject root;
                try {
                    root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    listener.onCancelled(new DatabaseError());
                    return;
                }
                listener.onDataChange(new DataSnapshot(root));
            }
        });
        return listener;
    }
}
