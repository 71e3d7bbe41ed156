/*
 * Runs the shared form-step check on the country, operator and mobile-number screens, then follows
 * the last step into OfferData, using the intent that MobileNumber actually sent.
 */
package com.free.calling.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormStepsTest {
    @Test
    public void countryStep() {
        Screens.checkFormStep(ContryName.class, R.id.txt_Country, "Type your Country name", OparetorName.class);
    }

    @Test
    public void operatorStep() {
        Screens.checkFormStep(OparetorName.class, R.id.txt_operator, "Type your Operator name", MobileNumber.class);
    }

    @Test
    public void mobileNumberStep() {
        // The mobile screen's empty-field toast reads "Type your Country name", the same text as
        // the country screen's, so that string is expected here.
        Screens.checkFormStep(MobileNumber.class, R.id.txt_mobile, "Type your Country name", OfferData.class);
    }

    @Test
    public void mobileNumberReachesOfferThatShowsItsMessage() {
        MobileNumber mobile = Robolectric.buildActivity(MobileNumber.class).setup().get();
        ((EditText) mobile.findViewById(R.id.txt_mobile)).setText("0123456789");
        mobile.findViewById(R.id.btn_Next).performClick();
        Intent next = shadowOf(mobile).getNextStartedActivity();

        // Building OfferData from the recorded intent checks the screen that this exact intent
        // opens.
        OfferData offer = Robolectric.buildActivity(OfferData.class, next).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // The search matches by text content. One match that isShown means the message appears
        // once and is visible, not merely inflated.
        offer.getWindow().getDecorView().findViewsWithText(found, offer.getString(R.string.offer_message), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertTrue(found.get(0).isShown());
        offer.findViewById(R.id.img_back).performClick();
        assertTrue(offer.isFinishing());
    }
}
