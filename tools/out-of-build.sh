#!/usr/bin/env bash
# Recomputes out-of-build.txt from scratch (keeping the files that stay out for good: kotlin/** copies and the
# library R copies): runs `mvn -o compile` until it passes, moving each file with a compile error into the list,
# then writes each reason in plain words and renders the list into README.md. Run from the project's root.
set -euo pipefail
here=$(dirname "$0")
awk -F'\t' '/^#/ || $1 ~ /^kotlin\// || $1 ~ /^com\/(chad|luck|github)\//' out-of-build.txt > out-of-build.txt.new
mv out-of-build.txt.new out-of-build.txt
python3 "$here/out_of_build_fixpoint.py" .
python3 "$here/out_of_build_reasons.py" .
python3 "$here/out_of_build_readme.py" .
echo "in the build: $(find target/src-main -type f | wc -l) files; out: $(grep -vc '^#' out-of-build.txt)"
