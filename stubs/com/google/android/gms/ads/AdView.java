// Stand-in for the ad SDK: banner view, loads a blank ad at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import x4.c_2;
import x4.i_2;

public class AdView extends FrameLayout {
	c_2 l;

	public AdView(Context c) {
		super(c);
	}

	public AdView(Context c, AttributeSet a) {
		super(c, a);
	}

	public void setAdListener(c_2 l) {
		this.l = l;
	}

	/**
	 * Without a listener this stub does nothing, unlike the SDK's AdView, which still loads.
	 */
	public void loadAd(x4.e_2 r) {
		if (l == null)
			return;
		i_2 e = i_2.offline(getContext());
		if (e != null)
			l.c(e);
		else
			l.e();
	}
}
