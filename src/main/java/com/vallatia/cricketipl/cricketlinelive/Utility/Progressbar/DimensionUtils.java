/*
 * Converts density-independent sizes: parseDp strips a "dp" or "dip" suffix and parses the number,
 * and dpToPixels scales dp by display density.
 */
package com.vallatia.cricketipl.cricketlinelive.Utility.Progressbar;

import android.content.res.Resources;
import android.util.TypedValue;

public class DimensionUtils {

    public static float parseDp(String value) {
        // "4dp" loses "dp" and gives 4.0; "4dip" contains no "dp", so "dip" is stripped instead.
        String number = value.replace(value.indexOf("dp") == -1 ? "dip" : "dp", "");
        return Float.parseFloat(number);
    }

    public static int dpToPixels(float dp, Resources resources) {
        // The cast truncates, so 4dp at density 2.625 gives 10.5 and then 10 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
