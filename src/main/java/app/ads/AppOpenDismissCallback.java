/*
 * Both f and d clear the manager's ad and isShowing flag before calling loadAd. The ad must be
 * cleared first because loadAd returns early while isAdAvailable is still true.
 */
package app.ads;

import java.util.Objects;

public class AppOpenDismissCallback extends k.c_2 {
	public final AppOpenAdManager manager;
	public final AppOpenAdManager.AppOpenListener listener;

	public AppOpenDismissCallback(AppOpenAdManager manager, AppOpenAdManager.AppOpenListener listener) {
		this.manager = manager;
		this.listener = listener;
	}

	@Override public void h() {}

	@Override public void f(x4.a_2 adError) {
		manager.appOpenAd = null;
		manager.isShowing = false;
		Objects.requireNonNull(listener);
		manager.loadAd();
	}

	@Override public void d() {
		manager.appOpenAd = null;
		manager.isShowing = false;
		Objects.requireNonNull(listener);
		manager.loadAd();
	}

}
