#!/usr/bin/env bash
# Copies src/main/java, less the files that out-of-build.txt lists (first column of each line,
# a path under src/main/java), into $BUILD_DIR/src-main: the source root that kotlinc and javac read.
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}"
SRC=$BASEDIR/src/main/java
OUT=$BUILD_DIR/src-main
LIST=$BASEDIR/out-of-build.txt
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$SRC"
comm -23 <(find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | LC_ALL=C sort) \
         <(sed -e 's/#.*//' -e 's/[[:space:]].*//' -e '/^$/d' "$LIST" | LC_ALL=C sort -u) \
  | tr '\n' '\0' | xargs -0 -r cp --parents -t "$OUT"
echo "select-sources: $(find "$OUT" -type f | wc -l) source files in the build, $(grep -cv -e '^#' -e '^$' "$LIST") out of it"
