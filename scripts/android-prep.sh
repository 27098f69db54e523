#!/usr/bin/env bash
# Android build step for a Maven build without the Android SDK / Gradle.
# Called by exec-maven-plugin in the `initialize` phase (see pom.xml), after
# maven-dependency-plugin:build-classpath wrote the AAR lists:
#   target/android/aars-main.txt  AARs in compile/runtime scope (Maven order: dependents first)
#   target/android/aars-all.txt   AARs in all scopes (test-only ones = all - main)
# It then
#   1. unpacks every AAR; classes.jar + libs/*.jar of main AARs are extracted (cached in
#      target/android/classes-main) into target/classes, those of test-only AARs into
#      target/test-classes (so kotlin-maven-plugin, maven-compiler-plugin and surefire all
#      see them). target/classes is emptied first on every run: a previous build's Hilt
#      classes there (processedrootsentinel, hilt_aggregated_deps) would make kapt skip the
#      Dagger component;
#   2. jetifies the AAR classes that still name the old support library (jetify.py) and
#      rewrites each AAR's res/ into what Debian's aapt (v1) accepts (fix_res_for_aapt1.py);
#   3. builds target/android/fw-ext.apk: the public framework attrs/colors newer than
#      Debian's API-29 framework-res (IDs read from the android-all jar), so AndroidX
#      resources that use e.g. android:lStar (API 31) still link;
#   4. runs aapt over app res + all AAR res -> R.java for the app package and for every
#      AAR package (--extra-packages) + target/android/resources.ap_;
#   5. compiles the R.java files (cached in target/android/classes-r, copied to target/classes);
#   6. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
# Before all that it lays out the compilers' sources (scripts/filter-sources.py): the files of
# src/main/java that build-sources.txt lets in, plus every stand-in library under stubs/.
set -euo pipefail

: "${BASEDIR:?}" "${APP_PACKAGE:?}" "${ANDROID_ALL_JAR:?}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
JAVAC="${JAVAC:-javac}"
HERE="$(cd "$(dirname "$0")" && pwd)"
T="$BASEDIR/target"
OUT="$T/android"
MANIFEST="${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}"
APP_RES="${APP_RES:-$BASEDIR/src/main/res}"
APP_ASSETS="${APP_ASSETS:-$BASEDIR/src/main/assets}"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
[ -f "$ANDROID_ALL_JAR" ] || { echo "android-all jar not found: $ANDROID_ALL_JAR" >&2; exit 1; }

mkdir -p "$OUT"
python3 "$HERE/filter-sources.py" "$BASEDIR" "${FILTERED_SRC:-$T/filtered-src}"
list() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t MAIN < <(list "$OUT/aars-main.txt")
mapfile -t ALL < <(list "$OUT/aars-all.txt")

# kapt in Maven is not reliably incremental for Hilt's aggregating processors: a second kapt
# run over its own previous output skips the Dagger component (DaggerX_HiltComponents_SingletonC
# "cannot find symbol"). Always start kapt from empty output dirs.
rm -rf "$T/generated-sources/kapt" "$T/generated-sources/kaptKotlin" "$T/kaptStubs"

install_outputs() {
  rm -rf "$T/classes"; mkdir -p "$T/classes" "$T/test-classes/com/android/tools"
  cp -r "$OUT/classes-main/." "$OUT/classes-r/." "$T/classes/"
  cp -r "$OUT/classes-test/." "$T/test-classes/"
  printf '%s\n' "android_merged_manifest=$MANIFEST" "android_resource_apk=$OUT/resources.ap_" \
    "android_custom_package=$APP_PACKAGE" > "$T/test-classes/com/android/tools/test_config.properties"
}

# --- skip the AAR/aapt work when nothing changed (dev loop) ---------------------------
STAMP="$OUT/.stamp"
if [ -f "$STAMP" ] && [ -f "$OUT/resources.ap_" ] \
   && [ -z "$(find "$MANIFEST" "$APP_RES" "$OUT/aars-all.txt" "$HERE" "$BASEDIR/stubs" $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS") -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  install_outputs
  echo "[android-prep] up to date"; exit 0
fi

