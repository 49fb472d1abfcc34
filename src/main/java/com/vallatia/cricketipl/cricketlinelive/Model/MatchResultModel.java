/*
 * Holds one page of finished matches from the MatchesResult request. Each match is a flat text
 * record of id, teams, images, venue, time and result, read through getters.
 */
package com.vallatia.cricketipl.cricketlinelive.Model;

import java.util.ArrayList;

/**
 * A page of finished matches.
 */
public class MatchResultModel {
    /**
     * The page bounds come from the start and end values sent with the request; nothing stored
     * here records them.
     */
    private ArrayList<AllMatch> AllMatch;

    public ArrayList<AllMatch> getAllMatch() {
        return AllMatch;
    }

    public static class AllMatch {
        /**
         * The id is kept as text, the same form the MatchId query values take in the request maps.
         */
        private String MatchId;
        private String Title;
        private String Matchtype;
        private String Venue;
        private String Matchtime;
        private String TeamA;
        private String TeamB;
        private String TeamAImage;
        private String TeamBImage;
        private String Result;

        public String getMatchId() {
            return MatchId;
        }

        public String getTitle() {
            return Title;
        }

        public String getMatchtype() {
            return Matchtype;
        }

        public String getVenue() {
            return Venue;
        }

        public String getMatchtime() {
            return Matchtime;
        }

        public String getTeamA() {
            return TeamA;
        }

        public String getTeamB() {
            return TeamB;
        }

        public String getTeamAImage() {
            return TeamAImage;
        }

        public String getTeamBImage() {
            return TeamBImage;
        }

        public String getResult() {
            return Result;
        }
    }
}
