/*
 * Downloads a points table and shows it as a list. onCreate places a banner when the device is
 * online, wires the back image, and calls loadPointTable. loadPointTable starts a
 * LoadPointTableTask. That task shows a CustomDialog, fetches CLT_Ad_Helper.point_table with a GET
 * on a background thread, then on the UI thread parses the JSON array into pointTablePojos and
 * sets a PointTableAdapter on listView. The adapter reuses row views by keeping a
 * PointTableViewHolder in each view's tag. Both the back image and the system back key finish the
 * screen only after AdsHelper.showAds calls back.
 */
package com.vallatia.cricketipl.cricketlinelive.Ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatia.cricketipl.cricketlinelive.AdsHelper;
import com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper;
import com.vallatia.cricketipl.cricketlinelive.Connection.CustomConnection;
import com.vallatia.cricketipl.cricketlinelive.Connection.CustomDialog;
import com.vallatia.cricketipl.cricketlinelive.Model.PointTablePojo;
import com.vallatia.cricketipl.cricketlinelive.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CLT_Activity_PointList extends Activity {
    ListView listView;
    public static Activity activity;
    /**
     * Shared by the task, which appends to it, and the adapter, which reads it; nothing clears it,
     * so a second load adds its rows after the first set.
     */
    ArrayList<PointTablePojo> pointTablePojos = new ArrayList<>();
    ImageView back;
    /**
     * Set by onPreExecute and dismissed in both branches of onPostExecute.
     */
    Dialog dialog;
    AdView adViewBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_cricliveline_point_table);
        if (isOnline()) {
            try {
                AdMobConsent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        listView = findViewById(R.id.lvpointlistview);
        back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loadPointTable();

    }

    public void loadPointTable() {
        // An AsyncTask instance can execute only once, so each call builds a new task.
        new LoadPointTableTask().execute();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Caches the six TextViews of one row so that recycled rows skip the findViewById lookups.
     */
    public static class PointTableViewHolder {
        TextView teamName, won, loss, match, netRate, points;

    }

    public class LoadPointTableTask extends AsyncTask<Void, Void, String> {


        @Override
        public String doInBackground(Void... voids) {
            try {
                CustomConnection customConnection = new CustomConnection(CLT_Ad_Helper.point_table);
                customConnection.execute(CustomConnection.CallMethod.GET);
                return customConnection.getResponse();
            } catch (Exception e) {
                // On failure no body is returned, and onPostExecute treats it as an empty one.
                return null;
            }

        }

        @Override
        public void onPostExecute(String s) {
            Log.i("respone", "value" + s);
            // An empty or failed response closes the dialog, shows a toast and closes the screen.
            if (s != null && !s.isEmpty()) {
                // The progress dialog is closed before parsing, so it never stays up on a parse
                // error.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                JSONArray jsonArray = null;

                try {
                    // The body must be a top-level JSON array of objects; optString turns a
                    // missing key into "", so {"team_n":"A","won":"3"} yields a row with empty
                    // loss, match, points and net rate.
                    jsonArray = new JSONArray(s);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // The constructor receives points before nt_rate, which is the reverse of
                        // the JSON key order read in the adapter.
                        pointTablePojos.add(new PointTablePojo(jsonObject.optString("team_n"),
                                jsonObject.optString("won"),
                                jsonObject.optString("loss"),
                                jsonObject.optString("match"),
                                jsonObject.optString("points"),
                                jsonObject.optString("nt_rate")));

                    }
                    // This closes the dialog tracked by CustomDialog itself, separately from the
                    // dialog field dismissed above.
                    CustomDialog.dismiss(CLT_Activity_PointList.this);
                    // An empty array leaves the list without an adapter, so the screen stays blank
                    // but open.
                    if (pointTablePojos.size() > 0) {
                        listView.setAdapter(new PointTableAdapter(CLT_Activity_PointList.this, CLT_Activity_PointList.this, R.layout.cricliveline_point_table_list_item, pointTablePojos));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // This finish bypasses onBackPressed, so no interstitial is shown on this path.
                Toast.makeText(CLT_Activity_PointList.this, "Try after some time", Toast.LENGTH_LONG).show();
                finish();
            }
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the dialog is visible during the
            // download.
            dialog = CustomDialog.show(CLT_Activity_PointList.this);
        }
    }


    public class PointTableAdapter extends ArrayAdapter {


        private Context context;
        private int layoutResource;
        private ArrayList<PointTablePojo> pointTablePojos;

        /**
         * The context must be an Activity because getView casts it to get a LayoutInflater; the
         * caller passes this activity.
         */
        public PointTableAdapter(CLT_Activity_PointList activity, @NonNull Context context, int resource, @NonNull ArrayList<PointTablePojo> pointTablePojos) {
            super(context, resource, pointTablePojos);
            this.layoutResource = resource;
            this.context = context;
            this.pointTablePojos = pointTablePojos;
        }

        @Override
        public int getCount() {
            // Counts the same list that was handed to the superclass, so later appends to it
            // change the row count.
            return this.pointTablePojos.size();
        }


        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = convertView;
            PointTableViewHolder holder = null;
            PointTablePojo pointTablePojo = pointTablePojos.get(position);


            if (view == null) {
                LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
                // Inflating with the parent but attachToRoot false gives the row the parent's
                // layout params and leaves attaching it to ListView.
                view = layoutInflater.inflate(layoutResource, parent, false);

                holder = new PointTableViewHolder();

                holder.teamName = view.findViewById(R.id.tvteamname);
                holder.won = view.findViewById(R.id.tvwon);
                holder.loss = view.findViewById(R.id.tvloss);
                holder.match = view.findViewById(R.id.tvmatch);
                holder.points = view.findViewById(R.id.tvpoints);
                holder.netRate = view.findViewById(R.id.tvrate);
                view.setTag(holder);

            } else {

                // A recycled row already carries its holder in its tag from the branch above.
                holder = (PointTableViewHolder) view.getTag();
            }
            holder.teamName.setText(pointTablePojo.getTeam_n());
            holder.won.setText(pointTablePojo.getWon());
            holder.loss.setText(pointTablePojo.getLoss());
            holder.match.setText(pointTablePojo.getMatch());
            holder.points.setText(pointTablePojo.getPoints());
            holder.netRate.setText(pointTablePojo.getNt_rate());

            return view;
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike the match screen, this screen always routes back through AdsHelper, whatever the
        // ad type; the back image reaches here too.
        AdsHelper.showAds(this, new AdsHelper.OnFinishAds() {
            @Override
            public void onFinishAds(boolean show) {
                finish();
            }
        });
    }

    /**
     * Skipped when offline or when linearAds already holds a view, so a second call never adds a
     * second banner.
     */
    void addFBBannnerAds() {
        LinearLayout adContainer = findViewById(R.id.linearAds);
        if (isOnline()) {
            if (adContainer.getChildCount() > 0) {
                return;
            }
            adViewBanner = new AdView(this, CLT_Ad_Helper.ADS_FB_BANNER_ID, AdSize.BANNER_HEIGHT_50);
            adContainer.addView(adViewBanner);
            adViewBanner.loadAd();
        }
    }

    void addBannnerAds() {
        LinearLayout adContainerAdmob = findViewById(R.id.linearAds);
        if (isOnline()) {
            // An existing child in linearAds means a banner is already there, so no second request
            // is made.
            if (adContainerAdmob.getChildCount() > 0) { return; }

            com.google.android.gms.ads.AdView  admobBanner = new com.google.android.gms.ads.AdView(this);
            admobBanner.setAdSize(getAdSize());
            admobBanner.setAdUnitId(CLT_Ad_Helper.ADS_ADMOB_BANNER_ID);
            AdRequest bAdRequest = new AdRequest.Builder().build();
            adContainerAdmob.addView(admobBanner);
            admobBanner.loadAd(bAdRequest);
        }
    }


    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = null;
        DisplayMetrics outMetrics;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Real metrics on API 30 and above cover the full display, including system bars.
            display = getDisplay();
            outMetrics = new DisplayMetrics();
            display.getRealMetrics(outMetrics);
        } else {
            display = getWindowManager().getDefaultDisplay();
            outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
        }

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixel width divided by density gives dp: 720 px at density 2.0 gives 360 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    private boolean isOnline() {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // A connecting network counts as online; a null NetworkInfo means no active network.
            return (netInfo != null && netInfo.isConnectedOrConnecting());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Picks the banner by CLT_Ad_Helper.adType; an unrecognised value adds none, and a null one
     * throws into the try block in onCreate.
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
