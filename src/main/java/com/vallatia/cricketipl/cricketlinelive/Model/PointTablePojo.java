/*
 * One immutable point-table row: every field is final and set once by the constructor.
 */
package com.vallatia.cricketipl.cricketlinelive.Model;

/**
 * One team's row of the point table.
 */
public class PointTablePojo {
    private final String team_n;
    private final String won;
    private final String loss;
    private final String match;
    private final String points;
    /**
     * Points and net rate are text, so ordering rows by them needs a number parse; as text, "10"
     * sorts before "8".
     */
    private final String nt_rate;

    /**
     * The arguments come in the order team, won, loss, match, points, net rate. Swapping two of
     * the strings still compiles but puts values in the wrong columns.
     */
    public PointTablePojo(String team_n, String won, String loss, String match, String points, String nt_rate) {
        this.team_n = team_n;
        this.won = won;
        this.loss = loss;
        this.match = match;
        this.points = points;
        this.nt_rate = nt_rate;
    }

    public String getTeam_n() {
        return team_n;
    }

    public String getWon() {
        return won;
    }

    public String getLoss() {
        return loss;
    }

    public String getMatch() {
        return match;
    }

    public String getPoints() {
        return points;
    }

    public String getNt_rate() {
        return nt_rate;
    }
}
