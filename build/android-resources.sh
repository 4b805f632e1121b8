#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that dependency:copy-dependencies put in
# target/aars, puts their classes on the class path (target/classes), runs Debian's aapt over the app's,
# the stand-ins' and the AARs' resources to make R and the resource package, and writes the
# test_config.properties through which Robolectric reads them.
set -euo pipefail
base=${1:-.}
cd "$base"
t=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res_args=(-S src/main/res)
[ -d stubs/res ] && res_args+=(-S stubs/res)
pkgs=(com.calbedor.library com.calbedor.mediacloud.im jp.wasabeef.richeditor com.evterio.yslive
      com.garsadex.sangforsdk com.yalantis.ucrop com.tencent.qcloud.tim.uikit)
for f in $t/aars/*.aar; do
  n=$(basename "$f" .aar)
  d=$t/aar/$n
  if [ ! -f $d/AndroidManifest.xml ] || [ "$f" -nt $d/AndroidManifest.xml ]; then
    rm -rf $d && mkdir -p $d && unzip -qo "$f" -d $d
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*'
    for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes -x 'META-INF/*'; done
    touch $d/AndroidManifest.xml
  fi
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    res_args+=(-S $d/res)
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I $framework --extra-packages "$extra" -J $t/generated-sources/r -F $t/app.ap_
abs=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$abs/src/main/AndroidManifest.xml
android_resource_apk=$abs/$t/app.ap_
android_merged_assets=$abs/src/main/assets
android_custom_package=com.calbedor.mediacloud
PROPS
