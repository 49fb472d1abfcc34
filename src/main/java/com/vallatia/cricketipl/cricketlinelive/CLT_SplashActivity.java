/*
 * Launch screen that fetches ad settings from Firebase Remote Config, preloads an interstitial,
 * then shows an app-open ad before handing over to CLT_FirstActivity. onCreate stores the activity
 * in a static field and starts the fetch. On success, the completion callback copies the remote
 * values into CLT_Ad_Helper's static ID fields and starts AdsHelper's interstitial load. In both
 * the success and failure cases, it schedules showAppOpenAd five seconds later. showAppOpenAd
 * loads the app-open ad and shows it as soon as it arrives. A load failure, dismissal or failed
 * show each lead to HomeScreen, which starts the next screen and finishes this one. Pressing back
 * sends the task to the background and stops the chain.
 */
package com.vallatia.cricketipl.cricketlinelive;

import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.ADS_ADMOB_BANNER_ID;
import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.ADS_ADMOB_FULLSCREEN_ID;
import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.ADS_ADMOB_NATIVE_ID;
import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.ADS_ADMOB_OPEN_ID;
import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.ADS_FB_BANNER_ID;
import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.ADS_FB_FULLSCREEN_ID;
import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.ADS_FB_NATIVE_ID;
import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.Adclickfire;
import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.Bannerfbfire;
import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.Bannerfire;
import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.Interfbfire;
import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.Interfire;
import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.Nativefbfire;
import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.Nativefire;
import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.adType;
import static com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper.admob_appopenfire;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class CLT_SplashActivity extends Activity {

    /**
     * Static reference that the remote-config callback passes to AdsHelper as the Activity for the
     * interstitial load. It keeps pointing at this instance after it finishes.
     */
    public static CLT_SplashActivity CLTSplashActivity;

    /**
     * Both fields, like myEdit, open the same private preference file named by the app_name string
     * resource.
     */
    SharedPreferences sh, sharedPreferences;
    SharedPreferences.Editor myEdit;
    protected static final int BUY_REQUEST_CODE = 10001;

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    AppOpenAd appOpenAd = null;

    FirebaseRemoteConfig firebaseRemoteConfig;

    /**
     * getActiveNetworkInfo returns null when there is no active network. The resulting
     * NullPointerException is caught, so that case reports false.
     */
    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info.isConnectedOrConnecting();
        } catch (Exception rs) {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdSettings.addTestDevice("TEST_DEVICE_HASH_PLACEHOLDER");

        // Set before the fetch starts, so the callback always finds it non-null.
        CLTSplashActivity = this;

        FirebaseGetValue();

        myEdit = getApplicationContext().getSharedPreferences(getApplicationContext().getString(R.string.app_name), MODE_PRIVATE).edit();
        sharedPreferences = getApplicationContext().getSharedPreferences(getApplicationContext().getString(R.string.app_name), MODE_PRIVATE);
        sh = getApplicationContext().getSharedPreferences(getApplicationContext().getString(R.string.app_name), MODE_PRIVATE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void FirebaseGetValue() {

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0L)
                .build();

        firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);
        // Keys the server does not define are read from this XML defaults resource.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.link_get_fire);

        // The listener is not bound to this activity, so a fetch that completes while the splash
        // is stopped still moves on.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // The Boolean result, which says whether new values were activated, is ignored. On
                // success the currently active values are read either way.
                if (task.isSuccessful()) {

                    adType = firebaseRemoteConfig.getString(Adclickfire);

                    ADS_ADMOB_BANNER_ID = firebaseRemoteConfig.getString(Bannerfire);
                    ADS_ADMOB_NATIVE_ID = firebaseRemoteConfig.getString(Nativefire);
                    ADS_ADMOB_FULLSCREEN_ID = firebaseRemoteConfig.getString(Interfire);
                    ADS_ADMOB_OPEN_ID = firebaseRemoteConfig.getString(admob_appopenfire);

                    ADS_FB_BANNER_ID = firebaseRemoteConfig.getString(Bannerfbfire);
                    ADS_FB_NATIVE_ID = firebaseRemoteConfig.getString(Nativefbfire);
                    ADS_FB_FULLSCREEN_ID = firebaseRemoteConfig.getString(Interfbfire);


                    // Starts the interstitial load now, so an ad may be ready by the time a later
                    // screen calls AdsHelper.showAds.
                    AdsHelper.AdmobFullAds(CLTSplashActivity);
                    // A Handler with no argument uses the current thread's looper. The task
                    // callback runs on the main thread, so the 5000 ms delay is posted there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            showAppOpenAd();
                        }
                    }, 5000);
                } else {
                    // On failure the ID fields keep whatever they already held, and the app-open
                    // request uses those values.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAppOpenAd();
                        }
                    }, 5000);
                }
            }
        });
    }


    public void showAppOpenAd() {
        // Once the user has left with back, nothing more is loaded or started.
        if (isFinishing()) return;
        AdRequest request = new AdRequest.Builder().build();
        // The ad is requested in portrait orientation. The callbacks below decide between showing
        // the ad and moving on.
        AppOpenAd.load(this, ADS_ADMOB_OPEN_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Without an ad, the splash goes straight to the next screen.
                        appOpenAd = null;

                        HomeScreen();


                    }

                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        super.onAdLoaded(appOpenAd);
                        CLT_SplashActivity.this.appOpenAd = appOpenAd;
                        // The ad is shown as soon as it loads. The content callback is attached
                        // right after, and its dismiss and failed-show handlers continue to
                        // HomeScreen.
                        CLT_SplashActivity.this.appOpenAd.show(CLT_SplashActivity.this);
                        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                CLT_SplashActivity.this.appOpenAd = null;
                                HomeScreen();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                CLT_SplashActivity.this.appOpenAd = null;
                                HomeScreen();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();


                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }
                        });


                    }
                });

    }

    /**
     * Finishing after starting the next screen removes the splash from the back stack, so back
     * from CLT_FirstActivity does not return here.
     */
    public void HomeScreen() {
        startActivity(new Intent(this, CLT_FirstActivity.class));
        finish();

    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity. That makes isFinishing true, which
        // stops a pending showAppOpenAd from loading.
        super.onBackPressed();
        ExitApp();
    }

    private void ExitApp() {
        // Moves the whole task to the background instead of only closing this screen.
        moveTaskToBack(true);
        finish();
    }

}
