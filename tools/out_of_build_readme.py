#!/usr/bin/env python3
"""renders out-of-build.txt into README.md between the markers."""
import os, sys
os.chdir(sys.argv[1] if len(sys.argv) > 1 else '.')
rows = [l.rstrip('\n').split('\t', 1) for l in open('out-of-build.txt') if l.strip() and not l.startswith('#')]
body = ['<!-- out-of-build list: generated from out-of-build.txt -->', '', '| file (under src/main/java) | why it is out of the build |', '|---|---|']
for path, why in rows:
    body.append(f'| `{path}` | {why.replace("|", "/")} |')
body.append('<!-- end of out-of-build list -->')
s = open('README.md').read()
a = s.find('<!-- out-of-build list')
b = s.find('<!-- end of out-of-build list -->')
block = '\n'.join(body)
if a >= 0:
    s = s[:a] + block + s[b + len('<!-- end of out-of-build list -->'):]
else:
    s = s.rstrip('\n') + '\n\n' + block + '\n'
open('README.md', 'w').write(s)
