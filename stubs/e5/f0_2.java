// Stand-in for the ad SDK: native ad loader builder.
package e5;

import android.content.Context;
import android.os.RemoteException;
import f6.s20;

public class f0_2 {
	final Context c;
	s20 l;

	public f0_2(Context c) {
		this.c = c;
	}

	public void g3(s20 l) throws RemoteException {
		this.l = l;
	}

	public z2_2 a() throws RemoteException {
		return new z2_2(c, l);
	}
}
