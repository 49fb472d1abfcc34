/*
 * Holds the MatchOdds answer as a list of flat text records, one per update, read through getters.
 * Nothing here sorts, filters or converts them.
 */
package com.vallatia.cricketipl.cricketlinelive.Model;

import java.util.ArrayList;

/**
 * The odds of a match, one Matchst per update.
 */
public class MatchOddsModel {
    private ArrayList<Matchst> Matchst;

    /**
     * Returns the list field itself, so any change made through it alters this model.
     */
    public ArrayList<Matchst> getMatchst() {
        return Matchst;
    }

    public static class Matchst {
        /**
         * Every value, overs and rates included, is text, so callers must parse a value before
         * computing with it.
         */
        private String Battingteam;
        private String Score;
        private String Overs;
        private String SessionA;
        private String SessionB;
        private String MrateA;
        private String MrateB;
        private String Subdate;

        public String getBattingteam() {
            return Battingteam;
        }

        public String getScore() {
            return Score;
        }

        public String getOvers() {
            return Overs;
        }

        public String getSessionA() {
            return SessionA;
        }

        public String getSessionB() {
            return SessionB;
        }

        public String getMrateA() {
            return MrateA;
        }

        public String getMrateB() {
            return MrateB;
        }

        public String getSubdate() {
            return Subdate;
        }
    }
}
