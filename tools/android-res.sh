#!/usr/bin/env bash
# Links the app's resources with Debian's aapt: R.java for the app and the libraries (AARs), the resource
# apk and the test_config.properties through which Robolectric finds the manifest and that apk.
# usage: android-res.sh <basedir> <build dir> <app package> [other packages of the app's R, ':'-joined]
set -euo pipefail
base=$1 build=$2 pkg=$3
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aars=$base/android-libs/target/aars
rm -rf "$build/aar-res" "$build/generated-sources/r"
mkdir -p "$build/aar-res" "$build/generated-sources/r" "$build/android"
res_args=() packages=()
[ -n "${4:-}" ] && IFS=: read -ra packages <<< "$4"
for f in "$aars"/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" 'res/*' 'assets/*' 'AndroidManifest.xml' -d "$build/aar-res/$n" 2>/dev/null || [ $? -eq 11 ]
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$build/aar-res/$n/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$pkg" ] && packages+=("$p")
  [ -d "$build/aar-res/$n/res" ] && res_args+=(-S "$build/aar-res/$n/res")
done
python3 "$base/tools/aar-res-fix.py" "$build"/aar-res/*/res
# The libraries' assets (AndroidThreeTen's time-zone data) and the app's own, merged into one folder.
rm -rf "$build/merged-assets" && mkdir -p "$build/merged-assets"
for a in "$build"/aar-res/*/assets "$base/src/main/assets"; do
  if [ -d "$a" ]; then cp -r "$a/." "$build/merged-assets/"; fi
done
assets=(-A "$build/merged-assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" -I "$FRAMEWORK_RES" \
  -J "$build/generated-sources/r" --extra-packages "$extra" -F "$build/android/resources.ap_"
cfg=$build/generated-test-resources/robolectric/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/android/resources.ap_
android_custom_package=$pkg
PROPS
