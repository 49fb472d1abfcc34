/*
 * Shows finished matches as rows with title, venue, time, both team names, the result and two team
 * images loaded by Glide from a base URL plus each team's image name. Tapping a row opens the
 * match detail screen with extras for the match id, the fixed type "Result", the match type and
 * the title. The activity passed in serves both as Glide's context and for starting the detail
 * screen. The list is held as given and indexed by adapter position.
 */
package com.vallatia.cricketipl.cricketlinelive.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallatia.cricketipl.cricketlinelive.Model.MatchResultModel;
import com.vallatia.cricketipl.cricketlinelive.R;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_MatchDetail;

import java.util.ArrayList;

public class CLT_MatchesResultAdapter extends RecyclerView.Adapter<CLT_MatchesResultAdapter.ViewHolder> {

    public Activity context;
    ArrayList<MatchResultModel.AllMatch> oddsMatches;
    /**
     * Base URL prefix. Each image name is appended with no separator, so any "/" between them must
     * already be in one of the two parts.
     */
    private String imgeURL;

    public CLT_MatchesResultAdapter(Activity context, ArrayList<MatchResultModel.AllMatch> oddsMatches, String imgeURL) {
        super();
        this.oddsMatches = oddsMatches;
        this.context = context;
        this.imgeURL = imgeURL;
    }

    @NonNull
    @Override
    public CLT_MatchesResultAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cricliveline_adapter_matches_result, viewGroup, false);
        return new CLT_MatchesResultAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull CLT_MatchesResultAdapter.ViewHolder holder, final int i) {

        MatchResultModel.AllMatch allMatch = oddsMatches.get(i);
        holder.txtTitle.setText(allMatch.getTitle());
        holder.txtVenue.setText(allMatch.getVenue());
        holder.txtMatchTime.setText(allMatch.getMatchtime());
        holder.txtTeamAName.setText(allMatch.getTeamA());
        holder.txtTeamBName.setText(allMatch.getTeamB());
        holder.txtResult.setText(allMatch.getResult());

        // A load is issued only when an image name is present. Glide shows noti_icon while loading
        // and again if the load fails, scaled with centerInside.
        if (allMatch.getTeamAImage() != null) {
            Glide.with(context).load(imgeURL + allMatch.getTeamAImage())
                    .apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerInside().error(R.drawable.noti_icon))
                    .into(holder.imgTeamA);
        }
        if (allMatch.getTeamBImage() != null) {
            Glide.with(context).load(imgeURL + allMatch.getTeamBImage())
                    .apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerInside().error(R.drawable.noti_icon))
                    .into(holder.imgTeamB);
        }


        // A new listener is set on every bind, replacing the one this recycled row held before.
        // When tapped, it reads the entry at the position i captured at bind time.
        holder.linear_click1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i2 = new Intent(context, CLT_Activity_MatchDetail.class);
                // Prefixing "" turns the id into a String extra, and a null reference becomes the
                // text "null".
                i2.putExtra("MatchId", "" + oddsMatches.get(i).getMatchId());
                // The detail screen gets "Result" here and "Live" from the multiple-match list,
                // which tells it which list opened it.
                i2.putExtra("MatchType", "Result");
                i2.putExtra("MatchT", oddsMatches.get(i).getMatchtype());

                i2.putExtra("Match", "" + oddsMatches.get(i).getTitle());
                context.startActivity(i2);
            }
        });
    }

    public Object getItem(int position) {
        return oddsMatches.get(position);
    }

    @Override
    public int getItemCount() {
        return oddsMatches.size();
    }

    /**
     * Finds every view once per inflated row. Teams A and B map to the left-side and right-side
     * ids of the layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //declaring of textview in this class
        public TextView txtTitle, txtVenue, txtTeamAName, txtTeamBName, txtMatchTime, txtResult;
        public ImageView imgTeamA, imgTeamB;
        /**
         * This row container receives the tap. Unlike the other views it is package-private.
         */
        LinearLayout linear_click1;

        //Constructor of view holder
        public ViewHolder(View v) {
            super(v);

            txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            txtResult = (TextView) v.findViewById(R.id.txtResult);
            txtVenue = (TextView) v.findViewById(R.id.txtVenue);
            txtMatchTime = (TextView) v.findViewById(R.id.txtMatchTime);
            txtTeamAName = (TextView) v.findViewById(R.id.txtLeftSideTeam);
            txtTeamBName = (TextView) v.findViewById(R.id.txtRightSideTeam);
            imgTeamA = (ImageView) v.findViewById(R.id.leftSideTeamImg);
            imgTeamB = (ImageView) v.findViewById(R.id.rightSideTeamImg);
            linear_click1 = (LinearLayout) v.findViewById(R.id.linear_click1);
        }
    }
}
