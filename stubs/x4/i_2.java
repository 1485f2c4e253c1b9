// Stand-in for the ad SDK: LoadAdError, given when offline.
package x4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class i_2 extends a_2 {
	public i_2(int c, String m) {
		super(c, m);
	}

	public static i_2 offline(Context c) {
		NetworkInfo n = ((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return n == null || !n.isConnected() ? new i_2(2, "Network error") : null;
	}
}
