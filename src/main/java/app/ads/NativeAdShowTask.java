/*
 * Runs with one loaded native ad and either calls a.C() on it or shows it. If the holder's
 * activity is destroyed, finishing or changing configuration, a.C() is called and any
 * RemoteException is logged. Otherwise default m3.a_2 styles are applied, the ad is bound and
 * templateView is made visible.
 */
package app.ads;

import android.os.RemoteException;
import android.view.View;

import f6.r20;
import f6.s80;

import java.util.Objects;

public final class NativeAdShowTask implements Runnable {

	public final NativeAdHolder holder;
	public final l5.b_2 nativeAd;

	public NativeAdShowTask(NativeAdHolder holder, l5.b_2 nativeAd) {
		this.holder = holder;
		this.nativeAd = nativeAd;
	}

	@Override public final void run() {
		if (holder.activity.isDestroyed()
			|| holder.activity.isFinishing()
			|| holder.activity.isChangingConfigurations()) {
			// The activity is going away, so release the ad
			r20 loadedAd = (r20) nativeAd;
			Objects.requireNonNull(loadedAd);
			try {
				loadedAd.a.C();
			} catch (RemoteException e) {
				s80.e("", e);
			}
		} else {
			m3.a_2 styles = new m3.a_2();
			// With no templateView set, this branch does nothing with the ad.
			if (holder.templateView != null) {
				holder.templateView.setStyles(styles);
				holder.templateView.setNativeAd(nativeAd);
				holder.templateView.setVisibility(View.VISIBLE);
			}
		}
	}

}
