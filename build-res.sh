#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <build>/aars: their classes go onto the class path
# (<build>/classes), their res through Debian's aapt with the app's res. Writes R for the app and
# every library package, the resource package and the config Robolectric reads.
set -euo pipefail
root=$(cd "$(dirname "$0")" && pwd)
out=$1
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/unpacked" "$out/generated-sources/r"
sources=(-S "$root/src/main/res")
packages=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
    done
    rm -f "$out/classes/module-info.class" "$out/classes/META-INF/MANIFEST.MF"
    case "$name" in support-compat-*|recyclerview-v7-*) rm -rf "$dir/res" ;; esac
    if [ -d "$dir/res" ]; then
      # aapt 1 does not take these forms of newer library resources.
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#"@id/#"@+id/#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    sources+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" \
  -M "$root/src/main/AndroidManifest.xml" "${sources[@]}" -I "$framework" \
  --extra-packages "$extra" -F "$out/slash.ap_"
mkdir -p "$out/classes/com/android/tools"
cat > "$out/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/slash.ap_
android_custom_package=com.dorrafen.slash
EOF
