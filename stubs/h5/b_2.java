// Stand-in for the ad SDK: ad load callback.
package h5;

import android.content.Context;
import x4.i_2;

public abstract class b_2 {
	public abstract void g(Object ad);

	public abstract void e(x4.i_2 e);

	/** Answers a load at once: a network error when c is offline, else ad. */
	public void answer(Context c, Object ad) {
		i_2 e = i_2.offline(c);
		if (e != null)
			e(e);
		else
			g(ad);
	}
}
