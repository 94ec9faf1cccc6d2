#!/usr/bin/env python3
"""Keeps the numbers of the first commit's hand-written R$id / R$drawable classes (which stay out of the
build) in res/values/public.xml, and declares every such id in res/values/ids.xml. A drawable is pinned
only once it is defined (in src/main/res or an unpacked AAR under target/aars). Run after `mvn generate-sources`."""
import glob, os, re
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
vals = {}
for f in glob.glob(root + '/src/main/java/**/R$*.java', recursive=True):
    t = os.path.basename(f)[2:-5]
    for name, num in re.findall(r'int (\w+) = (0x[0-9a-fA-F]+)', open(f).read()):
        vals[(t, name)] = num
defined = set()
for d in glob.glob(root + '/src/main/res/drawable*') + glob.glob(root + '/target/aars/*/x/res/drawable*'):
    defined |= {os.path.splitext(os.path.splitext(n)[0])[0] for n in os.listdir(d)}
for f in glob.glob(root + '/src/main/res/values*/*.xml') + glob.glob(root + '/target/aars/*/x/res/values*/*.xml'):
    defined |= set(re.findall(r'<(?:drawable|item type="drawable") name="(\w+)"', open(f, encoding='utf-8').read()))
ids = sorted(n for t, n in vals if t == 'id')
with open(root + '/src/main/res/values/ids.xml', 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    o.writelines('    <item type="id" name="%s"/>\n' % n for n in ids)
    o.write('</resources>\n')
with open(root + '/src/main/res/values/public.xml', 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (t, n), num in sorted(vals.items(), key=lambda kv: kv[1]):
        if t == 'id' or (t == 'drawable' and n in defined):
            o.write('    <public type="%s" name="%s" id="%s"/>\n' % (t, n, num))
    o.write('</resources>\n')
