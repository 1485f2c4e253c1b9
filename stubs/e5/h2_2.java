// Stand-in for the ad SDK: request parcel.
package e5;

public class h2_2 {
	public h2_2(g2_2 b) {
	}
}
