#!/bin/bash
# Usage: build/knotcheck.sh [FILELIST]   (run inside your worktree)
# Compiles the worktree with every file of build/knot.txt brought in (build/excluded.txt is restored
# afterwards; never commit while it runs). Kotlin errors stop javac, so after a round with Kotlin
# errors the failing .kt files are left out and it compiles again (up to 16 rounds) to show the Java
# errors too (errors naming a left-out Kotlin class are cascades of those).
# Members that knot classes need on classes already in the build, where the member's type is a knot
# class, wait as patches in build/knot-patches/*.patch (git diff format); they are applied here and
# reverted afterwards, and applied for real when the knot comes in.
# Writes target-knot/round<N>.log and target-knot/errors.txt (one line per error: file:line: message);
# with FILELIST (paths like com/ixvonix/lib/Foo.java, one a line) prints only those files' errors.
set -u
cd "$(git rev-parse --show-toplevel)"
mkdir -p target-knot; rm -f target-knot/*
cp build/excluded.txt target-knot/excluded.bak
applied=()
for p in build/knot-patches/*.patch; do
  [ -f "$p" ] || continue
  if git apply "$p"; then applied=("$p" "${applied[@]}"); else echo "patch $p does not apply"; fi
done
trap 'cp target-knot/excluded.bak build/excluded.txt; for p in "${applied[@]}"; do git apply -R "$p"; done' EXIT
comm -23 <(sort -u target-knot/excluded.bak) <(sort -u build/knot.txt) > build/excluded.txt
for r in $(seq 1 16); do
  mvn -o -q -B compile > target-knot/round$r.log 2>&1 && { echo "round $r: compiles"; break; }
  kt=$(grep -oE "^\[ERROR\] file://[^ ]+/target/src/[^: ]+\.kt" target-knot/round$r.log | sed -E 's|.*/target/src/||' | sort -u)
  [ -z "$kt" ] && break
  echo "round $r: $(echo "$kt" | wc -l) Kotlin files with errors; leaving them out to see javac's"
  echo "$kt" >> build/excluded.txt; sort -u -o build/excluded.txt build/excluded.txt
done
cat target-knot/round*.log | grep -E "^\[ERROR\] (file://)?/[^ ]+/target/src/" | sed -E 's#^\[ERROR\] (file://)?[^ ]*/target/src/##; s#:\[([0-9]+),[0-9]+\]#:\1:#; s#^([^ :]+):([0-9]+):[0-9]+ #\1:\2: #' | sort -u > target-knot/errors.txt
# javac's "symbol:" detail lines follow the error line in the log; keep them joined
cat target-knot/round*.log | awk '/^\[ERROR\] .*target\/src\//{l=$0; next} /symbol:/{if(l!=""){sub(/^\[ERROR\] (file:\/\/)?[^ ]*\/target\/src\//,"",l); print l " | " $0; l=""}}' | sed -E 's/ +/ /g' | sort -u > target-knot/symbols.txt
echo "errors: $(wc -l < target-knot/errors.txt) in $(cut -d: -f1 target-knot/errors.txt | sort -u | wc -l) files (target-knot/errors.txt; javac symbols in target-knot/symbols.txt)"
if [ $# -ge 1 ]; then grep -F -f <(sed 's/$/:/' "$1") target-knot/errors.txt; fi
