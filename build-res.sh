#!/bin/bash
# Run by pom.xml (generate-sources) after dependency:copy-dependencies has put every .aar into target/aar.
# 1) unpacks each .aar; its classes.jar (+ libs/*.jar) go into target/classes (javac + test classpath)
# 2) aapt merges app + library resources/assets into target/resources.ap_ and writes R.java for the
#    app and every library package; R is compiled into target/classes
# 3) tells Robolectric where the binary resources are (com/android/tools/test_config.properties)
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
rm -rf "$T/aar-x" "$T/r" "$T/classes"
mkdir -p "$T/aar-x" "$T/r" "$T/classes" "$T/test-classes/com/android/tools"
res=(-S src/main/res) assets=() pkgs=()
if [ -d src/main/assets ]; then assets+=(-A src/main/assets); fi
for aar in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
  if [ -d "$d/res" ]; then
    # aapt2-only syntax that aapt (v1) rejects: <id name=".."/>, format= on android: attrs in
    # declare-styleable, and forward references to ids (@id/x before @+id/x)
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i \
      -e 's#<id \(name="[^"]*"\) */>#<item type="id" \1/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(pkg_of "$d/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/r" -F "$T/resources.ap_"
javac -nowarn -d "$T/classes" $(find "$T/r" -name R.java)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(pkg_of src/main/AndroidManifest.xml)
EOT
