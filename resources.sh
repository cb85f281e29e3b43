#!/usr/bin/env bash
# Run by Maven before compiling (argument: the build directory). Unpacks the androidx AARs that
# Maven copied into $1/aar, puts their classes into $1/classes, and links the app's resources with
# aapt2: the R sources into $1/generated-sources/r, and the resource package that Robolectric loads
# through com/android/tools/test_config.properties.
set -e
target=$1
cd "$(dirname "$0")"
rm -rf "$target/aar-x" "$target/generated-sources/r"
mkdir -p "$target/aar-x" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
libs=()
packages=com.appnext
for aar in "$target"/aar/*.aar; do
    dir=$target/aar-x/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then (cd "$target/classes" && jar xf "$jar"); fi
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        aapt2 compile --dir "$dir/res" -o "$dir.flat.zip"
        libs+=(-R "$dir.flat.zip")
    fi
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
done
rm -rf "$target/classes/META-INF"
aapt2 compile --dir src/main/res -o "$target/app.flat.zip"
aapt2 link -o "$target/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml "${libs[@]}" -R "$target/app.flat.zip" --auto-add-overlay \
    --java "$target/generated-sources/r" --custom-package com.ralvovo.video.chat.call --extra-packages "$packages"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
PROPERTIES
