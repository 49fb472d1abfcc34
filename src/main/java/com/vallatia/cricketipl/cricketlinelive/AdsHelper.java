/*
 * Loads and shows one full-screen interstitial ad through the Google Mobile Ads SDK, keeping it in
 * static fields so any screen can trigger it. AdmobFullAds starts an asynchronous load. When that
 * load completes, it stores the ad and attaches the show callbacks. showAds records the caller's
 * OnFinishAds and applies a time throttle. It then either shows the stored ad or calls the
 * listener at once.
 */
package com.vallatia.cricketipl.cricketlinelive;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdsHelper {
    /**
     * Holds at most one loaded ad. It is set on load and cleared on load failure, on show and on
     * failed show, so a non-null value is an ad not yet displayed.
     */
    public static InterstitialAd Admob_mInterstitialAd;

    public static Context context;

    /**
     * Elapsed-realtime milliseconds of the last call that passed the throttle. It starts at 0, so
     * the first call passes once the device has been up longer than the interval.
     */
    public static long mLastClickTime;

    public static OnFinishAds onFinishAds;

    public static void AdmobFullAds(Activity context) {
        // The load runs asynchronously. The listener only stores the ad and never shows it, so
        // displaying it needs a later showAds call.
        InterstitialAd.load(context, CLT_Ad_Helper.ADS_ADMOB_FULLSCREEN_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        Admob_mInterstitialAd = interstitialAd;
                        Log.i("Admob_full", "onAdLoaded");
                        Admob_mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                                // Dismissal and a failed show resume the caller's flow, using
                                // the listener from the latest showAds call.
                                onFinishAds.onFinishAds(true);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                                Admob_mInterstitialAd = null;
                                onFinishAds.onFinishAds(true);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                Admob_mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.d("TAG", loadAdError.getMessage());
                        // Clearing the reference makes the next showAds skip straight to the
                        // finish callback.
                        Admob_mInterstitialAd = null;
                        Log.d("TAG", "onAdFailedToLoad = " + loadAdError.getCode());
                    }
                });
    }

    public static void showAds(Context context, OnFinishAds onFinishAdd, boolean... ads) {
        Log.d("Utillss", "showads one");

        onFinishAds = onFinishAdd;
        // The interval is in seconds. With 10, a call at 57,000 ms after one that passed at 50,000
        // ms gives 7,000 < 10,000, so no ad is shown and the listener runs at once.
        if (SystemClock.elapsedRealtime() - mLastClickTime < (CLT_Ad_Helper.ADS_ADMOB_TIME_INTERVAL * 1000)) {
            onFinishAds.onFinishAds(true);
        } else {
            // The cast requires an Activity; any other Context throws ClassCastException here.
            Activity activity = (Activity) context;
            // The load started here finishes later, so the check below only sees an ad left by an
            // earlier load, such as the one the splash screen starts. This call readies the next
            // one.
            AdmobFullAds(activity);
            mLastClickTime = SystemClock.elapsedRealtime();
            // When an ad is shown, onFinishAds fires later, on dismissal or a failed show, rather
            // than here.
            if (Admob_mInterstitialAd != null) {
                Admob_mInterstitialAd.show(activity);
            } else {
                onFinishAds.onFinishAds(true);
            }
        }
    }


    public interface OnFinishAds {
        void onFinishAds(boolean finish);
    }
}
