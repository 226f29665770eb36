#!/bin/bash
# Regenerates the flat dependency closure in pom.xml (between the DEPS markers) from tools/deps.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
grep -v '^#' tools/deps.txt | grep . | xargs python3 tools/resolve.py > target-deps.xml.tmp
python3 - <<'PY'
import re
pom = open('pom.xml').read()
deps = open('target-deps.xml.tmp').read()
pom = re.sub(r'(<!-- DEPS:BEGIN[^>]*-->\n).*?(\s*<!-- DEPS:END -->)', lambda m: m.group(1) + deps.rstrip() + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
PY
rm target-deps.xml.tmp
