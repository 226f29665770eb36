#!/usr/bin/env python3
"""Files that name a class Dagger generates in the process-classes pass compile after that pass.

usage: dagger_late.py SRC LATE STUBS_DIR KAPT_JAR TOOL_CP COMPILE_CP
       dagger_late.py --compile LATE CLASSES KPLUGINS TOOL_CP COMPILE_CP
  A file in SRC is late when it names (same package, or imported from a package of SRC) a
  Dagger<Name>, <Name>_MembersInjector or <Name>_Factory that neither SRC nor STUBS_DIR holds.
  Late Java files move to LATE/java: kotlinc reads them in the main compile, javac compiles them
  after the Dagger pass. Late Kotlin files move to LATE/kotlin, compiled by a second kotlinc after
  the Dagger pass (--compile, into CLASSES, with the main compile's Kotlin plugins); the main
  compile gets their declarations as kapt stubs (Java, bodies left out) in SRC, so the classes
  that use them, and the @Component that Dagger reads, compile first.
  No late file: nothing changes.
"""
import os
import re
import shutil
import subprocess
import sys

GENERATED = re.compile(r'\b(Dagger[A-Z]\w*Component|[A-Z]\w*_(?:MembersInjector|Factory))\b')


def declared(roots):
    """package -> class names held as files, for each root."""
    out = {}
    for root in roots:
        for d, _, files in os.walk(root):
            pkg = os.path.relpath(d, root).replace(os.sep, '.')
            out.setdefault(pkg, set()).update(f.rsplit('.', 1)[0] for f in files if f.endswith(('.kt', '.java')))
    return out


def is_late(text, pkgs):
    # a name in a comment or a string (Class.forName) is no compile-time use
    text = re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', '', text, flags=re.S)
    pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    pkg = pkg.group(1) if pkg else ''
    imports = dict((m.group(2), m.group(1)) for m in re.finditer(r'^\s*import\s+([\w.]+)\.(\w+)\s*;?\s*$', text, re.M))
    for name in set(GENERATED.findall(text)):
        owner = imports.get(name, pkg)
        if owner in pkgs and name not in pkgs[owner]:
            return True
    return False


def kotlinc(tool_cp, work, name, args):
    os.makedirs(work, exist_ok=True)
    argfile = os.path.join(work, name + '.args')
    with open(argfile, 'w') as fh:
        fh.write('\n'.join(args))  # one argument a line (no spaces in these paths)
    if subprocess.call(['java', '-cp', tool_cp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argfile]) != 0:
        sys.exit('dagger_late: kotlinc failed (%s)' % name)


def main():
    if sys.argv[1] == '--compile':
        late, out, kplugins, tool_cp, compile_cp = sys.argv[2:7]
        kotlin = os.path.join(late, 'kotlin')
        if any(f.endswith('.kt') for _, _, fs in os.walk(kotlin) for f in fs):
            kotlinc(tool_cp, late, 'compile', [
                '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xskip-metadata-version-check',
                '-Xnullability-annotations=@android.annotation:warn',
                '-Xfriend-paths=' + out,  # internal declarations of the main compile stay visible
                '-Xplugin=' + os.path.join(kplugins, 'kotlin-compose-compiler-plugin.jar'),
                '-Xplugin=' + os.path.join(kplugins, 'kotlin-parcelize-compiler-unshaded.jar'),
                '-classpath', os.pathsep.join([out, compile_cp]), '-d', out, kotlin])
        return
    src, late, stubs_dir, kapt_jar, tool_cp, compile_cp = sys.argv[1:7]
    shutil.rmtree(late, ignore_errors=True)
    for d in ('java', 'kotlin'):
        os.makedirs(os.path.join(late, d))
    pkgs = declared([src, stubs_dir])
    moved = []
    for d, _, files in os.walk(src):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            path = os.path.join(d, f)
            with open(path, encoding='utf-8') as fh:
                if not is_late(fh.read(), pkgs):
                    continue
            rel = os.path.relpath(path, src)
            dest = os.path.join(late, 'java' if f.endswith('.java') else 'kotlin', rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.move(path, dest)
            moved.append(rel)
    print('dagger_late: compiled after the Dagger pass: %s' % (' '.join(sorted(moved)) or 'none'))
    if not any(m.endswith('.kt') for m in moved):
        return
    work = os.path.join(late, 'kapt')
    k = 'plugin:org.jetbrains.kotlin.kapt3:'
    opts = ['aptMode=stubs', 'correctErrorTypes=true', 'stubs=' + os.path.join(work, 'stubs'),
            'sources=' + os.path.join(work, 'gen'), 'classes=' + os.path.join(work, 'res'),
            'apclasspath=' + kapt_jar]  # kapt writes no stubs with an empty processor path
    args = ['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xskip-metadata-version-check',
            '-classpath', compile_cp, '-Xplugin=' + kapt_jar, '-P', ','.join(k + o for o in opts),
            '-d', os.path.join(work, 'out'), os.path.join(late, 'kotlin')]
    kotlinc(tool_cp, work, 'kapt', args)
    stubs = os.path.join(work, 'stubs')
    for d, _, files in os.walk(stubs):
        rel_dir = os.path.relpath(d, stubs)
        if rel_dir == 'error' or rel_dir.startswith('error' + os.sep):
            continue  # kapt's error.NonExistentClass: correctErrorTypes keeps the names as written
        for f in files:
            if f.endswith('.java'):
                with open(os.path.join(d, f), encoding='utf-8') as fh:
                    text = fh.read()
                # the stub stands as a Java class: no Kotlin metadata (it names error types), and only
                # the imports its declarations use (not the generated class, nor Kotlin functions)
                text = re.sub(r'^\s*@kotlin\.Metadata\(.*\)\s*$\n', '', text, flags=re.M)
                body = re.sub(r'^import .*$', '', text, flags=re.M)
                text = re.sub(r'^import\s+[\w.]+\.(\w+);\n',
                              lambda m: m.group() if re.search(r'\b%s\b' % m.group(1), body) else '', text, flags=re.M)
                os.makedirs(os.path.join(src, rel_dir), exist_ok=True)
                with open(os.path.join(src, rel_dir, f), 'w', encoding='utf-8') as fh:
                    fh.write(text)


if __name__ == '__main__':
    main()
