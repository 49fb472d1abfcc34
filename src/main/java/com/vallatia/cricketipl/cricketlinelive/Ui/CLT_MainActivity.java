/*
 * Home screen of a cricket scores app. It shows a horizontal list of live matches, a banner ad and
 * a set of tiles that open other screens. A one-second timer started by mCallApi fetches the match
 * list over Retrofit. A 200 reply clears and refills multimatchPojos, the same list object the
 * adapter was built over, and then notifies the adapter. The timer starts in onCreate and again in
 * onRestart, and stopTimer shuts it down in onStop, so polling pauses while another screen covers
 * this one. A tile tap first runs an interstitial ad flow, chosen by CLT_Ad_Helper.adType, and
 * starts the target activity only from that flow's callback.
 */
package com.vallatia.cricketipl.cricketlinelive.Ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.cricketipl.cricketlinelive.Adapter.CLT_MultipleMatchAdapter;
import com.vallatia.cricketipl.cricketlinelive.AdsHelper;
import com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper;
import com.vallatia.cricketipl.cricketlinelive.CLT_SecondActivity;
import com.vallatia.cricketipl.cricketlinelive.Model.MultimatchPojo;
import com.vallatia.cricketipl.cricketlinelive.R;
import com.vallatia.cricketipl.cricketlinelive.Utility.ApiCall;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CLT_MainActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static Activity activity;
    RelativeLayout adsLayout;
    AdView adViewBanner;

    /**
     * Loading dialog shown while a Facebook interstitial loads. It is static and replaced on every
     * loadFBFullAds call, so the listeners dismiss whichever dialog was created last.
     */
    private static Dialog ad_dialog;
    /**
     * Backing list handed to the adapter in mInitResources. getAllMatches clears and refills it in
     * place, so the adapter keeps seeing the same list object.
     */
    public ArrayList<MultimatchPojo> multimatchPojos;
    /**
     * Tick counter bumped once per timer run by countTick.
     */
    public int mAdOneTimer = 0;
    InterstitialAd ad_fb_interstitial;
    private LinearLayout adViewFB;
    private NativeAdLayout nativeAdLayout;
    private NativeAd nativeAdFB;

    private RecyclerView recyclerView;
    private CLT_MultipleMatchAdapter multipleMatchAdapter;
    private LinearLayout btnTeam, btnLiveScore, btnWinner, btnPoint, btnVenue, btnRecord, liveScoreTile, btnSchedule;
    /**
     * Null means no refresh timer is running. mCallApi and stopTimer both rely on this.
     */
    private ScheduledExecutorService scheduledExecutorService;
    private ScheduledFuture<?> scheduledFuture;

    /**
     * True only when an active network exists and is connected or connecting. getActiveNetworkInfo
     * returns null with no default network; the resulting exception is caught and yields false.
     */
    private boolean isOnline() {
        boolean isOnline = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            isOnline = cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            isOnline = false;
        }
        return isOnline;
    }


    /**
     * Adds an adaptive AdMob banner to linearAds only when online and the container is empty.
     * Repeated calls therefore never stack a second banner.
     */
    void addBannnerAds() {
        LinearLayout adsContainer = findViewById(R.id.linearAds);
        if (isOnline()) {
            if (adsContainer.getChildCount() <= 0) {
                com.google.android.gms.ads.AdView mAdViewsc = new com.google.android.gms.ads.AdView(this);
                mAdViewsc.setAdSize(getAdSize());
                mAdViewsc.setAdUnitId(CLT_Ad_Helper.ADS_ADMOB_BANNER_ID);
                AdRequest adRequest = new AdRequest.Builder().build();
                adsContainer.addView(mAdViewsc);
                mAdViewsc.loadAd(adRequest);
            }
        }
    }

    /**
     * Ad width is the screen width in dp, truncated to an int. For example, 1080 px at density
     * 2.625 gives 411.43, which becomes 411 dp.
     */
    private AdSize getAdSize() {

        // Use the screen width in dp as the adaptive banner width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and up the activity's own display is used with real metrics, which report
            // the full display size.
            Display display = getDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getRealMetrics(outMetrics);


            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    this, (int) (outMetrics.widthPixels / outMetrics.density));
        } else {
            // Older API levels read metrics from the window manager's default display instead.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            int adWidth = (int) (widthPixels / density);

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        }
    }

    /**
     * Same online and empty-container guard as addBannnerAds. It builds a fixed 50 dp-high
     * Facebook banner and keeps it in adViewBanner.
     */
    void addFBBannnerAds() {
        LinearLayout adsContainer = (LinearLayout) findViewById(R.id.linearAds);
        if (isOnline()) {
            if (adsContainer.getChildCount() <= 0) {
                adViewBanner = new AdView(this, CLT_Ad_Helper.ADS_FB_BANNER_ID, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adsContainer.addView(adViewBanner);

                adViewBanner.loadAd();
            }
        }
    }


    /**
     * Chooses the banner network from CLT_Ad_Helper.adType. Any value other than "fb" or "admob"
     * adds no banner.
     */
    private void AdMobConsent() {
        if (!isOnline()) {//Check Internet Connection
            return;
        }
        if (CLT_Ad_Helper.adType.equals("fb")) {
            addFBBannnerAds();
        } else if (CLT_Ad_Helper.adType.equals("admob")) {
            addBannnerAds();
        }
    }


    /**
     * Order matters here. setContentView must come before any findViewById. mInitResources must
     * run before mCallApi, because the timer's first run fires with zero delay and immediately
     * uses multimatchPojos and the adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        activity = this;

        // Ad setup is wrapped so that an exception from the banner code does not stop the rest of
        // the screen setup.
        if (isOnline()) {
            try {
                AdMobConsent();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        mInitResources();
        mCallApi();




        liveScoreTile = (LinearLayout) findViewById(R.id.live_scrore);

        // The live score tile always goes through AdsHelper, whatever adType is set.
        liveScoreTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(CLT_MainActivity.this, CLT_Activity_Live_Score.class);
                AdsHelper.showAds(CLT_MainActivity.this, new AdsHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isSuccess) {
                        startActivity(intent);
                    }
                });

            }
        });


        btnSchedule = (LinearLayout) findViewById(R.id.btn_scheduale);
        btnTeam = (LinearLayout) findViewById(R.id.btn_team);
        btnLiveScore = (LinearLayout) findViewById(R.id.btn_livescore);
        btnWinner = (LinearLayout) findViewById(R.id.btn_winner);
        btnPoint = (LinearLayout) findViewById(R.id.btn_point);
        btnVenue = (LinearLayout) findViewById(R.id.btn_venue);
        btnRecord = (LinearLayout) findViewById(R.id.btn_record);


        // All seven tiles share this activity's onClick, which dispatches on the view id.
        btnSchedule.setOnClickListener(this);
        btnTeam.setOnClickListener(this);
        btnLiveScore.setOnClickListener(this);
        btnWinner.setOnClickListener(this);
        btnPoint.setOnClickListener(this);
        btnVenue.setOnClickListener(this);
        btnRecord.setOnClickListener(this);
    }


    /**
     * Each branch builds its Intent and passes it to the ad flow for the current adType. The
     * activity starts only from that flow's callback, so with an adType other than "fb" or "admob"
     * a tap starts nothing.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_scheduale) {

            final Intent sch = new Intent(CLT_MainActivity.this, CLT_Activity_Schedule.class);
            if (CLT_Ad_Helper.adType.equals("fb")) {
                loadFBFullAds(sch);
            } else if (CLT_Ad_Helper.adType.equals("admob")) {
                AdsHelper.showAds(CLT_MainActivity.this, new AdsHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isSuccess) {
                        startActivity(sch);
                    }
                });

            }

        } else if (view.getId() == R.id.btn_team) {
            final Intent team = new Intent(CLT_MainActivity.this, CLT_Activity_Schedule.class);
            if (CLT_Ad_Helper.adType.equals("fb")) {
                loadFBFullAds(team);
            } else if (CLT_Ad_Helper.adType.equals("admob")) {
                AdsHelper.showAds(CLT_MainActivity.this, new AdsHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isSuccess) {
                        startActivity(team);
                    }
                });

            }
        } else if (view.getId() == R.id.btn_livescore) {

            final Intent live = new Intent(CLT_MainActivity.this, CLT_Activity_RecentMatchMain.class);
            if (CLT_Ad_Helper.adType.equals("fb")) {
                loadFBFullAds(live);
            } else if (CLT_Ad_Helper.adType.equals("admob")) {
                AdsHelper.showAds(CLT_MainActivity.this, new AdsHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isSuccess) {
                        startActivity(live);
                    }
                });
            }
        } else if (view.getId() == R.id.btn_winner) {
            final Intent winner = new Intent(CLT_MainActivity.this, CLT_Activity_WinnerList.class);
            if (CLT_Ad_Helper.adType.equals("fb")) {
                loadFBFullAds(winner);
            } else if (CLT_Ad_Helper.adType.equals("admob")) {
                AdsHelper.showAds(CLT_MainActivity.this, new AdsHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isSuccess) {
                        startActivity(winner);
                    }
                });
            }
        } else if (view.getId() == R.id.btn_point) {

            final Intent points = new Intent(CLT_MainActivity.this, CLT_Activity_PointList.class);
            if (CLT_Ad_Helper.adType.equals("fb")) {
                loadFBFullAds(points);
            } else if (CLT_Ad_Helper.adType.equals("admob")) {
                AdsHelper.showAds(CLT_MainActivity.this, new AdsHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isSuccess) {
                        startActivity(points);
                    }
                });
            }
        } else if (view.getId() == R.id.btn_venue) {

            final Intent venue = new Intent(CLT_MainActivity.this, CLT_Activity_Venues.class);
            if (CLT_Ad_Helper.adType.equals("fb")) {
                loadFBFullAds(venue);
            } else if (CLT_Ad_Helper.adType.equals("admob")) {
                AdsHelper.showAds(CLT_MainActivity.this, new AdsHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isSuccess) {
                        startActivity(venue);
                    }
                });
            }
        } else if (view.getId() == R.id.btn_record) {

            final Intent record = new Intent(CLT_MainActivity.this, CLT_Activity_RecordsMatch.class);
            if (CLT_Ad_Helper.adType.equals("fb")) {
                loadFBFullAds(record);
            } else if (CLT_Ad_Helper.adType.equals("admob")) {
                AdsHelper.showAds(CLT_MainActivity.this, new AdsHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isSuccess) {
                        startActivity(record);
                    }
                });
            }

        }
    }


    /**
     * Sets up the empty list, the adapter and a horizontal, non-reversed layout before any data
     * arrives.
     */
    private void mInitResources() {

        multimatchPojos = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerMatches);
        // The adapter receives the same list reference that getAllMatches later clears and
        // refills.
        multipleMatchAdapter = new CLT_MultipleMatchAdapter(CLT_MainActivity.this, multimatchPojos, CLT_Ad_Helper.team_url);
        recyclerView.setAdapter(multipleMatchAdapter);
        recyclerView.hasFixedSize();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * The non-null check keeps a second call from starting a second timer. stopTimer nulls the
     * field, so onRestart can start a new one.
     */
    private void mCallApi() {

        try {
            if (scheduledExecutorService != null) {
                return;
            }
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            // A zero initial delay makes the first fetch start at once. Each run only enqueues a
            // request, so runs finish quickly and the fixed one-second rate holds.
            scheduledFuture = scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    countTick(CLT_MainActivity.this);
                    // Called on the executor's thread. enqueue makes the request asynchronous, and
                    // Retrofit on Android delivers callbacks on the main thread, where the adapter
                    // may be notified.
                    getAllMatches();
                }
            }, 0, 1, TimeUnit.SECONDS); //refresh the match list every second
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Post-increment returns the old value. The first tick returns 0 and leaves mAdOneTimer at 1.
     */
    static int countTick(CLT_MainActivity mainActivity) {
        return mainActivity.mAdOneTimer++;
    }

    /**
     * Stops polling once the screen is no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopTimer();
    }

    /**
     * Coming back from another screen starts the refresh timer that onStop shut down.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        mCallApi();
    }

    /**
     * cancel(true) interrupts a run in progress and shutdownNow drops queued runs. Nulling the
     * field is required: a shut-down executor rejects new tasks, and mCallApi only builds a new
     * one when the field is null.
     */
    private void stopTimer() {
        if (scheduledExecutorService != null) {
            scheduledFuture.cancel(true);
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
    }

    /**
     * Builds a new OkHttpClient and Retrofit for the given base URL on each call. BODY logging
     * writes full request and response bodies to logcat.
     */
    public Retrofit mSetRetroFitObject(String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Timeouts of 180 s far exceed the one-second tick, so several requests can be pending at
        // once. Each 200 reply replaces the whole list, so the last reply to arrive decides what
        // is shown.
        httpClient.connectTimeout(180, TimeUnit.SECONDS);
        httpClient.readTimeout(180, TimeUnit.SECONDS);
        httpClient.retryOnConnectionFailure(true);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())//Here we are using the GsonConverterFactory to directly convert json data to object
                .client(httpClient.build())
                .build();
    }

    /**
     * Creates the ApiCall interface implementation. Retrofit requires the base URL to end with '/'
     * and throws otherwise.
     */
    public ApiCall mGetRetroObject(String s) {
        return mSetRetroFitObject(s).create(ApiCall.class);
    }

    public void getAllMatches() {
        try {
            mGetRetroObject("http://scores.example/api/values/").getAllLiveMatchs().enqueue(new Callback<ArrayList<MultimatchPojo>>() {
                @Override
                public void onResponse(Call<ArrayList<MultimatchPojo>> call, Response<ArrayList<MultimatchPojo>> response) {
                    try {
                        // Only status 200 updates the list. Any other code leaves the previous
                        // matches on screen.
                        if (response.code() == 200) {

                            // Clearing and refilling, instead of assigning a new list, keeps the
                            // adapter bound to the same object. Items are copied in response
                            // order.
                            multimatchPojos.clear();
                            for (int i = 0; i < response.body().size(); i++) {
                                multimatchPojos.add(response.body().get(i));
                            }
                            multipleMatchAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<MultimatchPojo>> call, Throwable t) {
                    // A failed request is only logged, and the next tick tries again.
                    Log.e("onFailure ", "" + t.getMessage());

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super is not called, so Back opens CLT_SecondActivity instead of finishing this activity.
     */
    @Override
    public void onBackPressed() {
        exitActivity();
    }

    private void exitActivity() {
        startActivity(new Intent(CLT_MainActivity.this, CLT_SecondActivity.class));
    }


    /**
     * Shows a loading dialog, then loads a Facebook interstitial. The intent starts when the ad is
     * dismissed or fails to load, so the user reaches the target screen in both cases.
     */
    public void loadFBFullAds(final Intent intent) {

        ad_dialog = new Dialog(this);
        ad_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ad_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ad_dialog.setContentView(R.layout.ads_dialog_layout);
        // Back and outside touches cannot close the dialog. Only the ad listener callbacks dismiss
        // it.
        ad_dialog.setCancelable(false);
        ad_dialog.setCanceledOnTouchOutside(false);
        ad_dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ad_dialog.show();


        ad_fb_interstitial = new InterstitialAd(this, CLT_Ad_Helper.ADS_FB_FULLSCREEN_ID);
        ad_fb_interstitial.loadAd(
                ad_fb_interstitial.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                // The dialog is usually already dismissed by onAdLoaded. A second
                                // dismiss on a dismissed dialog does nothing.
                                ad_dialog.dismiss();

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                ad_dialog.dismiss();
                                // Navigation waits until the user closes the ad.
                                CLT_MainActivity.this.startActivity(intent);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                ad_dialog.dismiss();
                                // A load or display error still opens the screen, so the tap is
                                // not lost.
                                CLT_MainActivity.this.startActivity(intent);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Dismisses the loading dialog and shows the ad only if the SDK
                                // reports it as loaded.
                                ad_dialog.dismiss();
                                if (ad_fb_interstitial.isAdLoaded())
                                    ad_fb_interstitial.show();
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        })
                        .build());
    }

}
