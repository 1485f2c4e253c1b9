// Stand-in for the ad SDK: InterstitialAd, loads a blank ad at once, a show is dismissed at once.
package h5;

import android.app.Activity;
import android.content.Context;
import k.c_2;

public class a_2 {
	c_2 cb;

	public static void load(Context c, String u, x4.e_2 r, b_2 l) {
		l.answer(c, new a_2());
	}

	public void setFullScreenContentCallback(c_2 cb) {
		this.cb = cb;
	}

	public void show(Activity a) {
		c_2.showAndDismiss(cb);
	}
}
