// Stand-in for the ad SDK: blank native ad.
package f6;

import android.os.RemoteException;

public class r20 extends l5.b_2 {
	public final r20 a = this;
	public boolean destroyed;

	public void C() throws RemoteException {
		destroyed = true;
	}
}
