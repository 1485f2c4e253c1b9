/*
 * Pairs an activity with an optional TemplateView. nativeCallback receives a loaded ad and posts a
 * NativeAdShowTask to the activity's UI thread, because Android views may only be changed on that
 * thread.
 */
package app.ads;

import android.app.Activity;

import com.fom.advertise.views.TemplateView;

public class NativeAdHolder {

	public TemplateView templateView;

	public String adUnitId = "ca-app-pub-3940256099942544/2247696110";

	public final Activity activity;

	public NativeAdHolder(Activity activity) {
		this.activity = activity;
	}

	public final l5.b_2.c_2 nativeCallback = new l5.b_2.c_2() {
		@Override public void onNativeAdLoaded(l5.b_2 nativeAd) {
			activity.runOnUiThread(new NativeAdShowTask(NativeAdHolder.this, nativeAd));
		}
	};

}
