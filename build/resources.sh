#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that the dependency plugin copied
# into target/aars, puts their classes on the class path (target/classes) and compiles the app's resources
# with theirs, through Debian's aapt, into R classes and the resource APK that Robolectric reads.
set -euo pipefail
target=$1 rdir=$2 apk=$3
cd "$(dirname "$0")/.."
mkdir -p "$target/classes" "$rdir"
res=(-S src/main/res) assets=(-A src/main/assets) pkgs=com.luckyus.luckyus
for aar in "$target"/aars/*/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    for lib in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$lib" ] && (cd "$target/classes" && jar xf "$lib")
    done
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # androidx.cardview keeps the R class that the project ships.
  [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && pkgs+=":$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$rdir" -F "$apk" --extra-packages "$pkgs"
