#!/usr/bin/env python3
# Stand-in content server data, written for this project: the app's real content server is not
# reachable and its address appears nowhere. stubs/content/ContentServer.kt serves what this script
# writes into stubs/content-data (the JSON answers under api/, the media under files/).
#
# The output is committed, so nothing at build or test time runs this script. Run it again from any
# directory after changing the data: `python3 stubs/content-data/make_data.py`. PNGs, zips and JSON
# are rewritten byte for byte the same each time. The mp4 and mp3 files are made with ffmpeg only
# when they are missing (pass --media to make them again).
#
# URLs in the JSON start with {{base}}; the server puts its own base URL (http://127.0.0.1:8765/)
# there when it answers.

import colorsys
import json
import os
import shutil
import struct
import subprocess
import sys
import zipfile
import zlib

ROOT = os.path.dirname(os.path.abspath(__file__))
API = os.path.join(ROOT, "api")
FILES = os.path.join(ROOT, "files")
BASE = "{{base}}"

# ---------------------------------------------------------------------------------------------
# The ids that the app asks for (see src/main/java/**/TrendingRepositoryImpl.kt,
# ContentRepositoryImpl.kt, MusicRepositoryImpl.kt).
TRENDING_NODE_1 = "69d2fe36-33b1-437f-83db-2743304752c9"
TRENDING_NODE_2 = "7f89bb4b-94dd-437d-9ff2-48251847f97b"
RANKING_ROOT = "6490175e-4660-4efa-ba4e-c9d5a95ba58e"
CHOOSE_ROOT = "d029e5a1-5a3f-4768-8595-1a0b2f00a2d9"
MUSIC_NODE = "383754a4-ee85-41c6-8c5c-c1d1d34ac45a"


def png(width, height, rgb):
    """A solid-colour 8-bit RGB PNG, written by hand (no PIL)."""
    def chunk(kind, data):
        body = kind + data
        return struct.pack(">I", len(data)) + body + struct.pack(">I", zlib.crc32(body) & 0xFFFFFFFF)

    row = b"\x00" + bytes(rgb) * width
    raw = row * height
    return (b"\x89PNG\r\n\x1a\n"
            + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw, 9))
            + chunk(b"IEND", b""))


def write(path, data):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    mode = "wb" if isinstance(data, bytes) else "w"
    with open(path, mode) as f:
        f.write(data)


def write_png(rel, rgb, size=32):
    write(os.path.join(FILES, rel), png(size, size, rgb))
    return BASE + "files/" + rel


