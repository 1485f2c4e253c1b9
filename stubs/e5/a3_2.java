// Stand-in for the ad SDK: empty native ad loader.
package e5;

public class a3_2 {
}
