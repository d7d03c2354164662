# Writes src/main/res/values/public.xml: pins every R.java name that src/main/res defines to its R.java id
# (attrs 0x7f04xxxx -> 0x7f01xxxx, as aapt v1 wants attr first), and values/ids.xml declaring every R.java id,
# since aapt v1 pins only ids declared in values. Run from the project root after adding resources.
import re, os, glob
rj = open('src/main/java/ru/ixdavia/profit/R.java').read()
ids = {}
for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n  \}', rj, re.S):
    if cls == 'styleable': continue
    for name, val in re.findall(r'public static int (\w+)=(-?\d+);', body):
        v = int(val) & 0xffffffff
        if cls == 'attr': v = (v & 0xffff) | 0x7f010000
        ids[(cls, name)] = v
defined = set()
res = 'src/main/res'
for d in os.listdir(res):
    t = d.split('-')[0]
    for f in glob.glob(f'{res}/{d}/*'):
        n = os.path.basename(f).split('.')[0]
        if t != 'values': defined.add((t, n))
        if f.endswith('.xml'):
            x = open(f, encoding='utf-8').read()
            if t == 'values' and os.path.basename(f) != 'public.xml':
                for tag, nm in re.findall(r'<(string|color|style|attr|string-array|array|integer-array|dimen|bool|declare-styleable)\s+name="([^"]+)"', x):
                    tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                    if tag != 'declare-styleable': defined.add((tag, nm.replace('.', '_')))
                for typ, nm in re.findall(r'<item[^>]*type="(\w+)"[^>]*name="([^"]+)"', x) + [(b, a) for a, b in re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="(\w+)"', x)]:
                    defined.add((typ, nm))
ids_xml = sorted(n for c, n in ids if c == 'id')
open(f'{res}/values/ids.xml', 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<!-- The ids of R.java, declared so that public.xml can pin them (written by tools/public.py). -->\n<resources>\n' + ''.join(f'    <item name="{n}" type="id" />\n' for n in ids_xml) + '</resources>\n')
defined.update(('id', n) for n in ids_xml)
out = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Pins each name of the committed R.java to its id (written by a script from R.java). -->', '<resources>']
# style names in res use dots; R uses underscores
dotted = {}
for f in glob.glob(f'{res}/values*/*.xml'):
    for nm in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding='utf-8').read()): dotted[nm.replace('.', '_')] = nm
for (cls, name), v in sorted(ids.items(), key=lambda kv: kv[1]):
    if (cls, name) in defined:
        out.append(f'    <public type="{cls}" name="{dotted.get(name, name) if cls == "style" else name}" id="0x{v:08x}" />')
out.append('</resources>')
open(f'{res}/values/public.xml', 'w').write('\n'.join(out) + '\n')
print(len(out) - 4, 'pinned')
