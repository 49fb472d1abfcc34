/*
 * Checks the home screen: the match strip filled from the server's LiveMatches.json, how each kind
 * of match is labelled and laid out, taps that open the detail screen with extras, and the tiles
 * that open screens under each ad type. startServer copies fresh sample data before every test, so
 * an edit to the data file lasts only for its own test. Each such edit is made before home starts,
 * so the strip's first fetch already sees it.
 */
package com.vallatia.cricketipl.cricketlinelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_Live_Score;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_MatchDetail;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_PointList;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_RecentMatchMain;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_RecordsMatch;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_Schedule;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_Venues;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_WinnerList;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HomeTest extends AppTestBase {
    /**
     * Parallel to SCREENS: the tile at index i opens SCREENS[i], and btn_scheduale and btn_team
     * both open the schedule screen. live_scrore stays first because the fb test starts its loop
     * at index 1.
     */
    static final int[] TILES = {R.id.live_scrore, R.id.btn_scheduale, R.id.btn_team, R.id.btn_livescore,
            R.id.btn_winner, R.id.btn_point, R.id.btn_venue, R.id.btn_record};
    static final Class<?>[] SCREENS = {CLT_Activity_Live_Score.class, CLT_Activity_Schedule.class, CLT_Activity_Schedule.class,
            CLT_Activity_RecentMatchMain.class, CLT_Activity_WinnerList.class, CLT_Activity_PointList.class,
            CLT_Activity_Venues.class, CLT_Activity_RecordsMatch.class};

    /**
     * Waits until all four matches are in, so positions 0 to 3 hold the live T20, the live Test,
     * the upcoming match and the result.
     */
    RecyclerView strip(CLT_MainActivity home) {
        RecyclerView strip = home.findViewById(R.id.recyclerMatches);
        waitFor(() -> strip.getAdapter().getItemCount() == 4);
        return strip;
    }

    @Test
    public void liveStripLabelsEachMatchAndShowsScoresOfLiveOnes() {
        RecyclerView strip = strip(start(CLT_MainActivity.class));

        View live = row(strip, 0);
        assertEquals("Live", text(live, R.id.liveTxt));
        assertEquals("Mumbai Indians vs Chennai Super Kings", text(live, R.id.txtTitle));
        assertEquals("182/4", text(live, R.id.scorea));
        assertEquals("96/3", text(live, R.id.scoreb));
        assertEquals("Overs (20.0)", text(live, R.id.overs));
        assertEquals(View.VISIBLE, live.findViewById(R.id.overs).getVisibility());
        // 9.10 matches 182 runs over 20.0 overs.
        assertEquals("9.10", text(live, R.id.rate));
        assertEquals(View.VISIBLE, live.findViewById(R.id.rateLL).getVisibility());

        View test = row(strip, 1);
        assertEquals("Live", text(test, R.id.liveTxt));
        // The second live match, a Test, hides the rate row that the T20 shows.
        assertEquals(View.GONE, test.findViewById(R.id.rateLL).getVisibility());

        View upcoming = row(strip, 2);
        assertEquals("Upcoming", text(upcoming, R.id.liveTxt));
        assertEquals(View.GONE, upcoming.findViewById(R.id.scorea).getVisibility());
        assertEquals("3:30 PM", text(upcoming, R.id.txtTime));

        View result = row(strip, 3);
        assertEquals("Result", text(result, R.id.liveTxt));
        assertEquals("Rajasthan Royals won by 3 wickets", text(result, R.id.txtResult));
        assertEquals(View.GONE, result.findViewById(R.id.rateLL).getVisibility());
    }

    @Test
    public void matchOfTodayIsLabelledToday() throws Exception {
        // The upcoming match is dated 01-05-2099; replacing that with today's date in the same
        // dd-MM-yyyy form turns its label from Upcoming to Today.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        Files.writeString(data.resolve("LiveMatches.json"), Files.readString(data.resolve("LiveMatches.json")).replace("01-05-2099", today));
        assertEquals("Today", text(row(strip(start(CLT_MainActivity.class)), 2), R.id.liveTxt));
    }

    @Test
    public void aLiveMatchWithoutRunsOrTitleMarksIsShownAndOpens() throws Exception {
        Path file = data.resolve("LiveMatches.json");
        JsonArray matches = JsonParser.parseString(Files.readString(file)).getAsJsonArray();
        JsonObject match = matches.get(1).getAsJsonObject();
        // Drops the " | Day 3" marker from the Test match's title and empties its runs, to check
        // the row still shows as live with an empty rate and still opens.
        match.addProperty("jsondata", match.get("jsondata").getAsString().replace(" | Day 3", ""));
        match.addProperty("jsonruns", "");
        Files.writeString(file, matches.toString());
        RecyclerView strip = strip(start(CLT_MainActivity.class));
        View test = row(strip, 1);
        assertEquals("Live", text(test, R.id.liveTxt));
        assertEquals("India vs Australia, 2nd Test", text(test, R.id.txtTitle));
        assertEquals("", text(test, R.id.rate));

        test.findViewById(R.id.linear_click_live).performClick();
        Intent detail = next((CLT_MainActivity) strip.getContext(), CLT_Activity_MatchDetail.class);
        // Without a "|" in the title, the Match extra is the whole title with no trailing space,
        // unlike the cut title in tappingALiveMatchOpensItsDetail.
        assertEquals("India vs Australia, 2nd Test", detail.getStringExtra("Match"));
    }

    @Test
    public void theStripKeepsRefreshingAfterComingBackFromAnotherScreen() throws Exception {
        // Built here rather than with start, so the test can stop and restart it itself; it is not
        // in the list closed after the test, hence the destroy at the end.
        ActivityController<CLT_MainActivity> home = Robolectric.buildActivity(CLT_MainActivity.class).setup();
        RecyclerView strip = strip(home.get());
        home.pause().stop();
        // The change is made while home is stopped, so the new text can only arrive through a
        // refresh after restart and resume.
        Files.writeString(data.resolve("LiveMatches.json"), Files.readString(data.resolve("LiveMatches.json"))
                .replace("won by 3 wickets", "won by 9 wickets"));
        home.restart().resume();
        waitFor(() -> text(row(strip, 3), R.id.txtResult).equals("Rajasthan Royals won by 9 wickets"));
        home.pause().stop().destroy();
    }

    @Test
    public void everyTileOpensItsScreenThroughTheAdmobGate() {
        CLT_MainActivity home = start(CLT_MainActivity.class);
        for (int i = 0; i < TILES.length; i++) {
            // Under admob the screen is requested at once: next runs without idling the looper.
            home.findViewById(TILES[i]).performClick();
            next(home, SCREENS[i]);
        }
    }

    @Test
    public void withFbAdsEveryTileShowsTheLoadingDialogThenOpensItsScreen() {
        // Under fb the click only shows a loading dialog; the screen is requested once idle runs
        // the posted work, which also dismisses the dialog.
        CLT_Ad_Helper.adType = "fb";
        CLT_MainActivity home = start(CLT_MainActivity.class);
        for (int i = 1; i < TILES.length; i++) {
            home.findViewById(TILES[i]).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // peek leaves the queue untouched, so the later next still finds the intent.
            assertNull(shadowOf(home).peekNextStartedActivity());
            idle();
            assertFalse(loading.isShowing());
            next(home, SCREENS[i]);
        }
        // The live score tile goes through AdsHelper whatever the ad type.
        home.findViewById(R.id.live_scrore).performClick();
        next(home, CLT_Activity_Live_Score.class);
    }

    @Test
    public void withAnUnknownAdTypeTilesOpenNothing() {
        // An ad type that is neither admob nor fb starts no screen, even after idling.
        CLT_Ad_Helper.adType = "none";
        CLT_MainActivity home = start(CLT_MainActivity.class);
        home.findViewById(R.id.btn_point).performClick();
        idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void tappingALiveMatchOpensItsDetail() {
        RecyclerView strip = strip(start(CLT_MainActivity.class));
        CLT_MainActivity home = (CLT_MainActivity) strip.getContext();

        row(strip, 0).findViewById(R.id.linear_click_live).performClick();
        Intent detail = next(home, CLT_Activity_MatchDetail.class);
        // The extras carry the match id, its title, its status label and its format, which is T20
        // here.
        assertEquals("101", detail.getStringExtra("MatchId"));
        assertEquals("Mumbai Indians vs Chennai Super Kings 12th ", detail.getStringExtra("Match"));
        assertEquals("Live", detail.getStringExtra("MatchType"));
        assertEquals("T20", detail.getStringExtra("MatchT"));

        // A title without "Match" is cut at "|".
        row(strip, 1).findViewById(R.id.linear_click_live).performClick();
        detail = next(home, CLT_Activity_MatchDetail.class);
        assertEquals("India vs Australia, 2nd Test ", detail.getStringExtra("Match"));
        assertEquals("Test", detail.getStringExtra("MatchT"));

        // A match that has not started opens nothing.
        row(strip, 2).findViewById(R.id.linear_click_live).performClick();
        // getNextStartedActivity takes intents off the queue, so null here shows this tap started
        // nothing after next took the previous intent.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
