/*
 * Lists one row per league season from arrays kept in code, and holds the two pieces the other
 * fact screens share. FactsAdapter binds any String[][] table to a row layout by column index,
 * with an optional picture per row. finishAfterAds is the back behaviour that routes closing
 * through AdsHelper. The records and venues screens call both, so a change to either one affects
 * all three screens.
 */
package com.vallatia.cricketipl.cricketlinelive.Ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.cricketipl.cricketlinelive.AdsHelper;
import com.vallatia.cricketipl.cricketlinelive.R;

/**
 * Winner list: one row per season, 2008 to 2021.
 */
public class CLT_Activity_WinnerList extends AppCompatActivity {

    /**
     * Year, winner, runner-up, orange cap, purple cap, man of the match of the final, player of
     * the season.
     */
    static final String[][] SEASONS = {
            {"2008", "Winner: Rajasthan Royals", "Runner-up: Chennai Super Kings", "Orange Cap: Shaun Marsh (616 runs)", "Purple Cap: Sohail Tanvir (22 wickets)", "Man of the Match (final): Yusuf Pathan", "Player of the Season: Shane Watson"},
            {"2009", "Winner: Deccan Chargers", "Runner-up: Royal Challengers Bangalore", "Orange Cap: Matthew Hayden (572 runs)", "Purple Cap: RP Singh (23 wickets)", "Man of the Match (final): Anil Kumble", "Player of the Season: Adam Gilchrist"},
            {"2010", "Winner: Chennai Super Kings", "Runner-up: Mumbai Indians", "Orange Cap: Sachin Tendulkar (618 runs)", "Purple Cap: Pragyan Ojha (21 wickets)", "Man of the Match (final): Suresh Raina", "Player of the Season: Sachin Tendulkar"},
            {"2011", "Winner: Chennai Super Kings", "Runner-up: Royal Challengers Bangalore", "Orange Cap: Chris Gayle (608 runs)", "Purple Cap: Lasith Malinga (28 wickets)", "Man of the Match (final): Murali Vijay", "Player of the Season: Chris Gayle"},
            {"2012", "Winner: Kolkata Knight Riders", "Runner-up: Chennai Super Kings", "Orange Cap: Chris Gayle (733 runs)", "Purple Cap: Morne Morkel (25 wickets)", "Man of the Match (final): Manvinder Bisla", "Player of the Season: Sunil Narine"},
            {"2013", "Winner: Mumbai Indians", "Runner-up: Chennai Super Kings", "Orange Cap: Michael Hussey (733 runs)", "Purple Cap: Dwayne Bravo (32 wickets)", "Man of the Match (final): Kieron Pollard", "Player of the Season: Shane Watson"},
            {"2014", "Winner: Kolkata Knight Riders", "Runner-up: Kings XI Punjab", "Orange Cap: Robin Uthappa (660 runs)", "Purple Cap: Mohit Sharma (23 wickets)", "Man of the Match (final): Manish Pandey", "Player of the Season: Glenn Maxwell"},
            {"2015", "Winner: Mumbai Indians", "Runner-up: Chennai Super Kings", "Orange Cap: David Warner (562 runs)", "Purple Cap: Dwayne Bravo (26 wickets)", "Man of the Match (final): Rohit Sharma", "Player of the Season: Andre Russell"},
            {"2016", "Winner: Sunrisers Hyderabad", "Runner-up: Royal Challengers Bangalore", "Orange Cap: Virat Kohli (973 runs)", "Purple Cap: Bhuvneshwar Kumar (23 wickets)", "Man of the Match (final): Ben Cutting", "Player of the Season: Virat Kohli"},
            {"2017", "Winner: Mumbai Indians", "Runner-up: Rising Pune Supergiant", "Orange Cap: David Warner (641 runs)", "Purple Cap: Bhuvneshwar Kumar (26 wickets)", "Man of the Match (final): Krunal Pandya", "Player of the Season: Ben Stokes"},
            {"2018", "Winner: Chennai Super Kings", "Runner-up: Sunrisers Hyderabad", "Orange Cap: Kane Williamson (735 runs)", "Purple Cap: Andrew Tye (24 wickets)", "Man of the Match (final): Shane Watson", "Player of the Season: Sunil Narine"},
            {"2019", "Winner: Mumbai Indians", "Runner-up: Chennai Super Kings", "Orange Cap: David Warner (692 runs)", "Purple Cap: Imran Tahir (26 wickets)", "Man of the Match (final): Jasprit Bumrah", "Player of the Season: Andre Russell"},
            {"2020", "Winner: Mumbai Indians", "Runner-up: Delhi Capitals", "Orange Cap: KL Rahul (670 runs)", "Purple Cap: Kagiso Rabada (30 wickets)", "Man of the Match (final): Trent Boult", "Player of the Season: Jofra Archer"},
            {"2021", "Winner: Chennai Super Kings", "Runner-up: Kolkata Knight Riders", "Orange Cap: Ruturaj Gaikwad (635 runs)", "Purple Cap: Harshal Patel (32 wickets)", "Man of the Match (final): Faf du Plessis", "Player of the Season: Harshal Patel"},
    };

