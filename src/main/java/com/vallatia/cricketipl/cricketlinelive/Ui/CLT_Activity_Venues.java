/*
 * Lists a fixed set of stadiums kept in code, each with five text facts and a picture, through the
 * shared FactsAdapter. Leaving the screen goes through the ad gate.
 */
package com.vallatia.cricketipl.cricketlinelive.Ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.cricketipl.cricketlinelive.R;

/**
 * Venues: one row per stadium that has a picture.
 */
public class CLT_Activity_Venues extends AppCompatActivity {

    /**
     * Name, location, capacity, year opened, home team.
     */
    static final String[][] STADIUMS = {
            {"M. Chinnaswamy Stadium", "Bengaluru, Karnataka", "Capacity: 40,000", "Opened: 1969", "Home team: Royal Challengers Bangalore"},
            {"Wankhede Stadium", "Mumbai, Maharashtra", "Capacity: 33,108", "Opened: 1974", "Home team: Mumbai Indians"},
            {"M. A. Chidambaram Stadium", "Chennai, Tamil Nadu", "Capacity: 50,000", "Opened: 1916", "Home team: Chennai Super Kings"},
            {"Feroz Shah Kotla (Arun Jaitley Stadium)", "Delhi", "Capacity: 41,820", "Opened: 1883", "Home team: Delhi Capitals"},
            {"Rajiv Gandhi International Cricket Stadium", "Hyderabad, Telangana", "Capacity: 55,000", "Opened: 2003", "Home team: Sunrisers Hyderabad"},
            {"Eden Gardens", "Kolkata, West Bengal", "Capacity: 68,000", "Opened: 1864", "Home team: Kolkata Knight Riders"},
    };

    /**
     * Pictures pair with STADIUMS by index, so both arrays must keep the same length and order:
     * six rows and six drawables. FactsAdapter reads pictures[position] for every row, so a
     * seventh stadium with no seventh picture would throw ArrayIndexOutOfBoundsException when it
     * is bound.
     */
    static final int[] PICTURES = {R.drawable.stadium1_chinnaswamy, R.drawable.stadium2_wankhe, R.drawable.stadium3_ma,
            R.drawable.stadium4_firozshah, R.drawable.stadium5_rajibgrande, R.drawable.stadium8_edengaden};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cricliveline_venues);
        RecyclerView recyclerView = findViewById(R.id.veneusRecylerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The five view ids follow the column order of STADIUMS, and R.id.stadiumImg receives each
        // row's picture.
        recyclerView.setAdapter(new CLT_Activity_WinnerList.FactsAdapter(R.layout.cricliveline_venues_list,
                new int[]{R.id.stadiumName, R.id.stadiumLocation, R.id.stadiumCapacity, R.id.stadiumOpened, R.id.stadiumHometeam},
                STADIUMS, R.id.stadiumImg, PICTURES));
    }

    @Override
    public void onBackPressed() {
        CLT_Activity_WinnerList.finishAfterAds(this);
    }
}
