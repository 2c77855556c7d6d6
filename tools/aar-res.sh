#!/usr/bin/env bash
# Brings the AAR dependencies into the Maven build: unpacks their classes into the output
# directories, links the app's res/ and every AAR's res/ with Debian's aapt against Debian's
# framework-res.apk, and writes the R classes and Robolectric's test_config.properties.
set -euo pipefail
BASE="$1"
TARGET="$BASE/target"
OUT="$TARGET/android"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$OUT" "$TARGET/aar"
mkdir -p "$OUT/assets" "$OUT/ids/res/values" "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/r"

# AARs of the main (runtime) scope go to classes; the rest of the test scope to test-classes.
main_aars=$(ls "$TARGET/aar-files/main"/*.aar 2>/dev/null || true)
res_dirs=()
packages=()
for aar in "$TARGET/aar-files/all"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$TARGET/aar/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  dest="$TARGET/test-classes"
  [ -f "$TARGET/aar-files/main/$name.aar" ] && dest="$TARGET/classes"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    # -n: a class compiled from stubs/android in an earlier build keeps its place over the
    # library's own class of that name.
    [ -f "$jar" ] && unzip -qn "$jar" -d "$dest"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
  fi
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$OUT/assets/"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# Library jars' META-INF stays out of the output directories.
rm -rf "$TARGET/classes/META-INF" "$TARGET/test-classes/META-INF"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"

# Forms that aapt1 can't read, rewritten in the unpacked copies only.
find "$TARGET/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"( */)?>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]*)"></id>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<font name="([^"]*)">([^<]*)</font>#<item type="font" name="\1">\2</item>#g'

# Every @+id/ of any res dir is declared once, so forward @id references in overlays resolve.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "$TARGET/aar" 2>/dev/null | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$OUT/ids/res/values/ids.xml"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${res_dirs[@]}" -S "$OUT/ids/res"
  -A "$OUT/assets" -I "$FRAMEWORK" --extra-packages "$extra"
  -J "$TARGET/generated-sources/r" -F "$OUT/resources.ap_")
if ! "${cmd[@]}" > "$OUT/aapt.log" 2>&1; then
  cat "$OUT/aapt.log" >&2
  echo "aapt failed: ${cmd[*]}" >&2
  exit 1
fi

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_custom_package=com.dalletec.customer
PROPS
