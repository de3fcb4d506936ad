#!/usr/bin/env python3
"""Build step: the Hilt root (FenviniaApplication_HiltComponents.java) names the modules and entry points of
every part. While parts of the app are still listed in build/excluded-sources.txt, this drops from the COPY of
the root under target/src (never from src/main/java) each module and entry point whose class is not in the
build, so that Dagger makes the component of the parts that are. With nothing excluded it changes nothing.
Usage: trim-hilt-root.py <target/src> <src/main/java>"""
import os, re, sys

src, project = sys.argv[1], sys.argv[2]
root = os.path.join(src, 'cz/fenvinia/app/FenviniaApplication_HiltComponents.java')
if not os.path.exists(root):
    sys.exit(0)
text = open(os.path.join(project, 'cz/fenvinia/app/FenviniaApplication_HiltComponents.java')).read()
declared = {}


def in_build(fqn, base=src):
    pkg, _, name = fqn.rpartition('.')
    d = os.path.join(base, pkg.replace('.', '/'))
    if os.path.exists(os.path.join(d, name + '.java')) or os.path.exists(os.path.join(d, name + '.kt')):
        return True
    if d not in declared:
        names = set()
        for f in os.listdir(d) if os.path.isdir(d) else []:
            if f.endswith('.kt'):
                names.update(re.findall(r'^(?:\w+ )*(?:class|object|interface) (\w+)', open(os.path.join(d, f)).read(), re.M))
        declared[d] = names
    return name in declared[d]


imports = dict((m.group(2), m.group(1)) for m in re.finditer(r'^import (cz\.fenvinia\.[\w.]*\.(\w+));$', text, re.M))
missing = {simple for simple, fqn in imports.items() if not in_build(fqn)}


def gone(item):
    item = item.strip()
    head = item.split('.')[0]
    if item.startswith('cz.fenvinia.'):
        fqn = re.match(r'(cz\.fenvinia\.(?:[a-z_0-9]+\.)*[A-Z]\w*)', item).group(1)
        return not in_build(fqn)
    if head in missing:
        return True
    # not imported: a class of the root's own package
    return not in_build('cz.fenvinia.app.' + head) and in_build('cz.fenvinia.app.' + head, project)


def trim_list(m):
    items = [i for i in m.group(2).split(',') if i.strip() and not gone(i)]
    return m.group(1) + ','.join(items) + m.group(3)


text = re.sub(r'^import cz\.fenvinia\.[\w.]*\.(\w+);\n', lambda m: '' if m.group(1) in missing else m.group(0), text, flags=re.M)
text = re.sub(r'(modules = \{)([^}]*?)(\n\s*\}\))', trim_list, text)
text = re.sub(r'(class \w+ implements )([^{]*?)( \{)', trim_list, text)
open(root, 'w').write(text)
if missing:
    print('trim-hilt-root: %d modules/entry points of excluded classes left out of the component' % len(missing))
