#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path
# (target/aar-classes, copied into target/classes for the tests) and links src/main/res with their res through Debian's aapt into the R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$T/classes" "$T/aar-classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && unzip -qo "../$name.aar")
    touch "$dir"
  fi
  if [ -f "$dir/classes.jar" ] && [ ! -f "$T/aar-classes/.$name" ]; then
    (cd "$T/aar-classes" && unzip -qo "../aar/$name/classes.jar" -x "META-INF/*" 2>/dev/null || true)
    touch "$T/aar-classes/.$name"
  fi
done
cp -a "$T/aar-classes/." "$T/classes/"
# AARs whose res are linked (others lack res, or Debian's aapt can't read theirs)
# Debian's aapt takes an <attr> that names an android: attribute with a format as a second
# definition of it (constraintlayout's res does so); the format is dropped there.
for name in $(grep -v '^#' build/aar-res.txt); do
  [ -d "$T/aar/$name/res" ] && res_args+=(-S "$T/aar/$name/res")
  [ -f "$T/aar/$name/res/values/values.xml" ] && sed -i -E 's/<attr format="[a-z|]+" name="android:/<attr name="android:/g' "$T/aar/$name/res/values/values.xml"
done
extra=$(grep -v '^#' build/r-packages.txt | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  --extra-packages "$extra" -I "$FRAMEWORK" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.huawei.smarthome
PROPS
