#!/bin/bash
# Runs inside the Maven build (generate-sources, after dependency:copy-dependencies put the
# AARs in target/aar and target/aar-test). It:
#  1. unpacks every AAR into target/aar-x/<groupId.artifactId>/
#  2. extracts each AAR's classes.jar (and libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test-only AARs such as androidx.test:monitor), which Maven puts on
#     the compile / test class paths automatically;
#  3. runs Debian's aapt (v1) over src/main/res plus every AAR's res/ to generate R.java for
#     the app and for every library package, and the binary resource APK for Robolectric;
#  4. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

unpack() { # aar-dir dest-classes-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2"
    done
  done
  true
}
unpack $T/aar $T/classes
# aapt v1 compatibility fixes of the AARs' compiled-for-aapt2 values files:
#  - <id name="x"/>                      -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"> -> <attr name="android:x">  (re-declaring a framework attr's format)
find $T/aar-x -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
  s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr format="[^"]*" name="(android:[^"]*)"}{<attr name="$1"}g;
  s{<attr name="(android:[^"]*)" format="[^"]*"}{<attr name="$1"}g;'
#  - forward references "@id/x" in layouts/xml -> "@+id/x" (aapt2 accepts forward refs, aapt v1 does not)
find $T/aar-x -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'

unpack $T/aar-test $T/test-classes

# dagger-android-support <= 2.23.x and SmartRefreshLayout's kernel are compiled against the old
# support library (Gradle builds relied on Jetifier). Rewrite their class files to AndroidX names
# with ASM (jars copied to target/tools by the dependency plugin).
java -cp "$T/tools/*" tools/JetifyRemap.java $T/classes/dagger/android/support $T/classes/com/scwang

# Library res dirs, in priority order (aapt: first -S wins): app first, then libraries.
RES_ARGS=(-S src/main/res)
PKGS=()
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  # every library that has resources (non-empty R.txt) needs its own R class
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J $T/generated-sources/r \
  --extra-packages "$EXTRA" \
  -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
PROPS
