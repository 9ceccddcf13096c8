package com.google.firebase.database;

/**
 * Replacement for the Firebase Realtime Database client (no Firebase server here): the database
 * is the JSON file named by the system property "firebase.database.file", by default
 * stubs/database.json.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(System.getProperty("firebase.database.file", "stubs/database.json"));
    }
}
