#!/usr/bin/env python3
"""Lays out what the compilers read (kapt, kotlinc and javac have no per-file exclude):
the files of src/main/java that build-sources.txt lets in, plus the sources of each stand-in
library, stubs/<lib>/java (stubs/backend and stubs/robolectric-host are test sources).

build-sources.txt: one pattern a line, relative to src/main/java, shell-style (`*` also
crosses folders); `!pattern` keeps a file out even where another line lets it in; `#` starts
a comment. Usage: filter-sources.py BASEDIR OUTDIR
"""
import fnmatch, os, shutil, sys

TEST_STUBS = {"backend", "robolectric-host"}

base, out = sys.argv[1], sys.argv[2]
src = os.path.join(base, "src", "main", "java")
inc, exc = [], []
with open(os.path.join(base, "build-sources.txt"), encoding="utf-8") as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            (exc if line.startswith("!") else inc).append(line.lstrip("!"))

shutil.rmtree(out, ignore_errors=True)
count = 0
for root, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), src).replace(os.sep, "/")
        if any(fnmatch.fnmatchcase(rel, p) for p in inc) and not any(fnmatch.fnmatchcase(rel, p) for p in exc):
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(root, name), dst)
            count += 1
stubs = os.path.join(base, "stubs")
for lib in sorted(os.listdir(stubs)) if os.path.isdir(stubs) else []:
    java = os.path.join(stubs, lib, "java")
    if lib not in TEST_STUBS and os.path.isdir(java):
        shutil.copytree(java, out, dirs_exist_ok=True)
print(f"[filter-sources] {count} files of src/main/java -> {out}")
