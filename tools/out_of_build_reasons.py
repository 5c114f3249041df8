#!/usr/bin/env python3
"""rewrites out-of-build.txt's reasons in plain words and sorts it."""
import os, re, sys
os.chdir(sys.argv[1] if len(sys.argv) > 1 else '.')
SRC = 'src/main/java'
defs = {}
for root, _, files in os.walk(SRC):
    for f in files:
        n = os.path.splitext(f)[0]
        defs.setdefault(n, []).append(os.path.relpath(os.path.join(root, f), SRC))
lines = [l.rstrip('\n') for l in open('out-of-build.txt')]
head = [l for l in lines if l.startswith('#') or not l.strip()]
rows = {}
for l in lines:
    if l.startswith('#') or not l.strip():
        continue
    path, _, why = l.partition('\t')
    rows[path] = why
out_set = set(rows)
SPECIAL = {
    'kotlin/': 'copy of a Kotlin standard library source: the real kotlin-stdlib serves it',
    'com/chad/library/R$': "library R class: stands twice with BRVAH's own R",
    'com/luck/picture/lib/R$': "library R class: stands twice with PictureSelector's own R",
    'com/github/gzuliyujiang/': "library R class: stands twice with AndroidPicker's own R",
}
def plain(why):
    parts = []
    for r in why.split('; '):
        m = re.match(r'unresolved (\S+)$', r) or re.match(r'missing package (\S+)$', r)
        if m:
            name = m.group(1)
            simple = name.split('.')[-1]
            if r.startswith('missing package'):
                parts.append(f'package {name} is missing')
            elif simple in defs:
                if all(p in out_set for p in defs[simple]):
                    parts.append(f'needs {simple} (out of the build)')
                else:
                    parts.append(f'{simple}: a member it calls is missing')
            elif simple[:1].isupper():
                parts.append(f'missing class {simple}')
            else:
                parts.append(f'missing name {simple} (resource, member or package)')
        else:
            parts.append(r.rstrip('.').replace('\t', ' '))
    seen = []
    for p in parts:
        if p not in seen:
            seen.append(p)
    return '; '.join(seen[:3])
with open('out-of-build.txt', 'w') as fh:
    fh.write('\n'.join(head) + '\n')
    for path in sorted(rows):
        why = next((v for k, v in SPECIAL.items() if path.startswith(k)), None) or plain(rows[path])
        fh.write(f'{path}\t{why}\n')
