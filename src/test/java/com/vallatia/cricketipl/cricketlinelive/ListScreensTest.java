/*
 * Checks the recent results, schedule, point table and live score screens: the rows they bind from
 * the server's files, the taps that open details or toast, and how the schedule and point table
 * react when their file is missing or empty. Screens fill only after the server answers, so each
 * test waits for an adapter with the expected count before it reads rows.
 */
package com.vallatia.cricketipl.cricketlinelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_Live_Score;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_MatchDetail;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_PointList;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_RecentMatchMain;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_Schedule;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_MainActivity;
import com.vallatia.cricketipl.cricketlinelive.Utility.Progressbar.IndeterminateProgressBarCircular;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

public class ListScreensTest extends AppTestBase {

    /** Opens a screen from its home tile. */
    <T extends Activity> T fromHome(int tile, Class<T> screen) {
        // Home opens the screen, and next checks its class before it is started.
        CLT_MainActivity home = start(CLT_MainActivity.class);
        home.findViewById(tile).performClick();
        return start(next(home, screen));
    }

    /**
     * Passing a null convertView makes the adapter build a fresh row view on each call.
     */
    static View item(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void recentResultsAreListedAndATapOpensTheResultDetail() {
        CLT_Activity_RecentMatchMain recent = fromHome(R.id.btn_livescore, CLT_Activity_RecentMatchMain.class);
        RecyclerView list = recent.findViewById(R.id.recyclerMatches);
        // The adapter is set only once the answer arrives, so it is checked for null before
        // counting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        View first = row(list, 0);
        assertEquals("Rajasthan Royals vs Delhi Capitals, 7th Match", text(first, R.id.txtTitle));
        assertEquals("Rajasthan Royals won by 3 wickets", text(first, R.id.txtResult));
        assertEquals("England", text(row(list, 2), R.id.txtRightSideTeam));

        // Row 2, the England match, opens the detail screen with id 106 as a Result in Test
        // format.
        row(list, 2).findViewById(R.id.linear_click1).performClick();
        Intent detail = next(recent, CLT_Activity_MatchDetail.class);
        assertEquals("106", detail.getStringExtra("MatchId"));
        assertEquals("Result", detail.getStringExtra("MatchType"));
        assertEquals("Test", detail.getStringExtra("MatchT"));
    }

    @Test
    public void scheduleListsMatchesWithTeamLogosAndAnUnplayedMatchToasts() {
        CLT_Activity_Schedule schedule = fromHome(R.id.btn_scheduale, CLT_Activity_Schedule.class);
        ListView list = schedule.findViewById(R.id.listvideo);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        View played = item(list, 0);
        assertEquals(R.drawable.mi, picture(played, R.id.imgteam1));
        assertEquals(R.drawable.rcb, picture(played, R.id.imgteam2));
        // The name keeps a leading space.
        assertEquals(" Match 1", text(played, R.id.tvname));
        // Date, time and venue are joined with ", ".
        assertEquals("09-04-2021, 7:30 PM, Chennai", text(played, R.id.tvmatchdetail));
        assertEquals("Royal Challengers Bangalore won by 2 wickets", text(played, R.id.tvmatchstatus));
        // A played match shows its result and hides the live score button; the unplayed one below
        // does the reverse, and its button only toasts.
        assertEquals(View.GONE, played.findViewById(R.id.tvmatchlivescore).getVisibility());

        View unplayed = item(list, 1);
        assertEquals(R.drawable.csk, picture(unplayed, R.id.imgteam1));
        assertEquals(R.drawable.dd, picture(unplayed, R.id.imgteam2));
        assertEquals(View.GONE, unplayed.findViewById(R.id.tvmatchstatus).getVisibility());
        unplayed.findViewById(R.id.tvmatchlivescore).performClick();
        assertEquals("Match is not started yet", ShadowToast.getTextOfLatestToast());

        schedule.onBackPressed();
        // Back finishes the schedule screen.
        assertTrue(schedule.isFinishing());
    }

    @Test
    public void scheduleShowsComingSoonOnAFailedOrEmptyAnswerAndTheStoredListWithoutTheServer() throws Exception {
        Path matchList = data.resolve("matchlist.txt");
        // A missing file makes the request fail.
        Files.delete(matchList);
        CLT_Activity_Schedule failed = start(CLT_Activity_Schedule.class);
        waitFor(() -> failed.findViewById(R.id.commingsoon).getVisibility() == View.VISIBLE);

        // An empty answer counts like a failure: coming soon shows and the list is hidden.
        Files.writeString(matchList, "");
        CLT_Activity_Schedule empty = start(CLT_Activity_Schedule.class);
        waitFor(() -> empty.findViewById(R.id.commingsoon).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.listvideo).getVisibility());

        Files.copy(Path.of("stubs/data/matchlist.txt"), matchList, StandardCopyOption.REPLACE_EXISTING);
        // Restoring the sample file brings back the two-row list.
        ListView fetched = start(CLT_Activity_Schedule.class).findViewById(R.id.listvideo);
        waitFor(() -> fetched.getAdapter() != null && fetched.getAdapter().getCount() == 2);

        // This step depends on the fetch just before it: with an empty answer, the screen shows
        // the two matches kept from that fetch.
        Files.writeString(matchList, "");
        ListView stored = start(CLT_Activity_Schedule.class).findViewById(R.id.listvideo);
        waitFor(() -> stored.getAdapter() != null && stored.getAdapter().getCount() == 2);
    }

