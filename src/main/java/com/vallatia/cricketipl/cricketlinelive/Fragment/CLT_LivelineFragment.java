/*
 * Shows the live score of one cricket match and keeps it current by polling a server. A
 * single-thread scheduler ticks every second and posts each tick to the UI thread, where
 * mGetLiveLineData sends a Retrofit request for the match id. Each returned entry's JSON string is
 * parsed with Gson and passed to setData, which fills the score, team and last-six-ball views.
 * new_score and previous_score decide whether setData animates the score and speaks it aloud.
 * Views must be bound before polling starts, polling stops in onPause and onStop, and onResume
 * restarts it and builds a new TextToSpeech engine.
 */
package com.vallatia.cricketipl.cricketlinelive.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.vallatia.cricketipl.cricketlinelive.CLT_Ad_Helper;
import com.vallatia.cricketipl.cricketlinelive.Model.GetLiveLinePojo;
import com.vallatia.cricketipl.cricketlinelive.Model.Jsondata;
import com.vallatia.cricketipl.cricketlinelive.Model.Jsonruns;
import com.vallatia.cricketipl.cricketlinelive.R;
import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_Activity_MatchDetail;
import com.vallatia.cricketipl.cricketlinelive.Utility.MyBounceInterpolator;
import com.vallatia.cricketipl.cricketlinelive.Utility.UserPrefer;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CLT_LivelineFragment extends CLT_BaseFragment {
    private View view;
    private LinearLayout mainLLLy;
    public ImageView criclivelineadCustomeFooter;
    public SharedPreferences mPrefrences;
    public ArrayList<GetLiveLinePojo> getLiveLinePojo;
    public ArrayList<Jsondata> getjsondata;
    public CheckBox criclivelineSpeaker;
    public TextToSpeech tts;
    /**
     * Mirrors the speaker checkbox; textToSpeech returns at once while this is false, so scores
     * are spoken only after the user ticks the box.
     */
    public boolean isSpeak = false;
    /**
     * Incremented once per poll tick, just before each fetch, so it counts seconds of polling;
     * stopTimer does not reset it.
     */
    public int mAdOneTimer = 0;
    public String mSessionURL = "", mTeamAUrl = "", mTeamBUrl = "";
    /**
     * Holds the latest score text and the one before it; previous_score starts as "", so the first
     * non-empty score received counts as a change.
     */
    public String new_score = "", previous_score = "";
    JSONObject obj = null, obj1 = null;
    public TextView criclivelineTestTeamA, criclivelineTestTeamB, criclivelineTestTeamARate1, criclivelineTestTeamARate2, criclivelineTestTeamBRate1, criclivelineTestTeamBRate2, criclivelinedrawRateA, criclivelinedrawRateB, striker4s, nonstriker4s, strikerSix, nonstrikerSix;
    public Context context;
    public TextView srOther, srStriker, criclivelineRRR;
    private NestedScrollView scrollView;
    public TextView summary;
    public SwipeRefreshLayout swipeView;
    private AlertDialog alertDialog;
    private TextView txtLive;
    private TextView teama, teamb, title;
    public TextView rate, ratee, overs, criclivelineccRR, score, scorea, scoreb, sessionballx, sessionrunx, sessionb, session, sessionOver, target,
            sbatsmen, criclivelinebatsman, strikerruns, strikerballs, nonstrikerruns, nonstrikerballs, criclivelineaddContent, criclivelinefav, criclivelinebowler_status;
    public LinearLayout criclivelinelayout6Balls, criclivelinellODI, criclivelinellTest;
    private TextView txtBallOne, txtBallTwo, txtBallThree, txtBallFour, txtBallFive, txtBallSix;
    private TextView txtBall1, txtBall2, txtBall3, txtBall4, txtBall5, txtBall6;
    public ImageView teamAImg, teamBImg;
    public LinearLayout criclivelineCardViewPlayers;
    /**
     * True when the entry just parsed has different score text from the one before; setData reads
     * it to choose between animating and clearing the animation.
     */
    public boolean score_flag;
    private int appCurrentVersion;
    private Animation criclivelineanimLive, animBounce;
    private ProgressDialog progressBar;
    GetLiveLinePojo multimatchPojo;
    /**
     * Null whenever polling is stopped; callAPI creates a scheduler only while this is null, and
     * stopTimer sets it back to null so polling can restart.
     */
    private ScheduledFuture<?> mScheduledFuture;
    private ScheduledExecutorService mScheduler;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound before callAPI, because the first tick runs with zero delay and its
        // response handler writes into these views through setData.
        view = inflater.inflate(R.layout.fragment_cricliveline_live_line_fever, container, false);
        mInitResources(view);
        callAPI();
        return view;
    }

    @Override
    public void onResume() {
        // On the first resume after onCreateView the scheduler already exists, so this call adds
        // no second executor; after onPause or onStop has nulled it, this call restarts polling.
        callAPI();
        // A new engine is built on each resume because onPause shuts the old one down; the
        // language is set to English only when initialisation did not report ERROR.
        tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    //setting the language to be used by the TTS Engine
                    tts.setLanguage(Locale.ENGLISH);
                }
            }
        });
        super.onResume();
    }

    /**
     * Synchronized and guarded by the null check on mScheduler, so repeated calls while polling is
     * active do nothing.
     */
    private synchronized void callAPI() {
        appCurrentVersion = 8;
        // With no network at call time no scheduler is created, and nothing retries until the next
        // call, for example from onResume.
        if (getActivity() != null && isNetworkAvailable(getActivity())) {
            if (getActivity() != null && (mScheduler == null)) {
                Log.e("mScheduler ", " CALLED ");
                // Poll the live line every second on the UI thread
                mScheduler = Executors.newSingleThreadScheduledExecutor();
                // Zero initial delay and a one-second fixed rate; a tick only enqueues an
                // asynchronous request, so a tick does not wait for the previous response to
                // arrive.
                mScheduledFuture = mScheduler.scheduleAtFixedRate(
                        new Runnable() {
                            public void run() {
                                // After the fragment is detached getActivity returns null and the
                                // tick is skipped rather than posted.
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                            // The catch keeps an exception thrown by one fetch
                                            // from escaping the UI-thread runnable.
                                            try {
                                                mAdOneTimer = mAdOneTimer + 1;
                                                mGetLiveLineData();
                                            } catch (Exception e) {
                                            }
                                        }
                                    });
                                }
                            }
                        }, 0, 1, TimeUnit.SECONDS);
            }

        }
    }

    /**
     * Resets both lists and looks up every view the polling and display code write to; it must run
     * before any call to setData.
     */
    private void mInitResources(View view) {
        getLiveLinePojo = new ArrayList<>();
        getjsondata = new ArrayList<>();
        criclivelinellTest = (LinearLayout) view.findViewById(R.id.llTest);
        criclivelinellODI = (LinearLayout) view.findViewById(R.id.llODI);
        criclivelineTestTeamA = (TextView) view.findViewById(R.id.TestTeamA);
        criclivelineTestTeamB = (TextView) view.findViewById(R.id.TestTeamB);
        criclivelineTestTeamARate1 = (TextView) view.findViewById(R.id.TestTeamARate1);
        criclivelineTestTeamARate2 = (TextView) view.findViewById(R.id.TestTeamARate2);
        criclivelineTestTeamBRate1 = (TextView) view.findViewById(R.id.TestTeamBRate1);
        criclivelineTestTeamBRate2 = (TextView) view.findViewById(R.id.TestTeamBRate2);
        criclivelinedrawRateA = (TextView) view.findViewById(R.id.drawRateA);
        criclivelinedrawRateB = (TextView) view.findViewById(R.id.drawRateB);
        striker4s = (TextView) view.findViewById(R.id.striker4s);
        nonstriker4s = (TextView) view.findViewById(R.id.nonstriker4s);
        strikerSix = (TextView) view.findViewById(R.id.strikerSix);
        nonstrikerSix = (TextView) view.findViewById(R.id.nonstrikerSix);
        criclivelineadCustomeFooter = (ImageView) view.findViewById(R.id.adCustomeFooter);
        context = getActivity();
        // Taken from a static field of the ad helper, so it can be null; mGetSharedFooterValue and
        // mSetSharedData both check for null before reading.
        mPrefrences = CLT_Ad_Helper.sharedPreferences;
        criclivelineSpeaker = (CheckBox) view.findViewById(R.id.Speaker);
        criclivelineRRR = (TextView) view.findViewById(R.id.RRR);
        scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
        summary = (TextView) view.findViewById(R.id.summary);
        srStriker = (TextView) view.findViewById(R.id.srStriker);
        srOther = (TextView) view.findViewById(R.id.srOther);
        criclivelineaddContent = (TextView) view.findViewById(R.id.addContent);
        teama = (TextView) view.findViewById(R.id.teama);
        teamb = (TextView) view.findViewById(R.id.teamb);
        overs = (TextView) view.findViewById(R.id.overs);
        criclivelineccRR = (TextView) view.findViewById(R.id.ccRR);
        scorea = (TextView) view.findViewById(R.id.score);
        scoreb = (TextView) view.findViewById(R.id.scoreb);
        rate = (TextView) view.findViewById(R.id.rateA);
        txtLive = (TextView) view.findViewById(R.id.liveTxt);
        ratee = (TextView) view.findViewById(R.id.rateB);
        criclivelinefav = (TextView) view.findViewById(R.id.fav);
        sessionOver = (TextView) view.findViewById(R.id.sessionover);
        session = (TextView) view.findViewById(R.id.session);
        sessionb = (TextView) view.findViewById(R.id.sessionb);
        sessionrunx = (TextView) view.findViewById(R.id.sessionrunx);
        sessionballx = (TextView) view.findViewById(R.id.sessionballx);
        title = (TextView) view.findViewById(R.id.title);
        criclivelinebowler_status = (TextView) view.findViewById(R.id.bowlerstatus);
        sbatsmen = (TextView) view.findViewById(R.id.strikerbatsman);
        criclivelinebatsman = (TextView) view.findViewById(R.id.batsman);
        strikerruns = (TextView) view.findViewById(R.id.strikerruns);
        strikerballs = (TextView) view.findViewById(R.id.strikerballs);
        nonstrikerruns = (TextView) view.findViewById(R.id.nonstrikerruns);
        nonstrikerballs = (TextView) view.findViewById(R.id.nonstrikerballs);
        criclivelinelayout6Balls = (LinearLayout) view.findViewById(R.id.layout6Balls);
        target = (TextView) view.findViewById(R.id.target);
        swipeView = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);

        txtBallOne = (TextView) view.findViewById(R.id.textFirstballScore);
        txtBallTwo = (TextView) view.findViewById(R.id.textSecondballScore);
        txtBallThree = (TextView) view.findViewById(R.id.textThirdballScore);
        txtBallFour = (TextView) view.findViewById(R.id.textFourthballScore);
        txtBallFive = (TextView) view.findViewById(R.id.textFifthballScore);
        txtBallSix = (TextView) view.findViewById(R.id.textSixthballScore);

        teamAImg = (ImageView) view.findViewById(R.id.img_teamA);
        teamBImg = (ImageView) view.findViewById(R.id.img_teamB);
        criclivelineCardViewPlayers = (LinearLayout) view.findViewById(R.id.card_view2222);
        score = (TextView) view.findViewById(R.id.textView99);
        // Lets the score text scroll inside its own bounds; the touch listeners below hand it the
        // gesture.
        score.setMovementMethod(new ScrollingMovementMethod());

        // The flag copies the checkbox state on each click, so it always follows the checkbox.
        criclivelineSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (criclivelineSpeaker.isChecked()) {
                    isSpeak = true;
                } else {
                    isSpeak = false;
                }
            }
        });
        // Touching the outer scroll view lets parents intercept again, so page scrolling resumes;
        // returning false leaves the touch to normal handling.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                score.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });
        // Touching the score asks the parent not to intercept, so a drag scrolls the score text
        // instead of the page.
        score.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                score.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        animBounce = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
        // The blink animation is the one setData starts on the score when it changes.
        criclivelineanimLive = AnimationUtils.loadAnimation(getActivity(), R.anim.blink);
        // Pull-to-refresh fetches once on its own, without the timer; both Retrofit callbacks call
        // hideProgress, so the spinner stops on success and on failure.
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mGetLiveLineData();
            }
        });
        swipeView.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorAccent,
                R.color.colorPrimary);
    }

    @Override
    public void onStop() {
        // stopTimer checks for null, so running it from both onPause and onStop is harmless.
        super.onStop();
        stopTimer();
    }
    /**
     * Cancels the pending task with interruption, shuts the executor down, and clears the field so
     * callAPI can build a fresh one.
     */
    private void stopTimer() {
        if (mScheduler != null) {
            mScheduledFuture.cancel(true);
            mScheduler.shutdownNow();
            mScheduler = null;
        }
    }

    /**
     * Sends one request for the current match id and processes the reply asynchronously; it is
     * called by the timer ticks and by pull-to-refresh.
     */
    public void mGetLiveLineData() {
        try {
            if (getActivity() != null && isNetworkAvailable(getActivity())) {
                HashMap<String, String> params = new HashMap<>();
                // The match id is read from a static field of the detail activity and turned into
                // a string by concatenation, whatever its type.
                params.put("MatchId", "" + CLT_Activity_MatchDetail.criclivelineMatchId);
                Call<ArrayList<GetLiveLinePojo>> call = mGetRetroObject("http://cricpro.example/api/values/").getLiveLineDetail(params);
                // enqueue returns at once; the outer try covers only building and sending the
                // request.
                call.enqueue(new Callback<ArrayList<GetLiveLinePojo>>() {
                    @Override
                    public void onResponse(Call<ArrayList<GetLiveLinePojo>> call, Response<ArrayList<GetLiveLinePojo>> response) {
                        Log.e(" response.body() ", "" + response.body());
                        hideProgress(swipeView);
                        // A non-success status has no body and counts as no entries. The
                        // surrounding try does not cover this callback, because it runs later on
                        // Retrofit's callback thread.
                        int size = response.body() == null ? 0 : response.body().size();
                        getLiveLinePojo.clear();
                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                // Each entry carries two JSON strings, one for match data and one
                                // for run data, parsed separately below.
                                String jsondata = response.body().get(i).getJsondata();
                                String jsonruns = response.body().get(i).getJsonruns();
                                try {
                                    // This parse only logs the batsman of each element in the
                                    // "jsondata" array; a JSONException is printed and the loop
                                    // goes on to the Gson parse.
                                    JSONObject jObj = new JSONObject(jsondata);
                                    JSONArray jArray = jObj.getJSONArray("jsondata");

                                    for (int j = 0; j < jArray.length(); j++) {
                                        Log.e("StrDataShow<>>>", "" + jArray.getJSONObject(j).getString("batsman"));
                                    }
                                } catch (JSONException e) {

                                    e.printStackTrace();
                                }
                                // getLiveLinePojo holds the entries of the latest response only.
                                getLiveLinePojo.add(response.body().get(i));
                                // Gson maps the same strings onto the model classes, and these are
                                // the objects that reach the screen.
                                Jsondata jsondata1 = new Gson().fromJson(jsondata, Jsondata.class);
                                Jsonruns jsonruns1 = new Gson().fromJson(jsonruns, Jsonruns.class);
                                Log.e("StrDataShow", "" + jsondata1.getOversA());
                                Log.e("StrDataShow>>", "" +jsonruns1.getRateA());
                                new_score = jsondata1.getScore();
                                // TextUtils.equals compares by content and accepts nulls. Example:
                                // previous "1" and new "4" set the flag, and a following response
                                // of "4" clears it, which stops the blink.
                                score_flag = !TextUtils.equals(new_score, previous_score);
                                previous_score = new_score;
                                // With several entries, each one is compared with the entry before
                                // it and drawn in turn, so the last entry's values stay on screen.
                                setData(jsondata1);
                                // The footer banner is re-checked after each entry, so preference
                                // changes show up within one poll.
                                mGetSharedFooterValue();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<GetLiveLinePojo>> call, Throwable t) {
                        // Both paths stop the swipe spinner.
                        hideProgress(swipeView);
                        Log.e("onFailure ", "" + t.getMessage());
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads FOOTER_MAIN from preferences. "1" shows the banner and loads the image from
     * FOOTER_URL, any other non-empty value hides it, and an empty or missing value leaves the
     * banner as it is.
     */
    public void mGetSharedFooterValue() {
        try {
            if (mPrefrences != null) {
                if (!TextUtils.isEmpty(mPrefrences.getString(UserPrefer.FOOTER_MAIN, ""))) {
                    if (mPrefrences.getString(UserPrefer.FOOTER_MAIN, "").equals("1")) {
                        // A null activity here throws inside the outer try and is swallowed, so
                        // the banner is left as it is.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    criclivelineadCustomeFooter.setVisibility(View.VISIBLE);
                                    // Memory and disk caching are both off, so the banner image is
                                    // fetched again on every load.
                                    Glide.with(CLT_LivelineFragment.this).load(mPrefrences.getString(UserPrefer.FOOTER_URL, "")).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(criclivelineadCustomeFooter);
                                    criclivelineadCustomeFooter.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View view) {
                                            // The click opens the FOOTER_RED target through
                                            // mSendIntent, but only while the fragment is attached
                                            // and an image URL is stored.
                                            if (getActivity() != null && (!TextUtils.isEmpty(mPrefrences.getString(UserPrefer.FOOTER_URL, "")))) {
                                                mSendIntent(mPrefrences.getString(UserPrefer.FOOTER_RED, ""));
                                            }
                                        }
                                    });
                                } catch (Exception ignored) {
                                }
                            }
                        });
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                criclivelineadCustomeFooter.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes only when the stored value is empty or differs. Example: stored "1" and value "1"
     * means no write; stored "1" and value "0" means apply is called.
     */
    public void mSetSharedData(String key, String value) {
        if (mPrefrences != null) {
            if (TextUtils.isEmpty(mPrefrences.getString(key, ""))) {
                SharedPreferences.Editor editor = mPrefrences.edit();
                editor.putString(key, value);
                editor.apply();
            } else if (!mPrefrences.getString(key, "").equals(value)) {
                SharedPreferences.Editor editor = mPrefrences.edit();
                editor.putString(key, value);
                editor.apply();
            }
        }
    }

    /**
     * Writes the score and team names, fills the last-six-ball slots, then either animates and
     * speaks the score or clears the animation, depending on score_flag.
     */
    public void setData(Jsondata jsondata) {
        Log.e("StrDataShow>>>>>>>", "" + jsondata.getScore());
        score.setText(jsondata.getScore());
        teama.setText(jsondata.getTeamA());
        teamb.setText(jsondata.getTeamB());


        if (jsondata.getLast6Balls() != null || !TextUtils.isEmpty(jsondata.getLast6Balls())) {
            // Splits the ball list on "-" and lowercases each part into its slot in order. For
            // "1-4-W" the first three slots get "1", "4" and "w", and slots four to six keep their
            // earlier text.
            String[] balssString = jsondata.getLast6Balls().split("-");
            if (balssString.length > 0) {
                txtBallOne.setText(balssString[0].toLowerCase());
                if (balssString.length > 1)
                    txtBallTwo.setText(balssString[1].toLowerCase());
                if (balssString.length > 2)
                    txtBallThree.setText(balssString[2].toLowerCase());
                if (balssString.length > 3)
                    txtBallFour.setText(balssString[3].toLowerCase());
                if (balssString.length > 4)
                    txtBallFive.setText(balssString[4].toLowerCase());
                if (balssString.length > 5)
                    txtBallSix.setText(balssString[5].toLowerCase());
            }
        }


        // A null blink animation returns early, which also skips speaking the score.
        if (score_flag) {
            if (criclivelineanimLive == null) {
                return;
            }
            // Amplitude 0.1 and frequency 15 shape the bounce interpolator applied to the blink,
            // so the score wobbles as it flashes.
            double mAmplitude = 0.1, mFrequency = 15;
            MyBounceInterpolator interpolator = new MyBounceInterpolator(mAmplitude, mFrequency);
            criclivelineanimLive.setInterpolator(interpolator);
            score.startAnimation(criclivelineanimLive);
            textToSpeech(jsondata.getScore());
        } else {
            if (criclivelineanimLive != null)
                score.clearAnimation();
        }

    }

    /**
     * Turns the score text into speech. "4-4-4" becomes "4 run", "6-6-6" becomes "6 run", and
     * other text is spoken as it is.
     */
    private void textToSpeech(String speek) {
        try {
            if (!isSpeak) {
                return;
            }
            String str;
            if (speek.equalsIgnoreCase("4-4-4")) {
                str = "4 run";
            } else if (speek.equalsIgnoreCase("6-6-6")) {
                str = "6 run";
            } else {
                str = speek;
            }

            // A null score or a TTS engine that has not been created yet throws into the catch,
            // and nothing is spoken.
            TextToSpeech speaker = tts;
            // The digits "0" to "6" reach only the second speak call. Other text goes through both
            // calls, and QUEUE_FLUSH on the second drops whatever the first one queued.
            if (!speek.equalsIgnoreCase("0") && !speek.equalsIgnoreCase("1") && !speek.equalsIgnoreCase("2") &&
                    !speek.equalsIgnoreCase("3") && !speek.equalsIgnoreCase("4") &&
                    !speek.equalsIgnoreCase("5") && !speek.equalsIgnoreCase("6")) {
                speaker.speak("" + str, TextToSpeech.QUEUE_FLUSH, null);
            }
            speaker.speak(str, TextToSpeech.QUEUE_FLUSH, null);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPause() {
        // Polling stops before the engine shuts down, and onResume builds a new engine and
        // restarts polling.
        stopTimer();
        if (tts != null) {
            tts.shutdown();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
