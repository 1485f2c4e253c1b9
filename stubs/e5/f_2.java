// Stand-in for the ad SDK: app-open ad manager factory.
package e5;

import android.content.Context;

public class f_2 {
	final String u;

	public f_2(m a, Context c, z3_2 s, String u, f6.c00 f) {
		this.u = u;
	}

	public k0_2 d(Context c, boolean b) {
		return new k0_2(c, u);
	}
}
