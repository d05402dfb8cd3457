#!/usr/bin/env python3
"""Build step that Maven can't do for an Android app (the pom runs it in `initialize`):

  prepare.py resolve   turns tools/libraries.txt into tools/libraries.lock: the whole closure, each artifact at the
                       highest version the tree asks for (as Gradle resolves), with its packaging (aar or jar).
  prepare.py           (default) makes .aar-repo/: every locked artifact as a plain jar in a file repository (an AAR
                       gives its classes.jar and libs/*.jar) and one flat POM, bambo.local:android-libraries:1.0, that
                       the pom depends on; the AARs' res/ copies, rewritten so that Debian's aapt1 reads them.
                       Then, from src/main/res and the manifest with those copies (and the AARs' assets), aapt writes R.java (the app's in
                       full, each library's names with the merged values), the resource APK and the file through
                       which Robolectric finds the manifest and that APK.
"""
import glob, hashlib, io, xml.etree.ElementTree as ET, os, re, shutil, subprocess, sys, tempfile, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TOOLS = os.path.join(ROOT, "tools")
REPO = os.path.join(ROOT, ".aar-repo")
TARGET = os.path.join(ROOT, "target")
M2 = os.path.expanduser("~/.m2/repository")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
DEP = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"
# Families whose members must share one version, as their Gradle metadata asks.
FAMILIES = ("androidx.lifecycle", "androidx.navigation", "androidx.paging", "androidx.room", "androidx.fragment",
            "androidx.activity", "androidx.collection", "androidx.savedstate", "org.jetbrains.kotlinx")
# Classes that can't work under Robolectric, replaced by stand-ins in stubs/java.
TRIM = {"play-services-maps": r"com/google/android/gms/maps/(MapView|GoogleMap|Projection|CameraUpdate|CameraUpdateFactory"
                              r"|model/Polygon|model/Marker)(\$.*)?\.class$"}


def vkey(v):
    out = []
    for p in re.split(r"[.\-]", v):
        out.append((1, int(p), "") if p.isdigit() else (0, 0, p))
    return out + [(0.5, 0, "")]


def pom(deps, managed=(), exclude_all=False):
    def dep(g, a, v, t):
        ex = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>" if exclude_all else ""
        return f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>{ex}</dependency>"
    return ("<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>"
            f"<dependencyManagement><dependencies>{''.join(dep(*m, 'jar') for m in managed)}</dependencies></dependencyManagement>"
            f"<dependencies>{''.join(dep(*d) for d in deps)}</dependencies></project>")


def mvn(workdir, *args):
    r = subprocess.run(["mvn", "-B", "-q", *args], cwd=workdir, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def read_list(name):
    out = []
    for line in open(os.path.join(TOOLS, name)):
        line = line.strip()
        if line and not line.startswith("#"):
            g, a, v, *t = line.split(":")
            out.append((g, a, v, t[0] if t else "jar"))
    return out


def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch_poms(gavs):
    """Downloads the POMs of these artifacts that ~/.m2 lacks, in one Maven run."""
    missing = sorted({x for x in gavs if not os.path.exists(pom_path(*x))})
    if not missing:
        return
    with tempfile.TemporaryDirectory() as d:
        items = "".join(f"<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                        "<type>pom</type></artifactItem>" for g, a, v in missing)
        open(os.path.join(d, "pom.xml"), "w").write(
            "<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>tmp</artifactId>"
            "<version>1</version><build><plugins><plugin><groupId>org.apache.maven.plugins</groupId>"
            "<artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version><configuration>"
            f"<artifactItems>{items}</artifactItems><outputDirectory>poms</outputDirectory></configuration>"
            "</plugin></plugins></build></project>")
        code, out = mvn(d, f"{DEP}:copy")
        if code:
            sys.exit(out)


def read_pom(g, a, v):
    """(properties, managed versions, dependencies followed, packaging) of one artifact, its parents included."""
    text = re.sub(r'\sxmlns="[^"]+"', "", open(pom_path(g, a, v), encoding="utf-8").read(), count=1)
    root = ET.fromstring(text)
    props, managed = {}, {}
    parent = root.find("parent")
    if parent is not None:
        pg, pa, pv = (parent.findtext(k).strip() for k in ("groupId", "artifactId", "version"))
        fetch_poms([(pg, pa, pv)])
        props, managed = read_pom(pg, pa, pv)[:2]
    props.update({"project.version": v, "version": v, "project.groupId": g})
    props.update({p.tag: (p.text or "").strip() for p in root.findall("properties/*")})
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), (s or "").strip())
    for d in root.findall("dependencyManagement/dependencies/dependency"):
        managed[(sub(d.findtext("groupId")), sub(d.findtext("artifactId")))] = sub(d.findtext("version"))
    deps = []
    for d in root.findall("dependencies/dependency"):
        dg, da = sub(d.findtext("groupId")), sub(d.findtext("artifactId"))
        if sub(d.findtext("scope")) in ("test", "provided", "system") or sub(d.findtext("optional")) == "true":
            continue
        dv = sub(d.findtext("version")) or managed.get((dg, da), "")
        deps.append((dg, da, re.sub(r"^[\[(]([^,\])]*).*", r"\1", dv)))
    return props, managed, deps, sub(root.findtext("packaging")) or "jar"


