/*
 * Shows one cricket match in a screen whose bottom navigation swaps fragments into main_container.
 * onCreate places a banner ad when the device is online, then reads the MatchId, Match, MatchType
 * and MatchT extras from the launching Intent. It then calls mInitResources, which sets the title
 * and loads the first fragment. Each tab tap goes through onNavigationItemSelected, which builds
 * that tab's fragment and hands it to loadFragment. A back press finishes the activity, first
 * waiting for AdsHelper to show an interstitial when the ad type is "admob".
 */
package com.vallatia.cricketipl.cricketlinelive.Ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallatia.cricketipl.cricketlinelive.AdsHelper;
import com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper;
import com.vallatia.cricketipl.cricketlinelive.Fragment.CLT_LivelineFragment;
import com.vallatia.cricketipl.cricketlinelive.Fragment.CLT_MatchOddsFragment;
import com.vallatia.cricketipl.cricketlinelive.Fragment.CLT_MatchStatsFragment;
import com.vallatia.cricketipl.cricketlinelive.Fragment.CLT_PlayingXiFragment;
import com.vallatia.cricketipl.cricketlinelive.Fragment.CLT_TestPlayingXiFragment;
import com.vallatia.cricketipl.cricketlinelive.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class CLT_Activity_MatchDetail extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Static, so every onCreate overwrites it and other classes can read the id of the last opened
     * match without holding an instance.
     */
    public static String criclivelineMatchId;
    public static Activity activity;
    /**
     * Holds the menu item id of the last tapped tab, not a position; it stays 0 until a tab is
     * tapped, because the first fragment loaded by mInitResources does not set it.
     */
    public int currentTabIndex = 0;

    private String matchName, criclivelineMatchType, criclivelineMatchT;
    private BottomNavigationView criclivelinebNavigationView;
    private NativeAd nativeAdAdmob;
    NativeAdView NativeadViewAdAdmob;

    RelativeLayout adsLayout;
    LinearLayout linearAdsnative;
    private ScheduledExecutorService criclivelinemScheduler;
    private ScheduledFuture<?> scheduledFuture;
    private static Dialog ad_dialog;
    // AD Part
    AdView adViewBanner;
    private LinearLayout adViewFB;
    InterstitialAd ad_fb_interstitial;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The child-count check stops repeated calls from stacking a second banner in linearAds;
     * offline, nothing is added.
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

    /**
     * The AdMob banner gets its adaptive size from getAdSize, is attached to linearAds, and only
     * then loads its request.
     */
    void addBannnerAds() {
        LinearLayout adContainerAdmob = findViewById(R.id.linearAds);
        if (isOnline()) {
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
        // From API 30 the activity's own display and its real metrics are used, which include
        // system bars; older versions fall back to the default display's metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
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

        // The banner width is given in dp: for example, 1080 px at density 2.75 gives 392.7, which
        // the cast truncates to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * A network that is still connecting counts as online, and any exception while querying the
     * connectivity service is reported as offline.
     */
    private boolean isOnline() {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return (netInfo != null && netInfo.isConnectedOrConnecting());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only "fb" and "admob" place a banner, and any other adType places none; if adType is null,
     * equals throws, and onCreate's try block catches that.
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
        setContentView(R.layout.activity_cricliveline_match_detail);
        // Keeps the display from sleeping while this window is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         if (isOnline()) {
             try {
                 AdMobConsent();
             } catch (Exception e) {
                 e.printStackTrace();
             }
         }

        // The extras must be read before mInitResources, which dereferences matchName and
        // criclivelineMatchType and so needs both present in the Intent.
        criclivelineMatchId = getIntent().getStringExtra("MatchId");
        matchName = getIntent().getStringExtra("Match");
        criclivelineMatchType = getIntent().getStringExtra("MatchType");
        criclivelineMatchT = getIntent().getStringExtra("MatchT");
        mInitResources();

    }

    private void mInitResources() {
        TextView matchNameTxt = findViewById(R.id.title);
        matchNameTxt.setText(matchName.trim());

        criclivelinebNavigationView = findViewById(R.id.bottom_navigation);
        criclivelinebNavigationView.setOnNavigationItemSelectedListener(this);
         /*
          * Default set to Liveline Fragment
          */

        if (criclivelineMatchType.equals("Live")) {
            loadFragment(new CLT_LivelineFragment(), "LivelineFragment");
        } else {
            // For any match type other than "Live", the live tab is removed from the menu so it
            // cannot be selected, and Playing XI opens first.
            criclivelinebNavigationView.getMenu().removeItem(R.id.navigation_home);
            loadFragment(new CLT_PlayingXiFragment(), "PlayingXiFragment");
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (criclivelinemScheduler != null) {
            scheduledFuture.cancel(true);
            criclivelinemScheduler = null;
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        Fragment fragment = null;
        String fragTag = null;
        // A menu id matched by no case leaves fragment null, so loadFragment returns false and the
        // navigation view does not mark that item selected.
        switch (menuItem.getItemId()) {
            case R.id.navigation_home:
                currentTabIndex = menuItem.getItemId();

                fragment = new CLT_LivelineFragment();
                fragTag = "LivelineFragment";
                break;
            case R.id.navigation_playing11:
                currentTabIndex = menuItem.getItemId();

                // MatchT must be non-null here; only the exact value "Test" picks the Test variant
                // of the Playing XI fragment.
                if (criclivelineMatchT.equals("Test")) {

                    fragment = new CLT_TestPlayingXiFragment();
                    fragTag = "TestPlayingXiFragment";
                } else {

                    fragment = new CLT_PlayingXiFragment();
                    fragTag = "PlayingXiFragment";
                }
                break;

            case R.id.navigation_odds:
                currentTabIndex = menuItem.getItemId();
                fragment = new CLT_MatchOddsFragment();
                fragTag = "OddsFragment";
                break;

            case R.id.navigation_stats:
                currentTabIndex = menuItem.getItemId();
                fragment = new CLT_MatchStatsFragment();
                fragTag = "StatFragment";
                break;
        }
        return loadFragment(fragment, fragTag);
    }

    /**
     * Load Fragment
     *
     * @param fragment fragment
     * @param tag      fragment tag
     * @return true fragment is not null
     */
    private boolean loadFragment(Fragment fragment, String tag) {
        if (fragment == null) {
            return false;
        }
        FragmentManager manager = getSupportFragmentManager();
        // replace drops whatever fragment main_container held; the transaction is not added to the
        // back stack, so back presses go to onBackPressed rather than to earlier tabs.
        manager.beginTransaction()
                .replace(R.id.main_container, fragment, tag)
                .commit();
        return true;
    }

    @Override
    public void onBackPressed() {
        // With "admob", finish runs only in the AdsHelper callback, whatever its show flag; every
        // other ad type finishes immediately.
        if (CLT_Ad_Helper.adType.equals("admob")) {
            AdsHelper.showAds(this, new AdsHelper.OnFinishAds() {
                @Override
                public void onFinishAds(boolean show) {
                    finish();
                }
            });

        } else {

            finish();
        }
    }


}
