/*
 * Shows a list of scheduled matches under a banner ad from one of two ad networks. On create, the
 * screen lays out its views, adds a banner when the device is online, and starts the load task.
 * The task returns the stored "MatchList" text if there is any and otherwise downloads the
 * schedule. A usable result is stored, parsed from a JSON array into the shared matchDetails list
 * and given to the adapter, which turns each entry's team text into logos, names and a status
 * line. An empty or failed result shows the coming-soon view instead, and Back runs the ad flow
 * before closing the screen.
 */
package com.vallatia.cricketipl.cricketlinelive.Ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vallatia.cricketipl.cricketlinelive.AdsHelper;
import com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper;
import com.vallatia.cricketipl.cricketlinelive.Connection.CustomConnection;
import com.vallatia.cricketipl.cricketlinelive.Connection.CustomDetails;
import com.vallatia.cricketipl.cricketlinelive.Connection.CustomDialog;
import com.vallatia.cricketipl.cricketlinelive.Model.MatchDetail;
import com.vallatia.cricketipl.cricketlinelive.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CLT_Activity_Schedule extends Activity {
    ListView listView;
    Dialog dialog;
    /**
     * Filled by LoadScheduleTask.onPostExecute and passed by reference to ScheduleAdapter, so both
     * read the same list; parsed entries are appended and the list is never cleared here.
     */
    ArrayList<MatchDetail> matchDetails = new ArrayList<>();
    RelativeLayout adsLayout;
    private LinearLayout adViewFB;
    LinearLayout linearAdsnative;
    AdView adViewBanner;
    public static Activity activity;
    private NativeAd nativeAdAdmob;
    NativeAdView NativeadViewAdAdmob;

    /**
     * Adds a Facebook banner into linearAds when online and keeps it in adViewBanner; the
     * child-count check means a later call adds nothing once a banner is there.
     */
    void addFBBannnerAds() {
        LinearLayout linearAds = (LinearLayout) findViewById(R.id.linearAds);
        if (isOnline()) {
            if (linearAds.getChildCount() <= 0) {
                adViewBanner = new AdView(this, CLT_Ad_Helper.ADS_FB_BANNER_ID, AdSize.BANNER_HEIGHT_50);
                linearAds.addView(adViewBanner);
                adViewBanner.loadAd();
            }
        }
    }

    // Maps a team name to its logo, falling back to a placeholder image.
    public Drawable getTeamDrawable(String str) {
        // Checks run in this order, ignoring case, and the first substring match wins; e.g.
        // "Mumbai Indians " gives mi, while text with no known name, such as "", falls through to
        // the question image. Short keys like "Mumbai" and "Delhi" match any text that contains
        // them.
        if (str.toLowerCase().contains("Mumbai".toLowerCase())) {
            return getResources().getDrawable(R.drawable.mi);
        }
        if (str.toLowerCase().contains("Chennai Super Kings".toLowerCase())) {
            return getResources().getDrawable(R.drawable.csk);
        }
        if (str.toLowerCase().contains("Rajasthan Royals".toLowerCase())) {
            return getResources().getDrawable(R.drawable.rr);
        }
        if (str.toLowerCase().contains("Kolkata Knight Riders".toLowerCase())) {
            return getResources().getDrawable(R.drawable.kr);
        }
        if (str.toLowerCase().contains("Sunrisers Hyderabad".toLowerCase())) {
            return getResources().getDrawable(R.drawable.sh);
        }
        if (str.toLowerCase().contains("Royal Challengers Bangalore".toLowerCase())) {
            return getResources().getDrawable(R.drawable.rcb);
        }
        if (str.toLowerCase().contains("Kings XI Punjab".toLowerCase())) {
            return getResources().getDrawable(R.drawable.kp);
        }
        if (str.toLowerCase().contains("Delhi".toLowerCase())) {
            return getResources().getDrawable(R.drawable.dd);
        }
        return getResources().getDrawable(R.drawable.question);
    }

    /**
     * Each call starts a new task, and each usable result appends its rows to matchDetails.
     */
    public void loadMatchSchedule() {
        new LoadScheduleTask().execute();
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public class ScheduleAdapter extends ArrayAdapter {
        private Context context;
        private int layoutResource;
        private ArrayList<MatchDetail> matchDetailList;

        /**
         * Reacts only when the match has no forecast: an empty, missing or literal "null" value
         * shows a toast, and any other value makes the click do nothing.
         */
        class ScoreClickListener implements View.OnClickListener {
            final MatchDetail matchDetail;

            ScoreClickListener(MatchDetail matchDetail) {
                this.matchDetail = matchDetail;
            }

            public void onClick(View view) {
                if (matchDetail.forcasting == null || matchDetail.forcasting.isEmpty() || matchDetail.forcasting.equals("null")) {
                    Toast.makeText(CLT_Activity_Schedule.this, "Match is not started yet", Toast.LENGTH_LONG).show();
                }
            }
        }

        /**
         * Counts the backing list directly, so the count matches the list that getView indexes.
         */
        public int getCount() {
            return this.matchDetailList.size();
        }

        public ScheduleAdapter(Context context, int resource, ArrayList<MatchDetail> matchDetails) {
            super(context, resource, matchDetails);
            this.layoutResource = resource;
            this.context = context;
            this.matchDetailList = matchDetails;
        }

        /**
         * Reuses the row view and its holder when one is passed in, so findViewById runs only when
         * a row is first inflated.
         */
        public View getView(int i, View view, ViewGroup viewGroup) {
            ScheduleViewHolder holder;
            MatchDetail matchDetail = this.matchDetailList.get(i);
            if (view == null) {
                view = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResource, viewGroup, false);
                holder = new ScheduleViewHolder();
                holder.matchDetailText = (TextView) view.findViewById(R.id.tvmatchdetail);
                holder.matchNameText = (TextView) view.findViewById(R.id.tvname);
                holder.team1Image = (ImageView) view.findViewById(R.id.imgteam1);
                holder.team2Image = (ImageView) view.findViewById(R.id.imgteam2);
                holder.teamDetailText = (TextView) view.findViewById(R.id.tvteamdetail);
                holder.matchStatusText = (TextView) view.findViewById(R.id.tvmatchstatus);
                holder.liveScoreText = (TextView) view.findViewById(R.id.tvmatchlivescore);
                view.setTag(holder);
            } else {
                holder = (ScheduleViewHolder) view.getTag();
            }
            // matchesTeam is split on the exact text "Vs"; e.g. "Mumbai Indians Vs Delhi Capitals"
            // gives "Mumbai Indians " for the first logo and " Delhi Capitals" for the second.
            holder.team1Image.setImageDrawable(CLT_Activity_Schedule.this.getTeamDrawable(matchDetail.matchesTeam.split("Vs")[0]));
            String[] teams = matchDetail.matchesTeam.split("Vs");
            // Without "Vs" the split has one piece, so the second logo gets "" and shows the
            // placeholder.
            holder.team2Image.setImageDrawable(CLT_Activity_Schedule.this.getTeamDrawable(teams.length > 1 ? teams[1] : ""));
            // With a comma, the name is the text after the first comma; otherwise it is built from
            // the row position, e.g. row 0 shows "Match1".
            if (matchDetail.matchesTeam.contains(",")) {
                holder.matchNameText.setText(matchDetail.matchesTeam.split(",")[1]);
            } else {
                holder.matchNameText.setText("Match" + (i + 1));
            }
            holder.matchDetailText.setText(matchDetail.matchDate + ", " + matchDetail.matchTime + ", " + matchDetail.matchVenue);
            String str = matchDetail.matchwinner;
            // A missing, empty or literal "null" winner means no result yet, so the live-score
            // link shows and the status line hides; any other text becomes the status and hides
            // the link. Both branches set both views because rows are reused.
            if (str == null || str.isEmpty() || matchDetail.matchwinner.equals("null")) {
                holder.liveScoreText.setVisibility(View.VISIBLE);
                holder.matchStatusText.setText("");
                holder.matchStatusText.setVisibility(View.GONE);
            } else {
                holder.matchStatusText.setText(matchDetail.matchwinner);
                holder.liveScoreText.setVisibility(View.GONE);
                holder.matchStatusText.setVisibility(View.VISIBLE);
            }
            // A new listener on every bind ties the click to this row's current match, not to the
            // match the recycled view showed before.
            holder.liveScoreText.setOnClickListener(new ScoreClickListener(matchDetail));
            // Puts the two team names on separate lines around "Vs"; text without "Vs" is shown
            // whole.
            if (matchDetail.matchesTeam.contains("Vs")) {
                holder.teamDetailText.setText(matchDetail.matchesTeam.split("Vs")[0] + "\n" + "Vs" + "\n" + matchDetail.matchesTeam.split("Vs")[1]);
            } else {
                holder.teamDetailText.setText(matchDetail.matchesTeam);
            }
            return view;
        }
    }

    /**
     * Holds a row's child views in the row's tag so getView skips repeated lookups.
     */
    public static class ScheduleViewHolder {
        ImageView team1Image;
        ImageView team2Image;
        TextView matchDetailText;
        TextView liveScoreText;
        TextView matchStatusText;
        TextView matchNameText;
        TextView teamDetailText;
    }

    public class LoadScheduleTask extends AsyncTask<Void, Void, String> {
        LoadScheduleTask() {
        }

        /**
         * Runs off the main thread. A non-empty stored "MatchList" is returned without network
         * access, so after one good download the schedule is read from storage; otherwise a GET to
         * the schedule URL supplies the body.
         */
        public String doInBackground(Void... voidArr) {
            try {
                if (!CustomDetails.getString(CLT_Activity_Schedule.this, "MatchList").isEmpty()) {
                    return CustomDetails.getString(CLT_Activity_Schedule.this, "MatchList");
                }
                CustomConnection connection = new CustomConnection(CLT_Ad_Helper.schedule_url);
                connection.execute(CustomConnection.CallMethod.GET);
                return connection.getResponse();
            } catch (Exception e) {
                // A failed download returns no body, so nothing is stored.
                return null;
            }
        }

        /**
         * Shows the progress dialog on the main thread before the background work starts; the
         * reference kept in dialog is what onPostExecute dismisses.
         */
        public void onPreExecute() {
            super.onPreExecute();
            dialog = CustomDialog.show(CLT_Activity_Schedule.this);
        }

        public void onPostExecute(String str) {
            Log.i("respone", "value" + str);
            // Only a non-null, non-empty body is stored and parsed, and the progress dialog is
            // closed first.
            if (str != null && !str.isEmpty()) {
                Dialog dialog = CLT_Activity_Schedule.this.dialog;
                if (dialog != null && dialog.isShowing()) {
                    CLT_Activity_Schedule.this.dialog.dismiss();
                }
                // Stored before parsing, so whatever body arrived is what later loads read from
                // storage.
                CustomDetails.putString(CLT_Activity_Schedule.this, "MatchList", str);
                try {
                    JSONArray jSONArray = new JSONArray(str);
                    // Each object becomes one MatchDetail; optString gives "" for a missing key,
                    // which the adapter's checks treat as no value.
                    for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i2);
                        CLT_Activity_Schedule.this.matchDetails.add(new MatchDetail(jSONObject.optString("Matchdate"), jSONObject.optString("MatchTime"), jSONObject.optString("matchvenue"), jSONObject.optString("MatchesTeam"), jSONObject.optString("Forcasting"), jSONObject.optString("matchwinner"),jSONObject.optString("Active")));
                    }
                    CustomDialog.dismiss(CLT_Activity_Schedule.this);
                    // The adapter is set only when at least one match was parsed, so an empty
                    // array leaves the list without an adapter.
                    if (CLT_Activity_Schedule.this.matchDetails.size() > 0) {
                        CLT_Activity_Schedule.this.listView.setAdapter(new ScheduleAdapter(CLT_Activity_Schedule.this, R.layout.cricliveline_matchchildview, CLT_Activity_Schedule.this.matchDetails));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // An empty or failed result hides the list and shows the "commingsoon" view instead.
            Dialog dialog2 = CLT_Activity_Schedule.this.dialog;
            if (dialog2 != null && dialog2.isShowing()) {
                CLT_Activity_Schedule.this.dialog.dismiss();
            }
            CLT_Activity_Schedule.this.listView.setVisibility(View.GONE);
      CLT_Activity_Schedule.this.listView.setDividerHeight(0);
            CLT_Activity_Schedule.this.findViewById(R.id.commingsoon).setVisibility(View.VISIBLE);
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cricliveline_schedule);
        // Ads are set up only when a connection is reported; any error during that setup is logged
        // and the schedule still loads.
        if (isOnline()) {
            try {
                AdMobConsent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // listView is assigned before the task starts because onPostExecute writes to it.
        listView = (ListView) findViewById(R.id.listvideo);
        loadMatchSchedule();
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }

        });
    }

    @Override
    public void onBackPressed() {
        // Closes the screen only from the ad callback, whether or not an ad was shown.
        AdsHelper.showAds(this, new AdsHelper.OnFinishAds() {
            @Override
            public void onFinishAds(boolean isShow) {
                finish();
            }
        });
    }

    /**
     * Adds an AdMob adaptive banner sized by getAdSize unless linearAds already holds a child, so
     * repeated calls never stack banners.
     */
    void addBannnerAds() {
        LinearLayout linearAds = (LinearLayout) findViewById(R.id.linearAds);
        if (isOnline()) {
            if (linearAds.getChildCount() <= 0) {
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
                adView.setAdSize(getAdSize());
                adView.setAdUnitId(CLT_Ad_Helper.ADS_ADMOB_BANNER_ID);
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                linearAds.addView(adView);
                adView.loadAd(adRequest);
            }
        }
    }

    /**
     * The width in dp is the pixel width divided by density, truncated; e.g. 1080 px at density
     * 2.75 gives 392. Android 11 and later read real metrics from the activity's display, while
     * older versions use the window manager's default display.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Display display = getDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getRealMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            int adWidth = (int) (adWidthPixels / density);
            return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);
            return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        }
    }

    private boolean isOnline() {
        try {
            // Any exception, including the one raised when getActiveNetworkInfo returns null
            // because no network is active, is reported as offline.
            return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * adType picks the network, "fb" or "admob", and any other value adds no banner. This online
     * check repeats the one made in onCreate.
     */
    private void AdMobConsent() {
        if (isOnline()) {
            if (CLT_Ad_Helper.adType.equals("fb")) {
                addFBBannnerAds();
            } else if (CLT_Ad_Helper.adType.equals("admob")) {
                addBannnerAds();
            }
        }
    }
}
