// Stand-in for the ad SDK: flag value, always off.
package f6;

public class vr {
	public static final vr c = new vr(), d = new vr();

	public Object e() {
		return Boolean.FALSE;
	}
}
