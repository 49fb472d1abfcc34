/*
 * Shows the match's stats page in a WebView. The only input is the match id read from the static
 * field of CLT_Activity_MatchDetail, so that field must be set before this view is created.
 */
package com.vallatia.cricketipl.cricketlinelive.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vallatia.cricketipl.cricketlinelive.R;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_MatchDetail;

/**
 * Stats tab: the stats page of the match, from the same API host as the live line.
 */
public class CLT_MatchStatsFragment extends CLT_BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cricliveline_match_stats, container, false);
        WebView webViewStats = view.findViewById(R.id.webViewStats);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webViewStats.setWebViewClient(new WebViewClient());
        webViewStats.loadUrl("http://cricpro.example/api/values/MatchStats?MatchId=" + CLT_Activity_MatchDetail.criclivelineMatchId);
        return view;
    }
}
