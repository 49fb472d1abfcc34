/*
 * Holds the answer of the Players request: a list of players, each a flat record of team, name,
 * image and batting counts, read through getters only.
 */
package com.vallatia.cricketipl.cricketlinelive.Model;

import java.util.ArrayList;

/**
 * The players of a match with their batting figures.
 */
public class GetAllPlayersPojo {
    private ArrayList<Playerslist> Playerslist;

    public ArrayList<Playerslist> getPlayerslist() {
        return Playerslist;
    }

    public static class Playerslist {
        private String TeamName;
        private String PlayerName;
        private String PlayerImage;
        /**
         * The counts are ints, so a field that is never filled reads as 0 rather than null. A
         * player with no figures shows 0 runs off 0 balls.
         */
        private int Runs;
        private int Balls;
        private int Four;
        private int Six;

        public String getTeamName() {
            return TeamName;
        }

        public String getPlayerName() {
            return PlayerName;
        }

        public String getPlayerImage() {
            return PlayerImage;
        }

        public int getRuns() {
            return Runs;
        }

        public int getBalls() {
            return Balls;
        }

        public int getFour() {
            return Four;
        }

        public int getSix() {
            return Six;
        }
    }
}
