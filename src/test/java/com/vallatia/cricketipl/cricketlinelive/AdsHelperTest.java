/*
 * Checks that AdsHelper.showAds calls back on every call, but records a try in mLastClickTime, as
 * the current elapsed time, only once within an interval.
 */
package com.vallatia.cricketipl.cricketlinelive;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AdsHelperTest extends AppTestBase {

    @Test
    public void showAdsAlwaysContinuesAndTriesAnAdAtMostOncePerInterval() {
        CLT_MainActivity home = start(CLT_MainActivity.class);
        List<Boolean> continued = new ArrayList<>();
        AdsHelper.mLastClickTime = 0;
        // With the last try reset and the clock moved a minute ahead, the first call is far past
        // any earlier try.
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 60_000);

        AdsHelper.showAds(home, continued::add);
        long tried = AdsHelper.mLastClickTime;
        assertEquals(SystemClock.elapsedRealtime(), tried);
        idle();
        AdsHelper.showAds(home, continued::add);
        assertEquals("a second call within the interval tries no ad", tried, AdsHelper.mLastClickTime);
        assertEquals(2, continued.size());
    }
}
