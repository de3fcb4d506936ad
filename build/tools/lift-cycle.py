#!/usr/bin/env python3
"""For a cycle-check build: removes from build/excluded-sources.txt every line listed in build/shell-cycle.txt and adds
its "#+" lines (files inside lifted patterns that stay out). Run from the repo root; undo with
`git checkout build/excluded-sources.txt`."""
lift, keep = set(), []
for l in open('build/shell-cycle.txt'):
    l = l.rstrip('\n')
    if l.startswith('#+'): keep.append(l[2:])
    elif l and not l.startswith('#'): lift.add(l)
lines = open('build/excluded-sources.txt').read().split('\n')
out = [l for l in lines if l not in lift]
print(len(lines) - len(out), 'lines lifted;', len(lift - set(lines)), 'listed lines not in the list')
out += [l for l in keep if l not in out]
open('build/excluded-sources.txt', 'w').write('\n'.join(out))
