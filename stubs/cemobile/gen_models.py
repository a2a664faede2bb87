#!/usr/bin/env python3
"""
Stand-in for the CEMobile native SDK (stubs/cemobile): writes the model headers that the JavaCPP
bindings in com.melnofen.mobile.shared include, straight from the bindings' Java declarations.

For each bound class (@Name/@Namespace/@Platform) it writes a C++ class in namespace CEMobileSDK at the
header path the bindings name. Each native GetX/SetX pair becomes one member X that the setter sets and
the getter returns, in the C++ form that JavaCPP's generated code expects:
  int/boolean/long/double -> int/bool/long long/double
  @StdString String       -> std::string;  plain String -> const char* (null stays null)
  @Adapter(VectorAdapter<T>) / @StdVector int[] -> std::vector<T> / std::vector<int>
  any other bound class   -> a pointer to a copy that the object holds
It also writes json_models.h/.cpp: from_json/to_json for every class, the JSON keys being the member
names (X), which is how the district server stand-in holds the SDK's data (see SdkEndpoints).

Usage: gen_models.py JAVA_SRC_ROOT OUT_DIR
"""
import os
import re
import sys

PKG = os.path.join("com", "melnofen", "mobile", "shared")


def strip_comments(s):
    out, i, n = [], 0, len(s)
    while i < n:
        c = s[i]
        if c == '"':
            j = i + 1
            while j < n and s[j] != '"':
                j += 2 if s[j] == "\\" else 1
            out.append(s[i:j + 1])
            i = j + 1
        elif s.startswith("//", i):
            i = s.find("\n", i)
            i = n if i < 0 else i
        elif s.startswith("/*", i):
            i = s.find("*/", i + 2) + 2
        else:
            out.append(c)
            i += 1
    return "".join(out)


def annotations(text):
    """[(name, args)] of the annotations in text, and the text without them."""
    found, rest, i = [], [], 0
    while i < len(text):
        m = re.match(r"@([\w.]+)\s*", text[i:])
        if not m:
            rest.append(text[i])
            i += 1
            continue
        name = m.group(1).split(".")[-1]
        i += m.end()
        args = ""
        if i < len(text) and text[i] == "(":
            depth, j = 0, i
            while True:
                depth += {"(": 1, ")": -1}.get(text[j], 0)
                if depth == 0:
                    break
                j += 1
            args = text[i + 1:j]
            i = j + 1
        found.append((name, args))
    return found, "".join(rest)


def split_top(s, sep=","):
    parts, depth, cur = [], 0, ""
    for c in s:
        depth += {"(": 1, "<": 1, ")": -1, ">": -1}.get(c, 0)
        if c == sep and depth == 0:
            parts.append(cur)
            cur = ""
        else:
            cur += c
    if cur.strip():
        parts.append(cur)
    return parts


def kind(annos, jtype):
    """The C++ kind of a value: (kind, element) with kind in int/bool/long/str/cstr/vec/ivec/ptr/void."""
    names = {a for a, _ in annos}
    for a, args in annos:
        if a == "Adapter":
            return ("vec", re.search(r"VectorAdapter<\s*(?:CEMobileSDK::)?(\w+)\s*>", args).group(1))
    if jtype.endswith("[]"):
        return ("ivec", None)
    if jtype == "String":
        return ("str" if "StdString" in names else "cstr", None)
    if jtype in ("int", "boolean", "long", "double", "void"):
        return ({"boolean": "bool"}.get(jtype, jtype), None)
    return ("ptr", jtype)


class Cls:
    def __init__(self, java, cpp, base, header):
        self.java, self.cpp, self.base, self.header = java, cpp, base, header
        self.fields = {}  # name -> (kind, elem)
        self.getters = {}  # name -> kind of the getter's return
        self.setters = {}  # name -> kind of the setter's parameter


def parse(path):
    s = strip_comments(open(path, encoding="utf-8").read())
    m = re.search(r"\bclass\s+(\w+)(?:\s+extends\s+(\w+))?", s)
    head, body = s[:m.start()], s[m.end():]
    head = head[head.rfind(";") + 1:]
    annos, _ = annotations(head)
    amap = dict(annos)
    if "Platform" not in amap or "Name" not in amap:
        return None
    cpp = re.search(r'"(\w+)"', amap["Name"]).group(1)
    includes = re.findall(r'"([^"]+)"', amap["Platform"].split("link")[0])
    header = next((h for h in includes if os.path.basename(h) == cpp + ".h"), includes[-1])
    c = Cls(m.group(1), cpp, m.group(2) if m.group(2) not in (None, "Pointer") else None, header)
    for st in re.split(r"[;{}]", body):
        if not re.search(r"\bnative\b", st):
            continue
        annos, rest = annotations(st)
        mm = re.match(r"(.*?)(\w+)\s*\((.*)\)\s*$", rest.strip(), re.S)
        pre, name, params = mm.groups()
        if not re.match(r"(Get|Set)\w", name):
            continue  # allocate/allocateArray are the constructors; operator = is the copy assignment
        field = name[3:]
        if name.startswith("Get"):
            k = kind(annos, pre.split()[-1])
            c.getters[field] = k
        else:
            pa, prest = annotations(split_top(params)[0])
            k = kind(pa + [a for a in annos if a[0] != "Override"], prest.split()[-2])
            c.setters[field] = k
        old = c.fields.get(field)
        # a string member is one member whichever form its getter and setter take
        c.fields[field] = ("str", None) if old and {old[0], k[0]} <= {"str", "cstr"} else k
    return c


