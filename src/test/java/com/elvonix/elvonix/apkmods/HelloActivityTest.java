/*
 * A Robolectric test of the launch path: it writes a settings file, starts HelloActivity from the
 * package's launch intent, drains the main looper so the posted database read fills
 * HelloActivity's static ad fields, and then moves the clock in two steps to fix the delay before
 * first opens.
 */
package com.elvonix.elvonix.apkmods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher starts the splash, which reads the ad settings and opens first after 5 s. */
@RunWith(RobolectricTestRunner.class)
public class HelloActivityTest {
    @Test
    public void launcherReadsTheSettingsAndOpensFirstAfterFiveSeconds() throws Exception {
        // Set before the activity is built, so its database read uses this file.
        Settings.database("true");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.elvonix.elvonix.apkmods");
        HelloActivity hello = Robolectric.buildActivity(HelloActivity.class, launch).setup().get();
        // One child under the content frame shows a layout was set.
        assertEquals(1, ((ViewGroup) hello.findViewById(android.R.id.content)).getChildCount());
        // The database read is posted to the main looper, so the static fields hold the file's
        // values only after this drain.
        Settings.idle();
        assertEquals("true", HelloActivity.ads);
        assertEquals("banner-unit", HelloActivity.banner);
        assertEquals("inter-unit", HelloActivity.inter);
        assertEquals("reword-unit", HelloActivity.reword);
        assertEquals("native-unit", HelloActivity.nativ);
        // 4900 ms in, nothing has started yet; 100 ms more reaches exactly 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(hello).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(first.class.getName(), shadowOf(hello).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself after opening first.
        assertTrue(hello.isFinishing());
    }
}
