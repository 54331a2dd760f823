#!/usr/bin/env bash
# Rewrites build/sources.txt: every file of src/main/java and stubs/ that compiles, together with
# the others in the set, today. Starts from the files without errors in a whole-tree log and drops
# the files that fail until the set compiles on its own.
# Usage: build/update-set.sh WHOLE_TREE_LOG
set -uo pipefail
cd "$(dirname "$0")/.."
LOG=$1
OUT=target/update-set
find src/main/java stubs -name "*.java" 2>/dev/null | grep -vE "\.[0-9]+\.java$" | grep -vxFf <(grep -v "^#" build/left-out.txt) | sort > "$OUT.all"
grep -oE '^[^: ]+\.java' "$LOG" | sort -u > "$OUT.bad"
comm -23 "$OUT.all" "$OUT.bad" > "$OUT.set"
find target/generated-sources/r -name '*.java' > "$OUT.r"
for round in $(seq 1 40); do
  rm -rf "$OUT"; mkdir -p "$OUT"
  javac -J-Xmx${JAVAC_HEAP:-6g} -nowarn -encoding UTF-8 -processorpath "$(tr : "\n" < target/classpath.txt | grep /lombok-)" -Xmaxerrs 1000000 \
    -cp "$(cat target/classpath.txt):target/aar-classes" -d "$OUT" @"$OUT.r" @"$OUT.set" > "$OUT.log" 2>&1
  grep -oE '^[^: ]+\.java' "$OUT.log" | grep -v generated-sources | sort -u > "$OUT.bad"
  n=$(wc -l < "$OUT.bad")
  echo "round $round: $(wc -l < "$OUT.set") files, $n failing"
  if [ "$n" = 0 ]; then
    if grep -q 'error' "$OUT.log"; then cat "$OUT.log" | head -20; exit 1; fi
    break
  fi
  comm -23 "$OUT.set" "$OUT.bad" > "$OUT.tmp"; mv "$OUT.tmp" "$OUT.set"
done
{ echo "# The build's explicit set: files that compile today (build/update-set.sh writes it)"; cat "$OUT.set"; } > build/sources.txt
echo "set: $(grep -vc '^#' build/sources.txt) files"
