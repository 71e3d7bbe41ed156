/*
 * Robolectric tests of the start screen and the application. They cover the once-a-day reset of
 * tries, the interstitial being left loaded, the start card with and without a network, the about
 * and contact dialogs, the share chooser, the policy link, and the back-press exit dialog with its
 * rate fallback.
 */
package com.free.calling.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own freshly
     * set-up MainActivity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void appStartsAndResetsTheTriesOnceADay() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof My_app);
        assertTrue(activity.findViewById(R.id.card_start).isShown());
        // The first launch sets tries to 50.
        assertEquals(50, Screens.savedata().getInteger(Const.try_tikit));

        Screens.savedata().setInteger(Const.try_tikit, 7);
        // A second launch on the same day leaves the stored 7 alone, so the reset is keyed on the
        // date and not on each launch.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(7, Screens.savedata().getInteger(Const.try_tikit));
    }

    @Test
    public void startLeavesTheInterstitialLoadedSoThatItShows() {
        My_app app = My_app.getInstance();
        assertTrue(app.interstitialAd.isAdLoaded());
        assertFalse(app.error);

        final boolean[] displayed = {false};
        // Loading with a config registers the listener. The shown InterstitialAd reports
        // onInterstitialDisplayed only to a registered listener, and its show() clears loaded, so
        // the ad is loaded again here with the listener attached.
        app.interstitialAd.loadAd(app.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            public void onInterstitialDisplayed(Ad ad) { displayed[0] = true; }
            public void onInterstitialDismissed(Ad ad) {}
            public void onError(Ad ad, AdError adError) {}
            public void onAdLoaded(Ad ad) {}
            public void onAdClicked(Ad ad) {}
            public void onLoggingImpression(Ad ad) {}
        }).build());
        app.showAds_fb();
        // This flips only if showAds_fb calls show() on the loaded ad.
        assertTrue(displayed[0]);
    }

    @Test
    public void startCardOpensPacksOnlineAndTheNetworkDialogOffline() {
        activity.findViewById(R.id.card_start).performClick();
        assertEquals(DataPack.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // After going offline, the same card must show the network dialog and start nothing.
        Screens.goOffline();
        activity.findViewById(R.id.card_start).performClick();
        Screens.assertNoInternetDialog(activity);
    }

    @Test
    public void aboutAndContactShowTheirDialogsUntilExit() {
        activity.findViewById(R.id.card_abouts).performClick();
        assertTrue(Screens.dialogMessage().contains("Prank app"));
        activity.findViewById(R.id.card_contact).performClick();
        assertTrue(Screens.dialogMessage().contains("support@mail.example"));
        // The reference is kept because pressExit closes the dialog, and the check then confirms
        // that it really stopped showing.
        android.app.Dialog contact = Screens.shownDialog();
        Screens.pressExit();
        assertFalse(contact.isShowing());
    }

    @Test
    public void shareOpensAChooserAroundTheStoreLink() {
        activity.findViewById(R.id.card_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in EXTRA_INTENT, so the type and text are read from
        // that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.free.calling.data"));
    }

    @Test
    public void policyLinkOpensThePage() {
        activity.findViewById(R.id.txt_policy).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://app-policy.example/home", view.getDataString());
    }

    @Test
    public void backShowsTheExitDialogWithRateAndExit() {
        // Back does not finish the activity directly; it opens the exit dialog.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        android.app.Dialog exit = Screens.shownDialog();

        exit.findViewById(R.id.txt_rate).performClick();
        // With activity checks off, Robolectric records the market intent even though nothing
        // handles it.
        assertEquals("market://details?id=com.free.calling.data", shadowOf(activity).getNextStartedActivity().getDataString());

        String web = "http://play.google.com/store/apps/details?id=com.free.calling.data";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // Only the web URL now resolves, so the market intent cannot start and the second click
        // must fall back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        exit.findViewById(R.id.txt_rate).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());

        exit.findViewById(R.id.txt_exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
