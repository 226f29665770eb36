#!/usr/bin/env python3
"""Trim each library package's R.java to the names its AAR declares in R.txt (aapt writes every
resource into every package's R, which makes ~200 multi-megabyte files for javac).
usage: trim_r.py R_DIR AARS_DIR APP_PACKAGE [OTHER_APP_PACKAGES...]  (app packages stay whole)"""
import os, re, sys
rdir, aars, keep_whole = sys.argv[1], sys.argv[2], set(sys.argv[3:])
names = {}
for d in os.listdir(aars):
    man, rtxt = os.path.join(aars, d, 'AndroidManifest.xml'), os.path.join(aars, d, 'R.txt')
    if not os.path.exists(man):
        continue
    m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8', errors='replace').read())
    if not m or m.group(1) in keep_whole:
        continue
    s = names.setdefault(m.group(1), set())
    if os.path.exists(rtxt):
        for line in open(rtxt):
            p = line.split()
            if len(p) >= 3:
                s.add((p[1], p[2]))
FIELD = re.compile(r'\s*public static final int(?:\[\])? (\w+)\s*=')
for pkg, keep in names.items():
    path = os.path.join(rdir, *pkg.split('.'), 'R.java')
    if not os.path.exists(path):
        continue
    out, cls, skipping, comment = [], None, False, False
    for line in open(path):
        st = line.strip()
        if comment or st.startswith('/*'):
            comment = not st.endswith('*/')
            continue
        if skipping:
            if line.strip().endswith('};'):
                skipping = False
            continue
        m = re.match(r'\s*public static final class (\w+) \{', line)
        if m:
            cls = m.group(1)
        else:
            f = FIELD.match(line)
            if f and cls and (cls, f.group(1)) not in keep:
                skipping = '{' in line and not line.strip().endswith('};')
                continue
        out.append(line)
    open(path, 'w').write(''.join(out))
