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

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J2 to J7: the screens after the splash, with ads on ("true") and off. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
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
            Dialog wait = ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());
            assertNull(shadowOf(screen).peekNextStartedActivity());
            Settings.idle();
            assertFalse(wait.isShowing());
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** J7: a 90 px banner in bannerContainer and a native ad in nativ with ads on, nothing else. */
    static void assertAds(Activity screen, boolean adsOn) {
        FrameLayout banner = screen.findViewById(R.id.bannerContainer);
        FrameLayout nativ = screen.findViewById(R.id.nativ);
        assertEquals(adsOn ? 1 : 0, banner.getChildCount());
        assertEquals(adsOn ? 1 : 0, nativ.getChildCount());
        if (adsOn) {
            assertTrue(banner.getChildAt(0) instanceof MaxAdView);
            assertEquals(90, banner.getChildAt(0).getLayoutParams().height);
            assertTrue(nativ.getChildAt(0) instanceof MaxNativeAdView);
        }
    }

    @Test
    public void firstWantsAChoiceThenOpensSecend() throws Exception {
        for (boolean adsOn : new boolean[] {false, true}) {
            Settings.start(String.valueOf(adsOn));
            first screen = open(first.class);
            assertAds(screen, adsOn);
            screen.findViewById(R.id.button2).performClick();
            assertEquals("check", ((RadioButton) screen.findViewById(R.id.radioButton)).getError());
            assertEquals("check", ((RadioButton) screen.findViewById(R.id.radioButton2)).getError());
            Settings.idle();
            assertNull(shadowOf(screen).peekNextStartedActivity());

            ((RadioButton) screen.findViewById(R.id.radioButton2)).setChecked(true);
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
        Class<?>[] chain = {MainActivity.class, MainActivity1.class, MainActivity2.class, MainActivity3.class,
                MainActivity4.class, MainActivity5.class, MainActivity6.class, MainActivity7.class, MainActivity8.class};
        for (boolean adsOn : new boolean[] {false, true}) {
            Settings.start(String.valueOf(adsOn));
            Activity screen = open(MainActivity.class);
            for (int i = 1; i < chain.length; i++) {
                assertAds(screen, adsOn);
                Intent next = click(screen, R.id.button, adsOn);
                assertOpens(chain[i], next);
                screen = open(chain[i].asSubclass(Activity.class), next);
            }
            assertAds(screen, adsOn);
        }
    }

    @Test
    public void mainActivity8OpensTheDatabaseUrl() throws Exception {
        for (boolean adsOn : new boolean[] {false, true}) {
            Settings.start(String.valueOf(adsOn));
            MainActivity8 screen = open(MainActivity8.class);
            assertAds(screen, adsOn);
            Intent view = click(screen, R.id.button, adsOn);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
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
            assertAds(open(g2.class, next), adsOn);
        }
    }

    @Test
    public void aFullScreenAdThatFailsToDisplayStillMovesOn() throws Exception {
        Settings.start("true");
        secend second = open(secend.class);
        second.findViewById(R.id.button4).performClick();
        second.onAdDisplayFailed(null, null);
        assertFalse(second.mDialog.isShowing());
        assertOpens(g1.class, shadowOf(second).getNextStartedActivity());

        MainActivity5 fifth = open(MainActivity5.class);
        fifth.findViewById(R.id.button).performClick();
        fifth.onAdDisplayFailed(null, null);
        assertFalse(first.mDialog.isShowing());
        assertOpens(MainActivity6.class, shadowOf(fifth).getNextStartedActivity());

        MainActivity8 eighth = open(MainActivity8.class);
        eighth.findViewById(R.id.button).performClick();
        eighth.onAdDisplayFailed(null, null);
        assertFalse(first.mDialog.isShowing());
        assertEquals(Settings.URL, shadowOf(eighth).getNextStartedActivity().getDataString());
    }
}
