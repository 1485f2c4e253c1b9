// Stand-in for the ad SDK: app-open ad manager, answers each load at once with a blank ad.
package e5;

import android.content.Context;
import android.os.RemoteException;
import f6.sl;
import x4.i_2;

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
		i_2 e = i_2.offline(c);
		if (e != null)
			l.a.e(e);
		else
			l.a.g(new z4.a_2());
	}
}
