#!/usr/bin/env python3
"""Moshi's own codegen (kapt) for the @JsonClass(generateAdapter = true) classes whose adapter the sources lack.

usage: moshi_kapt.py SRC
         lists each such class (nested ones as Outer.Inner): no <Outer_Inner>JsonAdapter.kt/.java
         stands beside its file in SRC.
       moshi_kapt.py SRC WORK CLASSES KAPT_JAR TOOL_CP COMPILE_CP
         copies the files holding such classes to WORK/src, runs kotlinc (from TOOL_CP, which also
         holds moshi-kotlin-codegen) with the kapt plugin KAPT_JAR and JsonClassCodegenProcessor
         over them, drops each generated adapter whose class CLASSES already holds, and compiles the
         rest into CLASSES against CLASSES and COMPILE_CP.
"""
import os
import re
import shutil
import subprocess
import sys

JSONCLASS = re.compile(r'@JsonClass\s*\(([^)]*)\)')
DECL = re.compile(r'\b(class|interface|object)\s+([A-Za-z_][A-Za-z0-9_]*)')


def strip_comments(text):
    return re.sub(r'//[^\n]*|/\*.*?\*/', lambda m: re.sub(r'[^\n]', ' ', m.group()), text, flags=re.S)


def classes(text):
    """(name chain, needs adapter) for each declared class, with its enclosing classes."""
    text = strip_comments(text)
    wanted = [m.end() for m in JSONCLASS.finditer(text)
              if re.search(r'generateAdapter\s*=\s*true', m.group(1)) and 'generator' not in m.group(1)]
    stack, depth, parens, out = [], 0, 0, []
    pending = None  # a class whose header is being read: a '{' outside parentheses opens its body
    decls = {m.start(): m for m in DECL.finditer(text)}
    i = 0
    while i < len(text):
        m = decls.get(i)
        if m:
            chain = [n for n, _ in stack] + [m.group(2)]
            marked = any(w <= m.start() and not DECL.search(text, w, m.start()) for w in wanted)
            out.append((chain, marked))
            pending = m.group(2)
            i = m.end()
            continue
        c = text[i]
        if c in '([':
            parens += 1
        elif c in ')]':
            parens -= 1
        elif parens == 0 and pending and (c in '=}@' or re.match(r'\b(fun|val|var|typealias)\b', text[i:i + 10])):
            pending = None
        if c == '{':
            depth += 1
            if pending and parens == 0:
                stack.append((pending, depth))
            pending = None
        elif c == '}':
            if stack and stack[-1][1] == depth:
                stack.pop()
            depth -= 1
        i += 1
    return out


def copy_missing(src, dest):
    found = []
    for root, _, files in os.walk(src):
        present = {f.rsplit('.', 1)[0] for f in files if re.search(r'JsonAdapter\.(kt|java)$', f)}
        for f in sorted(files):
            if not f.endswith('.kt') or f.endswith('JsonAdapter.kt'):
                continue
            path = os.path.join(root, f)
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            if '@JsonClass' not in text:
                continue
            missing = [c for c, marked in classes(text) if marked and '_'.join(c) + 'JsonAdapter' not in present]
            if not missing:
                continue
            pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            found += [(pkg.group(1) + '.' if pkg else '') + '.'.join(c) for c in missing]
            if dest:
                rel = os.path.relpath(path, src)
                os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(path, os.path.join(dest, rel))
    return found


def adapter_class(name):
    """tech.x.Outer.Inner -> tech/x/Outer_InnerJsonAdapter.class (classes start upper case)."""
    parts = name.split('.')
    i = next(k for k, p in enumerate(parts) if p[:1].isupper())
    return os.path.join(*parts[:i], '_'.join(parts[i:]) + 'JsonAdapter.class')


def kotlinc(tool_cp, work, name, args):
    argfile = os.path.join(work, name + '.args')
    with open(argfile, 'w') as fh:
        fh.write('\n'.join(args))  # kotlinc's @file: one argument a line (no spaces in these paths)
    cmd = ['java', '-cp', tool_cp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argfile]
    if subprocess.call(cmd) != 0:
        sys.exit('moshi_kapt: kotlinc failed (%s)' % name)


def main():
    if len(sys.argv) == 2:
        print('\n'.join(copy_missing(sys.argv[1], None)))
        return
    src, work, out, kapt_jar, tool_cp, compile_cp = sys.argv[1:7]
    shutil.rmtree(work, ignore_errors=True)
    found = copy_missing(src, os.path.join(work, 'src'))
    todo = [n for n in found if not os.path.exists(os.path.join(out, adapter_class(n)))]
    print('moshi_kapt: %d class(es) lack an adapter in the sources, %d in %s' % (len(found), len(todo), out))
    if not todo:
        return
    gen = os.path.join(work, 'gen')
    common = ['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xskip-metadata-version-check',
              '-classpath', os.pathsep.join([out, compile_cp])]
    k = 'plugin:org.jetbrains.kotlin.kapt3:'
    opts = ['aptMode=stubsAndApt', 'sources=' + gen, 'classes=' + os.path.join(work, 'res'),
            'stubs=' + os.path.join(work, 'stubs'), 'includeCompileClasspath=false',
            'processors=com.squareup.moshi.kotlin.codegen.apt.JsonClassCodegenProcessor']
    opts += ['apclasspath=' + p for p in tool_cp.split(os.pathsep) if p.endswith('.jar')]
    kotlinc(tool_cp, work, 'kapt', common + ['-Xplugin=' + kapt_jar, '-P', ','.join(k + o for o in opts),
                                           '-d', os.path.join(work, 'stub-classes'), os.path.join(work, 'src')])
    kept = []
    for root, _, files in os.walk(gen):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), gen)
            if os.path.exists(os.path.join(out, rel[:-len('.kt')] + '.class')):
                os.remove(os.path.join(root, f))
            else:
                kept.append(rel)
    print('moshi_kapt: compiling %s' % (' '.join(sorted(kept)) or 'nothing (all present)'))
    if kept:
        kotlinc(tool_cp, work, 'compile', common + ['-d', out, gen])


if __name__ == '__main__':
    main()
