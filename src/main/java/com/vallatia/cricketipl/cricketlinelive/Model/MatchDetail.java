package com.vallatia.cricketipl.cricketlinelive.Model;

/**
 * One match of the schedule. MatchesTeam reads like "Mumbai Indians Vs Chennai Super Kings, Match 3".
 */
public class MatchDetail {
    public String matchDate;
    public String matchTime;
    public String matchVenue;
    public String matchesTeam;
    public String forcasting;
    public String matchwinner;
    public String active;

    public MatchDetail(String matchDate, String matchTime, String matchVenue, String matchesTeam, String forcasting, String matchwinner, String active) {
        this.matchDate = matchDate;
        this.matchTime = matchTime;
        this.matchVenue = matchVenue;
        this.matchesTeam = matchesTeam;
        this.forcasting = forcasting;
        this.matchwinner = matchwinner;
        this.active = active;
    }
}
