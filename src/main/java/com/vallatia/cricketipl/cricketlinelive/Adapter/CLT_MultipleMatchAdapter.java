/*
 * Shows a mixed list of matches, marking each row as Result, Today, Upcoming or Live. A bind first
 * reads the entry's plain fields, then parses its jsondata and jsonruns JSON strings with Gson.
 * When jsondata parses, its team names, wickets, overs, banners and the jsonruns rates replace the
 * plain values, and a bowler other than "0" marks the row Live. Tapping a row parses jsondata
 * again, builds a short match name from its title and opens the detail screen as a live match. The
 * fields vhold and str2 hold state from the latest bind or tap and are shared by all rows.
 */
package com.vallatia.cricketipl.cricketlinelive.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.vallatia.cricketipl.cricketlinelive.Model.Jsondata;
import com.vallatia.cricketipl.cricketlinelive.Model.Jsonruns;
import com.vallatia.cricketipl.cricketlinelive.Model.MainJsonData;
import com.vallatia.cricketipl.cricketlinelive.Model.MainJsonRuns;
import com.vallatia.cricketipl.cricketlinelive.Model.MultimatchPojo;
import com.vallatia.cricketipl.cricketlinelive.R;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_MatchDetail;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CLT_MultipleMatchAdapter extends RecyclerView.Adapter<CLT_MultipleMatchAdapter.ViewHolder> {

    /**
     * Today's date as dd-MM-yyyy, taken once in the constructor. Rows are compared against this
     * fixed value, so a list kept open past midnight still uses the day it was built.
     */
    private String currentDate;
    public Activity context;
    ArrayList<MultimatchPojo> upcomingMatches;
    private String imageUrl;
    int pos;
    /**
     * Holder of the latest bind. onBindViewHolder writes through this field rather than its
     * parameter; both refer to the same holder during a bind.
     */
    ViewHolder vhold;
    /**
     * Short match name built in the click handler and sent as the Match extra. Each tap recomputes
     * it.
     */
    String str2;

    public CLT_MultipleMatchAdapter(Activity context, ArrayList<MultimatchPojo> upcomingMatches, String imageUrl) {
        super();
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        this.upcomingMatches = upcomingMatches;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @NonNull
    @Override
    public CLT_MultipleMatchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cricliveline_adapter_live_matches, viewGroup, false);
        return new CLT_MultipleMatchAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull CLT_MultipleMatchAdapter.ViewHolder holder, final int i) {

        pos = i;

        vhold = holder;

        try {
            MultimatchPojo allMatch = upcomingMatches.get(i);
            MainJsonData mainJsonData = null;

            // Empty jsondata leaves mainJsonData null, so only the plain-field branches apply. A
            // null string throws here, and the catch skips the rest of the display setup.
            if (allMatch.getJsondata().length() > 0) {
                mainJsonData = new Gson().fromJson(allMatch.getJsondata(), MainJsonData.class);
            }
            // These plain names show first and are overwritten by jsondata's team names when it
            // parses.
            vhold.txtTeamAName.setText("" + allMatch.getTeama());
            vhold.txtTeamBName.setText("" + allMatch.getTeamb());


            if (allMatch.getTeamaimage() != null) {
                Glide.with(context).load(imageUrl + allMatch.getTeamaimage())
                        .apply(new RequestOptions().placeholder(R.drawable.erroe_img).centerInside().error(R.drawable.erroe_img))
                        .into(vhold.imgTeamA);
            }

            if (allMatch.getTeambimage() != null) {
                Glide.with(context).load(imageUrl + allMatch.getTeambimage())
                        .apply(new RequestOptions().placeholder(R.drawable.erroe_img).centerInside().error(R.drawable.erroe_img))
                        .into(vhold.imgTeamB);
            }
            // A non-blank result takes precedence: the row becomes Result with scores, overs and
            // rates hidden, and jsondata is not used for display.
            if (allMatch.getResult().trim().length() > 0) {
                vhold.liveTxt.setVisibility(View.VISIBLE);
                vhold.liveTxt.setText("Result");
                vhold.liveTxt.setTextColor(Color.parseColor("#F1AA33"));
                vhold.rateLL.setVisibility(View.GONE);
                vhold.overs.setVisibility(View.GONE);
                vhold.txtResult.setVisibility(View.VISIBLE);
                vhold.txtResult.setText("" + allMatch.getResult());

                vhold.scorea.setVisibility(View.GONE);
                vhold.scoreb.setVisibility(View.GONE);

            } else {


                // Equality needs matchdate in the same dd-MM-yyyy form. Any other form, such as a
                // different separator, shows Upcoming even on the match day.
                if (currentDate.trim().equals(allMatch.getMatchdate().trim())) {
                    vhold.liveTxt.setText("Today");
                    vhold.scorea.setVisibility(View.GONE);
                    vhold.scoreb.setVisibility(View.GONE);
                    vhold.rateLL.setVisibility(View.GONE);
                    vhold.overs.setVisibility(View.GONE);
                    vhold.txtResult.setVisibility(View.GONE);

                } else {
                    vhold.liveTxt.setText("Upcoming");
                    vhold.scorea.setVisibility(View.GONE);
                    vhold.scoreb.setVisibility(View.GONE);
                    vhold.rateLL.setVisibility(View.GONE);
                    vhold.overs.setVisibility(View.GONE);
                    vhold.txtResult.setVisibility(View.GONE);
                }
                // Green applies to both Today and Upcoming. The live check below replaces it with
                // red.
                vhold.liveTxt.setTextColor(Color.parseColor("#6CD790"));

                // From here on, jsondata can override the Today or Upcoming state set above.
                if (mainJsonData != null) {
                    Jsondata jsondata = mainJsonData.getJsondata();

                    /* JSONRUNS */
                    // jsonruns is parsed only when jsondata is present. Gson returns null for an
                    // empty string, which leaves the rates empty.
                    MainJsonRuns mainJsonRuns = new Gson().fromJson(allMatch.getJsonruns(), MainJsonRuns.class);
                    Jsonruns jsonruns = mainJsonRuns == null ? new Jsonruns() : mainJsonRuns.getJsonruns();
                    // A bowler value other than "0" (case ignored) is taken as a match in
                    // progress. The row then shows scores, overs and rates in red under the Live
                    // label.
                    if (!jsondata.getBowler().equalsIgnoreCase("0")) {
                        vhold.liveTxt.setText("Live");
                        vhold.rateLL.setVisibility(View.VISIBLE);
                        vhold.overs.setVisibility(View.VISIBLE);
                        vhold.scorea.setVisibility(View.VISIBLE);
                        vhold.scoreb.setVisibility(View.VISIBLE);
                        vhold.txtResult.setVisibility(View.GONE);
                        vhold.liveTxt.setTextColor(Color.parseColor("#E02F2F"));
                    }


                    // This runs after the live check, so it decides the rate row's final
                    // visibility whenever jsondata parsed. The row is hidden for match type "Test"
                    // and shown otherwise, even for rows still labelled Today or Upcoming.
                    if (jsondata.getMatchtype().equals("Test")) {
                        vhold.rateLL.setVisibility(View.GONE);
                    } else {
                        vhold.rateLL.setVisibility(View.VISIBLE);
                    }

                    vhold.txtTeamAName.setText("" + jsondata.getTeamA());
                    vhold.txtTeamBName.setText("" + jsondata.getTeamB());

                    // The score views show jsondata's wicket fields converted to text.
                    vhold.scorea.setText("" + jsondata.getWicketA());
                    vhold.scoreb.setText("" + jsondata.getWicketB());

                    // Only team A's overs go into the label, so " 12.3 " becomes "Overs (12.3)".
                    // oversb gets text, but nothing here changes its visibility.
                    vhold.overs.setText("Overs (" + jsondata.getOversA().trim() + ")");
                    vhold.oversb.setText("" + jsondata.getOversB());

                    // Rates come from jsonruns, or from a fresh Jsonruns when the jsonruns string
                    // did not parse.
                    vhold.rate.setText("" + jsonruns.getRateA());
                    vhold.rate2.setText("" + jsonruns.getRateB());

                    // When present, banners replace the team images loaded from the plain fields
                    // above.
                    if (jsondata.getTeamABanner() != null) {
                        Glide.with(context).load(imageUrl + jsondata.getTeamABanner())
                                .apply(new RequestOptions().placeholder(R.drawable.erroe_img).centerInside().error(R.drawable.erroe_img))
                                .into(vhold.imgTeamA);
                    }

                    if (jsondata.getTeamBBanner() != null) {
                        Glide.with(context).load(imageUrl + jsondata.getTeamBBanner())
                                .apply(new RequestOptions().placeholder(R.drawable.erroe_img).centerInside().error(R.drawable.erroe_img))
                                .into(vhold.imgTeamB);
                    }

                }
            }

            // These are set last inside the try. An exception anywhere above, such as a null
            // result or matchdate, leaves title and time as the recycled holder last showed them.
            vhold.txtTitle.setText("" + allMatch.getTitle());
            vhold.txtTime.setText("" + allMatch.getMatchtime());

        } catch (Exception e) {
        }

        // This is set outside the try, so every row gets a listener even when display setup
        // failed. It captures the bind-time position i and parses jsondata again at tap time; a
        // row with empty or unparsable jsondata does nothing on tap.
        vhold.linear_click_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultimatchPojo allMatch = upcomingMatches.get(i);
                if (allMatch.getJsondata().length() > 0) {

                    MainJsonData mainJsonData = new Gson().fromJson(allMatch.getJsondata(), MainJsonData.class);

                    if (mainJsonData != null) {
                        Jsondata jsData = mainJsonData.getJsondata();
                        // A title containing "Match" keeps the text before its first "Match", e.g.
                        // "IND vs AUS 3rd Match" gives "IND vs AUS 3rd ". Otherwise the text
                        // before the first "|" is used, or the whole title when it has neither.
                        if (jsData.getTitle().contains("Match")) {
                            str2 = jsData.getTitle().substring(0, jsData.getTitle().indexOf("Match"));
                        } else {
                            String subString = jsData.getTitle().contains("|") ? jsData.getTitle().substring(0, jsData.getTitle().indexOf("|")) : jsData.getTitle();
                            // For a title with no "Match", the part before "C.RR" is kept without
                            // its last character, so "TeamX 120/3 C.RR 6.5" gives "TeamX 120/3".
                            // split reads "C.RR" as a regular expression, so its dot matches any
                            // character.
                            if (subString.contains("C.RR")) {
                                String[] split = subString.split("C.RR");
                                str2 = split[0];
                                str2 = str2.substring(0, str2.length() - 1);
                            } else {
                                str2 = subString;
                            }
                        }
                        Intent intent = new Intent(context, CLT_Activity_MatchDetail.class);
                        intent.putExtra("MatchId", "" + allMatch.getMatchId());
                        intent.putExtra("Match", str2);
                        // Every tap sends "Live" as the type, including Today or Upcoming rows
                        // whose jsondata parsed, along with jsondata's match type.
                        intent.putExtra("MatchType", "Live");
                        intent.putExtra("MatchT", jsData.getMatchtype());
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    public Object getItem(int position) {
        return upcomingMatches.get(position);
    }

    @Override
    public int getItemCount() {
        return upcomingMatches.size();
    }

    /**
     * Finds every view once when a row is inflated, so binds only set text, images and visibility.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //declaring of textview in this class
        public TextView txtTitle, txtResult, txtTime, txtTeamAName, txtTeamBName, liveTxt, scorea, scoreb, overs, oversb, rate, rate2;
        public LinearLayout rateLL;
        public ImageView imgTeamA, imgTeamB;
        LinearLayout linear_click_live;

        //Constructor of view holder
        public ViewHolder(View v) {
            super(v);

            txtTime = (TextView) v.findViewById(R.id.txtTime);
            txtResult = (TextView) v.findViewById(R.id.txtResult);
            rateLL = (LinearLayout) v.findViewById(R.id.rateLL);
            linear_click_live = (LinearLayout) v.findViewById(R.id.linear_click_live);
            liveTxt = (TextView) v.findViewById(R.id.liveTxt);
            txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            scorea = (TextView) v.findViewById(R.id.scorea);
            scoreb = (TextView) v.findViewById(R.id.scoreb);
            rate = (TextView) v.findViewById(R.id.rate);
            rate2 = (TextView) v.findViewById(R.id.rate2);
            overs = (TextView) v.findViewById(R.id.overs);
            oversb = (TextView) v.findViewById(R.id.oversb);
            txtTeamAName = (TextView) v.findViewById(R.id.txtLeftSideTeam);
            txtTeamBName = (TextView) v.findViewById(R.id.txtRightSideTeam);
            imgTeamA = (ImageView) v.findViewById(R.id.leftSideTeamImg);
            imgTeamB = (ImageView) v.findViewById(R.id.rightSideTeamImg);
        }
    }
}
