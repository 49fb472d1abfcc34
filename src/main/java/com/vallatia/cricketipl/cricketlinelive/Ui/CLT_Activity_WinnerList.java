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
            {"2008", "Rajasthan Royals", "Chennai Super Kings", "Shaun Marsh (616 runs)", "Sohail Tanvir (22 wickets)", "Yusuf Pathan", "Shane Watson"},
            {"2009", "Deccan Chargers", "Royal Challengers Bangalore", "Matthew Hayden (572 runs)", "RP Singh (23 wickets)", "Anil Kumble", "Adam Gilchrist"},
            {"2010", "Chennai Super Kings", "Mumbai Indians", "Sachin Tendulkar (618 runs)", "Pragyan Ojha (21 wickets)", "Suresh Raina", "Sachin Tendulkar"},
            {"2011", "Chennai Super Kings", "Royal Challengers Bangalore", "Chris Gayle (608 runs)", "Lasith Malinga (28 wickets)", "Murali Vijay", "Chris Gayle"},
            {"2012", "Kolkata Knight Riders", "Chennai Super Kings", "Chris Gayle (733 runs)", "Morne Morkel (25 wickets)", "Manvinder Bisla", "Sunil Narine"},
            {"2013", "Mumbai Indians", "Chennai Super Kings", "Michael Hussey (733 runs)", "Dwayne Bravo (32 wickets)", "Kieron Pollard", "Shane Watson"},
            {"2014", "Kolkata Knight Riders", "Kings XI Punjab", "Robin Uthappa (660 runs)", "Mohit Sharma (23 wickets)", "Manish Pandey", "Glenn Maxwell"},
            {"2015", "Mumbai Indians", "Chennai Super Kings", "David Warner (562 runs)", "Dwayne Bravo (26 wickets)", "Rohit Sharma", "Andre Russell"},
            {"2016", "Sunrisers Hyderabad", "Royal Challengers Bangalore", "Virat Kohli (973 runs)", "Bhuvneshwar Kumar (23 wickets)", "Ben Cutting", "Virat Kohli"},
            {"2017", "Mumbai Indians", "Rising Pune Supergiant", "David Warner (641 runs)", "Bhuvneshwar Kumar (26 wickets)", "Krunal Pandya", "Ben Stokes"},
            {"2018", "Chennai Super Kings", "Sunrisers Hyderabad", "Kane Williamson (735 runs)", "Andrew Tye (24 wickets)", "Shane Watson", "Sunil Narine"},
            {"2019", "Mumbai Indians", "Chennai Super Kings", "David Warner (692 runs)", "Imran Tahir (26 wickets)", "Jasprit Bumrah", "Andre Russell"},
            {"2020", "Mumbai Indians", "Delhi Capitals", "KL Rahul (670 runs)", "Kagiso Rabada (30 wickets)", "Trent Boult", "Jofra Archer"},
            {"2021", "Chennai Super Kings", "Kolkata Knight Riders", "Ruturaj Gaikwad (635 runs)", "Harshal Patel (32 wickets)", "Faf du Plessis", "Harshal Patel"},
    };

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
        AdsHelper.showAds(activity, new AdsHelper.OnFinishAds() {
            @Override
            public void onFinishAds(boolean show) {
                activity.finish();
            }
        });
    }

    /**
     * Lists rows of facts kept in code: each text of a row goes to the view of the same place in
     * textIds, and the row's picture, if any, to imageId.
     */
    static class FactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layout;
        private final int[] textIds;
        private final String[][] rows;
        private final int imageId;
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
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View row = holder.itemView;
            for (int i = 0; i < textIds.length; i++) {
                ((TextView) row.findViewById(textIds[i])).setText(rows[position][i]);
            }
            if (pictures != null) {
                ((ImageView) row.findViewById(imageId)).setImageResource(pictures[position]);
            }
        }

        @Override
        public int getItemCount() {
            return rows.length;
        }
    }
}
