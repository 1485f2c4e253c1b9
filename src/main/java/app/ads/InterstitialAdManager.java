/*
 * Holds the loaded interstitial in interstitialAd, which loadListener sets on success and clears
 * on failure. fullScreenListener's d and f both clear the ad and then call
 * interstitialCallback.onAdReady when a callback is set, so the caller is told in either case.
 */
package app.ads;

public class InterstitialAdManager {

	public abstract static class InterstitialLoadCallback {
		public abstract void onAdReady();
	}

	public static InterstitialAdManager instance;

	public InterstitialLoadCallback interstitialCallback;

	public h5.a_2 interstitialAd = null;

	public String adUnitId = "ca-app-pub-3940256099942544/1033173712";

	public final h5.b_2 loadListener = new h5.b_2() {
		@Override public void g(Object ad) {
			interstitialAd = (h5.a_2) ad;
		}

		@Override public void e(x4.i_2 loadAdError) {
			interstitialAd = null;
		}
	};

	public final k.c_2 fullScreenListener = new k.c_2() {
		@Override public void h() {}

		@Override public void d() {
			interstitialAd = null;
			if (interstitialCallback != null) {
				interstitialCallback.onAdReady();
			}
		}

		@Override public void f(x4.a_2 adError) {
			interstitialAd = null;
			if (interstitialCallback != null) {
				interstitialCallback.onAdReady();
			}
		}
	};

}
