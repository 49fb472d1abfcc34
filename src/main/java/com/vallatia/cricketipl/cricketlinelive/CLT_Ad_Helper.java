/*
 * Application class that runs once per process before any screen. It stores itself in a static
 * field, initializes FastSave and the Mobile Ads SDK, and opens the default shared preferences.
 * Its static fields serve as global configuration. They hold the server and image base URLs and
 * the remote-config key names. They also hold the ad unit IDs that the splash screen overwrites
 * from remote config, and the interval that AdsHelper reads when throttling interstitials.
 */
package com.vallatia.cricketipl.cricketlinelive;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public class CLT_Ad_Helper extends Application {
    public static boolean appIsInstance;
    public static SharedPreferences sharedPreferences;
    public static CLT_Ad_Helper mInstance;
    public static String base_url = "http://cricketground.cricnet.co.in/api/values/";
    public static String image_url = "http://cricnet.co.in/ManagePlaying/PlayerImage/";
    public static String team_url = "http://cricnet.co.in/ManagePlaying/TeamImages/";
    public static String play_cricket_url = "https://doodlecricket.github.io/";
    public static String point_table = "https://raw.githubusercontent.com/example-user/CricLiveLine/main/pointtable.txt";
    public static String schedule_url = "https://raw.githubusercontent.com/example-user/CricLiveLine/main/matchlist.txt";

    /**
     * Key names the splash screen looks up in Firebase Remote Config. Each one fills the matching
     * ad ID field below, and this one fills adType.
     */
    public static final String Adclickfire = "cltadtype";

    public static final String Nativefire = "cltnative";
    public static final String Bannerfire = "cltbanner";
    public static final String Interfire = "cltinter";
    public static final String admob_appopenfire = "cltopen";

    public static final String Nativefbfire = "cltfbnative";
    public static  final  String Bannerfbfire = "cltfbbanner";
    public static final String Interfbfire = "cltfbinter";

    /**
     * These are replaced only after a successful remote-config fetch on the splash screen. Ads
     * loaded before that use these initial values.
     */
    public static String ADS_ADMOB_BANNER_ID = "";
    public static String ADS_ADMOB_NATIVE_ID = "";
    public static String ADS_ADMOB_FULLSCREEN_ID = "";
    public static String ADS_ADMOB_OPEN_ID = "";
    /**
     * Minimum gap in seconds between interstitials. AdsHelper multiplies it by 1000 to compare it
     * with elapsed milliseconds.
     */
    public static int ADS_ADMOB_TIME_INTERVAL = 10;

    public static String ADS_FB_BANNER_ID = "";
    public static String ADS_FB_NATIVE_ID = "";
    public static String ADS_FB_FULLSCREEN_ID = "";
    public static String adType = "";

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        FastSave.init(getApplicationContext());

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            builder.detectFileUriExposure();

        // The completion listener only logs each adapter's name, description and latency. Ad loads
        // elsewhere do not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        // Static so other classes can read the default preferences. It stays null until this
        // onCreate has run.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        if (sharedPreferences.getBoolean("appIsInstance", false)) {
            appIsInstance = true;
        }

        appIsInstance = true;


    }

    /**
     * Returns the instance stored in onCreate, or null if called before the Application has been
     * created.
     */
    public static Application getContext() {
        return mInstance;
    }

}
