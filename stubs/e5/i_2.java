// Stand-in for the ad SDK: native ad loader factory.
package e5;

import android.content.Context;

public class i_2 {
	public i_2(m a, Context c, String u, f6.c00 f) {
	}

	public f0_2 d(Context c, boolean b) {
		return new f0_2(c);
	}
}