    /**
     * Holds one drawable per season, in the same order as SEASONS: fourteen rows and fourteen
     * pictures. A new season must be added to both arrays; otherwise binding the new last row
     * reads past the end of this one.
     */
    static final int[] PICTURES = {R.drawable.champion2008, R.drawable.champion2009, R.drawable.champion2010,
            R.drawable.champion2011, R.drawable.champion2012, R.drawable.champion2013, R.drawable.champion2014,
            R.drawable.champion2015, R.drawable.champion2016, R.drawable.champion2017, R.drawable.champion2018,
            R.drawable.champion2019, R.drawable.champion2020, R.drawable.champion2021};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cricliveline_winner_list);
        RecyclerView recyclerView = findViewById(R.id.winnerlist_recylerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Seven view ids for the seven columns of each season row. For example, binding position 0
        // writes that row's first text into yearID and its second into winnerID, then sets
        // PICTURES[0] on WinnerTeamPic.
        recyclerView.setAdapter(new FactsAdapter(R.layout.live_winnerlist_list,
                new int[]{R.id.yearID, R.id.winnerID, R.id.runnerUpID, R.id.orangecapID, R.id.purplecapID, R.id.manofthematchID, R.id.playerofthematchID},
                SEASONS, R.id.WinnerTeamPic, PICTURES));
    }

    @Override
    public void onBackPressed() {
        finishAfterAds(this);
    }

    /**
     * The back behaviour of the fact screens: through the ad gate, then close.
     */
    static void finishAfterAds(final Activity activity) {
        // The parameter is final so the anonymous callback can capture it. The activity is
        // finished from inside the callback, so it stays open until AdsHelper calls onFinishAds.
        AdsHelper.showAds(activity, new AdsHelper.OnFinishAds() {
            @Override
            public void onFinishAds(boolean show) {
                // The show flag is not read, so the activity closes whether or not an ad appeared.
                activity.finish();
            }
        });
    }

    /**
     * Lists rows of facts kept in code: each text of a row goes to the view of the same place in
     * textIds, and the row's picture, if any, to imageId.
     */
    static class FactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * All rows use one layout. getItemViewType is not overridden, so viewType is never
         * consulted.
         */
        private final int layout;
        /**
         * Column i of every row goes to textIds[i], so each row must have at least textIds.length
         * entries.
         */
        private final int[] textIds;
        private final String[][] rows;
        /**
         * Read only when pictures is non-null; callers without pictures pass 0.
         */
        private final int imageId;
        /**
         * Either null or at least as long as rows, indexed by row position.
         */
        private final int[] pictures;

        FactsAdapter(int layout, int[] textIds, String[][] rows, int imageId, int[] pictures) {
            this.layout = layout;
            this.textIds = textIds;
            this.rows = rows;
            this.imageId = imageId;
            this.pictures = pictures;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract. No
            // views are cached, so each bind looks them up again.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View row = holder.itemView;
            // Each id is looked up on the row and cast to TextView, so every id in textIds must
            // name a TextView in the layout, or the cast or the setText call throws.
            for (int i = 0; i < textIds.length; i++) {
                ((TextView) row.findViewById(textIds[i])).setText(rows[position][i]);
            }
            // This null check alone decides whether images are set. When pictures is present,
            // imageId must name an ImageView in the layout.
            if (pictures != null) {
                ((ImageView) row.findViewById(imageId)).setImageResource(pictures[position]);
            }
        }

        @Override
        public int getItemCount() {
            // The row count comes from the table alone; the pictures array never limits it.
            return rows.length;
        }
    }
}
