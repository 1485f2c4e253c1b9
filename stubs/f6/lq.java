// Stand-in for the ad SDK: flag store, every flag off.
package f6;

import android.content.Context;

public class lq {
	public static final dq I7 = new dq();

	public static void c(Context c) {
	}

	public Object a(dq f) {
		return Boolean.FALSE;
	}
}
