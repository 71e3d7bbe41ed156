/*
 * Helpers that the screen tests share. They read the same preferences file the app writes, cut
 * connectivity through the shadowed ConnectivityManager, and inspect the latest dialog, asserting
 * that it is showing before any lookup. checkFormStep drives one form screen through empty,
 * filled, offline and back, in that order.
 */
package com.free.calling.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the screen tests share: the stored values, going offline, and the shown dialog. */
class Screens {
    static Savedata savedata() {
        // Each call builds a new Savedata, which still opens the same preferences file as the app.
        return Savedata.getInstance(RuntimeEnvironment.getApplication());
    }

    static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        // With a null active network, Const.isInternetConnected returns false for the rest of the
        // test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Failing here gives a clear assertion instead of a null pointer error in a later lookup.
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    static void pressExit() {
        ((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work posted by the click, such as a dismissal that opens
        // a follow-up dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dialogMessage() {
        // android.R.id.message is the view in which an AlertDialog shows its message.
        return ((TextView) shownDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void assertNoInternetDialog(Activity activity) {
        assertTrue(dialogMessage().contains("internet connection"));
        assertTrue(!activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A form step: empty field toasts, offline shows the network dialog, else it opens the next step; back finishes. */
    static void checkFormStep(Class<? extends Activity> step, int fieldId, String emptyToast, Class<? extends Activity> next) {
        Activity activity = Robolectric.buildActivity(step).setup().get();
        activity.findViewById(R.id.btn_Next).performClick();
        assertEquals(emptyToast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(fieldId)).setText("x");
        activity.findViewById(R.id.btn_Next).performClick();
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        goOffline();
        activity.findViewById(R.id.btn_Next).performClick();
        assertNoInternetDialog(activity);

        // Back is checked last, after the network dialog, so it must still finish the screen while
        // that dialog is showing.
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
