/*
 * Holds the preference keys that screens pass to Savedata, plus three static helpers: a day-level
 * date string, a connectivity check and a dialog for when that check fails. Screens call
 * isInternetConnected before starting the next activity, and call network_dialog instead when it
 * returns false.
 */
package com.free.calling.data;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keys of the stored values, and the date, network check and network dialog that the screens share.
 */
public class Const {
    public static final String coin1 = "coin1";
    public static final String try_tikit = "try_tikit";
    /**
     * The value stored on disk is the string "vip", not the field name, so changing this string
     * would leave values already saved under the old key unread.
     */
    public static final String last_reset_day = "vip";

    /**
     * Today's date, to the day, so that the daily reset runs once a day.
     */
    public static String getCurrentDate() {
        // Locale.US keeps the digits and separators fixed whatever the device locale is, so a
        // string saved under one locale still compares equal to one computed later under another.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and the null check
        // short-circuits that case to false.
        return info != null && info.isConnected();
    }

    public static void network_dialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Please check your internet connection !!")
                .setCancelable(false)
                .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Exit only closes the dialog and leaves the calling activity open, so the
                        // user can retry.
                        dialog.cancel();
                    }
                });
        AlertDialog dialog = builder.create();
        // Because both the builder and the dialog are non-cancelable, the back key and taps
        // outside do nothing, and Exit is the only way out.
        dialog.setCancelable(false);
        dialog.setTitle("No internet");
        dialog.show();
    }
}
