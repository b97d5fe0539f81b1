#!/usr/bin/env bash
# Android resources for the Maven build: unpacks the AARs that pom.xml fetched (their classes.jar
# into target/classes, androidx.test:monitor's into target/test-libs for surefire), runs aapt over src/main/res
# and each AAR's res/ to make the R classes and target/resources.ap_, and writes the
# test_config.properties that points Robolectric at them.
set -euo pipefail
base=$1
target=$2
aars=$target/aar
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-libs" "$gen" "$target/generated-test-resources/com/android/tools"

# packages whose files import an R of their own
r_packages=cn.talrolor.promotion:plib.core.common:plib.core.common_main:plib.core.newcomer:pub.core.egret:app.checkin:app.browser.web:app.browser.core:com.reward.host:com.app.sdk:app.host:app.sdk.core:sdk.ads.core:com.sdk.core:app.client.sdk:sdk.core.base:app.main.core

res_args=()
packages=$r_packages
unpack() { # AAR, classes folder
    local name dir
    name=$(basename "$1" .aar)
    dir=$aars/unpacked/$name
    if [ ! -d "$dir" ] || [ "$1" -nt "$dir" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$1" -d "$dir"
    fi
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$2"
    fi
}
for aar in "$aars"/*.aar; do
    unpack "$aar" "$target/classes"
    dir=$aars/unpacked/$(basename "$aar" .aar)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
done
for aar in "$aars"/test/*.aar; do
    unpack "$aar" "$target/test-libs"
done

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    --extra-packages "$packages" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/resources.ap_"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=cn.talrolor.promotion
PROPS
