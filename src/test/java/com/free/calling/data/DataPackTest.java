/*
 * Robolectric tests of the data pack screen. They check that the coin label tracks the stored
 * coin1 balance both at setup and after a pause and resume, that an AdView is the first child of
 * the banner container, that each pack card opens ContryName only when the balance is above its
 * bar, and that the add-coin text opens GuiseNumber.
 */
package com.free.calling.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DataPackTest {
    @Test
    public void showsTheBalanceFreshOnResumeAndABanner() {
        Screens.savedata().setInteger(Const.coin1, 1234);
        ActivityController<DataPack> controller = Robolectric.buildActivity(DataPack.class).setup();
        DataPack pack = controller.get();
        assertEquals("1234", ((TextView) pack.findViewById(R.id.txt_coin)).getText().toString());
        ViewGroup banner = pack.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        Screens.savedata().setInteger(Const.coin1, 5000);
        // Pausing and resuming runs onResume again, so this passes only if the label is re-read
        // from storage there and not just in onCreate.
        controller.pause().resume();
        assertEquals("5000", ((TextView) pack.findViewById(R.id.txt_coin)).getText().toString());
    }

    @Test
    public void eachPackNeedsMoreCoinsThanItsBar() {
        // Each pair is a card id and the highest balance that is still refused; for example,
        // card_1 is refused at 75000 and accepted at 75001.
        int[][] packs = {{R.id.card_1, 75000}, {R.id.card_2, 45000}};
        for (int[] card : packs) {
            Screens.savedata().setInteger(Const.coin1, card[1]);
            DataPack pack = Robolectric.buildActivity(DataPack.class).setup().get();
            pack.findViewById(card[0]).performClick();
            assertTrue(Screens.dialogMessage().contains("not enough coin"));
            assertNull(shadowOf(pack).getNextStartedActivity());

            // The same activity is clicked again, so the card must read the balance at click time
            // rather than the value shown at setup.
            Screens.savedata().setInteger(Const.coin1, card[1] + 1);
            pack.findViewById(card[0]).performClick();
            assertEquals(ContryName.class.getName(), shadowOf(pack).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void addCoinOpensTheGame() {
        DataPack pack = Robolectric.buildActivity(DataPack.class).setup().get();
        pack.findViewById(R.id.txt_add_coin).performClick();
        assertEquals(GuiseNumber.class.getName(), shadowOf(pack).getNextStartedActivity().getComponent().getClassName());
    }
}
