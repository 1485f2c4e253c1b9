// Stand-in for the ad SDK: AppOpenAd, a show is dismissed at once.
package z4;

import android.app.Activity;
import k.c_2;

public class a_2 {
	public abstract static class a_3 extends h5.b_2 {
	}

	c_2 cb;

	public void setFullScreenContentCallback(c_2 cb) {
		this.cb = cb;
	}

	public void show(Activity a) {
		c_2.showAndDismiss(cb);
	}
}
