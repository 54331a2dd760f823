#!/usr/bin/env bash
# Compiles the build's explicit set of files (build/sources.txt) with the generated R classes
# into target/classes; fails on any error in the set.
# Lombok is the only annotation processor that runs (the code uses its @SneakyThrows).
set -euo pipefail
cd "$(dirname "$0")/.."
find target/generated-sources/r -name '*.java' > target/r-sources.txt
javac -J-Xmx${JAVAC_HEAP:-6g} -nowarn -encoding UTF-8 -processorpath "$(tr : "\n" < target/classpath.txt | grep /lombok-)" -Xmaxerrs 500 \
  -cp "$(cat target/classpath.txt):target/aar-classes" -d target/classes \
  @target/r-sources.txt @<(grep -v '^#' build/sources.txt)
