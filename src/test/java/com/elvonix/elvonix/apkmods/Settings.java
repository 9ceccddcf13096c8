package com.elvonix.elvonix.apkmods;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** Test helper: a database file with the given "ads" value, read by HelloActivity as at start. */
final class Settings {
    static final String URL = "https://example.com/page";

    static void database(String ads) throws IOException {
        Path file = Files.createTempFile("database", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, ("{\"ads\": \"" + ads + "\", \"banner\": \"banner-unit\", \"inter\": \"inter-unit\","
                + " \"reword\": \"reword-unit\", \"nativ\": \"native-unit\", \"url\": \"" + URL + "\"}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", file.toString());
    }

    /** Starts the splash with that database and lets its settings arrive. */
    static void start(String ads) throws IOException {
        database(ads);
        Robolectric.buildActivity(HelloActivity.class).setup();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
