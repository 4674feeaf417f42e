#!/usr/bin/env bash
# Android half of the Maven build (called by maven-antrun-plugin in generate-sources):
# unpacks the AAR dependencies, puts their classes on the class path (target/classes), builds
# app.R, the libraries' R classes and the resource APK (target/resources.ap_) with Debian's aapt.
# Usage: android.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
gen=$target/generated-sources/r
mkdir -p "$aars" "$target/classes" "$gen"

# unzip's status 1 is a warning (an empty classes.jar, say).
unpack() { unzip -q -o "$1" -d "$2" || [ $? -le 1 ]; }

res_dirs=()
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unpack "$aar" "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 can't read these forms of newer AARs.
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
      # A forward @id/ reference fails in aapt v1; @+id/ declares it.
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.unpacked"
  fi
  [ -f "$dir/classes.jar" ] && unpack "$dir/classes.jar" "$target/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unpack "$jar" "$target/classes"; done
  [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
done < <(grep "\.aar$" "$target/dependencies.txt")

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
mkdir -p "$target/r-txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -J "$gen" --custom-package app -F "$target/resources.ap_" \
  --output-text-symbols "$target/r-txt" \
  -S "$root/src/main/res" "${res_dirs[@]}" "${assets[@]}"

# Each library's R class, from its own R.txt with the ids that aapt gave the app.
/usr/bin/env python3 - "$aars" "$target/r-txt/R.txt" "$gen" <<'PY'
import os, re, sys
aars, app_txt, gen = sys.argv[1:]
values = {}
for line in open(app_txt):
    kind, cls, name, value = line.rstrip("\n").split(" ", 3)
    values[(cls, name)] = (kind, value)
done = {"app"}
for lib in sorted(os.listdir(aars)):
    txt, manifest = os.path.join(aars, lib, "R.txt"), os.path.join(aars, lib, "AndroidManifest.xml")
    if not (os.path.isfile(txt) and os.path.isfile(manifest)):
        continue
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    if not m or m.group(1) in done:
        continue
    pkg = m.group(1); done.add(pkg)
    classes = {}
    for line in open(txt):
        parts = line.split(" ", 3)
        if len(parts) < 4:
            continue
        key = (parts[1], parts[2])
        if key in values:
            classes.setdefault(parts[1], []).append((parts[2],) + values[key])
    out = ["package %s;" % pkg, "", "public final class R {"]
    for cls in sorted(classes):
        out.append("  public static final class %s {" % cls)
        for name, kind, value in classes[cls]:
            if kind == "int[]":
                out.append("    public static final int[] %s = %s;" % (name, value))
            else:
                out.append("    public static final int %s = %s;" % (name, value))
        out.append("  }")
    out.append("}")
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(out) + "\n")
PY
