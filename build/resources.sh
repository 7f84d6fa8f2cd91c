#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes in target/classes, and makes
# R (the app's and each AAR package's) and target/resources.ap_ with Debian's aapt.
set -euo pipefail
base=$1
target=$2
aars=$target/aars
classes=$target/classes
gen=$target/generated-sources/r
ext=$target/android-ext
mkdir -p "$classes"
rm -rf "$gen" "$ext"
mkdir -p "$gen" "$ext/res/values"

res_args=()
packages=()
while IFS= read -r aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects <id name="x"/> and formats on android: attrs inside styleables.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done < <(find "$aars" -name '*.aar' | sort)

# Framework attrs newer than Debian's framework-res (API 29), pinned to their ids in android-all 15.
cat > "$ext/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
{
  echo '<resources>'
  for pair in lStar:0x01010647 dataExtractionRules:0x0101063e enableOnBackInvokedCallback:0x0101066c \
      localeConfig:0x0101065b windowSplashScreenBackground:0x0101062c \
      windowSplashScreenAnimatedIcon:0x0101062d windowSplashScreenAnimationDuration:0x0101062e \
      windowSplashScreenIconBackgroundColor:0x01010630 windowOptOutEdgeToEdgeEnforcement:0x0101069a; do
    echo "  <attr name=\"${pair%%:*}\" format=\"reference|color|float|integer|boolean|dimension\"/>"
    echo "  <public type=\"attr\" name=\"${pair%%:*}\" id=\"${pair##*:}\"/>"
  done
  echo '</resources>'
} > "$ext/res/values/attrs.xml"
aapt package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$ext/android-ext.apk"

rm -f "$target/resources.ap_"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$ext/android-ext.apk" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$extra" 2>&1 | grep -v entryCount || true
[ -f "$target/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

find "$gen" -name R.java > "$target/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$classes" "@$target/r-sources.txt"
