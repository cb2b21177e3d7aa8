#!/usr/bin/env python3
"""Drops format= on <attr name="android:..."> in the AARs' res/values, which aapt v1 refuses as
"already defined" (constraintlayout 2.0 re-declares android:alpha and android:translationX/Y/Z)."""
import pathlib, re, sys

ANDROID_ATTR = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?')
for res in sys.argv[1:]:
    for f in pathlib.Path(res).glob("values*/*.xml"):
        text = f.read_text(encoding="utf-8")
        fixed = ANDROID_ATTR.sub(r"<attr \1", text)
        if fixed != text:
            f.write_text(fixed, encoding="utf-8")
