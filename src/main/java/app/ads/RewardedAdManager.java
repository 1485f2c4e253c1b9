/*
 * Follows the same pattern as InterstitialAdManager for a rewarded ad. loadListener stores or
 * clears rewardedAd, and rewardListener is an empty l_2. fullScreenListener's d and f clear the ad
 * and then call rewardedCallback.onAdReady when one is set.
 */
package app.ads;

import x4.l_2;

public class RewardedAdManager {

	public abstract static class RewardedLoadCallback {
		public abstract void onAdReady();
	}

	public static RewardedAdManager instance;
	public o5.a_2 rewardedAd = null;
	public RewardedLoadCallback rewardedCallback;

	public String adUnitId = "ca-app-pub-3940256099942544/5224354917";

	public final h5.b_2 loadListener = new h5.b_2() {
		@Override public void g(Object ad) {
			rewardedAd = (o5.a_2) ad;
		}

		@Override public void e(x4.i_2 loadAdError) {
			rewardedAd = null;
		}
	};

	public final l_2 rewardListener = new l_2() {};

	public final k.c_2 fullScreenListener = new k.c_2() {
		@Override public void h() {}

		@Override public void d() {
			rewardedAd = null;
			if (rewardedCallback != null) {
				rewardedCallback.onAdReady();
			}
		}

		@Override public void f(x4.a_2 adError) {
			rewardedAd = null;
			if (rewardedCallback != null) {
				rewardedCallback.onAdReady();
			}
		}
	};

}
