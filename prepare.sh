#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs onto the class paths, makes R and the resource
# package with aapt, and builds the JNI library native-lib.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p src/main/res $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/native
res=(); pkgs=()
for aar in $T/aars/all/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ -f "$T/aars/main/$name.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/res/values/values.xml" ]; then
      sed -i -E -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"\/>/d' \
        -e 's#(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#; s#(<attr )format="[^"]*" ([^>]*name="android:)#\1\2#' \
        "$dir/res/values/values.xml"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/*'; done
  fi
  if [ "$out" = $T/classes ]; then
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkgs+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
echo "aapt: making R and $T/resources.ap_"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
# aapt 10 knows no android:lStar (its attr is dropped above), but AndroidX reads that index from R: give it lStar's.
grep -rl 'int ColorStateListItem_lStar = ' $T/generated-sources/r | xargs sed -i -E \
  's/^( *)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
if [ -d src/main/cpp ]; then
  JH=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  echo "gcc: building $T/native/libnative-lib.so"
  gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o $T/native/libnative-lib.so src/main/cpp/*.c
fi