    @Test
    public void pointTableListsOneTeamARowBehindTheProgressDialog() {
        // Opening the screen shows its progress dialog first, so it is the latest dialog right
        // after.
        CLT_Activity_PointList table = fromHome(R.id.btn_point, CLT_Activity_PointList.class);
        // The dialog shown on opening holds the progress bar, and is gone once the table is in.
        Dialog progress = ShadowDialog.getLatestDialog();
        // The dialog's content view holds a layout whose first child is the progress bar.
        View content = ((ViewGroup) progress.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((ViewGroup) content).getChildAt(0) instanceof IndeterminateProgressBarCircular);

        ListView list = table.findViewById(R.id.lvpointlistview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        // The dialog is dismissed once the four rows are in.
        assertFalse(progress.isShowing());
        View first = item(list, 0);
        assertEquals("Chennai Super Kings", text(first, R.id.tvteamname));
        assertEquals("14", text(first, R.id.tvmatch));
        assertEquals("9", text(first, R.id.tvwon));
        assertEquals("5", text(first, R.id.tvloss));
        assertEquals("18", text(first, R.id.tvpoints));
        // The net run rate keeps its sign.
        assertEquals("+0.455", text(first, R.id.tvrate));
    }

    @Test
    public void anEmptyOrMissingPointTableToastsAndCloses() throws Exception {
        // An empty table toasts and finishes the screen.
        Files.writeString(data.resolve("pointtable.txt"), "");
        CLT_Activity_PointList empty = start(CLT_Activity_PointList.class);
        waitFor(empty::isFinishing);
        assertEquals("Try after some time", ShadowToast.getTextOfLatestToast());

        // A missing file also finishes the screen and dismisses the progress dialog shown on
        // opening.
        Files.delete(data.resolve("pointtable.txt"));
        CLT_Activity_PointList missing = start(CLT_Activity_PointList.class);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(missing::isFinishing);
        assertFalse(progress.isShowing());
    }

    @Test
    public void liveScoreListsTheLiveMatches() {
        CLT_Activity_Live_Score live = fromHome(R.id.live_scrore, CLT_Activity_Live_Score.class);
        RecyclerView list = live.findViewById(R.id.recyclerMatches);
        // The same four matches as the home strip, with Live first and Result last.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("Live", text(row(list, 0), R.id.liveTxt));
        assertEquals("Result", text(row(list, 3), R.id.liveTxt));
        live.onBackPressed();
        assertTrue(live.isFinishing());
    }
}
