#!/bin/sh
# Called by Maven (generate-sources): unpacks each AAR that copy-dependencies put in target/aar, puts its classes
# in target/classes, and has Debian's aapt make R (for the app and each library) and the resource package
# target/vibramanager.ap_ that Robolectric reads.
set -e
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
mkdir -p "$target/aar/x" "$target/classes" "$target/generated-sources/r"
res="-S $base/src/main/res"
packages=""
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/x/$name"
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$target/classes" && jar xf "$dir/classes.jar")
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    if [ -s "$dir/R.txt" ]; then
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages="${packages:+$packages:}$package"
    fi
done
rm -rf "$target/classes/META-INF"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" $res \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    -F "$target/vibramanager.ap_" --extra-packages "$packages"
