#!/usr/bin/env bash
# Build step, run by pom.xml after Maven copies the AARs to target/aar: puts each AAR's classes on
# the class path (Robolectric's own test AARs, under androidx/, on the test class path) and makes
# R for the app and for each library, with the app's resources in target/app.ap_, by Debian's aapt.
set -e
cd target
res=() packages=()
for aar in $(find aar -name '*.aar'); do
  dir=aar-unpacked/${aar#aar/}
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  out=classes
  case $aar in aar/androidx/*) out=test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ ! -f "$jar" ] || unzip -qo "$jar" -d "$out"
  done
  [ $out = classes ] || continue
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F app.ap_
