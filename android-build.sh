#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by each app module in generate-sources:
#   android-build.sh <build dir> <app package> <source list> [extra R packages, ':'-joined]
# 1. stages the sources named in the list (files or package folders under src/main/java, one a line; "all" for the
#    whole tree) into <build dir>/staged-src, the module's source directory;
# 2. unpacks the AARs that maven-dependency-plugin listed in <build dir>/aar/{main,test}.txt, their classes into
#    <build dir>/classes (test-only ones into test-classes);
# 3. filters the AAR resources that Debian's aapt (v1) can't read, runs aapt over the app's and the AARs' resources,
#    compiles the R classes and writes the test_config.properties that Robolectric reads.
set -euo pipefail
B=$(realpath -m "$1"); PKG=$2; LIST=$3; EXTRA=${4:-}
M=$PWD
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$B/staged-src"; mkdir -p "$B/staged-src"
if [ "$LIST" = all ]; then
  cp -rs "$M/src/main/java/." "$B/staged-src/"
else
  grep -v '^\s*\(#\|$\)' "$LIST" | while read -r p; do
    mkdir -p "$B/staged-src/$(dirname "$p")"
    if [ -d "$M/src/main/java/$p" ]; then cp -rs "$M/src/main/java/$p" "$B/staged-src/$(dirname "$p")/"
    else ln -s "$M/src/main/java/$p" "$B/staged-src/$p"; fi
  done
fi

# 2. AARs
A=$B/aar; mkdir -p "$A" "$B/classes" "$B/test-classes"
main=$(tr ':' '\n' < "$A/main.txt" | grep . || true)
all=$(tr ':' '\n' < "$A/test.txt" | grep . || true)
name() { local v a; v=$(basename "$(dirname "$1")"); a=$(basename "$(dirname "$(dirname "$1")")")
  echo "$(dirname "$(dirname "$(dirname "$1")")" | sed "s|.*/repository/||; s|/|.|g").$a-$v"; }
if [ "$(cat "$A/main.txt" "$A/test.txt")" != "$(cat "$A/stamp" 2>/dev/null)" ]; then
  find "$A" -mindepth 1 -maxdepth 1 -type d -exec rm -rf {} +
  rm -f "$B/res.stamp"
  for f in $all; do
    d=$A/$(name "$f"); mkdir -p "$d"; unzip -qo "$f" -d "$d"
    out=$B/test-classes; grep -qxF "$f" <<<"$main" && out=$B/classes
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] || continue; unzip -qo "$j" -d "$out" -x 'META-INF/*' || [ $? = 11 ]
      # Kotlin finds top-level functions (bundleOf ...) through the .kotlin_module files
      unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true; done
  done
  # aapt v1 filters: <id> tags, android: attrs with a format, forward @id, fraction dimens,
  # android:lStar, <macro>s
  find "$A" -path '*/res/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/<attr\s+format="[^"]*"\s+name="(android:[^"]*)"/<attr name="$1"/g;
    s/<attr\s+name="(android:[^"]*)"\s+format="[^"]*"/<attr name="$1"/g;
    s/<dimen name="([^"]*)">(-?[0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
    s/\s*<attr name="android:lStar"\s*\/>//g;'
  # an attr two AARs define with different formats (material's and pinview's cursorColor): the first format stays
  find "$A" -path '*/res/values*/*.xml' -print0 | sort -z | xargs -0 -r perl -0pi -e 'our %f;
    s{<attr\s+(?:format="([^"]*)"\s+name="([^"]*)"|name="([^"]*)"\s+format="([^"]*)")}{my ($n, $t) = ($2 // $3, $1 // $4);
      $f{$n} //= $t; $f{$n} eq $t ? "<attr name=\"$n\" format=\"$t\"" : "<attr name=\"$n\""}ge;'
  find "$A" -path '*/res/*/*.xml' ! -path '*/res/values*' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
  macros=$(find "$A" -path '*/res/values*/*.xml' -print0 | xargs -0 -r grep -ho '<macro name="[^"]*">[^<]*</macro>' || true)
  if [ -n "$macros" ]; then
    sed -E 's|<macro name="([^"]*)">([^<]*)</macro>|s\|@macro/\1"\|\2"\|g; s\|@macro/\1<\|\2<\|g|' <<<"$macros" > "$A/macros.sed"
    for _ in 1 2 3; do find "$A" -path '*/res/*/*.xml' -print0 | xargs -0 -r sed -i -f "$A/macros.sed"; done
    find "$A" -path '*/res/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e 's/\s*<macro name="[^"]*">[^<]*<\/macro>//g'
  fi
  cat "$A/main.txt" "$A/test.txt" > "$A/stamp"
fi

# 3. resources
changed=$(find "$M/src/main/res" "$M/src/main/assets" "$M/src/main/AndroidManifest.xml" -newer "$B/res.stamp" 2>/dev/null | head -1 || true)
if [ ! -f "$B/res.stamp" ] || [ -n "$changed" ] || [ "$(cat "$B/res.stamp")" != "$EXTRA" ]; then
  args=(-S "$M/src/main/res"); [ -d "$M/src/main/res" ] || args=()
  assets=(); [ -d "$M/src/main/assets" ] && assets=(-A "$M/src/main/assets")
  pkgs=$EXTRA
  for f in $all; do
    d=$A/$(name "$f")
    [ -d "$d/res" ] && args+=(-S "$d/res")
    [ -d "$d/assets" ] && assets+=(-A "$d/assets")
    if [ -s "$d/R.txt" ]; then
      p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      case ":$pkgs:" in *":$p:"*) ;; *) pkgs=${pkgs:+$pkgs:}$p;; esac
    fi
  done
  rm -rf "$B/r"; mkdir -p "$B/r"
  aapt package -f -m --auto-add-overlay --max-res-version 30 -M "$M/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    "${args[@]}" "${assets[@]}" ${pkgs:+--extra-packages "$pkgs"} -J "$B/r" -F "$B/resources.ap_"
  # core's ColorStateListItem lost android:lStar above: alias it to the app attr, as the AAR code reads both
  find "$B/r" -name R.java -print0 | xargs -0 -r perl -0pi -e \
    's/(public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)/$1 public static final int ColorStateListItem_android_lStar=$2;/ unless /ColorStateListItem_android_lStar/'
  find "$B/r" -name R.java > "$B/r/sources.txt"
  javac -nowarn -encoding UTF-8 -d "$B/classes" @"$B/r/sources.txt"
  mkdir -p "$B/test-classes/com/android/tools"
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
    "$M/src/main/AndroidManifest.xml" "$B/resources.ap_" "$PKG" > "$B/test-classes/com/android/tools/test_config.properties"
  echo "$EXTRA" > "$B/res.stamp"
fi
