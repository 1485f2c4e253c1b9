// Stand-in for the ad SDK: app-open ad manager, answers each load at once with a blank ad.
package e5;

import android.content.Context;
import android.os.RemoteException;
import f6.sl;

public class k0_2 {
	final Context c;
	sl l;

	public k0_2(Context c, String u) {
		this.c = c;
	}

	public void p0(f4_2 o) throws RemoteException {
	}

	public void z3(sl l) throws RemoteException {
		this.l = l;
	}

	public void H0(h2_2 r) throws RemoteException {
		if (l == null)
			return;
		l.a.answer(c, new z4.a_2());
	}
}
