// Stand-in for the ad SDK: app-open load listener.
package f6;

public class sl {
	public final z4.a_2.a_3 a;
	public final String b;

	public sl(z4.a_2.a_3 a, String b) {
		this.a = a;
		this.b = b;
	}
}
