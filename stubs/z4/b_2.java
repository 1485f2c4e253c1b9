// Stand-in for the ad SDK: background app-open load, answers at once with a blank ad.
package z4;

import android.content.Context;

public class b_2 implements Runnable {
	final Context c;
	final a_2.a_3 l;

	public b_2(Context c, String u, x4.e_2 r, int o, a_2.a_3 l) {
		this.c = c;
		this.l = l;
	}

	@Override public void run() {
		l.answer(c, new a_2());
	}
}
