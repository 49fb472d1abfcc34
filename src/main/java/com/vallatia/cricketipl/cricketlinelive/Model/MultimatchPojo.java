package com.vallatia.cricketipl.cricketlinelive.Model;

/**
 * One match of the live strip. jsondata and jsonruns are JSON texts of MainJsonData and
 * MainJsonRuns, empty while the match has not started.
 */
public class MultimatchPojo {
    private String MatchId;
    private String Title;
    private String Matchtime;
    private String Matchdate;
    private String Teama;
    private String Teamb;
    private String Teamaimage;
    private String Teambimage;
    private String Result;
    private String jsondata;
    private String jsonruns;

    public String getMatchId() {
        return MatchId;
    }

    public String getTitle() {
        return Title;
    }

    public String getMatchtime() {
        return Matchtime;
    }

    public String getMatchdate() {
        return Matchdate;
    }

    public String getTeama() {
        return Teama;
    }

    public String getTeamb() {
        return Teamb;
    }

    public String getTeamaimage() {
        return Teamaimage;
    }

    public String getTeambimage() {
        return Teambimage;
    }

    public String getResult() {
        return Result;
    }

    public String getJsondata() {
        return jsondata;
    }

    public String getJsonruns() {
        return jsonruns;
    }
}
