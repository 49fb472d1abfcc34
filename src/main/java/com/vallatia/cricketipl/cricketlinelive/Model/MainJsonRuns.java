package com.vallatia.cricketipl.cricketlinelive.Model;

/**
 * The parsed jsonruns text of a live-strip match.
 */
public class MainJsonRuns {
    private Jsonruns jsonruns;

    public Jsonruns getJsonruns() {
        return jsonruns;
    }
}
