#!/usr/bin/env bash
# Run by Maven at generate-sources (see pom.xml), after the AARs are copied into target/aar:
# 1. unpacks them and puts the AARs' classes on the class path (target/classes),
# 2. links the app's and the AARs' resources with aapt: R for the app's packages and each AAR's,
#    and target/resources.ap_ with the manifest that Robolectric loads,
# 3. lays target/src: the first commit's files less those that build/excluded.txt names, and stubs/.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
# test-classes too, so that no test keeps the numbers of an earlier R.
rm -rf $T/test-classes && mkdir -p $T/test-classes/com/android/tools

for dir in $T/aar/*/; do [ -f "${dir%/}.aar" ] || rm -rf "$dir"; done
for aar in $T/aar/*.aar; do
  dir=${aar%.aar}
  [ "$dir" -nt "$aar" ] || { rm -rf "$dir"; unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    # aapt 1 reads neither <id/> tags nor a format on a framework attribute that a styleable names.
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/' -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/' {} +
    # Nor does it take an id that a layout names before any file declares it.
    [ -d "$dir/res" ] && find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    touch "$dir"; }
done
# target/classes starts anew each build, so that no class of an earlier build stands in for a file
# that build/excluded.txt leaves out now.
rm -rf $T/classes && mkdir -p $T/classes
for jar in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do
  [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
done

res=(-S src/main/res)
pkgs=(com.norsalix.art)
for dir in $T/aar/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -f "$dir/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
rm -rf $T/src && mkdir -p $T/src
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/src --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.norsalix.art.paint.coloring.book.draw.puzzle.game
PROPS

(cd src/main/java && find . -type f | sed 's|^\./||' | sort) \
  | comm -23 - <(sort build/excluded.txt) \
  | tar -C src/main/java -cf - -T - | tar -C $T/src -xf -
[ -d stubs ] && cp -r stubs/. $T/src/
exit 0
