/*
 * A static field holds the current dialog: show dismisses and replaces it, and dismiss closes it
 * if it is showing and then clears the field.
 */
package com.vallatia.cricketipl.cricketlinelive.Connection;

import android.app.Activity;
import android.app.Dialog;

import com.vallatia.cricketipl.cricketlinelive.R;

/**
 * The progress dialog shown while a list loads. One is open at a time.
 */
public class CustomDialog {
    private static Dialog dialog;

    public static Dialog show(Activity activity) {
        // Closing first keeps an earlier dialog from staying on screen with no reference left to
        // dismiss it.
        dismiss(activity);
        dialog = new Dialog(activity, R.style.TransparentProgressDialog);
        dialog.setContentView(R.layout.cricliveline_customprogressbar);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void dismiss(Activity activity) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
