#!/usr/bin/env python3
"""Moves kodein-android 4.1's references to the old support library onto AndroidX: every name in the
class files' constant pools, Kotlin metadata included (a plain class relocation leaves the metadata
naming android.support, which the Kotlin compiler then calls through).
usage: relocate-support.py <in.jar> <out.jar>"""
import struct, sys, zipfile

MOVES = [(b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
         (b"android/support/v4/app/LoaderManager", b"androidx/loader/app/LoaderManager"),
         (b"android/support/v4/content/Loader", b"androidx/loader/content/Loader"),
         (b"android/support/v7/app/AppCompatActivity", b"androidx/appcompat/app/AppCompatActivity"),
         (b"android/support/annotation/", b"androidx/annotation/")]
# Bytes of the constant pool entries that follow their tag, but for Utf8 (1), which has its own length.
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def relocate(data):
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    i, index = 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in MOVES:
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            i += 3 + length
        else:
            out += data[i:i + 1 + SIZES[tag]]
            i += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], "w", zipfile.ZIP_DEFLATED) as dst:
    for entry in src.infolist():
        data = src.read(entry)
        dst.writestr(entry, relocate(data) if entry.filename.endswith(".class") else data)
