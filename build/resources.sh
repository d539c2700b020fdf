#!/usr/bin/env bash
# Unpacks the library AARs copied by Maven into target/, puts their classes on the class path
# (target/classes, and target/test-classes for the test-only ones), and runs Debian's aapt v1 to
# make R.java for the app and its libraries and the resource apk that Robolectric loads.
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

unpack_classes() { # aar dir, class output
  [ -f "$1/classes.jar" ] && unzip -qo "$1/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$2"
  for jar in "$1"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' -d "$2"; done
  return 0
}
for aar in "$T"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  dir="$T/aar/test-$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  unpack_classes "$dir" "$T/test-classes"
done

# Dependents before their dependencies: aapt takes the first definition it meets.
ORDER="material appcompat-resources appcompat constraintlayout viewpager2 recyclerview fragment activity
 drawerlayout coordinatorlayout transition vectordrawable-animated vectordrawable core-ktx core"
res_dirs=()
packages=()
add_lib() {
  local dir=$1
  if [ -d "$dir/res" ]; then
    # aapt v1 can't read these aapt2-era forms.
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<dimen name="m3_fab_corner_size">30%</dimen>#<item type="dimen" name="m3_fab_corner_size" format="fraction">30%</item>#' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S "$dir/res")
    local pkg
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    # androidx/cardview/R.java is part of the app's sources.
    [ "$pkg" = androidx.cardview ] || packages+=("$pkg")
  fi
}
declare -A seen
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  unzip -qo "$aar" -d "$dir"
  unpack_classes "$dir" "$T/classes"
done
for want in $ORDER; do
  for dir in "$T"/aar/"$want"-[0-9]*; do
    [ -d "$dir" ] || continue
    seen[$dir]=1
    add_lib "$dir"
  done
done
for dir in "$T"/aar/*; do
  case "$(basename "$dir")" in test-*) continue ;; esac
  [ -n "${seen[$dir]:-}" ] || add_lib "$dir"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
  -S src/main/res "${res_dirs[@]}" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
