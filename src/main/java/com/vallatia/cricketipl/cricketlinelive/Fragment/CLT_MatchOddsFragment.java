/*
 * Odds tab that requests the odds once each time its view is created, using the match id held
 * statically by the match-detail activity. When the reply arrives, it fills a vertical list
 * through a new adapter.
 */
package com.vallatia.cricketipl.cricketlinelive.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.cricketipl.cricketlinelive.Adapter.CLT_MatchOddsAdapter;
import com.vallatia.cricketipl.cricketlinelive.Model.MatchOddsModel;
import com.vallatia.cricketipl.cricketlinelive.R;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_MatchDetail;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Odds tab: the odds rows of the match.
 */
public class CLT_MatchOddsFragment extends CLT_BaseFragment {
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cricliveline_layout_match_odds, container, false);
        recyclerView = view.findViewById(R.id.recyclerMatches);
        // The layout manager is set here, before any adapter exists, so the list can lay out rows
        // as soon as the callback supplies them.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mGetOdds();
        return view;
    }

    private void mGetOdds() {
        // Without a network the list stays empty, and no retry is scheduled.
        if (!isNetworkAvailable(getActivity())) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("MatchId", "" + CLT_Activity_MatchDetail.criclivelineMatchId);
        mGetRetroObject("http://cricpro.example/api/values/").getMatchOdds(params).enqueue(new Callback<MatchOddsModel>() {
            @Override
            public void onResponse(Call<MatchOddsModel> call, Response<MatchOddsModel> response) {
                // Only a 200 reply whose body holds a non-null list replaces the adapter. Any
                // other reply keeps whatever the list already shows.
                if (response.code() == 200 && response.body() != null && response.body().getMatchst() != null) {
                    recyclerView.setAdapter(new CLT_MatchOddsAdapter(getActivity(), response.body().getMatchst()));
                }
            }

            // A failed call is dropped with no message and no retry.
            @Override
            public void onFailure(Call<MatchOddsModel> call, Throwable t) {
            }
        });
    }
}
