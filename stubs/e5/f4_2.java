// Stand-in for the ad SDK: ad orientation.
package e5;

public class f4_2 {
	public f4_2(int o) {
	}
}
