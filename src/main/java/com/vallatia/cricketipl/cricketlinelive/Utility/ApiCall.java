/*
 * Declares the Retrofit endpoints of the cricket API. Each path is joined to the base URL given
 * when the service is built, which Retrofit requires to end in "/", and every map entry becomes
 * one query pair.
 */
package com.vallatia.cricketipl.cricketlinelive.Utility;

import com.vallatia.cricketipl.cricketlinelive.Model.GetAllPlayersPojo;
import com.vallatia.cricketipl.cricketlinelive.Model.GetLiveLinePojo;
import com.vallatia.cricketipl.cricketlinelive.Model.MatchOddsModel;
import com.vallatia.cricketipl.cricketlinelive.Model.MatchResultModel;
import com.vallatia.cricketipl.cricketlinelive.Model.MultimatchPojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The cricket API, relative to its base URL (".../api/values/"). The maps carry MatchId, or start
 * and end for a page of results.
 */
public interface ApiCall {

    /**
     * Takes no query values and returns the whole live strip as one list.
     */
    @GET("LiveMatches")
    Call<ArrayList<MultimatchPojo>> getAllLiveMatchs();

    @GET("MatchesResult")
    Call<MatchResultModel> getAllMatchesResult(@QueryMap Map<String, String> params);

    @GET("LiveLine")
    Call<ArrayList<GetLiveLinePojo>> getLiveLineDetail(@QueryMap HashMap<String, String> params);

    /**
     * For example, {MatchId=42} against .../api/values/ requests
     * .../api/values/Players?MatchId=42.
     */
    @GET("Players")
    Call<GetAllPlayersPojo> getAllPlayers(@QueryMap HashMap<String, String> params);

    @GET("MatchOdds")
    Call<MatchOddsModel> getMatchOdds(@QueryMap HashMap<String, String> params);
}
