// Stand-in for the ad SDK, which no registry serves: it loads and shows no real ads.
package com.facebook.ads;

public interface Ad {
}
