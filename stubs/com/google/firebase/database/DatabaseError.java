package com.google.firebase.database;

/** Replacement for a Firebase Realtime Database error: the database file could not be read. */
public class DatabaseError {
}
