/*
 * Shows a list of recent cricket match results in a RecyclerView, fetched from a web API with
 * Retrofit, with a banner ad above it. onCreate loads the layout, adds a Facebook or AdMob banner
 * when online, sets up the list, then asks for results 1 to 10. The async callback appends each
 * returned match to allMatchArrayList and binds a fresh adapter over that growing list. Leaving
 * the screen, by the back arrow or the system back, first goes through AdsHelper.showAds and only
 * finishes in its callback.
 */
package com.vallatia.cricketipl.cricketlinelive.Ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.cricketipl.cricketlinelive.Adapter.CLT_MatchesResultAdapter;
import com.vallatia.cricketipl.cricketlinelive.AdsHelper;
import com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper;
import com.vallatia.cricketipl.cricketlinelive.Model.MatchResultModel;
import com.vallatia.cricketipl.cricketlinelive.R;
import com.vallatia.cricketipl.cricketlinelive.Utility.ApiCall;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CLT_Activity_RecentMatchMain extends AppCompatActivity {
    public static Activity activity;
    /**
     * Built only inside a successful, non-empty response, so it stays null until the first results
     * arrive.
     */
    public CLT_MatchesResultAdapter resultAdapter;
    /**
     * Created in mInitResources and appended to by every successful fetch, so results from later
     * calls stack after earlier ones.
     */
    public ArrayList<MatchResultModel.AllMatch> allMatchArrayList;
    public RecyclerView view;
    RelativeLayout adsLayout;
    LinearLayout linearAdsnative;
    private NativeAd nativeAdAdmob;
    private LinearLayout adViewFB;
    com.facebook.ads.AdView adViewBanner;
    NativeAdView NativeadViewAdAdmob;


    /**
     * A Facebook ads library banner, 50dp high, added only while the container is still empty, so
     * repeated calls never stack a second banner.
     */
    void addFBBannnerAds() {
        LinearLayout adContainer = findViewById(R.id.linearAds);

        if (isOnline()) {
            if (adContainer.getChildCount() <= 0) {
                adViewBanner = new com.facebook.ads.AdView(this, CLT_Ad_Helper.ADS_FB_BANNER_ID, AdSize.BANNER_HEIGHT_50);
                adContainer.addView(adViewBanner);
                adViewBanner.loadAd();
            }
        }
    }

    /**
     * Same empty-container guard as the Facebook banner, but with an AdMob adaptive banner sized
     * by getAdSize.
     */
    void addBannnerAds() {
        LinearLayout adContainer = findViewById(R.id.linearAds);

        if (isOnline()) {
            if (adContainer.getChildCount() <= 0) {
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
                adView.setAdSize(getAdSize());
                // on below line we are setting ad unit id to it.
                adView.setAdUnitId(CLT_Ad_Helper.ADS_ADMOB_BANNER_ID);
                // on below line we are creating and initializing ad request
                AdRequest adRequest = new AdRequest.Builder().build();
                // on below line we are adding view to our linear layout.
                adContainer.addView(adView);
                // on below line we are loading an ad with ad request.
                adView.loadAd(adRequest);
            }
        }
    }

    /**
     * Turns the screen width from pixels into density-independent units, e.g. 1080 px at density
     * 2.75 gives 392.7, cast down to 392, and asks AdMob for an anchored adaptive banner of that
     * width.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        int adWidth;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Use available bounds for API 30 and later.
            Display display = this.getDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getRealMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            adWidth = (int) (widthPixels / density);
        } else {
            // Use deprecated API for API 29 and earlier.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            adWidth = (int) (widthPixels / density);
        }
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Counts a connecting network as online; with no active network the lookup yields null and the
     * resulting exception is caught, so the result is false.
     */
    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The network is picked from CLT_Ad_Helper.adType: "fb" or "admob" add a banner, and any other
     * value adds none.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_cricliveline_recent_match);
        if (isOnline()) {
            try {
                AdMobConsent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Must run before getAllMatches, since the response callback writes into allMatchArrayList
        // and the RecyclerView that this sets up.
        mInitResources();
        // Asks for the first page, items 1 through 10.
        getAllMatches(1, 10);

        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Sets up only the list and its layout manager; the adapter is attached later, once data has
     * come back.
     */
    private void mInitResources() {
        allMatchArrayList = new ArrayList<>();
        view = (RecyclerView) findViewById(R.id.recyclerMatches);
        view.setLayoutManager(new LinearLayoutManager(this));
        view.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Stricter than isOnline: it wants an active network that is already connected, and a null
     * context or any error gives false.
     */
    public static boolean isNetworkAvailable(Context con) {
        if (con == null) {
            return false;
        } else {
            try {
                ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
                @SuppressLint("MissingPermission") NetworkInfo netInfo = cm.getActiveNetworkInfo();
                return netInfo != null && netInfo.isConnected();
            } catch (Exception e) {
                Log.e("TAG", e.getMessage());
                return false;
            }
        }
    }

    /**
     * Builds a fresh Retrofit client on every call, so each request gets its own OkHttp client.
     */
    public ApiCall mGetRetroObject(String baseUrl) {
        return this.mSetRetroFitObject(baseUrl).create(ApiCall.class);
    }

    public Retrofit mSetRetroFitObject(String baseUrl) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs whole request and response bodies, not just headers.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Connect and read timeouts are both 180 seconds, and connection failures are retried.
        int timeOut = 180;
        httpClientBuilder.connectTimeout(timeOut, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(timeOut, TimeUnit.SECONDS);
        httpClientBuilder.retryOnConnectionFailure(true);
        return (new Retrofit.Builder())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClientBuilder.build())
                .build();
    }


    /**
     * Returns at once with no request when the network is unavailable; otherwise the call is
     * queued and its result handled on the callback.
     */
    public void getAllMatches(final int start, final int end) {
        try {
            if (!isNetworkAvailable(CLT_Activity_RecentMatchMain.this)) {

                return;
            }
            Map<String, String> stringStringMap = new HashMap<>();
            // The bounds are sent as string query values, e.g. start 1 and end 10 become "1" and
            // "10".
            stringStringMap.put("start", start + "");
            stringStringMap.put("end", end + "");
            mGetRetroObject("http://cricpro.example/api/values/").getAllMatchesResult(stringStringMap).
                    enqueue(new Callback<MatchResultModel>() {
                        @Override
                        public void onResponse(@NonNull Call<MatchResultModel> call, @NonNull Response<MatchResultModel> response) {
                            try {
                                // Any status other than 200, including other 2xx codes, is logged
                                // and dropped without touching the list.
                                if (response.code() != 200) {
                                    Log.d(" dataMatches", "fail");
                                    return;
                                }
                                // Each match is appended to the shared list, so a second page
                                // lands after the first.
                                if (response.body().getAllMatch().size() > 0) {
                                    for (int i = 0; i < response.body().getAllMatch().size(); i++) {
                                        allMatchArrayList.add(response.body().getAllMatch().get(i));
                                    }
                                    Log.d(" dataMatches ", allMatchArrayList.size() + "");
                                    // A new adapter is built over the whole accumulated list each
                                    // time, together with the team image URL base from
                                    // CLT_Ad_Helper.
                                    resultAdapter = new CLT_MatchesResultAdapter(CLT_Activity_RecentMatchMain.this,
                                            allMatchArrayList, CLT_Ad_Helper.team_url);
                                    view.setAdapter(resultAdapter);
                                    // Scrolls to the index passed as start, e.g. position 1 for
                                    // the first request.
                                    view.smoothScrollToPosition(start);
                                    resultAdapter.notifyDataSetChanged();
                                }
                                resultAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<MatchResultModel> call, @NonNull Throwable t) {
                            Log.e("onFailure ", t.getMessage() + "");
                            Log.d(" dataMatches", "onFailure");
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Also checks isAvailable besides isConnected, and any exception is logged and treated as not
     * connected.
     */
    public boolean isConnected() {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return connected;
    }

    @Override
    public void onBackPressed() {

        // Closing waits on the ad flow: finish runs in the callback whether or not an ad was
        // shown.
        AdsHelper.showAds(this, new AdsHelper.OnFinishAds() {
            @Override
            public void onFinishAds(boolean isAds_show) {
                finish();
            }
        });
    }
}
