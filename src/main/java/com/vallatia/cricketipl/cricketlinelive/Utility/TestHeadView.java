/*
 * Holds a Context given at construction; onResolved does nothing.
 */
package com.vallatia.cricketipl.cricketlinelive.Utility;

import android.content.Context;

public class TestHeadView {

    public Context mContext;


    public TestHeadView(Context ctx) {
        mContext = ctx;
    }


    public void onResolved() {


    }
}
