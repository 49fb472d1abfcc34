/*
 * Shows a fixed table of league records kept in code, through the shared FactsAdapter. Nothing is
 * fetched, and leaving the screen goes through the ad gate.
 */
package com.vallatia.cricketipl.cricketlinelive.Ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.cricketipl.cricketlinelive.R;

/**
 * Records: the league's records up to the 2021 season.
 */
public class CLT_Activity_RecordsMatch extends AppCompatActivity {

    /**
     * Record, holder, figure.
     */
    static final String[][] RECORDS = {
            {"Most runs", "Virat Kohli", "6283 runs"},
            {"Most wickets", "Lasith Malinga", "170 wickets"},
            {"Highest individual score", "Chris Gayle", "175* (2013)"},
            {"Best bowling figures", "Alzarri Joseph", "6/12 (2019)"},
            {"Most sixes", "Chris Gayle", "357 sixes"},
            {"Most hundreds", "Chris Gayle", "6 hundreds"},
            {"Fastest hundred", "Chris Gayle", "30 balls (2013)"},
            {"Most runs in a season", "Virat Kohli", "973 runs (2016)"},
            {"Highest team total", "Royal Challengers Bangalore", "263/5 (2013)"},
            {"Lowest team total", "Royal Challengers Bangalore", "49 all out (2017)"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cricliveline_records);
        RecyclerView recyclerView = findViewById(R.id.record_p_RecylerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each record's three texts map in order to the name, holder and figure views. An imageId
        // of 0 with null pictures makes FactsAdapter skip the image step, so this row layout needs
        // no image view.
        recyclerView.setAdapter(new CLT_Activity_WinnerList.FactsAdapter(R.layout.cricliveline_records_preview_item,
                new int[]{R.id.recordName_txt, R.id.top_recorderName, R.id.record_score}, RECORDS, 0, null));
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen at once; the activity finishes only when the ad gate
        // calls back.
        CLT_Activity_WinnerList.finishAfterAds(this);
    }
}
