// Stand-in for the ad SDK: AdRequest, holds a blank request parcel.
package x4;

import e5.g2_2;
import e5.h2_2;

public class e_2 {
	public static class a_2 {
	}

	public final h2_2 a = new h2_2(new g2_2());

	public e_2(a_2 b) {
	}
}
