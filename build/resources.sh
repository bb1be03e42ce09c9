#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs that Maven copied to target/aar (their classes into
# target/classes, or target/test-classes for test-only ones), links the app's and the libraries'
# resources with Debian's aapt2 into target/resources.ap_, keeping every id that the committed R.java
# gives, and writes the libraries' R classes and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar/x $t/res $t/generated-sources/r
mkdir -p $t/aar/x $t/res $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
links=() pkgs=()
for aar in $t/aar/test/*.aar; do
  name=$(basename "$aar" .aar) dir=$t/aar/x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  out=$t/test-classes; [ -f "$t/aar/main/$name.aar" ] && out=$t/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/*'
  done
  if [ $out = $t/classes ] && [ -s "$dir/R.txt" ]; then
    [ -d "$dir/res" ] && aapt2 compile --dir "$dir/res" -o "$t/res/$name.zip" && links+=(-R "$t/res/$name.zip")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
# One source of the app's ids: each field of R.java, as "com.jalnotra.rasika:type/name = 0x7f......".
awk '/static final class/ {type = $5}
     /public static int/ {name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6);
                          print "com.jalnotra.rasika:" type "/" name " = " $6}' \
  src/main/java/com/jalnotra/rasika/R.java > $t/res/stable-ids.txt
aapt2 compile --dir src/main/res -o $t/res/app.zip
aapt2 link -o $t/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --stable-ids $t/res/stable-ids.txt --auto-add-overlay \
  -0 wav -0 mp4 --java $t/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  "${links[@]}" -R $t/res/app.zip
rm $t/generated-sources/r/com/jalnotra/rasika/R.java
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.jalnotra.rasika\n' \
  "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
