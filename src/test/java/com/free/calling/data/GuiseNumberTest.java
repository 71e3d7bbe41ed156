/*
 * Tests the guessing game against stored values: try_tikit is seeded before each launch, and each
 * guess is typed into the edit field and submitted with the check button. The cases are that an
 * empty or offline guess costs nothing, a miss costs one try, a match adds 1000 to coin1 that the
 * packs screen shows on resume, and zero tries ends the game.
 */
package com.free.calling.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuiseNumberTest {
    private GuiseNumber game;

    /**
     * The count is seeded before setup so that the activity reads it while being created.
     */
    private void start(int tries) {
        Screens.savedata().setInteger(Const.try_tikit, tries);
        game = Robolectric.buildActivity(GuiseNumber.class).setup().get();
    }

    private void guess(String number) {
        ((EditText) game.findViewById(R.id.edit_number)).setText(number);
        game.findViewById(R.id.txt_check).performClick();
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    @Test
    public void emptyFieldAndOfflineKeepTheTries() {
        start(50);
        guess("");
        assertEquals("please enter your guise number", ShadowToast.getTextOfLatestToast());
        Screens.goOffline();
        guess("3");
        Screens.assertNoInternetDialog(game);
        assertEquals(50, Screens.savedata().getInteger(Const.try_tikit));
    }

    @Test
    public void aMissSpendsOneTry() {
        start(50);
        // The assertions expect "10" to miss.
        guess("10");
        // The cover is hidden while the result dialog is up and is visible again after Exit.
        assertEquals(View.GONE, game.findViewById(R.id.img_cover).getVisibility());
        assertTrue(Screens.dialogMessage().contains("NO GUISE NUMBER MATCH"));
        Screens.pressExit();
        // Checked after Exit: 50 tries minus one miss leaves 49.
        assertEquals(49, Screens.savedata().getInteger(Const.try_tikit));
        assertEquals("TRY LEFT : 49", text(R.id.txt_tikit));
        assertEquals(View.VISIBLE, game.findViewById(R.id.img_cover).getVisibility());
    }

    @Test
    public void aMatchPays1000IntoTheBalanceThatThePacksShow() {
        Screens.savedata().setInteger(Const.coin1, 1200);
        // The packs screen is paused before the game starts, so its later resume must re-read the
        // new balance.
        ActivityController<DataPack> packs = Robolectric.buildActivity(DataPack.class).setup().pause();
        start(50);
        guess("10");
        Screens.pressExit();
        // Typing the number shown in txt_random makes this guess a match.
        guess(text(R.id.txt_random));
        assertEquals("You win 1000", Screens.dialogMessage());
        Screens.pressExit();
        // Two guesses were spent, so 50 − 2 = 48, and the balance is 1200 + 1000 = 2200.
        assertEquals(48, Screens.savedata().getInteger(Const.try_tikit));
        assertEquals("2200", text(R.id.txt_coin));

        packs.resume();
        assertEquals("2200", ((TextView) packs.get().findViewById(R.id.txt_coin)).getText().toString());
    }

    @Test
    public void noTriesLeftEndsTheDayAndClosesTheGame() {
        start(0);
        guess("10");
        // With zero tries the cover stays visible, and the count stays at 0 instead of going
        // negative.
        assertEquals(View.VISIBLE, game.findViewById(R.id.img_cover).getVisibility());
        Screens.pressExit();
        // The first Exit leads to a second dialog titled "Today try over", and its Exit closes the
        // game.
        assertEquals("Today try over", ((TextView) Screens.shownDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        Screens.pressExit();
        assertTrue(game.isFinishing());
        assertEquals(0, Screens.savedata().getInteger(Const.try_tikit));
    }
}
