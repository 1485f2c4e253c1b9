// Stand-in for the ad SDK: background native load.
package x4;

import android.os.RemoteException;

public class q_2 implements Runnable {
	final d_2 l;
	final e5.h2_2 r;

	public q_2(d_2 l, e5.h2_2 r, int i) {
		this.l = l;
		this.r = r;
	}

	@Override public void run() {
		try {
			l.c.z2(l.a.a(l.b, r));
		} catch (RemoteException e) {
			f6.s80.e("Failed to load ad.", e);
		}
	}
}
