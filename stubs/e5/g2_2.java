// Stand-in for the ad SDK: request parcel builder.
package e5;

import java.util.HashSet;

public class g2_2 {
	public final HashSet<String> d = new HashSet<>();
}
