#!/bin/sh -e
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes) and compiles
# src/main/res with every AAR's res through Debian's aapt, writing R.java for the app and each
# library package.
S= P=
for f in target/aars/*.aar; do
  a=${f%.aar}; unzip -qo $f -d $a
  for j in $a/classes.jar $a/libs/*.jar; do [ -f $j ] && unzip -qo $j -d target/classes; done
  [ -d $a/res ] && S="$S -S $a/res"
  [ -s $a/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a/AndroidManifest.xml)"
done
# aapt v1 reads neither <id name=".."/> nor a format given to an android: attr in a styleable,
# nor a layout's forward reference to an id it defines later: rewrite the first two and declare
# every AAR id up front.
find target/aars -path '*/res/values*/*.xml' | xargs sed -i -E \
  's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g'
mkdir -p target/ids/values target/generated-sources/r
awk '$2=="id"{print "<item type=\"id\" name=\""$3"\"/>"}' target/aars/*/R.txt | sort -u |
  { echo '<resources>'; cat; echo '</resources>'; } > target/ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -S target/ids \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} \
  -J target/generated-sources/r -F target/resources.ap_
