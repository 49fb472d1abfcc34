/*
 * Robolectric tests that open the match detail screen with match extras and check which fragment
 * each bottom-navigation tab puts in the main container and what it shows from the served JSON.
 * The detail helper starts the activity from an intent. Select taps a navigation item, shown reads
 * the container once pending work has run, and list waits until a recycler holds an exact row
 * count. The tests share the data folder and server, and the live-line test rewrites LiveLine.json
 * mid-run so the next poll serves a new score.
 */
package com.vallatia.cricketipl.cricketlinelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vallatia.cricketipl.cricketlinelive.Fragment.CLT_LivelineFragment;
import com.vallatia.cricketipl.cricketlinelive.Fragment.CLT_MatchOddsFragment;
import com.vallatia.cricketipl.cricketlinelive.Fragment.CLT_MatchStatsFragment;
import com.vallatia.cricketipl.cricketlinelive.Fragment.CLT_PlayingXiFragment;
import com.vallatia.cricketipl.cricketlinelive.Fragment.CLT_TestPlayingXiFragment;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_MatchDetail;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;

public class MatchDetailTest extends AppTestBase {

    /**
     * The Match extra is padded with spaces, and the title assertion expects them trimmed away, so
     * " Match 101 " must show as "Match 101".
     */
    CLT_Activity_MatchDetail detail(String id, String type, String matchT) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CLT_Activity_MatchDetail.class)
                .putExtra("MatchId", id).putExtra("Match", " Match " + id + " ")
                .putExtra("MatchType", type).putExtra("MatchT", matchT);
        CLT_Activity_MatchDetail detail = start(intent);
        idle();
        return detail;
    }

    /**
     * Idling first lets a fragment transaction posted by the navigation commit, so the lookup does
     * not return the fragment that was shown before.
     */
    static Fragment shown(CLT_Activity_MatchDetail detail) {
        idle();
        return detail.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * Setting the selected item runs the navigation listener as a user tap would, so the fragment
     * swap goes through the activity's own code.
     */
    static Fragment select(CLT_Activity_MatchDetail detail, int item) {
        ((BottomNavigationView) detail.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        return shown(detail);
    }

    /**
     * The list fills only after the data arrives, so the test waits for an adapter holding exactly
     * rows items; a wrong row count never satisfies the wait.
     */
    static RecyclerView list(Fragment fragment, int id, int rows) {
        RecyclerView list = fragment.getView().findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void tabsSwapTheFragmentsAndBackCloses() {
        // A live T20 match opens on the live line, and its playing XI tab gives the plain
        // fragment, not the Test variant.
        CLT_Activity_MatchDetail detail = detail("101", "Live", "T20");
        assertEquals("Match 101", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertTrue(shown(detail) instanceof CLT_LivelineFragment);
        assertTrue(select(detail, R.id.navigation_playing11) instanceof CLT_PlayingXiFragment);
        assertFalse(shown(detail) instanceof CLT_TestPlayingXiFragment);
        assertTrue(select(detail, R.id.navigation_odds) instanceof CLT_MatchOddsFragment);
        assertTrue(select(detail, R.id.navigation_stats) instanceof CLT_MatchStatsFragment);
        assertTrue(select(detail, R.id.navigation_home) instanceof CLT_LivelineFragment);

        // Back on this screen finishes the activity instead of returning to an earlier tab.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aFinishedMatchOpensOnPlayingXiWithoutTheLiveTab() {
        // A finished match has no live tab in the menu, so it opens on the playing XI; because
        // MatchT is Test, choosing that tab gives the Test variant.
        CLT_Activity_MatchDetail detail = detail("102", "Result", "Test");
        assertNull(((BottomNavigationView) detail.findViewById(R.id.bottom_navigation)).getMenu().findItem(R.id.navigation_home));
        assertTrue(shown(detail) instanceof CLT_PlayingXiFragment);
        assertTrue(select(detail, R.id.navigation_playing11) instanceof CLT_TestPlayingXiFragment);
    }

    @Test
    public void liveLineShowsScoreTeamsAndLastSixBallsAndSpeaksAChangedScore() throws Exception {
        CLT_LivelineFragment line = (CLT_LivelineFragment) shown(detail("101", "Live", "T20"));
        View view = line.getView();
        // Score "4" comes from LiveLine.json; waiting on it proves the first answer has been
        // rendered before the teams and balls are read.
        waitFor(() -> text(view, R.id.textView99).equals("4"));
        assertEquals("Mumbai Indians", text(view, R.id.teama));
        assertEquals("Chennai Super Kings", text(view, R.id.teamb));
        int[] balls = {R.id.textFirstballScore, R.id.textSecondballScore, R.id.textThirdballScore,
                R.id.textFourthballScore, R.id.textFifthballScore, R.id.textSixthballScore};
        // The last six balls in order, oldest first, including the wide shown as "wd".
        String[] expected = {"1", "4", "0", "wd", "6", "4"};
        for (int i = 0; i < 6; i++) assertEquals(expected[i], text(view, balls[i]));

        ((CheckBox) view.findViewById(R.id.Speaker)).performClick();
        ShadowTextToSpeech speech = shadowOf(line.tts);
        // Clearing the list and waiting for it to refill proves a new poll ran after speech was
        // turned on, and the score did not change, so nothing is spoken.
        line.getLiveLinePojo.clear();
        waitFor(() -> !line.getLiveLinePojo.isEmpty());
        assertNull("an unchanged score is not spoken", speech.getLastSpokenText());

        // The member is stored as an escaped JSON string, hence the escaped quotes; the file is
        // changed on disk so the next poll serves "6-6-6".
        Files.writeString(data.resolve("LiveLine.json"), Files.readString(data.resolve("LiveLine.json"))
                .replace("\\\"score\\\":\\\"4\\\"", "\\\"score\\\":\\\"6-6-6\\\""));
        waitFor(() -> text(view, R.id.textView99).equals("6-6-6"));
        // The changed score "6-6-6" is spoken as "6 run".
        assertEquals("6 run", speech.getLastSpokenText());
        // After several polls the list still holds one entry, so each answer replaces the previous
        // one.
        assertEquals("only the latest answer is kept", 1, line.getLiveLinePojo.size());
    }

    @Test
    public void pullToRefreshFetchesAtOnceAndStopsTheSpinner() {
        CLT_LivelineFragment line = (CLT_LivelineFragment) shown(detail("102", "Live", "Test"));
        SwipeRefreshLayout swipe = line.getView().findViewById(R.id.swipeRefreshLayout);
        swipe.setRefreshing(true);
        // The private listener is read by reflection, because setRefreshing(true) alone does not
        // run the fragment's refresh the way a pull gesture does.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(swipe, "mListener");
        listener.onRefresh();
        waitFor(() -> !swipe.isRefreshing());
        assertEquals("India", text(line.getView(), R.id.teama));
    }

    @Test
    public void aMatchWithoutALiveLineShowsNothingAndStopsTheSpinner() {
        // LiveLine.json has no member "999", so the server answers 404; the fragment must still
        // stop the spinner and leave the team name empty.
        CLT_LivelineFragment line = (CLT_LivelineFragment) shown(detail("999", "Live", "T20"));
        SwipeRefreshLayout swipe = line.getView().findViewById(R.id.swipeRefreshLayout);
        swipe.setRefreshing(true);
        waitFor(() -> !swipe.isRefreshing());
        assertEquals("", text(line.getView(), R.id.teama));
    }

    @Test
    public void storedFooterSettingShowsTheFooterAndItsTapOpensTheLink() {
        // The preferences are committed before the activity starts, so the footer reads the flag
        // "1", an image URL on the local server and the redirect link.
        CLT_Ad_Helper.sharedPreferences.edit().putString("starMainfooter", "1")
                .putString("starMainfooterurl", "http://localhost:" + server.port() + "/footer.png")
                .putString("starMainfooterredirect", "http://cricket.example/offer").commit();
        CLT_Activity_MatchDetail detail = detail("101", "Live", "T20");
        View footer = shown(detail).getView().findViewById(R.id.adCustomeFooter);
        waitFor(() -> footer.getVisibility() == View.VISIBLE);
        footer.performClick();
        // The footer tap starts an ACTION_VIEW intent carrying the redirect link.
        Intent link = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://cricket.example/offer", link.getDataString());
    }

    @Test
    public void playingXiListsThePlayersWithTheirStrikeRates() {
        RecyclerView players = list(shown(detail("101", "Result", "T20")), R.id.recyclerTeamA, 4);
        View rohit = row(players, 0);
        assertEquals("Rohit Sharma", text(rohit, R.id.txtPlayerName));
        assertEquals("46", text(rohit, R.id.txtPlayerScore));
        assertEquals("30", text(rohit, R.id.txtPlayerBalls));
        assertEquals("4", text(rohit, R.id.txtPlayerFours));
        assertEquals("2", text(rohit, R.id.txtPlayerSix));
        // 46 runs from 30 balls: 46 × 100 / 30 = 153.33, shown with one decimal as 153.3.
        assertEquals("153.3", text(rohit, R.id.txtPlayerSR));
        // The second row's rate is shown with two decimals, unlike the first.
        assertEquals("0.00", text(row(players, 1), R.id.txtPlayerSR));
    }

    @Test
    public void testPlayingXiGroupsThePlayersUnderTheirTeams() {
        CLT_Activity_MatchDetail detail = detail("102", "Result", "Test");
        // Six rows: row 0 is the India header, rows 1 and 2 are its players, row 3 is the
        // Australia header, and rows 4 and 5 are its players.
        RecyclerView players = list(select(detail, R.id.navigation_playing11), R.id.recyclerTeamA, 6);
        assertEquals("India", text(row(players, 0), R.id.itemname));
        assertEquals("Ajinkya Rahane", text(row(players, 1), R.id.txtPlayerName));
        assertEquals("50.2", text(row(players, 1), R.id.txtPlayerSR));
        assertEquals("Australia", text(row(players, 3), R.id.itemname));
        assertEquals("Cameron Green", text(row(players, 5), R.id.txtPlayerName));
    }

    @Test
    public void oddsTabListsTheOddsRows() {
        CLT_Activity_MatchDetail detail = detail("101", "Live", "T20");
        View odds = row(list(select(detail, R.id.navigation_odds), R.id.recyclerMatches, 2), 0);
        assertEquals("Chennai Super Kings", text(odds, R.id.Battingteam));
        assertEquals("96/3", text(odds, R.id.Score));
        assertEquals("11.2", text(odds, R.id.oversions));
        assertEquals("168", text(odds, R.id.SessionA));
        assertEquals("57", text(odds, R.id.MrateB));
        // The time text keeps a leading space.
        assertEquals(" 21:42", text(odds, R.id.time));
    }

    @Test
    public void statsTabLoadsTheStatsPageOfTheMatch() {
        CLT_Activity_MatchDetail detail = detail("101", "Live", "T20");
        WebView stats = select(detail, R.id.navigation_stats).getView().findViewById(R.id.webViewStats);
        // The stats page is the MatchStats URL with this MatchId, read from the WebView shadow.
        assertEquals("http://cricpro.example/api/values/MatchStats?MatchId=101", shadowOf(stats).getLastLoadedUrl());
    }
}
