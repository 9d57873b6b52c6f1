#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class paths, and runs Debian's aapt
# over the app's and the libraries' resources: R.java for the app and each library, and the
# resource apk that Robolectric loads.
# Usage: aapt.sh AAR_DIR R_DIR RESOURCES_APK CLASSES_DIR TEST_CLASSES_DIR
set -euo pipefail
aars=$1 r_dir=$2 apk=$3 classes=$4 test_classes=$5
unpacked=$aars/unpacked
mkdir -p "$unpacked" "$r_dir" "$classes" "$test_classes"

unpack() {   # unpack AAR CLASSES_DIR
    local dir=$unpacked/$(basename "$1" .aar)
    unzip -qo "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2" -x 'META-INF/*' 2> /dev/null
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*' 2> /dev/null; done
    echo "$dir"
}

res_args=() packages=()
for aar in "$aars"/main/*.aar; do
    dir=$(unpack "$aar" "$classes")
    if [ -d "$dir/res" ]; then
        # Debian's aapt knows neither a format on a redeclared android: attribute nor <id name=...>.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
            -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
            -e 's/<id name=/<item type="id" name=/g' {} +
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "$aars"/test/*.aar; do
    [ -f "$aars/main/$(basename "$aar")" ] || unpack "$aar" "$test_classes" > /dev/null
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J "$r_dir" --extra-packages "$extra" -F "$apk"
