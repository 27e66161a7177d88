/*
 * Adds ad hooks to every screen. showInterstitialOnce checks the static adsShown flag, so initAds
 * runs at most once per process, whichever activity calls it first.
 */
package castle.homemine.maps.activity;

public class BaseAdsActivity extends BaseAppmetricaActivity {

    public static boolean adsShown;

    public final void initAds() {
    }

    public void showInterstitialOnce() {
        if (adsShown) {
            return;
        }

        initAds();
        adsShown = true;
    }

    public void showResumeAd() {

    }

    public void showScreenAd() {

    }

    public boolean showAdFor(String id) {
        return false;
    }

    public boolean isAdEnabled() {
        return false;
    }

    public void showBanner() {

    }
}
