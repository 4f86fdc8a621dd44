#!/usr/bin/env bash
# Development helper: compiles the whole tree (app, stubs, api-server, tests) into a private build directory,
# going on past errors, and prints the javac errors per folder. Usage: tools/check.sh NAME
set -u
cd "$(dirname "$0")/.."
B=/tmp/snapgoal-build-${1:-dev}
LOG=$B.log
SNAPGOAL_CHECK=1 mvn -o -B -DbuildDir=$B -Dmaven.compiler.failOnError=false test-compile > $LOG 2>&1
grep -E 'aapt|AAPT|ERROR: ' $LOG | grep -v '^\[' | head -40
grep -E '^\[ERROR\] /' $LOG | sed -E 's#^\[ERROR\] ##' | sort -u > $B.errors
echo "javac errors: $(wc -l < $B.errors) (full list: $B.errors, maven log: $LOG)"
sed -E 's#^/work/main/##; s#^(src/main/java/com/app/snapgoalapp/[^/]+(/[^/]+)?|stubs/[^/]+|src/test)/.*#\1#' $B.errors | sort | uniq -c | sort -rn | head -40
