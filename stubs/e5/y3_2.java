// Stand-in for the ad SDK: request converter, returns the request as is.
package e5;

import android.content.Context;

public class y3_2 {
	public static final y3_2 a = new y3_2();

	public h2_2 a(Context c, h2_2 r) {
		return r;
	}
}
