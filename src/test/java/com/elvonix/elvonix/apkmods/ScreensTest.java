/*
 * Robolectric tests of every screen after the splash, each run with ads on and off: Settings.start
 * reruns the splash so HelloActivity's static unit ids and ads flag match the loop's setting
 * before a screen opens. open drains the main looper so the posted banner and native loads attach
 * their views, and click waits out the wait dialog and the full-screen ad before taking the
 * started intent. Settings live in static fields and a system property shared by all tests, which
 * is why each loop turn calls Settings.start first.
 */
package com.elvonix.elvonix.apkmods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The screens after the splash, with ads on ("true") and off. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Order of the linear chain: the button of entry i opens entry i+1, so 9 entries give 8 steps.
     */
    static final Class<?>[] CHAIN = {MainActivity.class, MainActivity1.class, MainActivity2.class, MainActivity3.class,
            MainActivity4.class, MainActivity5.class, MainActivity6.class, MainActivity7.class, MainActivity8.class};

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the posted ad loads so assertAds sees attached views.
        Settings.idle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    /** Clicks a button; with ads on, a wait dialog covers the screen until the ad closes. */
    static Intent click(Activity screen, int button, boolean adsOn) {
        screen.findViewById(button).performClick();
        if (adsOn) {
            // Taken as the dialog this click just showed.
            Dialog wait = ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());
            // peek leaves the intent queued; before the drain the ad's posted callbacks have not
            // run, so nothing has opened yet.
            assertNull(shadowOf(screen).peekNextStartedActivity());
            Settings.idle();
            assertFalse(wait.isShowing());
        }
        // Takes the intent off the queue, or null when nothing started.
        return shadowOf(screen).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        // A null intent or one without a component fails here with a NullPointerException.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** A 90 px banner in bannerContainer and a native ad in nativ with ads on, nothing else. */
    static void assertAds(Activity screen, boolean adsOn) {
        FrameLayout banner = screen.findViewById(R.id.bannerContainer);
        FrameLayout nativ = screen.findViewById(R.id.nativ);
        // With ads off both containers must be empty.
        assertEquals(adsOn ? 1 : 0, banner.getChildCount());
        assertEquals(adsOn ? 1 : 0, nativ.getChildCount());
        if (adsOn) {
            assertTrue(banner.getChildAt(0) instanceof MaxAdView);
            // Checks the layout params' height, not a measured size.
            assertEquals(90, banner.getChildAt(0).getLayoutParams().height);
            assertTrue(nativ.getChildAt(0) instanceof MaxNativeAdView);
        }
    }

    @Test
    public void firstWantsAChoiceThenOpensSecend() throws Exception {
        // Off first, then on; each turn resets the settings.
        for (boolean adsOn : new boolean[] {false, true}) {
            Settings.start(String.valueOf(adsOn));
            first screen = open(first.class);
            assertAds(screen, adsOn);
            // With neither radio button checked, a click marks both with the "check" error.
            screen.findViewById(R.id.button2).performClick();
            assertEquals("check", ((RadioButton) screen.findViewById(R.id.radioButton)).getError());
            assertEquals("check", ((RadioButton) screen.findViewById(R.id.radioButton2)).getError());
            // Drains anything the click posted, so the null check covers delayed starts too.
            Settings.idle();
            assertNull(shadowOf(screen).peekNextStartedActivity());

            ((RadioButton) screen.findViewById(R.id.radioButton2)).setChecked(true);
            // Checking radioButton2 lets the same button go on to secend.
            assertOpens(secend.class, click(screen, R.id.button2, adsOn));
        }
    }

    @Test
    public void secendOpensMainActivityAndG1() throws Exception {
        for (boolean adsOn : new boolean[] {false, true}) {
            Settings.start(String.valueOf(adsOn));
            secend screen = open(secend.class);
            assertAds(screen, adsOn);
            assertOpens(MainActivity.class, click(screen, R.id.button3, adsOn));
            assertOpens(g1.class, click(screen, R.id.button4, adsOn));
            assertOpens(MainActivity.class, click(screen, R.id.button5, adsOn));
        }
    }

    @Test
    public void eachStepOpensTheNextUpToMainActivity8() throws Exception {
        for (boolean adsOn : new boolean[] {false, true}) {
            Settings.start(String.valueOf(adsOn));
            Activity screen = open(MainActivity.class);
            // Starts at index 1: MainActivity opens MainActivity1, and so on up to MainActivity8.
            for (int i = 1; i < CHAIN.length; i++) {
                assertAds(screen, adsOn);
                Intent next = click(screen, R.id.button, adsOn);
                assertOpens(CHAIN[i], next);
                // The next screen is built from the intent the click produced, so whatever it
                // carries reaches it.
                screen = open(CHAIN[i].asSubclass(Activity.class), next);
            }
            assertAds(screen, adsOn);
        }
    }

    @Test
    public void mainActivity8OpensTheDatabaseUrl() throws Exception {
        // With no url from the database (its read cancelled), a tap opens nothing
        Settings.start("false");
        // Set after the splash ran, so only MainActivity8's own read meets a missing file and is
        // cancelled.
        System.setProperty("firebase.database.file", "missing.json");
        // A static field, so it may still hold a value from an earlier screen.
        MainActivity8.url = null;
        MainActivity8 early = open(MainActivity8.class);
        early.findViewById(R.id.button).performClick();
        // With no url, the tap starts nothing.
        assertNull(shadowOf(early).getNextStartedActivity());

        for (boolean adsOn : new boolean[] {false, true}) {
            Settings.start(String.valueOf(adsOn));
            MainActivity8 screen = open(MainActivity8.class);
            assertAds(screen, adsOn);
            Intent view = click(screen, R.id.button, adsOn);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // The view intent carries the url from the settings file.
            assertEquals(Settings.URL, view.getDataString());
        }
    }

    @Test
    public void g1OpensG2WhichShowsOnlyAds() throws Exception {
        for (boolean adsOn : new boolean[] {false, true}) {
            Settings.start(String.valueOf(adsOn));
            g1 screen = open(g1.class);
            assertAds(screen, adsOn);
            Intent next = click(screen, R.id.button, adsOn);
            assertOpens(g2.class, next);
            // g2, opened with g1's intent, must show the same ads.
            assertAds(open(g2.class, next), adsOn);
        }
    }

    /** A banner's failure changes nothing; the full-screen ad's failure to load or display moves on. */
    static void assertFailuresMoveOn(Activity screen, int button, String unit, String next) {
        // Throws ClassCastException if the screen does not implement the listener.
        MaxAdListener listener = (MaxAdListener) screen;
        // One round fails the load, the next fails the display.
        for (boolean loadFails : new boolean[] {true, false}) {
            screen.findViewById(button).performClick();
            Dialog wait = ShadowDialog.getLatestDialog();
            // A banner unit's failure keeps the dialog up and opens nothing.
            listener.onAdLoadFailed(HelloActivity.banner, null);
            assertTrue(wait.isShowing());
            assertNull(shadowOf(screen).peekNextStartedActivity());
            if (loadFails) listener.onAdLoadFailed(unit, null);
            else listener.onAdDisplayFailed(null, null);
            assertFalse(wait.isShowing());
            Intent opened = shadowOf(screen).getNextStartedActivity();
            // Component intents are compared by class name, view intents (MainActivity8's) by
            // their data, the url.
            assertEquals(next, opened.getComponent() == null ? opened.getDataString() : opened.getComponent().getClassName());
            Settings.idle(); // the stand-in's own load then comes in and plays the ad
            // Empties the queue so the next round sees only its own start.
            shadowOf(screen).clearNextStartedActivities();
        }
    }

    @Test
    public void aFullScreenAdThatFailsToLoadOrDisplayStillMovesOn() throws Exception {
        Settings.start("true");
        first start = open(first.class);
        ((RadioButton) start.findViewById(R.id.radioButton)).setChecked(true);
        assertFailuresMoveOn(start, R.id.button2, HelloActivity.inter, secend.class.getName());
        assertFailuresMoveOn(open(secend.class), R.id.button4, HelloActivity.reword, g1.class.getName());
        for (int i = 0; i + 1 < CHAIN.length; i++) {
            // Only MainActivity5 in the chain uses the rewarded unit; the rest use the
            // interstitial one.
            String unit = CHAIN[i] == MainActivity5.class ? HelloActivity.reword : HelloActivity.inter;
            assertFailuresMoveOn(open(CHAIN[i].asSubclass(Activity.class)), R.id.button, unit, CHAIN[i + 1].getName());
        }
        // MainActivity8 ends outside the chain, in the url rather than another screen.
        assertFailuresMoveOn(open(MainActivity8.class), R.id.button, HelloActivity.reword, Settings.URL);
        assertFailuresMoveOn(open(g1.class), R.id.button, HelloActivity.inter, g2.class.getName());
    }
}
