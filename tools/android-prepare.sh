#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin has
# copied every AAR the build resolved into target/aar/main/*.aar (test-only AARs: target/aar/test/).
#
#  1. Unzips each AAR to target/aar/{main,test}/<groupId>.<artifactId>-<version>/ and its
#     classes.jar + libs/*.jar into target/classes (test-only AARs: target/test-classes).
#     Maven puts no AAR on a class path; target/classes is on both the compile and the test one.
#  2. Builds target/aar/framework-extra.apk: the public framework resources newer than Debian's
#     framework-res.apk (API 29), with their real ids, for aapt's second -I.
#  3. Rewrites the AARs' res/ for aapt v1 (tools/AarRes.java lists each rewrite and its reason).
#  4. aapt (v1, Debian package "aapt") links src/main/res + every AAR's res/ into
#     target/resources.ap_ (what Robolectric's binary resource mode loads) and writes the app's
#     R.java into target/generated-sources/aapt; then every AAR package gets a small R.java whose
#     nested classes extend the app's (one id table, as in an APK, without 40 copies of it).
#  5. Writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
#
# Environment (set by the pom): BASEDIR, BUILD_DIR, APP_PACKAGE, ANDROID_ALL_JAR.
# Optional: AAPT (default aapt), FRAMEWORK_RES (default Debian's framework-res.apk).
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}" "${ANDROID_ALL_JAR:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
GEN=$BUILD_DIR/generated-sources/aapt
APK=$BUILD_DIR/resources.ap_
AAR=$BUILD_DIR/aar
TOOL=$BASEDIR/tools/AarRes.java

# ---- 0. the sources that compile (out-of-build.txt lists the rest) -----------------------------
bash "$BASEDIR/tools/select-sources.sh"

command -v "$AAPT" >/dev/null || { echo "android-prepare: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# ---- 1. explode the AARs, put their classes on the class path -----------------------------------
# AARs kept in the repository because no registry serves them: libs/*.aar join the resolved ones
# (cp -p keeps their dates, so the up-to-date check below still works).
if compgen -G "$BASEDIR/libs/*.aar" >/dev/null; then
  mkdir -p "$AAR/main"; cp -p "$BASEDIR"/libs/*.aar "$AAR/main/"
fi
unpack_aars() { # $1 = dir holding *.aar, $2 = class output dir
  local a d j
  mkdir -p "$2"
  [ -d "$1" ] || return 0
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
unpack_aars "$AAR/main" "$BUILD_DIR/classes"
unpack_aars "$AAR/test" "$BUILD_DIR/test-classes"
# SmartRefreshLayout 2.0.5's classes still name support-library classes: map them to androidx (jetifier's job)
java "$BASEDIR/tools/Jetify.java" "$BUILD_DIR/classes/com/scwang"

# Nothing to redo when the resources apk is newer than every input (a second `mvn test`).
stale=yes
if [ -f "$APK" ] && [ -f "$GEN/.done" ]; then
  [ -n "$(find "$MANIFEST" "$APP_RES" "$BASEDIR/tools" "$BASEDIR/pom.xml" "$AAR/main" \
          -newer "$APK" -print -quit 2>/dev/null)" ] || stale=no
fi
if [ $stale = no ]; then
  echo "android-prepare: resources up to date"
else
  # ---- 2. framework resources newer than API 29 -------------------------------------------------
  FW_NAMES=$AAR/framework-names.txt
  FW_EXTRA=$AAR/framework-extra
  "$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null \
    | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\):.*/\1/p' | sort -u > "$FW_NAMES"
  rm -rf "$FW_EXTRA"
  java "$TOOL" framework-extra "$ANDROID_ALL_JAR" "$FW_NAMES" "$FW_EXTRA"
  "$AAPT" package -f -x -M "$FW_EXTRA/AndroidManifest.xml" -S "$FW_EXTRA/res" -F "$AAR/framework-extra.apk"

  # ---- 3. AAR res/ folders rewritten for aapt v1 -------------------------------------------------
  listing=$(java "$TOOL" rewrite "$AAR/res" "$AAR"/main/*/)
  res_args=(-S "$APP_RES")
  while IFS=$'\t' read -r dir pkg; do
    [ -n "$dir" ] && res_args+=(-S "$dir")
  done <<< "$listing"
  pkgs=()
  for d in "$AAR"/main/*/; do
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -n1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && pkgs+=("$pkg")
  done

  # ---- 4. aapt -----------------------------------------------------------------------------------
  rm -rf "$GEN"; mkdir -p "$GEN"
  asset_args=()
  [ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")
  # -S order: the app first, it wins over the libraries; the libraries come in as overlays
  # (--auto-add-overlay). The ResTable warnings about entry counts come from the second -I.
  "$AAPT" package -f -m --auto-add-overlay \
    -M "$MANIFEST" \
    -I "$FRAMEWORK_RES" -I "$AAR/framework-extra.apk" \
    "${res_args[@]}" "${asset_args[@]}" \
    -J "$GEN" -F "$APK" \
    --output-text-symbols "$BUILD_DIR" \
    2> >(grep -v -e 'ResTable_typeSpec entry count inconsistent' -e 'is beyond type entryCount' \
                 -e 'is larger than entry count' >&2)

  app_r=$GEN/${APP_PACKAGE//.//}/R.java
  # nested classes of the app's R may be extended (fields stay final constants)
  sed -i 's/^    public static final class \([a-z_]*\) {/    public static class \1 {/' "$app_r"
  types=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$app_r")
  n=0
  for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
    dir=$GEN/${pkg//.//}
    mkdir -p "$dir"
    {
      echo "/* generated by tools/android-prepare.sh: the library's R is the app's R ($APP_PACKAGE.R) */"
      echo "package $pkg;"
      echo "public final class R {"
      echo "    private R() {}"
      for t in $types; do
        echo "    public static final class $t extends $APP_PACKAGE.R.$t { private $t() {} }"
      done
      echo "}"
    } > "$dir/R.java"
    n=$((n + 1))
  done
  touch "$GEN/.done"
  echo "android-prepare: R.java for $APP_PACKAGE and $n library packages, resources in $APK"
fi

# ---- 5. Robolectric: where the manifest and the resources apk are --------------------------------
mkdir -p "$BUILD_DIR/test-classes/com/android/tools"
cat > "$BUILD_DIR/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
