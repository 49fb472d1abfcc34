/*
 * Binds a list of match-odds entries to rows, one row per entry. Each row shows two session
 * values, the batting team, two rate values, overs, score and a time cut from the entry's
 * sub-date. The adapter keeps the list it was given and reads it by adapter position. Any
 * exception during a bind is swallowed, so the row stays partly filled.
 */
package com.vallatia.cricketipl.cricketlinelive.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.cricketipl.cricketlinelive.Model.MatchOddsModel;
import com.vallatia.cricketipl.cricketlinelive.R;

import java.util.ArrayList;

public class CLT_MatchOddsAdapter extends RecyclerView.Adapter<CLT_MatchOddsAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is held as given, and getItem and getItemCount read it directly. Later
     * changes to it appear only after the caller notifies the adapter.
     */
    ArrayList<MatchOddsModel.Matchst> oddsMatches;

    public CLT_MatchOddsAdapter(Context context, ArrayList<MatchOddsModel.Matchst> oddsMatches) {
        super();
        this.oddsMatches = oddsMatches;
        this.context = context;
    }

    @NonNull
    @Override
    public CLT_MatchOddsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cricliveline_adapter_match_odds, viewGroup, false);
        return new CLT_MatchOddsAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull CLT_MatchOddsAdapter.ViewHolder holder, int i) {
        // Fields are set in order, so an exception partway leaves the earlier views filled and the
        // later ones showing what the recycled holder last displayed. The empty catch hides the
        // failure.
        try {
            MatchOddsModel.Matchst allMatch = oddsMatches.get(i);
            holder.SessionA.setText(allMatch.getSessionA());
            holder.SessionB.setText(allMatch.getSessionB());
            holder.Battingteam.setText(allMatch.getBattingteam());
            holder.MrateA.setText(allMatch.getMrateA());
            holder.MrateB.setText(allMatch.getMrateB());
            holder.overs.setText(allMatch.getOvers());
            holder.Score.setText(allMatch.getScore());
            if (allMatch.getSubdate().contains("")) {
                // Keeps the text from the first space up to, but not including, the last colon, so
                // "Sat 7:45:10" yields " 7:45" with its leading space. With no space or no colon,
                // an index is -1 and substring throws into the catch, leaving time unchanged.
                holder.time.setText(allMatch.getSubdate().substring(allMatch.getSubdate().indexOf(" "), allMatch.getSubdate().lastIndexOf(":")));
            }
        } catch (Exception e) {
        }
    }

    public Object getItem(int position) {
        return oddsMatches.get(position);
    }

    @Override
    public int getItemCount() {
        return oddsMatches.size();
    }

    /**
     * Finds each view once when a row is inflated, so later binds only set text on held
     * references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //declaring of textview in this class
        public TextView SessionA;
        public TextView SessionB;
        public TextView Battingteam;
        public TextView MrateA;
        public TextView MrateB;
        public TextView overs;
        public TextView Score;
        public TextView time;

        //Constructor of view holder
        public ViewHolder(View v) {
            super(v);

            SessionA = (TextView) v.findViewById(R.id.SessionA);
            SessionB = (TextView) v.findViewById(R.id.SessionB);
            Battingteam = (TextView) v.findViewById(R.id.Battingteam);
            MrateA = (TextView) v.findViewById(R.id.MrateA);
            MrateB = (TextView) v.findViewById(R.id.MrateB);
            overs = (TextView) v.findViewById(R.id.oversions);
            Score = (TextView) v.findViewById(R.id.Score);
            time = (TextView) v.findViewById(R.id.time);
        }
    }
}
