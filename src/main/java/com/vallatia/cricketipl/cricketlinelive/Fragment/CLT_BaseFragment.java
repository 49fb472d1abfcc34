/*
 * Subclasses call mGetRetroObject to get an ApiCall for their requests, and call hideProgress from
 * its callbacks to end a pull-to-refresh. The network check only forwards to a static method of
 * the recent-match activity.
 */
package com.vallatia.cricketipl.cricketlinelive.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_RecentMatchMain;
import com.vallatia.cricketipl.cricketlinelive.Utility.ApiCall;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What the match-detail tabs share: the network check, the API client, the refresh spinner and
 * opening a link.
 */
public class CLT_BaseFragment extends Fragment {

    public boolean isNetworkAvailable(Context context) {
        return CLT_Activity_RecentMatchMain.isNetworkAvailable(context);
    }

    /**
     * Connect and read each allow up to 180 s, as on the other screens.
     */
    public static ApiCall mGetRetroObject(String baseUrl) {
        // retryOnConnectionFailure lets OkHttp silently retry a request after certain connectivity
        // failures.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        // A new client and Retrofit instance are built on every call, so repeated requests share
        // no connection pool. Retrofit rejects a baseUrl that does not end with '/'.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(ApiCall.class);
    }

    public void hideProgress(SwipeRefreshLayout swipeView) {
        // Safe to call with a null view or when no refresh is running.
        if (swipeView != null && swipeView.isRefreshing()) {
            swipeView.setRefreshing(false);
        }
    }

    public void mSendIntent(String url) {
        try {
            // If no app can handle the URL, the exception is swallowed and nothing is shown.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
