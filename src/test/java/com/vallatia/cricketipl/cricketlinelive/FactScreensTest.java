/*
 * Opens the winners, venues and records screens from their home tiles and checks the rows their
 * adapters bind. It then checks the exit screen that back on home opens, and its two buttons.
 */
package com.vallatia.cricketipl.cricketlinelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_RecordsMatch;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_Venues;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_WinnerList;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_MainActivity;

import org.junit.Test;

public class FactScreensTest extends AppTestBase {

    /**
     * Clicks the tile, checks the class of what home asked for and starts it, asserts the row
     * count, then presses back and checks the screen is finishing. The list is returned after back
     * because finishing only marks the activity, so its adapter can still bind rows; AppTestBase
     * destroys the activity after the test.
     */
    RecyclerView fromHome(int tile, Class<? extends Activity> screen, int list, int rows) {
        CLT_MainActivity home = start(CLT_MainActivity.class);
        home.findViewById(tile).performClick();
        Activity opened = start(next(home, screen));
        RecyclerView recycler = opened.findViewById(list);
        assertEquals(rows, recycler.getAdapter().getItemCount());
        opened.onBackPressed();
        assertTrue(opened.isFinishing());
        return recycler;
    }

    @Test
    public void winnerListShowsTheFourteenSeasons() {
        // Fourteen rows run from 2008 at position 0 to 2021 at position 13, one per season.
        RecyclerView seasons = fromHome(R.id.btn_winner, CLT_Activity_WinnerList.class, R.id.winnerlist_recylerView, 14);
        View first = row(seasons, 0);
        assertEquals("2008", text(first, R.id.yearID));
        assertEquals("Winner: Rajasthan Royals", text(first, R.id.winnerID));
        assertEquals("Orange Cap: Shaun Marsh (616 runs)", text(first, R.id.orangecapID));
        // picture compares the drawable resource id the image was created from, not pixels.
        assertEquals(R.drawable.champion2008, picture(first, R.id.WinnerTeamPic));
        View last = row(seasons, 13);
        assertEquals("2021", text(last, R.id.yearID));
        assertEquals("Winner: Chennai Super Kings", text(last, R.id.winnerID));
        assertEquals(R.drawable.champion2021, picture(last, R.id.WinnerTeamPic));
    }

    @Test
    public void venuesShowEachStadiumWithItsPicture() {
        RecyclerView stadiums = fromHome(R.id.btn_venue, CLT_Activity_Venues.class, R.id.veneusRecylerView, 6);
        View first = row(stadiums, 0);
        assertEquals("M. Chinnaswamy Stadium", text(first, R.id.stadiumName));
        assertEquals("Home team: Royal Challengers Bangalore", text(first, R.id.stadiumHometeam));
        assertEquals(R.drawable.stadium1_chinnaswamy, picture(first, R.id.stadiumImg));
        // Position 5 is the last of the six stadiums.
        assertEquals(R.drawable.stadium8_edengaden, picture(row(stadiums, 5), R.id.stadiumImg));
    }

    @Test
    public void recordsShowRecordHolderAndFigure() {
        // Ten record rows; only the first is checked.
        View first = row(fromHome(R.id.btn_record, CLT_Activity_RecordsMatch.class, R.id.record_p_RecylerView, 10), 0);
        assertEquals("Most runs", text(first, R.id.recordName_txt));
        assertEquals("Virat Kohli", text(first, R.id.top_recorderName));
        assertEquals("6283 runs", text(first, R.id.record_score));
    }

    @Test
    public void backOnHomeAsksToLeaveNoReturnsAndYesClosesTheApp() {
        CLT_MainActivity home = start(CLT_MainActivity.class);
        // Back on home starts the exit screen instead of finishing home.
        home.onBackPressed();
        CLT_SecondActivity exit = start(next(home, CLT_SecondActivity.class));
        assertFalse(home.isFinishing());
        // No finishes only the exit screen, which leaves home open for a second back press.
        exit.findViewById(R.id.no).performClick();
        assertTrue(exit.isFinishing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        exit = start(next(home, CLT_SecondActivity.class));
        exit.findViewById(R.id.yes).performClick();
        // Under Robolectric finishAffinity, like finish, only marks this activity finishing.
        assertTrue(exit.isFinishing());
    }
}