# --- 1. unpack AARs -----------------------------------------------------------------
is_main() { local a; for a in "${MAIN[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }
rm -rf "$OUT/aar" "$OUT/classes-main" "$OUT/classes-test" "$OUT/classes-r" "$OUT/res"
mkdir -p "$OUT/aar" "$OUT/classes-main" "$OUT/classes-test" "$OUT/classes-r"
RES_DIRS=(); PKGS=()
for aar in "${ALL[@]}"; do
  name="$(basename "$aar" .aar)"
  dir="$OUT/aar/$name"
  mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  if is_main "$aar"; then dest="$OUT/classes-main"; else dest="$OUT/classes-test"; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    # keep META-INF/*.kotlin_module (Kotlin top-level/extension functions need it)
    unzip -q -o "$jar" -d "$dest"
  done
  rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/META-INF/versions" "$dest/module-info.class"
  rm -f "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA
  pkg="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  # only main-scope AARs take part in the app's resources
  if is_main "$aar"; then
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PKGS+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      python3 "$HERE/fix_res_for_aapt1.py" "$dir/res" "$OUT/res/$name" >/dev/null
      RES_DIRS+=("$OUT/res/$name")
    fi
  fi
done

# --- 2b. AARs built against the old support library get AndroidX references --------
python3 "$HERE/jetify.py" "$OUT/classes-main"

# --- 3. framework supplement for aapt v1 --------------------------------------------
if [ ! -f "$OUT/fw-ext.apk" ] || [ "$ANDROID_ALL_JAR" -nt "$OUT/fw-ext.apk" ]; then
  rm -rf "$OUT/fw-ext"
  FW_EXT_TYPES=attr,color python3 "$HERE/gen_fw_ext.py" "$ANDROID_ALL_JAR" "$FRAMEWORK_RES" "$OUT/fw-ext"
  aapt package -f -x -M "$OUT/fw-ext/AndroidManifest.xml" -S "$OUT/fw-ext/res" -F "$OUT/fw-ext.apk"
fi

# --- 4. aapt ------------------------------------------------------------------------
rm -rf "$OUT/gen"; mkdir -p "$OUT/gen"
ARGS=(package -f -m --auto-add-overlay -M "$MANIFEST" -J "$OUT/gen" -F "$OUT/resources.ap_"
      -I "$FRAMEWORK_RES" -I "$OUT/fw-ext.apk")
[ -d "$APP_RES" ] && ARGS+=(-S "$APP_RES")
# stand-ins that carry resources (stubs/<lib>/res, package in stubs/<lib>/AndroidManifest.xml)
for m in "$BASEDIR"/stubs/*/AndroidManifest.xml; do
  [ -f "$m" ] || continue
  ARGS+=(-S "$(dirname "$m")/res")
  PKGS+=("$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)")
done
for r in "${RES_DIRS[@]}"; do ARGS+=(-S "$r"); done       # left wins: app, then dependents before dependencies
[ -d "$APP_ASSETS" ] && ARGS+=(-A "$APP_ASSETS")
if [ ${#PKGS[@]} -gt 0 ]; then
  EXTRA="$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)"
  ARGS+=(--extra-packages "$EXTRA")
fi
# aapt v1 prints harmless "ResourceType W ... beyond type entryCount" lines for the fw-ext
# split; keep them out of the build log.
if ! aapt "${ARGS[@]}" > "$OUT/aapt.log" 2>&1; then
  grep -v '^ResourceType W' "$OUT/aapt.log" | grep -v '^$' >&2; exit 1
fi
grep -v '^ResourceType W' "$OUT/aapt.log" | grep -v '^$' | grep -v 'Package not found for resource #0101' || true

# --- 5. compile R ---------------------------------------------------------------------
mapfile -t RJAVA < <(find "$OUT/gen" -name R.java)
"$JAVAC" -nowarn -proc:none -g:none -encoding UTF-8 -J-Xmx2g -d "$OUT/classes-r" "${RJAVA[@]}"

# --- 6. classes into place + Robolectric build-system API properties -------------------
install_outputs
touch "$STAMP"
echo "[android-prep] ${#ALL[@]} AARs (${#MAIN[@]} main), ${#RES_DIRS[@]} res dirs, ${#RJAVA[@]} R classes -> $OUT/resources.ap_"
