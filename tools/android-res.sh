#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in target/aars,
# puts their classes on the class path and has Debian's aapt build R and the resource table.
set -e
cd "$(dirname "$0")/../target"
rm -rf aar && mkdir -p aar classes test-classes generated-sources/r
res=() pkgs=()
for file in aars/main/*.aar aars/test/*.aar; do
    name=$(basename "$file" .aar)
    out=classes
    if [[ $file == aars/test/* ]]; then
        [ -f "aars/main/$name.aar" ] && continue
        out=test-classes
    fi
    unzip -qo "$file" -d "aar/$name"
    for jar in "aar/$name"/classes.jar "aar/$name"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
    done
    if [ $out = classes ] && [ -n "$(ls -A "aar/$name/res" 2>/dev/null)" ]; then
        # aapt v1 reads what aapt2 wrote for these only after these rewrites
        find "aar/$name/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
            s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
            s{<attr\b([^>]*name="android:[^>]*)>}{my $a = $1; $a =~ s/\s*format="[^"]*"//; "<attr$a>"}ge;
            s/<dimen name="([^"]*)">([^<]*%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g' {} +
        find "aar/$name/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
        res+=(-S "aar/$name/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$name/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res "${res[@]}" -A ../src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    --extra-packages "$extra" -F resources.ap_
