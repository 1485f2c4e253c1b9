#!/bin/bash
# Does what Android's build tools would: unpacks each AAR that Maven copied to target/aar (its
# classes into target/classes, or target/test-classes for the test libraries), runs Debian's aapt
# over the app's and the AARs' resources for R.java and the resources apk, and writes the config
# that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
t=$PWD/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=()
pkgs=()
for aar in "$t"/aar/*.aar; do
	d=${aar%.aar}
	rm -rf "$d"
	unzip -qo "$aar" -d "$d"
	case $aar in
		*/monitor-*|*/espresso-*) out=$t/test-classes ;;
		*) out=$t/classes ;;
	esac
	[ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
	if [ -n "$(ls "$d/res" 2>/dev/null)" ]; then
		# aapt wants <item type="id" name="x"/> where newer AARs write <id name="x"/>.
		find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name=\("[^"]*"\) */>|<item type="id" name=\1/>|g' {} +
		res+=(-S "$d/res")
		pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
	fi
done
# Debian's framework-res is Android 10's, older than the camera and microphone service types, so
# aapt gets the manifest without them; Robolectric reads the manifest itself.
sed 's/android:foregroundServiceType="[^"]*"//' src/main/AndroidManifest.xml > "$t/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay -M "$t/AndroidManifest.xml" -S src/main/res "${res[@]}" \
	-I /usr/share/android-framework-res/framework-res.apk \
	--extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.god.pandavas.bg.recorder
END
