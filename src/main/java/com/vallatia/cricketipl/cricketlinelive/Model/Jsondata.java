/*
 * Holds one match's live state as text fields with getters only; nothing here parses or checks the
 * values.
 */
package com.vallatia.cricketipl.cricketlinelive.Model;

/**
 * State of a match: teams, scores, overs, the current bowler ("0" before the match is live), the
 * last score call and the last six balls joined by "-".
 */
public class Jsondata {
    private String title;
    private String matchtype;
    private String teamA;
    private String teamB;
    private String TeamABanner;
    private String TeamBBanner;
    /**
     * Wickets, overs and the score are kept as text, so any arithmetic or ordering needs a parse
     * first. Compared as text, "10" sorts before "9".
     */
    private String wicketA;
    private String wicketB;
    private String oversA;
    private String oversB;
    private String bowler;
    private String score;
    /**
     * Splitting on "-" gives one entry per ball, e.g. "1-0-4-6-1-2" yields six entries.
     */
    private String Last6Balls;

    public String getTitle() {
        return title;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getTeamABanner() {
        return TeamABanner;
    }

    public String getTeamBBanner() {
        return TeamBBanner;
    }

    public String getWicketA() {
        return wicketA;
    }

    public String getWicketB() {
        return wicketB;
    }

    public String getOversA() {
        return oversA;
    }

    public String getOversB() {
        return oversB;
    }

    public String getBowler() {
        return bowler;
    }

    public String getScore() {
        return score;
    }

    public String getLast6Balls() {
        return Last6Balls;
    }
}
