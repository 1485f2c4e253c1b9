// Stand-in for the ad SDK: AdLoader.
package x4;

import android.content.Context;
import e5.y3_2;
import e5.z2_2;

public class d_2 {
	public final y3_2 a;
	public final Context b;
	public final z2_2 c;

	public d_2(Context b, z2_2 c, y3_2 a) {
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
