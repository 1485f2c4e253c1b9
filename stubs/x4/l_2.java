// Stand-in for the ad SDK: reward listener.
package x4;

public interface l_2 {
}
