#!/usr/bin/env python3
"""Rewrites the support-library names left in kodein-android's class files after jarjar relocated it to
AndroidX: jarjar rewrites the bytecode's class references but not the strings of the Kotlin metadata,
from which the Kotlin compiler takes the declared types (it would otherwise compile calls and overrides
against android.support classes). Every UTF8 constant of each .class under the given directory is
rewritten with the same mappings as the jarjar rules."""
import pathlib
import struct
import sys

MAPPINGS = [
    (b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
    (b"android/support/v4/app/LoaderManager", b"androidx/loader/app/LoaderManager"),
    (b"android/support/v4/content/Loader", b"androidx/loader/content/Loader"),
    (b"android/support/v7/app/AppCompatActivity", b"androidx/appcompat/app/AppCompatActivity"),
    (b"android/support/annotation/", b"androidx/annotation/"),
]
# Constant pool entry sizes after the tag byte, UTF8 (1) aside; 5 and 6 take two slots.
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def relocate(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, index = bytearray(data[:10]), 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in MAPPINGS:
                text = text.replace(old, new)
            out += b"\x01" + struct.pack(">H", len(text)) + text
            i += 3 + length
        else:
            out += data[i:i + 1 + SIZES[tag]]
            i += 1 + SIZES[tag]
            index += 1 if tag in (5, 6) else 0
        index += 1
    return bytes(out + data[i:])


for path in pathlib.Path(sys.argv[1]).rglob("*.class"):
    path.write_bytes(relocate(path.read_bytes()))
