#!/usr/bin/env python3
"""Runs `mvn compile` repeatedly, moving every file with a compile error
into out-of-build.txt, until the build compiles. Usage: out_of_build_fixpoint.py [repo] (tools/out-of-build.sh runs it)"""
import re, subprocess, sys, os, collections
repo = sys.argv[1] if len(sys.argv) > 1 else '.'
os.chdir(repo)
LIST = 'out-of-build.txt'
KT = re.compile(r'^\[ERROR\] (?:e: )?file://(?P<f>\S+?\.kt):(\d+):(\d+) (?P<m>.*)$')
JV = re.compile(r'^\[ERROR\] (?P<f>/\S+?\.java):\[(\d+),(\d+)\] (?P<m>.*)$')
def reason_of(msgs):
    out = []
    for m in msgs:
        m = m.strip()
        r = None
        for pat, fmt in [(r"Unresolved reference '([^']+)'", 'unresolved {}'),
                         (r'package (\S+) does not exist', 'missing package {}'),
                         (r'cannot find symbol', None)]:
            mm = re.search(pat, m)
            if mm:
                r = fmt.format(mm.group(1)) if fmt else None
                break
        if r is None:
            r = m[:120]
        if r not in out:
            out.append(r)
        if len(out) >= 3:
            break
    return '; '.join(out)
it = 0
while True:
    it += 1
    # no compiled class of an earlier round may stand in for a file now out (android-prepare unpacks the AARs again)
    subprocess.run(['rm', '-rf', 'target/classes', 'target/maven-status', 'target/kotlin-ic'])
    p = subprocess.run(['mvn', '-B', '-ntp', '-o', 'compile'], capture_output=True, text=True)
    lines = p.stdout.splitlines()
    errs = collections.OrderedDict()
    pending_sym = {}
    for i, l in enumerate(lines):
        m = KT.match(l) or JV.match(l)
        if m:
            f = m.group('f')
            msg = m.group('m')
            if 'cannot find symbol' in msg:
                for nxt in lines[i + 1:i + 4]:
                    if 'symbol:' in nxt:
                        msg = 'unresolved ' + nxt.split('symbol:')[1].split()[-1]
                        break
            if '/target/src-main/' in f:
                rel = f.split('/target/src-main/', 1)[1]
                errs.setdefault(rel, []).append(msg)
            else:
                print('error outside app sources:', l)
    if p.returncode == 0:
        print('compiled after', it, 'rounds'); break
    if not errs:
        print('\n'.join(lines[-60:])); sys.exit('build failed without attributable errors')
    with open(LIST, 'a') as fh:
        for rel, msgs in errs.items():
            fh.write(f'{rel}\t{reason_of(msgs)}\n')
    print(f'round {it}: {len(errs)} files out', flush=True)
