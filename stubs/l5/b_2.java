// Stand-in for the ad SDK: NativeAd.
package l5;

public abstract class b_2 {
	public interface c_2 {
		void onNativeAdLoaded(b_2 ad);
	}
}
