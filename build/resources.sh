#!/usr/bin/env bash
# The Android part of the build, run by Maven (exec-maven-plugin) before compiling:
#  - copies src/main/java to $T/src-main, less the files in build/out-of-build.txt (they don't
#    compile yet) and the R$ tables (data of the stable ids: javac would see a second R.id),
#  - puts the classes of the unpacked AARs (target/aars, target/test-aars) on the class paths,
#  - compiles and links the app's and the AARs' resources with Debian's aapt2, pinning the ids
#    that the code names by number (R$id.java, R$drawable.java, R$attr.java, build/ids.txt),
#  - writes R for com.yf.xw and each library package, the resource apk and the
#    test_config.properties through which Robolectric loads them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/src-main && cp -r src/main/java $T/src-main
shopt -s globstar nullglob
rm -f $T/src-main/com/yf/xw/R\$*.java
while read -r pattern; do
  case "$pattern" in ''|'#'*) continue ;; esac
  rm -rf $T/src-main/$pattern
done < build/out-of-build.txt
mkdir -p $T/classes $T/test-classes/com/android/tools $T/res-flat $T/generated-sources/r

unpack_classes() { # folder of .aar files, destination
  for aar in "$1"/*.aar; do
    [ -d "${aar%.aar}" ] || unzip -qo "$aar" -d "${aar%.aar}"
  done
  for jar in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -f "$jar" ] || continue
    stamp="$2/.unpacked-$(echo "$jar" | tr '/' '_')"
    [ -f "$stamp" ] || { unzip -qo "$jar" -d "$2"; touch "$stamp"; }
  done
}
unpack_classes $T/aars $T/classes
[ -d $T/test-aars ] && unpack_classes $T/test-aars $T/test-classes

# stable ids: the R$ tables (attrs at type 0x04, as the code's literals say) and build/ids.txt
{
  sed -nE 's/.*static final int (\w+) = (0x[0-9a-f]+|[0-9]+);.*/\1 \2/p' src/main/java/com/yf/xw/R\$id.java |
    while read -r n v; do printf 'com.yf.xw:id/%s = 0x%08x\n' "$n" "$((v))"; done
  sed -nE 's/.*static final int (\w+) = (0x[0-9a-f]+|[0-9]+);.*/\1 \2/p' src/main/java/com/yf/xw/R\$drawable.java |
    while read -r n v; do printf 'com.yf.xw:drawable/%s = 0x%08x\n' "$n" "$((v))"; done
  sed -nE 's/.*static final int (\w+) = (0x[0-9a-f]+|[0-9]+);.*/\1 \2/p' src/main/java/com/yf/xw/R\$attr.java |
    while read -r n v; do printf 'com.yf.xw:attr/%s = 0x%08x\n' "$n" "$(( (v & 0xff00ffff) | 0x00040000 ))"; done
  grep -v '^#' build/ids.txt
} > $T/stable-ids.txt

# compile: each AAR's res once, the app's res every time
libs=() packages=()
for aar in $T/aars/*/; do
  aar=${aar%/}
  name=$(basename "$aar")
  pkg=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != com.yf.xw ] && packages+=("$pkg")
  [ -d "$aar/res" ] || continue
  [ -f $T/res-flat/$name.zip ] || $AAPT2 compile --dir "$aar/res" -o $T/res-flat/$name.zip
  libs+=(-R $T/res-flat/$name.zip)
done
rm -f $T/res-flat/app.zip
$AAPT2 compile --dir src/main/res -o $T/res-flat/app.zip

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
$AAPT2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${libs[@]}" -R $T/res-flat/app.zip -A src/main/assets \
  --stable-ids $T/stable-ids.txt --java $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --min-sdk-version 21 --target-sdk-version 34 --version-code 1 --version-name 1.0 \
  --no-version-vectors -o $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(realpath $T/resources.ap_)
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.yf.xw
PROPS