CTYPE = {"int": "int", "bool": "bool", "long": "long long", "double": "double"}
INIT = {"int": " = 0", "bool": " = false", "long": " = 0", "double": " = 0"}


def member_type(k):
    kk, e = k
    if kk in CTYPE:
        return CTYPE[kk]
    if kk in ("str", "cstr"):
        return "CEString"
    if kk == "ivec":
        return "std::vector<int>"
    if kk == "vec":
        return "std::vector<%s>" % e
    return "std::shared_ptr<%s>" % e


def gen_header(c, classes):
    deps = []
    if c.base:
        deps.append(classes[c.base].header)
    for kk, e in c.fields.values():
        if kk in ("vec", "ptr") and e in classes and classes[e].header not in deps and e != c.cpp:
            deps.append(classes[e].header)
    out = ["// Stand-in for the CEMobile SDK (stubs/cemobile): generated by gen_models.py from %s.java." % c.java,
           "#pragma once", '#include "shared/model/CEModel.h"']
    out += ['#include "%s"' % d for d in deps]
    out += ["namespace CEMobileSDK {",
            "class %s%s {" % (c.cpp, " : public %s" % classes[c.base].cpp if c.base else ""), "public:"]
    base = classes[c.base] if c.base else None
    for f, k in sorted(c.fields.items()):
        inherited = base is not None and f in base.fields  # redeclared: only an accessor of another form
        if not inherited:
            out.append("    %s m_%s%s;" % (member_type(k), f, INIT.get(k[0], "")))
        g = c.getters.get(f)
        if g and not (inherited and base.getters.get(f) == g):
            kk = g[0]
            if kk == "cstr":
                out.append("    const char* Get%s() const { return m_%s.c_str(); }" % (f, f))
            elif kk == "str":
                out.append("    std::string Get%s() const { return m_%s.s; }" % (f, f))
            elif kk == "ptr":
                out.append("    %s* Get%s() const { return m_%s.get(); }" % (g[1], f, f))
            else:
                out.append("    %s Get%s() const { return m_%s; }" % (member_type(g), f, f))
        s = c.setters.get(f)
        if s and not (inherited and base.setters.get(f) == s):
            kk = s[0]
            if kk == "cstr":
                out.append("    void Set%s(const char* v) { m_%s.set(v); }" % (f, f))
            elif kk == "str":
                out.append("    void Set%s(const std::string& v) { m_%s.set(v); }" % (f, f))
            elif kk == "ptr":
                out.append("    void Set%s(const %s* v) { m_%s = v ? std::make_shared<%s>(*v) : nullptr; }" % (f, s[1], f, s[1]))
            elif kk in ("vec", "ivec"):
                out.append("    void Set%s(const %s& v) { m_%s = v; }" % (f, member_type(s), f))
            else:
                out.append("    void Set%s(%s v) { m_%s = v; }" % (f, member_type(s), f))
    out += ["};", "}  // namespace CEMobileSDK", ""]
    return "\n".join(out)


def gen_json(classes):
    h = ["// Stand-in for the CEMobile SDK (stubs/cemobile): generated by gen_models.py. JSON <-> models,",
         "// keys being the models' member names.", "#pragma once", "#include <nlohmann/json.hpp>"]
    h += ['#include "%s"' % c.header for c in classes.values()]
    h.append("namespace CEMobileSDK {")
    cpp = ['#include "json_models.h"', '#include "shared/JsonValues.h"', "namespace CEMobileSDK {"]
    for c in classes.values():
        h.append("void from_json(const nlohmann::json& j, %s& o);" % c.cpp)
        h.append("void to_json(nlohmann::json& j, const %s& o);" % c.cpp)
        fr = ["void from_json(const nlohmann::json& j, %s& o) {" % c.cpp]
        to = ["void to_json(nlohmann::json& j, const %s& o) {" % c.cpp]
        if c.base:
            fr.append("    from_json(j, static_cast<%s&>(o));" % classes[c.base].cpp)
            to.append("    to_json(j, static_cast<const %s&>(o));" % classes[c.base].cpp)
        else:
            fr.append("    if (!j.is_object()) return;")
            to.append("    if (!j.is_object()) j = nlohmann::json::object();")
        for f in sorted(c.fields):
            if c.base and f in classes[c.base].fields:
                continue
            fr.append('    if (j.contains("%s")) jread(j["%s"], o.m_%s);' % (f, f, f))
            to.append('    jwrite(j, "%s", o.m_%s);' % (f, f))
        cpp += fr + ["}"] + to + ["}"]
    h += ["}  // namespace CEMobileSDK", ""]
    cpp += ["}  // namespace CEMobileSDK", ""]
    return "\n".join(h), "\n".join(cpp)


def main(src, out):
    classes = {}
    for d in ("model", "utils"):
        for root, _, files in os.walk(os.path.join(src, PKG, d)):
            for f in sorted(files):
                if f.endswith(".java") and os.sep + "bean" not in root:
                    c = parse(os.path.join(root, f))
                    if c:
                        classes[c.cpp] = c  # the bindings give each class its Java name in C++
    for c in classes.values():
        path = os.path.join(out, "include", c.header)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as fh:
            fh.write(gen_header(c, classes))
    h, cpp = gen_json(classes)
    with open(os.path.join(out, "include", "json_models.h"), "w") as fh:
        fh.write(h)
    with open(os.path.join(out, "json_models.cpp"), "w") as fh:
        fh.write(cpp)


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
