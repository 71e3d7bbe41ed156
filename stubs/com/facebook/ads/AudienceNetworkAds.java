// Stand-in for the ad SDK, which no registry serves: it loads and shows no real ads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
