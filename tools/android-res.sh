#!/usr/bin/env bash
# Compiles Android resources with Debian's aapt (v1) and makes AAR dependencies usable by javac/Robolectric.
# Called by exec-maven-plugin in generate-sources with the build directory (default target/).
#   1. unzips every AAR that maven-dependency-plugin copied to $T/aar/
#   2. copies each AAR's classes.jar (+ libs/*.jar) contents into $T/classes (so they are on the compile+test classpath)
#   3. patches library resources that only aapt2 understands (see the comment before the sed lines)
#   4. runs aapt: R.java for the app package + every library package that has resources, and $T/resources.ap_
#   5. shrinks the library R.java copies to subclasses of the app R
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "android-res.sh: needs Debian packages: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

rm -rf "$T/aar-unpacked" "$T/generated-sources/aapt"
mkdir -p "$T/aar-unpacked" "$T/generated-sources/aapt" "$T/classes"

res_args=(); pkgs=()
for aar in "$T"/aar/*.aar; do
  d="$T/aar-unpacked/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  if [ -d "$d/res" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# aapt (v1) + API 29 framework cannot read some things aapt2-era libraries ship:
#  - resource dirs qualified -v30 and up: dropped
#  - <id name="x"/> (aapt2-only syntax)                  -> <item type="id" name="x"/>
#  - <attr name="android:foo" format="..."/> in a styleable ("already defined") -> format dropped
#  - <dimen>30%</dimen> ("Fraction types not allowed")  -> <item type="dimen" format="fraction">
#  - forward references "@id/x" in layouts/xml          -> "@+id/x"
find "$T/aar-unpacked" -path '*/res/*' -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -prune -exec rm -rf {} +
find "$T/aar-unpacked" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
find "$T/aar-unpacked" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

rm -f "$T/classes/META-INF/MANIFEST.MF"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/aapt" \
  --extra-packages "$extra" \
  -F "$T/resources.ap_"
# aapt writes a full copy of R.java into every --extra-packages package; shrink the library copies to subclasses
# of the app's R (library bytecode reads the fields with getstatic, resolved through the superclass).
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
APP_R="$T/generated-sources/aapt/${APP_PKG//.//}/R.java"
sed -i 's/public static final class /public static class /' "$APP_R"
inner=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in "${pkgs[@]}"; do
  [ "$p" = "$APP_PKG" ] && continue
  { echo "package $p;"; echo "public final class R {"
    for c in $inner; do echo "  public static final class $c extends $APP_PKG.R.$c {}"; done
    echo "}"; } > "$T/generated-sources/aapt/${p//.//}/R.java"
done
echo "android-res.sh: ${#pkgs[@]} library resource packages, R.java in $T/generated-sources/aapt, resources in $T/resources.ap_"
