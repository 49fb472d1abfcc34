package com.vallatia.cricketipl.cricketlinelive.Model;

/**
 * One live-line answer: jsondata is the JSON text of a Jsondata, jsonruns of a Jsonruns.
 */
public class GetLiveLinePojo {
    private String jsondata;
    private String jsonruns;

    public String getJsondata() {
        return jsondata;
    }

    public String getJsonruns() {
        return jsonruns;
    }
}
