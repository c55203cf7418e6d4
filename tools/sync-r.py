#!/usr/bin/env python3
"""Gives the compiled copies of the hand-written R classes aapt's ids for the types it numbers itself.

usage: sync-r.py <aapt's R.java for the app package> <R.java copy> ...
aapt v1 wants attr as its first type, so anim, animator, array and attr can't keep R.java's numbers
(tools/pin-res.py leaves them out of public.xml). In each copy, every field of those classes and of
styleable that aapt also made gets aapt's value; fields of resources that res doesn't define are left.
"""
import re
import sys

KINDS = ('anim', 'animator', 'array', 'attr', 'styleable')
FIELD = re.compile(r'(public static (?:final )?int(\[\])? (\w+)\s*=\s*)(.*?);', re.S)
CLASS = re.compile(r'public static final class (\w+)\s*\{')


def sections(text):
    """(kind, start, end) of each inner class body."""
    marks = [(m.group(1), m.end()) for m in CLASS.finditer(text)]
    for i, (kind, start) in enumerate(marks):
        yield kind, start, marks[i + 1][1] if i + 1 < len(marks) else len(text)


aapt_text = open(sys.argv[1], encoding='utf-8').read()
values = {}
for kind, start, end in sections(aapt_text):
    if kind in KINDS:
        for m in FIELD.finditer(aapt_text, start, end):
            value = m.group(4).strip()
            values[(kind, m.group(3))] = 'new int[]' + value if m.group(2) else value

for path in sys.argv[2:]:
    text = open(path, encoding='utf-8').read()
    out, last = [], 0
    for kind, start, end in sections(text):
        if kind not in KINDS:
            continue
        for m in FIELD.finditer(text, start, end):
            value = values.get((kind, m.group(3)))
            if value is not None:
                out.append(text[last:m.start(4)] + value)
                last = m.end(4)
    out.append(text[last:])
    open(path, 'w', encoding='utf-8').write(''.join(out))
