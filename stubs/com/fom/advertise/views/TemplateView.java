// Stand-in for the ad SDK: native ad template view, keeps the ad.
package com.fom.advertise.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import l5.b_2;

public class TemplateView extends FrameLayout {
	public b_2 nativeAd;

	public TemplateView(Context c) {
		super(c);
	}

	public TemplateView(Context c, AttributeSet a) {
		super(c, a);
	}

	public void setStyles(m3.a_2 s) {
	}

	public void setNativeAd(b_2 a) {
		nativeAd = a;
	}
}
