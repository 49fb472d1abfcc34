/*
 * Fetches the players of the current match and lists them in one RecyclerView. onCreateView
 * inflates the layout named by mLayout, wires the list and starts mGetPlayers. When the Players
 * call answers, mRows turns the player list into rows and a new PlayersAdapter is set on the list.
 * mLayout and mRows are the two hooks a subclass overrides to change the screen and the row order.
 * PlayersAdapter draws whatever mix of header strings and players mRows returns.
 */
package com.vallatia.cricketipl.cricketlinelive.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.cricketipl.cricketlinelive.Model.GetAllPlayersPojo;
import com.vallatia.cricketipl.cricketlinelive.R;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_MatchDetail;
import com.vallatia.cricketipl.cricketlinelive.Utility.TestTeamInfoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Playing XI tab: the players of the match with their batting figures.
 */
public class CLT_PlayingXiFragment extends CLT_BaseFragment {
    /**
     * Assigned in onCreateView before mGetPlayers runs, because the response callback sets its
     * adapter on this view.
     */
    public RecyclerView recyclerTeamA;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(mLayout(), container, false);
        recyclerTeamA = view.findViewById(R.id.recyclerTeamA);
        recyclerTeamA.setLayoutManager(new LinearLayoutManager(getActivity()));
        mGetPlayers();
        return view;
    }

    /**
     * Subclasses override this hook. Whatever layout it returns must still hold
     * R.id.recyclerTeamA, or the lookup in onCreateView yields null.
     */
    int mLayout() {
        return R.layout.fragment_cricliveline_playing_xi;
    }

    /**
     * The rows to list: here the players as they come.
     */
    List<Object> mRows(ArrayList<GetAllPlayersPojo.Playerslist> players) {
        // Copies the players into a fresh list, so the rows share no list object with the response
        // body.
        return new ArrayList<Object>(players);
    }

    /**
     * Without a network the method returns early and no adapter is set. It is called only from
     * onCreateView, so the list stays empty for this view.
     */
    private void mGetPlayers() {
        if (!isNetworkAvailable(getActivity())) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The match id is read from the static field at call time and turned into text by
        // concatenation with an empty string. It becomes the MatchId query value, e.g.
        // Players?MatchId=42 against the base URL.
        params.put("MatchId", "" + CLT_Activity_MatchDetail.criclivelineMatchId);
        mGetRetroObject("http://cricpro.example/api/values/").getAllPlayers(params).enqueue(new Callback<GetAllPlayersPojo>() {
            @Override
            public void onResponse(Call<GetAllPlayersPojo> call, Response<GetAllPlayersPojo> response) {
                // All three checks must pass before any rows are built; a non-200 code, a missing
                // body or a missing player list leave the list as it was. Retrofit delivers this
                // callback on the main thread, so the adapter can be set here directly.
                if (response.code() == 200 && response.body() != null && response.body().getPlayerslist() != null) {
                    recyclerTeamA.setAdapter(new PlayersAdapter(mRows(response.body().getPlayerslist())));
                }
            }

            // A failed call changes nothing on screen.
            @Override
            public void onFailure(Call<GetAllPlayersPojo> call, Throwable t) {
            }
        });
    }

    /**
     * A String row is a team header, a Playerslist row a player bound by TestTeamInfoView.
     */
    class PlayersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * A mixed list: String entries are team headers and every other entry is cast to a player.
         */
        private final List<Object> rows;

        PlayersAdapter(List<Object> rows) {
            this.rows = rows;
        }

        @Override
        public int getItemViewType(int position) {
            // The layout id itself serves as the view type, so onCreateViewHolder can inflate
            // viewType directly with no mapping table.
            return rows.get(position) instanceof String ? R.layout.data_item : R.layout.cricliveline_adapter_player_item;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. No views
            // are cached here, so every lookup happens during binding.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View v = holder.itemView;
            // A header row fills only its itemname text and returns, so the player view ids are
            // never looked up in a header layout.
            if (rows.get(position) instanceof String) {
                ((TextView) v.findViewById(R.id.itemname)).setText((String) rows.get(position));
                return;
            }
            // A new TestTeamInfoView is built on every bind, and all seven views are assigned to
            // it before onResolved is called.
            TestTeamInfoView info = new TestTeamInfoView(getActivity(), (GetAllPlayersPojo.Playerslist) rows.get(position));
            info.txtPlayerName = v.findViewById(R.id.txtPlayerName);
            info.txtPlayerScore = v.findViewById(R.id.txtPlayerScore);
            info.txtPlayerBalls = v.findViewById(R.id.txtPlayerBalls);
            info.txtPlayerFours = v.findViewById(R.id.txtPlayerFours);
            info.txtPlayerSix = v.findViewById(R.id.txtPlayerSix);
            info.txtPlayerSR = v.findViewById(R.id.txtPlayerSR);
            info.img_player = v.findViewById(R.id.img_player);
            info.onResolved();
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
