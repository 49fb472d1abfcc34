/*
 * Holds both teams' run rates as text.
 */
package com.vallatia.cricketipl.cricketlinelive.Model;

/**
 * Run rates of both teams.
 */
public class Jsonruns {
    /**
     * Rates start as empty text, not null.
     */
    private String rateA = "";
    private String rateB = "";

    public String getRateA() {
        return rateA;
    }

    public String getRateB() {
        return rateB;
    }
}
