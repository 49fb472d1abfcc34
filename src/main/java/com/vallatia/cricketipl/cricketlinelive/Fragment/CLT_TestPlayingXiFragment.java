/*
 * Reuses the Playing XI screen with its own layout, and regroups the players so that each team's
 * name row is followed by that team's players.
 */
package com.vallatia.cricketipl.cricketlinelive.Fragment;

import com.vallatia.cricketipl.cricketlinelive.Model.GetAllPlayersPojo;
import com.vallatia.cricketipl.cricketlinelive.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Playing XI tab of a Test match: the same players, grouped under a header per team.
 */
public class CLT_TestPlayingXiFragment extends CLT_PlayingXiFragment {

    @Override
    int mLayout() {
        return R.layout.cricliveline_test_playing_xi;
    }

    @Override
    List<Object> mRows(ArrayList<GetAllPlayersPojo.Playerslist> players) {
        // LinkedHashMap keeps the teams in the order their first player appears. For example,
        // players A1, B1, A2 give the rows "A", A1, A2, "B", B1.
        Map<String, List<GetAllPlayersPojo.Playerslist>> teams = new LinkedHashMap<>();
        for (GetAllPlayersPojo.Playerslist player : players) {
            if (!teams.containsKey(player.getTeamName())) {
                teams.put(player.getTeamName(), new ArrayList<GetAllPlayersPojo.Playerslist>());
            }
            teams.get(player.getTeamName()).add(player);
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, List<GetAllPlayersPojo.Playerslist>> team : teams.entrySet()) {
            rows.add(team.getKey());
            rows.addAll(team.getValue());
        }
        return rows;
    }
}
