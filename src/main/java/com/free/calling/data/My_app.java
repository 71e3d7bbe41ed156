/*
 * Holds itself in a static field so activities can reach one shared interstitial through
 * getInstance. onCreate initializes the Audience Network SDK before load_ads_fb builds and loads
 * the ad. showAds_fb shows the ad only if it is loaded and still valid, and reloads it otherwise.
 */
package com.free.calling.data;

import android.app.Application;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class My_app extends Application  {
    private static My_app mInstance;
    public static final String TAG = My_app.class.getSimpleName();

    public InterstitialAd interstitialAd;
    /**
     * The listener sets this: true after a load error and false after a successful load. Nothing
     * in this class reads it.
     */
    public boolean error =false;

    /**
     * This returns null until onCreate has run. The activities call it from click handlers, after
     * the application exists.
     */
    public static synchronized My_app getInstance() {

        return mInstance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        AudienceNetworkAds.initialize(this);
        load_ads_fb();
    }

    public void load_ads_fb(){
        AdSettings.addTestDevice("2ece959a-c342-48ba-ac7b-f886eb27236a");
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_full));
        interstitialAd.loadAd();
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {}
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Load a new interstitial when the old one is dismissed.
                interstitialAd.loadAd();
            }
            @Override
            public void onError(Ad ad, AdError adError) { error=true;}
            @Override
            public void onAdLoaded(Ad ad) {error=false;}
            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onLoggingImpression(Ad ad) {}
        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
    public void showAds_fb(){
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // An invalidated ad cannot be shown, so it is reloaded and this call displays nothing.
            if (interstitialAd.isAdInvalidated()) {
                interstitialAd.loadAd();
            } else {
                interstitialAd.show();
            }
        }
    }

}
