// Stand-in for the ad SDK: native ad loader, answers each load at once with a blank ad.
package e5;

import android.content.Context;
import android.os.RemoteException;
import f6.s20;
import x4.i_2;

public class z2_2 {
	final Context c;
	final s20 l;

	public z2_2(Context c, s20 l) {
		this.c = c;
		this.l = l;
	}

	public z2_2(a3_2 a) {
		this(null, null);
	}

	public void z2(h2_2 r) throws RemoteException {
		if (l == null)
			return;
		i_2 e = i_2.offline(c);
		if (e != null)
			f6.s80.i(e.message, null);
		else
			l.a.onNativeAdLoaded(new f6.r20());
	}
}
