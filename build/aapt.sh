#!/bin/bash
# Android's part of the Maven build (pom.xml runs it in generate-sources, after the AARs are copied
# into target/aars): unpacks them, puts each AAR's classes.jar on the class path, links the app's res/ with every
# AAR's res/ through Debian's aapt into R.java (the app's and each library's) and a binary resource
# table, and writes the config through which Robolectric reads them.
set -e
T=target
AARS=$T/aars
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $GEN $T/classes $T/test-classes/com/android/tools $T/res

# The scwang90 AARs are built against the support library: rewrite them to androidx first.
for aar in $AARS/refresh-*.aar; do
  if [ ! -d ${aar%.aar} ]; then java -cp "$T/jetifier/*" build/Jetify.java $aar; fi
done

for aar in $AARS/*.aar; do
  d=${aar%.aar}
  if [ ! -d $d ]; then mkdir -p $d && abs=$(realpath $aar) && (cd $d && jar xf "$abs"); fi
done

RES=()
PKGS=()
for d in $AARS/*/; do
  out=$T/classes
  case $(basename $d) in monitor-*) out=$T/test-classes;; esac
  if [ -f $d/classes.jar ] && [ ! -f $out/.aar-$(basename $d) ]; then
    abs=$(realpath $d/classes.jar); (cd $out && jar xf "$abs") && touch $out/.aar-$(basename $d)
  fi
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then RES+=(-S $d/res); fi
  if [ -s $d/R.txt ]; then PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)); fi
done

aapt package -f -m --auto-add-overlay -J $GEN -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES[@]}" -I $FRAMEWORK --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -F $T/res/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/res/resources.ap_
android_custom_package=com.zenrovik.wudihealth
PROPS
