/*
 * Makes the held AdView visible when e is called, and the other callbacks do nothing. adView must
 * be set before e runs.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdView;

public class BannerAdListener extends x4.c_2 {

	public AdView adView;

	@Override public void e() {
		adView.setVisibility(View.VISIBLE);
	}

	@Override public void b() {
	}

	@Override public void f() {
	}

	@Override public void N() {
	}

	@Override public void d() {
	}

	@Override public void c(x4.i_2 adError) {
	}

}
