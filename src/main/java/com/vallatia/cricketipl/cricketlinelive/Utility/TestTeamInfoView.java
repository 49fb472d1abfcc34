/*
 * Binds one player's batting figures to views. The caller constructs it with a Context and a
 * player record, assigns the TextView and ImageView fields, then calls onResolved. That call
 * writes balls, runs, fours and sixes, computes a strike rate, and loads the player thumbnail with
 * Glide.
 */
package com.vallatia.cricketipl.cricketlinelive.Utility;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallatia.cricketipl.cricketlinelive.Model.GetAllPlayersPojo;
import com.vallatia.cricketipl.cricketlinelive.R;

import java.text.DecimalFormat;

public class TestTeamInfoView {


    public Context mContext;
    public GetAllPlayersPojo.Playerslist mInfo;
    public int mParentPosition;
    public int mChildPosition;
    public TextView  txtPlayerName,txtPlayerBalls,txtPlayerFours,txtPlayerSix,txtPlayerSR, txtPlayerScore;
    public ImageView img_player;

    public TestTeamInfoView(Context ctx,
                            GetAllPlayersPojo.Playerslist playerInfo) {
        mContext = ctx;
        mInfo = playerInfo;
    }


    public void onResolved() {

        // Any exception, such as a view field left unassigned, is swallowed, leaving the remaining
        // views unset.
        try {

            txtPlayerBalls.setText(mInfo.getBalls() + "");
            txtPlayerScore.setText(mInfo.getRuns() + "");
            txtPlayerName.setText(mInfo.getPlayerName());
            txtPlayerFours.setText(mInfo.getFour() + "");
            txtPlayerSix.setText(mInfo.getSix() + "");

            String playerSR;
            // Strike rate is runs per 100 balls: 37 runs off 24 balls gives 154.2, and zero runs
            // shows "0.00".
            if (mInfo.getRuns() != 0) {
                double runs = mInfo.getRuns();
                double balls = mInfo.getBalls();
                // The "#.#" pattern drops a trailing zero, so 150.0 is shown as "150".
                DecimalFormat df = new DecimalFormat("#.#");
                playerSR = df.format(runs / balls * 100) + "";
            } else {
                playerSR = "0.00";
            }
            txtPlayerSR.setText(playerSR);

            // The image is loaded only when a name is present; the placeholder and error drawable
            // are the same.
            if (mInfo.getPlayerImage() != null) {

                Glide.with(mContext)
                        .load("http://players.example/ManagePlaying/PlayerImage/thumb/" + mInfo.getPlayerImage())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.erroe_img)
                                .centerInside()
                                .error(R.drawable.erroe_img))
                        .into(img_player);
            }

        } catch (Exception e) {

        }
    }
}
