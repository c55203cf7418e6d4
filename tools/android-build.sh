#!/bin/bash
# Run by Maven at generate-sources. Needs Debian's aapt, android-framework-res, unzip, perl and python3.
#  1. copies src/main/java, less the files named in tools/left-out.txt, to target/main-src (what is compiled);
#  2. unpacks the AARs that Maven copied to target/aars: their classes into target/classes, their res rewritten
#     for Debian's aapt2 of Android 10 (tools/sanitize-res.pl: macros inlined; -v30+ folders dropped);
#  3. links the app's and the AARs' resources with aapt2 into target/resources.ap_, the app's ids pinned to the
#     hand-written R.java files (tools/pin-res.py: --stable-ids); R.java is generated only for the packages
#     that have none;
#  4. writes Robolectric's com/android/tools/test_config.properties.
# usage: android-build.sh <basedir> <build dir>
set -euo pipefail
BASE=$1; T=$2
AARS=$T/aars; X=$T/aar; CLS=$T/classes; GEN=$T/aapt-gen; RSRC=$T/generated-sources/aar-r
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
STRIP_RES_V=29   # library res dirs qualified above the framework's API level (29) are dropped
# packages whose R class no source file holds: aapt writes theirs
OWN_R_PACKAGES=com.fenrotra.equiemandroid.module.common.ui.resources

# 1. sources that are compiled
SRC=$T/main-src; rm -rf "$SRC"; mkdir -p "$SRC"
( cd "$BASE/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort ) |
  awk 'NR == FNR { if ($0 !~ /^[ \t]*(#|$)/) p[++n] = $1; next }
       { for (i = 1; i <= n; i++) if (index($0, p[i]) == 1) next; print }' "$BASE/tools/left-out.txt" - |
  ( cd "$BASE/src/main/java" && xargs -r cp --parents -t "$SRC" )

# 2. AARs
mkdir -p "$X" "$CLS" "$GEN" "$RSRC"
stamp=$T/aar.stamp
if [ ! -f "$stamp" ] || [ -n "$(find "$AARS" -newer "$stamp" -name '*.aar' | head -1)" ]; then
  rm -rf "$X" "$T/flat"; mkdir -p "$X"
  for a in "$AARS"/*.aar; do
    d=$X/$(basename "$a" .aar); mkdir -p "$d"
    unzip -qo "$a" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'assets/*' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$CLS" 2>/dev/null || true; }
    done
    [ -d "$d/res" ] && perl "$BASE/tools/sanitize-res.pl" "$d/res"
    if [ -d "$d/res" ]; then
      for r in "$d"/res/*-v[0-9]*; do
        [ -d "$r" ] || continue
        v=$(basename "$r" | grep -o -- '-v[0-9]*$' | tr -dc 0-9 || true)
        [ -n "$v" ] && [ "$v" -gt "$STRIP_RES_V" ] && rm -rf "$r"
      done
    fi
  done
  touch "$stamp"
fi

# 3. resources
# framework attrs newer than API 29 that library res name (core's android:lStar): a tiny extra "android"
# package (aapt -x => package id 0x01) holds them at their real ids
FWX=$T/fw-extra; mkdir -p "$FWX/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$FWX/AndroidManifest.xml"
cat > "$FWX/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$FWX/AndroidManifest.xml" -S "$FWX/res" -F "$FWX/fw-extra.apk"
APPRES=$T/app-res; rm -rf "$APPRES"; mkdir -p "$APPRES/values"
[ -d "$BASE/src/main/res" ] && cp -r "$BASE/src/main/res/." "$APPRES/"
APPPKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
python3 "$BASE/tools/pin-res.py" "$BASE/src/main/java" "$BASE/src/main/res" "$APPRES/values/ids.xml" \
  "$T/stable-ids.txt" "$APPPKG"
# compiled resources: the AARs' once (they change only with the AARs), the app's each build
FLAT=$T/flat; mkdir -p "$FLAT"; PKGS=("$OWN_R_PACKAGES"); LIBS=()
for d in "$X"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$FLAT/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$FLAT/$n.zip"
    LIBS+=("$FLAT/$n.zip")
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ -d "$d/res" ] && PKGS+=("$p")
  fi
done
rm -f "$FLAT/app.zip"; aapt2 compile --dir "$APPRES" -o "$FLAT/app.zip"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APPPKG" | paste -sd: -)
# the libraries are overlaid in turn and the app's resources last, so the app's win
OVERLAYS=(); for l in "${LIBS[@]:1}" "$FLAT/app.zip"; do OVERLAYS+=(-R "$l"); done
rm -rf "$GEN"; mkdir -p "$GEN"
# the AARs' assets (e.g. the phone-number metadata) go into the package too
rm -rf "$T/merged-assets"; mkdir -p "$T/merged-assets"
for a in "$X"/*/assets; do if [ -d "$a" ]; then cp -r "$a"/. "$T/merged-assets/"; fi; done
aapt2 link -o "$T/resources.ap_" --manifest "$MANIFEST" -I "$FRAMEWORK" -I "$FWX/fw-extra.apk" -A "$T/merged-assets" \
  --java "$GEN" --extra-packages "$EXTRA" --non-final-ids --auto-add-overlay --no-version-vectors \
  --stable-ids "$T/stable-ids.txt" "${LIBS[0]}" "${OVERLAYS[@]}"
# the app's hand-written R classes stay; aapt's R is compiled only for packages that have none
rm -rf "$RSRC"; mkdir -p "$RSRC"
( cd "$GEN" && find . -name R.java ) | while read -r f; do
  pkgdir=$(dirname "$f" | sed 's|^\./||')
  [ -f "$BASE/src/main/java/$pkgdir/R.java" ] && continue
  mkdir -p "$RSRC/$pkgdir"; cp "$GEN/$f" "$RSRC/$pkgdir/R.java"
done

# 4. Robolectric's view of the app
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APPPKG
PROPS
