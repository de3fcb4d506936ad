#!/usr/bin/env python3
"""Regenerates android-deps/pom.xml (main) and android-test-deps/pom.xml (test):
flat, fully pinned lists of every artifact (AARs and jars) that the top-level
libraries in tools/deps-spec/pom.xml need (test-scoped tops go to the test list).

Why: Gradle-published POMs of AndroidX/Material name their AAR dependencies
without <type>aar</type>, so Maven looks for .jar files that do not exist and
treats g:a:jar and g:a:aar as different artifacts; AndroidX also pins siblings
with [x,x] ranges that Maven cannot reconcile.  We compute the closure the way
Gradle does (highest version wins, lock-step families aligned), and write it
out with the type taken from each POM's <packaging>, every entry with a *:*
exclusion so Maven never walks the broken POMs again.
Run:  python3 tools/gen-android-deps.py   (needs network only for new POMs)"""
import os, re, subprocess, sys
HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
SPEC = os.path.join(HERE, 'deps-spec', 'pom.xml')
WORK = os.path.join(HERE, 'deps-spec', 'target')
M2 = os.path.expanduser('~/.m2/repository')
NODE = re.compile(r'([\w.\-]+):([\w.\-]+):(\w+)(?::([\w.\-]+))?:([\w.\-\[\],()]+):(compile|runtime|provided|test|system)')
# artifacts released in lock-step (Gradle aligns them through module metadata)
FAMILIES = [r'androidx\.lifecycle:.*', r'androidx\.compose\.(ui|runtime|foundation|animation):.*',
            r'androidx\.compose\.material:material-(icons-core|ripple)(-android)?', r'androidx\.compose\.material3:material3(-android)?',
            r'androidx\.activity:.*', r'androidx\.fragment:.*', r'androidx\.savedstate:.*', r'androidx\.core:core(-ktx)?',
            r'androidx\.emoji2:.*', r'androidx\.appcompat:.*', r'androidx\.annotation:annotation(-jvm)?', r'androidx\.collection:collection(-jvm)?',
            r'androidx\.arch\.core:.*', r'org\.jetbrains\.kotlinx:kotlinx-coroutines-.*',
            r'org\.jetbrains\.kotlin:kotlin-stdlib.*', r'androidx\.test\.espresso:.*']
# versions fixed by the brief / parent POM, never raised
FORCED = {('org.robolectric', 'nativeruntime-dist-compat'): '1.0.19'}
ORDER = ['test', 'provided', 'runtime', 'compile']

def vkey(v):
    return [(0, int(p), '') if p.isdigit() else (-1, 0, p) for p in re.split(r'[.\-]', v)]

def vmax(a, b):
    return a if b is None or vkey(a) > vkey(b) else b

def tree(pom):
    out = os.path.join(WORK, 'tree.txt')
    r = subprocess.run(['mvn', '-q', '-f', pom, 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree',
                        '-Dverbose', '-DoutputFile=' + out], capture_output=True, text=True)
    if r.returncode:
        txt = re.sub(r'\x1b\[[0-9;]*m', '', r.stdout + r.stderr)
        m = re.search(r'Could not resolve version conflict among \[(.*)\] -> \[Help', txt)
        if not m:
            sys.exit(txt[-3000:])
        conflict = {}
        for edge in re.findall(r'(?:^|, )((?:[^,\[\]]|\[[^\]]*\])+)', m.group(1)):
            g, a, t, v = edge.split(' -> ')[-1].split(':')
            conflict[(g, a)] = vmax(v.strip('[]()').split(',')[0], conflict.get((g, a)))
        return None, conflict
    nodes = []
    for line in open(out).read().splitlines()[1:]:
        m = NODE.search(line)
        if m:
            g, a, t, c, v, s = m.groups()
            nodes.append((g, a, v, s))
            mf = re.search(r'version managed from ([^;)\s]+)', line)   # the version the POM asked for
            if mf:
                nodes.append((g, a, mf.group(1).strip('[]()').split(',')[0], s))
    return nodes, None

def packaging(g, a, v):
    p = os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')
    if not os.path.exists(p):
        return None
    m = re.search(r'<packaging>\s*(\w+)\s*</packaging>', open(p).read())
    t = m.group(1) if m else 'jar'
    return 'jar' if t == 'bundle' else t

SKIP = set()  # artifacts whose aligned version this registry does not serve

def align(pins):
    for fam in FAMILIES:
        members = [k for k in pins if re.fullmatch(fam, ':'.join(k)) and k not in SKIP]
        top = None
        for k in members:
            top = vmax(pins[k], top)
        for k in members:
            pins[k] = top
    return pins

os.makedirs(WORK, exist_ok=True)
spec = open(SPEC).read().replace('<relativePath>../../../pom.xml</relativePath>', '<relativePath>../../../../pom.xml</relativePath>')

def closure():
    pins = {}
    for it in range(60):
        dm = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>\n'
                     for (g, a), v in sorted(pins.items()) for t in ('jar', 'aar'))
        p = os.path.join(WORK, 'pom.xml')
        open(p, 'w').write(spec.replace('<!--PINS-->', dm))
        nodes, conflict = tree(p)
        new = dict(pins)
        for g, a, v, s in (nodes or []):
            new[(g, a)] = vmax(v, new.get((g, a)))
        for k, v in (conflict or {}).items():
            new[k] = vmax(v, new.get(k))
        new = align(new)
        new.update({k: v for k, v in FORCED.items() if k in new})
        if nodes is not None and new == pins:
            return pins, nodes
        pins = new
    sys.exit('no fixpoint')

while True:
    pins, nodes = closure()
    missing = [k for k, v in pins.items() if packaging(k[0], k[1], v) is None]
    if not missing:
        break
    print('not served at the aligned version, left unaligned:', missing, file=sys.stderr)
    SKIP.update(missing)
print(f'{len(pins)} artifacts', file=sys.stderr)
scope = {}
for g, a, v, s in nodes:
    if ORDER.index(s) >= ORDER.index(scope.get((g, a), 'test')):
        scope[(g, a)] = s

def entry(g, a, v, t):
    return (f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>\n'
            f'      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
main, test = [], []
for (g, a), v in sorted(pins.items()):
    t = packaging(g, a, v)
    if t == 'pom':
        continue
    (test if scope.get((g, a)) == 'test' else main).append(entry(g, a, v, t))
    print(f'{scope.get((g, a))}\t{g}:{a}:{t}:{v}')
for name, deps in (('android-deps', main), ('android-test-deps', test)):
    tmpl = open(os.path.join(HERE, name + '.pom.template')).read()
    os.makedirs(os.path.join(ROOT, name), exist_ok=True)
    open(os.path.join(ROOT, name, 'pom.xml'), 'w').write(tmpl.replace('<!--DEPS-->', '\n'.join(deps)))