def try_pom(g, a, v):
    with tempfile.TemporaryDirectory() as d:
        return mvn(d, f"{DEP}:get", f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false")[0] == 0


def resolve():
    """Highest version wins, as Gradle resolves; test, provided and optional dependencies are not followed."""
    want = {(g, a): v for g, a, v, _ in read_list("libraries.txt")}
    done, refused = {}, set()
    while True:
        todo = [(g, a, v) for (g, a), v in want.items() if done.get((g, a)) != v]
        if not todo:
            break
        fetch_poms(todo)
        for g, a, v in todo:
            done[(g, a)] = v
            for dg, da, dv in read_pom(g, a, v)[2]:
                if dv and vkey(dv) > vkey(want.get((dg, da), "0")):
                    want[(dg, da)] = dv
        for fam in FAMILIES:
            top = max((v for (g, a), v in want.items() if g == fam), key=vkey, default="")
            for g, a in [ga for ga, v in want.items() if ga[0] == fam and v != top]:
                if (g, a, top) not in refused:
                    if os.path.exists(pom_path(g, a, top)) or try_pom(g, a, top):
                        want[(g, a)] = top
                    else:
                        refused.add((g, a, top))
    lines = sorted(f"{g}:{a}:{v}:{'aar' if read_pom(g, a, v)[3] == 'aar' else 'jar'}" for (g, a), v in want.items())
    open(os.path.join(TOOLS, "libraries.lock"), "w").write("\n".join(lines) + "\n")
    print(f"{len(lines)} artifacts locked")


def fix_res(src, dst, macros):
    """Copies one library's res/ with the rewrites aapt1 needs (BUILD-NOTES.md)."""
    shutil.copytree(src, dst)
    for path in glob.glob(os.path.join(dst, "*", "*.xml")):
        kind = os.path.basename(os.path.dirname(path))
        text = orig = open(path, encoding="utf-8").read()
        text = re.sub(r"<id name=\"([^\"]+)\"\s*/>|<id name=\"([^\"]+)\"></id>",
                      lambda m: f'<item type="id" name="{m.group(1) or m.group(2)}"/>', text)
        text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
        text = re.sub(r"@android:color/system_\w+", "@android:color/darker_gray", text)
        text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", r'<item name="\1" type="dimen">\2</item>', text)
        text = re.sub(r"<attr format=\"[^\"]*\" name=\"(android:\w+|cursorColor)\"", r'<attr name="\1"', text)
        if dst.endswith("material.material/fixed"):
            text = text.replace('<attr name="cursorColor"', '<attr format="color|reference" name="cursorColor"')
        if kind.startswith("color"):
            text = text.replace("android:lStar=", "app:lStar=")
            if "app:lStar" in text and "xmlns:app=" not in text:
                text = re.sub(r"<selector", '<selector xmlns:app="http://schemas.android.com/apk/res-auto"', text, 1)
        if "ColorStateListItem" in text:
            text = re.sub(r"\s*<attr name=\"android:lStar\"\s*/>", "", text)
        if text != orig:
            open(path, "w", encoding="utf-8").write(text)


def trim(artifact, jar):
    """Drops from a library the classes that a stand-in in stubs/ replaces (the rest of it stays real)."""
    drop = re.compile(TRIM.get(artifact, "^$"))
    with zipfile.ZipFile(io.BytesIO(jar)) as z, io.BytesIO() as out:
        with zipfile.ZipFile(out, "w") as w:
            for item in z.infolist():
                if not drop.match(item.filename):
                    w.writestr(item, z.read(item))
        return out.getvalue()


def prepare_libraries():
    lock = read_list("libraries.lock")
    stamp = hashlib.sha1(open(os.path.join(TOOLS, "libraries.lock"), "rb").read() + open(__file__, "rb").read()).hexdigest()
    stamp_file = os.path.join(REPO, "stamp")
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
        return
    for d in (REPO, os.path.join(M2, "aar"), os.path.join(M2, "bambo")):  # Maven keeps copies of the old ones there
        shutil.rmtree(d, ignore_errors=True)
    work = os.path.join(REPO, "download")
    os.makedirs(work)
    open(os.path.join(work, "pom.xml"), "w").write(pom(lock, exclude_all=True))
    code, out = mvn(work, f"{DEP}:copy-dependencies", "-Dmdep.useRepositoryLayout=true", "-DoutputDirectory=files",
                    "-Dmdep.copyPom=true")
    if code:
        sys.exit(out)
    jars, aars = [], []
    for g, a, v, t in lock:
        f = os.path.join(work, "files", *g.split("."), a, v, f"{a}-{v}.{t}")
        (aars if t == "aar" else jars).append((g, a, v, f))
    flat = [(g, a, v) for g, a, v, _ in jars]

    def put(g, a, v, data):
        d = os.path.join(REPO, "repo", *g.split("."), a, v)
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, f"{a}-{v}.jar"), "wb").write(data)
        open(os.path.join(d, f"{a}-{v}.pom"), "w").write(
            f"<project><modelVersion>4.0.0</modelVersion><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></project>")
        flat.append((g, a, v))

    libs_res, macros = [], {}
    for g, a, v, f in aars:
        with zipfile.ZipFile(f) as z:
            names = z.namelist()
            if "classes.jar" in names:
                put("aar." + g, a, v, trim(a, z.read("classes.jar")))
            for i, n in enumerate(n for n in names if n.startswith("libs/") and n.endswith(".jar")):
                put("aar." + g, f"{a}-lib{i}", v, z.read(n))
            z.extractall(os.path.join(REPO, "assets-root"), [n for n in names if n.startswith("assets/")])
            if any(n.startswith("res/") for n in names):
                d = os.path.join(REPO, "aar", f"{g}.{a}")
                z.extractall(d, [n for n in names if n.startswith("res/") or n in ("AndroidManifest.xml", "R.txt")])
                libs_res.append(d)
                for n in names:
                    if n.startswith("res/values") and n.endswith(".xml"):
                        for m in re.finditer(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", z.read(n).decode()):
                            macros[m.group(1)] = m.group(2)
    for d in libs_res:
        fix_res(os.path.join(d, "res"), os.path.join(d, "fixed"), macros)
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v in flat)
    d = os.path.join(REPO, "repo", "bambo", "local", "android-libraries", "1.0")
    os.makedirs(d)
    open(os.path.join(d, "android-libraries-1.0.pom"), "w").write(
        "<project><modelVersion>4.0.0</modelVersion><groupId>bambo.local</groupId><artifactId>android-libraries</artifactId>"
        f"<version>1.0</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>")
    shutil.rmtree(os.path.join(work, "files"))
    open(stamp_file, "w").write(stamp)


