#!/usr/bin/env bash
# Compiles the whole tree (src/main/java, stubs/ and the generated R classes) without failing,
# and writes the javac log that ../shared/error-report reads.
# Usage: build/whole-tree.sh [LOG [OUTDIR]]   (default target/whole-tree.log, target/whole-tree;
# run `mvn -B -q generate-sources` once first). At most 4 of these run at once on one machine.
set -uo pipefail
cd "$(dirname "$0")/.."
LOG=${1:-target/whole-tree.log}
OUT=${2:-target/whole-tree}
rm -rf "$OUT"; mkdir -p "$OUT"
find src/main/java stubs target/generated-sources/r -name '*.java' 2>/dev/null | grep -vE '\.[0-9]+\.java$' | grep -vxFf <(grep -v '^#' build/left-out.txt) > "$OUT/sources.txt"
while :; do
  for slot in 1 2 3 4; do
    exec 9>"/tmp/whole-tree.lock.$slot"
    if flock -n 9; then
      javac -J-Xmx${JAVAC_HEAP:-6g} -nowarn -encoding UTF-8 -processorpath "$(tr : "\n" < target/classpath.txt | grep /lombok-)" -Xmaxerrs 1000000 -Xmaxwarns 0 \
        -cp "$(cat target/classpath.txt):target/aar-classes" -d "$OUT" @"$OUT/sources.txt" > "$LOG" 2>&1
      echo "whole tree: $(grep -c ': error:' "$LOG") errors in $(grep -o '^[^:]*\.java' "$LOG" | sort -u | wc -l) files (log: $LOG)"
      exit 0
    fi
  done
  sleep 5
done
