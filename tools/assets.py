#!/usr/bin/env python3
"""Build step run after prepare.py (the pom runs it in `initialize`): puts the locked AARs' assets/ (the phone-number
metadata that libphonenumber-android reads through AssetManager) into the resource APK that Robolectric loads, as
Android's packaging does. Apart from prepare.py so that prepare.py's library stamp stays."""
import os, sys, zipfile

TOOLS = os.path.dirname(os.path.abspath(__file__))
M2 = os.path.expanduser("~/.m2/repository")

with zipfile.ZipFile(os.path.join(os.path.dirname(TOOLS), "target", "resources.ap_"), "a") as apk:
    have = set(apk.namelist())
    for line in open(os.path.join(TOOLS, "libraries.lock")):
        parts = line.strip().split(":")
        if line.startswith("#") or parts[3:] != ["aar"]:
            continue
        g, a, v = parts[:3]
        aar = os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.aar")
        if not os.path.exists(aar):
            sys.exit("missing " + aar)
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith("assets/") and not n.endswith("/") and n not in have:
                    apk.writestr(n, z.read(n))
