package com.vallatia.cricketipl.cricketlinelive.Model;

/**
 * The parsed jsondata text of a live-strip match.
 */
public class MainJsonData {
    private Jsondata jsondata;

    public Jsondata getJsondata() {
        return jsondata;
    }
}
