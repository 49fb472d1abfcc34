/*
 * Follows the launcher path from the splash through the start screen to home. It checks that the
 * splash fills the ad settings from the server's answer, and that it moves on after a delay even
 * when stopped first.
 */
package com.vallatia.cricketipl.cricketlinelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class LaunchTest extends AppTestBase {

    @Test
    public void launcherGoesFromSplashThroughStartScreenToHome() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CLT_Ad_Helper);
        // Cleared so the admob value asserted later can only come from the splash's load.
        CLT_Ad_Helper.adType = "";

        CLT_SplashActivity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        idle();
        assertEquals("admob", CLT_Ad_Helper.adType);
        assertEquals("admob-interstitial", CLT_Ad_Helper.ADS_ADMOB_FULLSCREEN_ID);
        assertEquals("fb-banner", CLT_Ad_Helper.ADS_FB_BANNER_ID);
        // After idle the settings are in but nothing has started, since the move waits on the
        // clock.
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent first = next(splash, CLT_FirstActivity.class);
        assertTrue(splash.isFinishing());

        CLT_FirstActivity startScreen = start(first);
        startScreen.findViewById(R.id.btnstart).performClick();
        next(startScreen, CLT_MainActivity.class);
    }

    @Test
    public void theSplashStillMovesOnWhenLeftBeforeTheConfigAnswered() {
        // Built directly so the test can stop it before the looper runs anything; it is destroyed
        // by hand because start did not register it.
        ActivityController<CLT_SplashActivity> splash = Robolectric.buildActivity(CLT_SplashActivity.class).create().start().resume();
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        next(splash.get(), CLT_FirstActivity.class);
        splash.destroy();
    }
}
