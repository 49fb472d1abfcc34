/*
 * Shows every match of the live strip in a RecyclerView. onCreate builds the adapter over
 * multimatchPojos and only then starts getAllMatches. That call's callback refills the same list
 * and tells the adapter to redraw. Leaving the screen goes through the ad gate shared with the
 * fact screens.
 */
package com.vallatia.cricketipl.cricketlinelive.Ui;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.cricketipl.cricketlinelive.Adapter.CLT_MultipleMatchAdapter;
import com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper;
import com.vallatia.cricketipl.cricketlinelive.Fragment.CLT_BaseFragment;
import com.vallatia.cricketipl.cricketlinelive.Model.MultimatchPojo;
import com.vallatia.cricketipl.cricketlinelive.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live score screen: the matches of the live strip, one below the other.
 */
public class CLT_Activity_Live_Score extends AppCompatActivity {
    /**
     * Handed to the adapter in onCreate. It is refilled in place and never replaced, so the list
     * object handed over stays the one that changes.
     */
    public ArrayList<MultimatchPojo> multimatchPojos = new ArrayList<>();
    private CLT_MultipleMatchAdapter matchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cricliveline_live_score);
        RecyclerView recyclerView = findViewById(R.id.recyclerMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        matchAdapter = new CLT_MultipleMatchAdapter(this, multimatchPojos, CLT_Ad_Helper.team_url);
        recyclerView.setAdapter(matchAdapter);
        getAllMatches();
    }

    /**
     * Uses a different base URL from the match tabs, and the LiveMatches call takes no parameters.
     */
    private void getAllMatches() {
        CLT_BaseFragment.mGetRetroObject("http://scores.example/api/values/").getAllLiveMatchs().enqueue(new Callback<ArrayList<MultimatchPojo>>() {
            @Override
            public void onResponse(Call<ArrayList<MultimatchPojo>> call, Response<ArrayList<MultimatchPojo>> response) {
                // Only a 200 with a body replaces the rows. The list is cleared first so old
                // matches do not stay beside new ones, then the adapter is notified so the list
                // redraws.
                if (response.code() == 200 && response.body() != null) {
                    multimatchPojos.clear();
                    multimatchPojos.addAll(response.body());
                    matchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<MultimatchPojo>> call, Throwable t) {
                // A failure is only logged; the rows shown before stay on screen.
                Log.e("onFailure ", "" + t.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        CLT_Activity_WinnerList.finishAfterAds(this);
    }
}
