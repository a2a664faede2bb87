#!/bin/bash
# Runs in Maven's generate-sources phase (exec-maven-plugin). Needs: aapt (Debian, v1), unzip, sed.
#  1. unpacks every AAR listed in target/aar-classpath.txt (written by dependency:build-classpath)
#  2. makes their res/ digestible by aapt v1 (see sanitize())
#  3. runs aapt v1 once for app + all libraries -> R.java for app package and every library package,
#     target/android/resources.ap_ (resources.arsc + compiled xml + assets) for Robolectric
#  4. copies AAR classes (classes.jar, libs/*.jar) into target/classes so javac/kotlinc/surefire see them
#  5. writes com/android/tools/test_config.properties for Robolectric into target/test-classes
set -euo pipefail
BASE=${1:?basedir}; T=$BASE/target
MAIN=$BASE/src/main
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $MAIN/AndroidManifest.xml | head -1)
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

sanitize() { # $1 = res dir of a library: rewrite aapt2-only syntax into aapt v1 syntax
  local R=$1
  find $R -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g'
  # aapt v1 cannot resolve forward references to ids declared later in the same file
  find $R -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
  # <macro> (material >= 1.9): inline the value at every @macro/ reference, then drop the macro
  local mf; mf=$(grep -rl '<macro ' $R/values* 2>/dev/null || true)
  if [ -n "$mf" ]; then
    grep -h '<macro ' $mf | sed -nE 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#s|@macro/\1([<"])|\2\\1|g#p' > $T/android/macros.sed
    find $R -name '*.xml' -print0 | xargs -0 -r sed -i -E -f $T/android/macros.sed -f $T/android/macros.sed
    sed -i -E '/<macro name=/d' $mf
  fi
}

rm -rf $T/android/aar $T/generated-sources/r
mkdir -p $T/android/aar $T/generated-sources/r $T/classes
SARGS=(-S $MAIN/res)
PKGS=()
# android resources newer than API 29 (android:lStar, @android:color/system_*, ...) as a 2nd "android" package
SUPP=$T/android/framework-supplement.apk
aapt package -f -x -M $BASE/build-tools/framework-supplement/AndroidManifest.xml \
  -S $BASE/build-tools/framework-supplement/res -F $SUPP

IFS=: read -ra AARS < $T/aar-classpath.txt || true  # (no trailing newline)
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename $aar .aar)
  d=$T/android/aar/$name
  mkdir -p $d
  unzip -q -o $aar -d $d
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  PKGS+=("$p")
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then sanitize $d/res; SARGS+=(-S $d/res); fi
  [ -f $d/classes.jar ] && unzip -qq -o $d/classes.jar -x 'META-INF/MANIFEST.MF' -d $T/classes
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qq -o $j -x 'META-INF/MANIFEST.MF' -d $T/classes; done
done
touch $T/classes/.aar-classes
# net.dorrilin.common shares the app's ids; packages whose R.java the sources already hold are not generated again
OWN=$(cd $MAIN/java && find . -name R.java | sed 's#^\./##; s#/R\.java$##; s#/#.#g')
EXTRA=$(printf '%s\n' "${PKGS[@]}" net.dorrilin.common | sort -u | grep -vx "$PKG" | grep -vxF "$OWN" | paste -sd: -)
ASSETS=(); [ -d $MAIN/assets ] && ASSETS=(-A $MAIN/assets)

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M $MAIN/AndroidManifest.xml "${SARGS[@]}" "${ASSETS[@]}" \
  -I $FRAMEWORK -I $SUPP --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -F $T/android/resources.ap_ \
  2> >(grep -vE '^ResourceType W|Package not found for resource #0101' >&2)
{ set +x; } 2>/dev/null

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$MAIN/AndroidManifest.xml
android_merged_assets=$MAIN/assets
android_resource_apk=$T/android/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-res: $(find $T/generated-sources/r -name R.java | wc -l) R.java files, ${#AARS[@]} AARs"
