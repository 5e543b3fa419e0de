#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpack the AARs onto the class path, make R and the
# resource package with Debian's aapt, and build the libfcrypt2 stand-in. Argument: java.home.
set -euo pipefail
cd "$(dirname "$0")/.."
java_home=$1
t=target
rm -rf $t/aar-x && mkdir -p $t/aar-x $t/classes $t/generated-sources/r $t/native
res_args=() packages=()
for aar in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $t/classes -x 'META-INF/*'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 does not know aapt2's <id name=.../> form
    { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i 's/<id name=\("[^"]*"\)[^>]*\/>/<item type="id" name=\1\/>/g'
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/resources.ap_
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  -o $t/native/libfcrypt2.so stubs/fcrypt2/fcrypt2.c