def write_zip(rel, entries):
    """entries: (name, bytes) in the order they go into the zip; fixed dates keep it reproducible."""
    path = os.path.join(FILES, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with zipfile.ZipFile(path, "w", zipfile.ZIP_DEFLATED) as z:
        for name, data in entries:
            info = zipfile.ZipInfo(name, date_time=(2024, 1, 1, 0, 0, 0))
            info.compress_type = zipfile.ZIP_DEFLATED
            info.external_attr = 0o644 << 16
            z.writestr(info, data)
    return BASE + "files/" + rel


def answer(rel, data, message="OK"):
    """One API answer: {"data": [...], "message": ..., "metadata": {"total": n}, "status": 200}."""
    body = {"data": data, "message": message, "metadata": {"total": len(data)}, "status": 200}
    write(os.path.join(API, rel), json.dumps(body, indent=2, ensure_ascii=False) + "\n")


# Distinct colours (hues spread by the golden ratio), so that every frame can be told apart.
_next_colour = [0]


def colour():
    h = (_next_colour[0] * 0.618033988749895) % 1.0
    v = 0.95 if _next_colour[0] % 2 == 0 else 0.7
    _next_colour[0] += 1
    return tuple(int(round(x * 255)) for x in colorsys.hsv_to_rgb(h, 0.85, v))


# ---------------------------------------------------------------------------------------------
# Media made with ffmpeg (only when missing, or with --media).
VIDEOS = {  # file -> ffmpeg colour
    "trending/dance.mp4": "red",
    "trending/funny.mp4": "green",
    "trending/future.mp4": "blue",
    "trending/pets.mp4": "yellow",
}
SONGS = {  # file -> sine frequency in Hz
    "music/sunny-morning.mp3": 440,
    "music/night-drive.mp3": 554,
    "music/rainy-cafe.mp3": 659,
}


def make_media(force):
    todo = [(rel, c) for rel, c in VIDEOS.items() if force or not os.path.exists(os.path.join(FILES, rel))]
    todo_songs = [(rel, f) for rel, f in SONGS.items() if force or not os.path.exists(os.path.join(FILES, rel))]
    if not todo and not todo_songs:
        return
    if shutil.which("ffmpeg") is None:
        sys.exit("ffmpeg is needed to make the mp4 and mp3 files (apt-get install -y ffmpeg)")
    common = ["ffmpeg", "-hide_banner", "-loglevel", "error", "-y"]
    for rel, c in todo:
        out = os.path.join(FILES, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        subprocess.run(common + ["-f", "lavfi", "-i", f"color=c={c}:s=64x64:d=1:r=10",
                                 "-c:v", "libx264", "-preset", "veryslow", "-crf", "35",
                                 "-pix_fmt", "yuv420p", "-movflags", "+faststart",
                                 "-map_metadata", "-1", "-fflags", "+bitexact",
                                 "-flags:v", "+bitexact", out], check=True)
    for rel, freq in todo_songs:
        out = os.path.join(FILES, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        subprocess.run(common + ["-f", "lavfi", "-i", f"sine=frequency={freq}:duration=1",
                                 "-ac", "1", "-ar", "22050", "-c:a", "libmp3lame", "-b:a", "32k",
                                 "-map_metadata", "-1", "-fflags", "+bitexact",
                                 "-flags:a", "+bitexact", "-id3v2_version", "0", "-write_xing", "0",
                                 out], check=True)


# ---------------------------------------------------------------------------------------------
def trending():
    # (node, id, name, title, versionCode, video, item count)
    categories = [
        # A trending category is the filter category its videos were made with: the same id.
        (TRENDING_NODE_1, "ranking-food", "Food", "Food ranking", 1, "dance", 3),
        (TRENDING_NODE_1, "choose-faces", "Faces", "Funny faces", 11, "funny", 2),
        # versionCode 12 is above the app's 11: the app must drop this one.
        (TRENDING_NODE_1, "trending-future", "Future", "Only for newer app versions", 12, "future", 2),
        (TRENDING_NODE_2, "choose-animals", "Pets", "Cats and dogs", 5, "pets", 2),
    ]
    by_node = {}
    for node, cid, name, title, version, video, count in categories:
        by_node.setdefault(node, []).append(
            {"id": cid, "name": name, "title": title, "versionCode": version})
        items = []
        for n in range(1, count + 1):
            iid = f"{cid}-{n}"
            items.append({
                "id": iid,
                "categoryId": cid,
                "videoUrl": BASE + "files/" + f"trending/{video}.mp4",
                "thumb": write_png(f"trending/{iid}.png", colour()),
                "filterName": f"{name} filter {n}",
                "cap": f"{title} #{n}",
                "likeCount": 1000 * n + len(cid) * 7,
            })
        answer(f"trending/{cid}/items.json", items)
    for node, cats in by_node.items():
        answer(f"trending/{node}/categories.json", cats)

    # A deliberately malformed answer (truncated JSON) that a test can point at.
    write(os.path.join(API, "trending/broken-node/items.json"), '{"data": "not a list"')


def content():
    frames = lambda names: [(n, png(32, 32, colour())) for n in names]
    readme = ("readme.txt", b"Not a frame: the app keeps only the .png entries of a pack.\n")
    # (root, id, name, level, zip entries in zip order)
    categories = [
        (RANKING_ROOT, "ranking-food", "Food Ranking", 3,
         frames(["frame10.png", "frame2.png", "frame1.png"])),
        # level 12 is above the app's 11: the app's level filter must drop this one.
        (RANKING_ROOT, "ranking-stars", "Star Ranking", 12,
         frames(["star9.png", "star10.png", "star1.png"])),
        (CHOOSE_ROOT, "choose-animals", "Choose Animal", 1,
         frames(["a_1.png", "a_2.png", "a_3.png", "b_1.png", "b_2.png"]) + [readme]),
        (CHOOSE_ROOT, "choose-faces", "Choose Face", 11,
         frames(["eyes_1.png", "eyes_2.png", "mouth_10.png", "mouth_2.png", "mouth_1.png"]) + [readme]),
    ]
    by_root = {}
    all_items = {}
    for root, cid, name, level, entries in categories:
        kind = "ranking" if root == RANKING_ROOT else "choose"
        icon = write_png(f"icons/{cid}.png", colour(), size=24)
        # iconUrl answers, as plain text, the icon's own address (no trailing newline).
        write(os.path.join(FILES, f"icons/{cid}.txt"), icon)
        category = {
            "id": cid,
            "name": name,
            "level": level,
            "url": write_zip(f"packs/{cid}.zip", entries),
            "iconUrl": BASE + f"files/icons/{cid}.txt",
            "cover_url": write_png(f"covers/{cid}.png", colour(), size=48),
            # The app's deep link to recording with this category.
            "route": f"choosefilter://recording/{cid}",
            "description": f"{name}: {kind} filter",
            "text": f"Try {name}!",
        }
        if kind == "choose":
            # Where the pick of each group lands, and the cover, as fractions of the frame.
            place = lambda x, y, w: {"x": x, "y": y, "width": w, "height": w, "rotate": 0}
            category["content"] = json.dumps({"items": [place(0.3, 0.3, 0.25), place(0.7, 0.3, 0.25)],
                                              "cover": place(0.5, 0.1, 0.4)})
        by_root.setdefault(root, []).append(category)
        items = [{
            "id": f"{cid}-item-{n}",
            "idCategory": cid,
            "name": f"{name} item {n}",
            "url": write_png(f"items/{cid}-{n}.png", colour()),
        } for n in (1, 2)]
        all_items.setdefault(root, []).extend(items)
        answer(f"content/{cid}/items.json", items)
        # The categories are leaves: they have no child categories.
        answer(f"content/{cid}/categories.json", [])
    for root, cats in by_root.items():
        answer(f"content/{root}/category.json", cats)
        # A root's child categories are the same as its category list.
        answer(f"content/{root}/categories.json", cats)
        answer(f"content/{root}/ids.json", all_items[root])


def ffprobe_ms(path):
    if shutil.which("ffprobe") is None:
        return None
    out = subprocess.run(["ffprobe", "-v", "error", "-show_entries", "format=duration",
                          "-of", "default=nw=1:nk=1", path], capture_output=True, text=True, check=True)
    return int(round(float(out.stdout.strip()) * 1000))


def music():
    songs = [
        ("song-sunny-morning", "Sunny Morning", "The Stand-ins", "music/sunny-morning.mp3", "Chill"),
        ("song-night-drive", "Night Drive", "Loopback Trio", "music/night-drive.mp3", "Electronic"),
        ("song-rainy-cafe", "Rainy Cafe", "The Stand-ins", "music/rainy-cafe.mp3", "Chill"),
    ]
    data = []
    for sid, name, author, rel, cat in songs:
        ms = ffprobe_ms(os.path.join(FILES, rel))
        data.append({"id": sid, "name": name, "author": author, "url": BASE + "files/" + rel,
                     "category": cat, "duration": ms if ms is not None else 1000})
    answer(f"music/{MUSIC_NODE}/items.json", data)


def main():
    force_media = "--media" in sys.argv[1:]
    # PNGs, zips and JSON are rewritten from scratch; media are kept unless --media.
    for sub in ("trending", "content", "music"):
        shutil.rmtree(os.path.join(API, sub), ignore_errors=True)
    for sub in ("icons", "covers", "items", "packs"):
        shutil.rmtree(os.path.join(FILES, sub), ignore_errors=True)
    for name in os.listdir(os.path.join(FILES, "trending")) if os.path.isdir(os.path.join(FILES, "trending")) else []:
        if name.endswith(".png"):
            os.remove(os.path.join(FILES, "trending", name))
    make_media(force_media)
    trending()
    content()
    music()


if __name__ == "__main__":
    main()
