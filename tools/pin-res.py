#!/usr/bin/env python3
"""Pins the app's resources to the ids of the hand-written R.java files (aapt2 --stable-ids).

usage: pin-res.py <java source dir> <res dir> <ids.xml to write> <stable ids file to write> <package>
Writes ids.xml (every R.id of the R.java files, so that each is defined) and the stable ids of every R field
whose resource the res dir defines.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

java_dir, res_dir, ids_xml, stable_ids, package = sys.argv[1:6]
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'plurals': 'plurals',
              'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'bool': 'bool',
              'integer': 'integer', 'attr': 'attr', 'fraction': 'fraction'}

pinned = {}
for root, _, files in os.walk(java_dir):
    if 'R.java' not in files:
        continue
    kind = None
    for line in open(os.path.join(root, 'R.java'), encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
        if m and kind != 'styleable':
            pinned[(kind, m.group(1))] = int(m.group(2), 0)
        m = re.match(r'\s*R\.(\w+)\.(\w+) = (0x[0-9a-fA-F]+|\d+);', line)  # ids set in a static block
        if m:
            pinned[(m.group(1), m.group(2))] = int(m.group(3), 0)

defined = {}  # (type, field name) -> name as written in res


def define(kind, name):
    defined[(kind, name.replace('.', '_'))] = name


for d in sorted(os.listdir(res_dir)) if os.path.isdir(res_dir) else []:
    kind = d.split('-')[0]
    for f in sorted(os.listdir(os.path.join(res_dir, d))):
        path = os.path.join(res_dir, d, f)
        if kind != 'values':
            define(kind, f.split('.')[0])
        if not f.endswith('.xml'):
            continue
        text = open(path, encoding='utf-8').read()
        for name in re.findall(r'"@\+id/([A-Za-z0-9_]+)"', text):
            define('id', name)
        if kind != 'values':
            continue
        for el in ET.fromstring(text).iter():
            name = el.get('name')
            if not name or name.startswith('android:'):
                continue
            if el.tag == 'item' and el.get('type'):
                define(el.get('type'), name)
            elif el.tag in VALUE_TAGS:
                define(VALUE_TAGS[el.tag], name)

with open(ids_xml, 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for kind, name in sorted(pinned):
        if kind == 'id':
            out.write(f'    <item type="id" name="{name}"/>\n')
            define('id', name)
    out.write('</resources>\n')
with open(stable_ids, 'w', encoding='utf-8') as out:
    for (kind, name), value in sorted(pinned.items(), key=lambda e: e[1]):
        if (kind, name) in defined:
            out.write(f'{package}:{kind}/{defined[(kind, name)]} = 0x{value:08x}\n')