def write_ids(res_dirs, path):
    ids = set()
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "**", "*.xml"), recursive=True):
            ids.update(re.findall(r"@\+?id/([\w.]+)", open(f, encoding="utf-8", errors="replace").read()))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")


def r_class(package, entries, styleables):
    """Java source of one R class from R.txt entries: {type: [(name, value)]}, styleables: {name: [values]}."""
    out = [f"package {package};\n\npublic final class R {{"]
    for kind in sorted(set(entries) | ({"styleable"} if styleables else set())):
        out.append(f"  public static final class {kind} {{")
        for name, value in entries.get(kind, []):
            out.append(f"    public static int {name} = {value};")
        if kind == "styleable":
            for name, values in styleables.items():
                out.append(f"    public static int[] {name} = {{ {', '.join(values)} }};")
        out.append("  }")
    out.append("}\n")
    return "\n".join(out)


def read_rtxt(path):
    entries, styleables = {}, {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        typ, kind, name, value = parts
        if typ == "int[]":
            styleables[name] = [x.strip() for x in value.strip(" {}\n").split(",") if x.strip()]
        else:
            entries.setdefault(kind, []).append((name, value.strip()))
    return entries, styleables


def add_lstar(entries, styleables):
    """aapt1 can't take core's android:lStar (API 31): put it back into ColorStateListItem, as the library reads it."""
    if "ColorStateListItem" not in styleables:
        return
    values = sorted(styleables["ColorStateListItem"] + ["0x01010647"], key=lambda x: int(x, 16))
    old = styleables["ColorStateListItem"]
    styleables["ColorStateListItem"] = values
    fixed = []
    for name, value in entries.get("styleable", []):
        if name.startswith("ColorStateListItem_"):
            value = str(values.index(old[int(value)]))
        fixed.append((name, value))
    fixed.append(("ColorStateListItem_android_lStar", str(values.index("0x01010647"))))
    entries["styleable"] = fixed


def prepare_resources():
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(ROOT, "src", "main", "res")
    libs = sorted(glob.glob(os.path.join(REPO, "aar", "*", "fixed")))
    gen = os.path.join(TARGET, "generated-sources", "r")
    sym = os.path.join(TARGET, "r-symbols")
    ids = os.path.join(TARGET, "ids-res", "values", "ids.xml")
    for d in (gen, os.path.join(TARGET, "compiled-src")):  # the pom copies the compiled sources anew
        shutil.rmtree(d, ignore_errors=True)
    for d in (gen, sym):
        os.makedirs(d, exist_ok=True)
    res_dirs = ([app_res] if os.path.isdir(app_res) else []) + libs
    write_ids(res_dirs, ids)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", os.path.join(TARGET, "aapt-r"),
           "-F", os.path.join(TARGET, "resources.ap_"), "--output-text-symbols", sym]
    if os.path.isdir(os.path.join(REPO, "assets-root", "assets")):  # the libraries' assets, e.g. phone number data
        cmd += ["-A", os.path.join(REPO, "assets-root", "assets")]
    for d in res_dirs + [os.path.dirname(os.path.dirname(ids))]:
        cmd += ["-S", d]
    os.makedirs(os.path.join(TARGET, "aapt-r"), exist_ok=True)
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("aapt failed:\n" + r.stderr[-20000:])
    entries, styleables = read_rtxt(os.path.join(sym, "R.txt"))
    add_lstar(entries, styleables)
    merged = {(k, n): v for k, items in entries.items() for n, v in items}
    packages = {"com.app.bambo": (entries, styleables)}
    for d in libs:
        lib = os.path.dirname(d)
        rtxt = os.path.join(lib, "R.txt")
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml")).read()).group(1)
        if not os.path.exists(rtxt) or not os.path.getsize(rtxt) or pkg in packages:
            continue
        le, ls = read_rtxt(rtxt)
        own = {}
        for kind, items in le.items():
            keep = [(n, merged[(kind, n)]) for n, _ in items if (kind, n) in merged]
            if keep:
                own[kind] = keep
        packages[pkg] = (own, {n: styleables[n] for n in ls if n in styleables})
    for pkg, (e, s) in packages.items():
        d = os.path.join(gen, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, "R.java"), "w").write(r_class(pkg, e, s))
    props = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    open(os.path.join(props, "test_config.properties"), "w").write(
        f"android_merged_manifest={manifest}\nandroid_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n"
        "android_custom_package=com.app.bambo\n")


if __name__ == "__main__":
    if sys.argv[1:] == ["resolve"]:
        resolve()
    else:
        prepare_libraries()
        prepare_resources()
