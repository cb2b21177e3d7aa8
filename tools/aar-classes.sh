#!/usr/bin/env bash
# Run in android-libs/target: unpacks each AAR's classes.jar and libs/*.jar into classes/ (test AARs into
# test-classes/), keeping META-INF/*.kotlin_module so that Kotlin sees top-level and extension functions;
# kodein-android's classes are first moved from the support library onto AndroidX.
set -euo pipefail
for kind in aars:classes test-aars:test-classes; do
  src=${kind%%:*} dst=${kind##*:}
  for f in "$src"/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar)
    mkdir -p "aar-jars/$n" "$dst"
    unzip -qo "$f" 'classes.jar' 'libs/*.jar' -d "aar-jars/$n" 2>/dev/null || [ $? -eq 11 ]
    case "$n" in kodein-android-*)
      python3 "$(dirname "$0")/relocate-support.py" "aar-jars/$n/classes.jar" "aar-jars/$n/relocated.jar"
      mv "aar-jars/$n/relocated.jar" "aar-jars/$n/classes.jar";;
    esac
    for j in "aar-jars/$n"/classes.jar "aar-jars/$n"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qqo "$j" -x 'META-INF/MANIFEST.MF' -d "$dst"; fi
    done
  done
done
