#!/usr/bin/env bash
# Build step between `mvn initialize` (which fetches the AARs into target/aar/files) and `mvn verify`
# (build-tools/build.sh runs all three): prepares the AARs and runs Debian's aapt.
#  0. unpacks each AAR into target/aar/<group>.<artifact>/;
#  1. jetifies the support-library AARs' classes.jar (once), then puts every classes.jar and libs/*.jar
#     together into target/aar/classes.jar, the one system-scope dependency of pom.xml;
#  2. installs aapt and framework-res with apt when absent;
#  3. copies every AAR's res/ with the aapt-1 rewrites (../shared/deps/aapt1-res-fixes.sh);
#  4. aapt: R.java for the app and every library package, and the resource apk Robolectric loads
#     (com/android/tools/test_config.properties on the test classpath).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar

# 0. unpack (test-files: the AARs that only the tests use, joined into target/aar/test/classes.jar)
for f in "$aar"/files/*.aar; do
  name=$(basename "$f" .aar)
  [ -d "$aar/$name" ] || python3 -m zipfile -e "$f" "$aar/$name"
done
for f in "$aar"/test-files/*.aar; do
  name=$(basename "$f" .aar)
  [ -d "$aar/test/$name" ] || python3 -m zipfile -e "$f" "$aar/test/$name"
done

# 1. jetifier
for lib in com.rengwuxian.materialedittext.library com.thoughtbot.expandablerecyclerview; do
  jar=$aar/$lib/classes.jar
  if [ ! -f "$aar/$lib/.jetified" ]; then
    java -cp "$target/jetifier/*" "$base/build-tools/Jetify.java" "$jar" "$jar.jetified.jar"
    mv "$jar.jetified.jar" "$jar"
    touch "$aar/$lib/.jetified"
  fi
done

for dir in "$aar" "$aar/test"; do python3 - "$dir" <<'PY'
import glob, os, sys, zipfile
aar = sys.argv[1]
jars = sorted(j for j in glob.glob(aar + '/*/classes.jar') + glob.glob(aar + '/*/libs/*.jar') if not j.startswith(aar + '/test/'))
out = aar + '/classes.jar'
if os.path.exists(out) and all(os.path.getmtime(j) <= os.path.getmtime(out) for j in jars):
    sys.exit()
seen = set()
with zipfile.ZipFile(out + '.tmp', 'w', zipfile.ZIP_DEFLATED) as z:
    for j in jars:
        with zipfile.ZipFile(j) as src:
            for info in src.infolist():
                if info.filename in seen or info.is_dir() or info.filename.startswith('META-INF/MANIFEST'):
                    continue
                seen.add(info.filename)
                z.writestr(info, src.read(info.filename))
os.replace(out + '.tmp', out)
PY
done

# 2. aapt
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $framework ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi

# 3. AAR resources, rewritten for aapt 1
res=$target/aar-res
packages=()
resdirs=()
for dir in "$aar"/*/; do
  name=$(basename "$dir")
  [ "$name" != test ] || continue
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # androidx.lifecycle.runtime.R is checked in (src/main/java/androidx/lifecycle/runtime/R.java)
  [ -n "$pkg" ] && [ "$pkg" != androidx.lifecycle.runtime ] && packages+=("$pkg")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  if [ ! -d "$res/$name" ]; then
    mkdir -p "$res/$name.tmp"
    cp -r "$dir/res" "$res/$name.tmp/"
    find "$res/$name.tmp" -path '*/res/values*' -name '*.xml' | while read -r f; do
      sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' "$f"
    done
    find "$res/$name.tmp" -path '*/res/layout*' -name '*.xml' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
    mv "$res/$name.tmp" "$res/$name"
  fi
  resdirs+=(-S "$res/$name/res")
done
# the project's own library packages that read their R
for pkg in com.talvorix.dialogmodule com.talvorix.stories ru.talvorix.showcaseview ru.talvorix.srtsearchview com.example.edittextmask; do
  packages+=("$pkg")
done

# 4. R.java and the resource apk
rdir=$target/generated-sources/r
rm -rf "$rdir"; mkdir -p "$rdir"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
  -I $framework -J "$rdir" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# the checked-in androidx.lifecycle.runtime.R stays the only one of its package
rm -rf "$rdir/androidx/lifecycle/runtime"

cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=ru.talvorix.fixprice
PROPS
