// Stand-in for the ad SDK: NativeTemplateStyle, empty.
package m3;

public class a_2 {
}
