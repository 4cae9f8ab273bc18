#!/usr/bin/env bash
# Android step of the Maven build (run by exec-maven-plugin in generate-sources).
#
# In:  $TARGET/aar/main/*.aar   AARs of scopes compile+runtime (maven-dependency-plugin copy-dependencies)
#      $TARGET/aar/test/*.aar   AARs only the tests need (androidx.test:monitor, espresso-idling-resource)
#      src/main/AndroidManifest.xml, the app's res dirs (RES_DIRS), src/main/assets (if any)
#      android/excluded-sources.txt  source paths (relative to src/main/java) left out of the build
# Out: $TARGET/main-src/       src/main/java less the excluded paths, as symbolic links (the compilers read this)
#      $TARGET/classes/        <- every main AAR's classes.jar (+ libs/*.jar) unpacked
#      $TARGET/test-classes/   <- every test AAR's classes.jar unpacked
#      $TARGET/generated-sources/r/   R.java for the app package and EXTRA_PACKAGES (all symbols) and for
#                                     every AAR package with res (the symbols its R.txt lists)
#      $TARGET/android/resources.ap_  compiled resources + binary manifest (aapt v1 -F)
#      $TARGET/android/AndroidManifest.xml  the app manifest, ${applicationId} filled in
#      $TARGET/test-classes/com/android/tools/test_config.properties   read by Robolectric (binary resources)
set -euo pipefail

BASEDIR=${BASEDIR:-$(cd "$(dirname "$0")/.." && pwd)}
TARGET=${TARGET:-$BASEDIR/target}
APP_PACKAGE=${APP_PACKAGE:?APP_PACKAGE not set}
EXTRA_PACKAGES=${EXTRA_PACKAGES:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
# app resource dirs, highest priority first (space separated)
RES_DIRS=${RES_DIRS:-$BASEDIR/src/main/res}
ASSETS_DIR=${ASSETS_DIR:-$BASEDIR/src/main/assets}
AAPT=${AAPT:-aapt}
# true: aapt writes every library R class with all symbols (large, ~15 s more javac);
# default: a library R class holds only the symbols of its AAR's R.txt, with the final ids
FULL_LIB_R=${FULL_LIB_R:-false}

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "prepare-android: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "prepare-android: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# the sources that compile: src/main/java less the excluded list, linked into one tree
EXCLUDED=${EXCLUDED:-$BASEDIR/android/excluded-sources.txt}
SRC=$TARGET/main-src
rm -rf "$SRC"; mkdir -p "$SRC"
(cd "$BASEDIR/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) \
  | grep -v -x -F -f <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$EXCLUDED" 2>/dev/null; echo '//') \
  | while read -r f; do mkdir -p "$SRC/$(dirname "$f")"; ln -s "$BASEDIR/src/main/java/$f" "$SRC/$f"; done

X=$TARGET/aar/exploded
GEN=$TARGET/generated-sources/r
OUT=$TARGET/android
mkdir -p "$X" "$GEN" "$OUT" "$TARGET/classes" "$TARGET/test-classes"

# 0. aapt v1 (Android 10) can't read three aapt2-era forms found in the AARs (every served
#    lifecycle >= 2.3 / savedstate >= 1.1 use <id>, constraintlayout 2.x re-declares android: attrs
#    with a format, material 1.4 layouts reference ids forward); rewrite them to their aapt v1
#    equivalents (same resources):
#      <id name="x"/>                                   -> <item type="id" name="x"/>
#      <attr format="dimension" name="android:x"/>      -> <attr name="android:x"/>   (in a styleable)
#      "@id/x" in layouts/xml (forward reference)       -> "@+id/x"
normalize_res() {  # $1 = exploded aar dir
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  # aapt2 accepts a forward reference @id/x before the view that declares @+id/x; aapt v1 does not
  find "$1/res" -type f -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

# 1. explode each AAR once (a stamp per AAR keeps incremental builds fast)
explode() {  # $1 = aar file, $2 = scope dir name
  local aar=$1 name dir
  name=$(basename "$aar" .aar)
  dir=$X/$2/$name
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    normalize_res "$dir"
    touch "$dir/.stamp"
  fi
}
shopt -s nullglob
for a in "$TARGET"/aar/main/*.aar; do explode "$a" main; done
for a in "$TARGET"/aar/test/*.aar; do explode "$a" test; done

# 2. classes: unpack classes.jar and libs/*.jar into the output dir of their scope
#    (module-info / multi-release entries would turn the output dir into a module: leave them out)
unpack_classes() {  # $1 = exploded aar dir, $2 = destination
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
  done
}
CLS_STAMP=$TARGET/aar/.classes.stamp
if [ ! -f "$CLS_STAMP" ] || [ -n "$(find "$X" -name .stamp -newer "$CLS_STAMP" -print -quit)" ] \
   || [ ! -d "$TARGET/classes/androidx" ]; then
  for d in "$X"/main/*/; do unpack_classes "$d" "$TARGET/classes"; done
  for d in "$X"/test/*/; do unpack_classes "$d" "$TARGET/test-classes"; done
  touch "$CLS_STAMP"
fi

# 3. resources: app res dirs first (they win), then every main AAR's res/, its package for R
S_ARGS=()
for r in $RES_DIRS; do [ -d "$r" ] && S_ARGS+=(-S "$r"); done
PKGS=()
LIB_RTXT=()
[ -n "$EXTRA_PACKAGES" ] && IFS=':,' read -r -a PKGS <<<"$EXTRA_PACKAGES"
A_ARGS=()
[ -d "$ASSETS_DIR" ] && A_ARGS+=(-A "$ASSETS_DIR")
for d in "$X"/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    S_ARGS+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$p" ]; then
      if [ -f "$d/R.txt" ] && [ "$FULL_LIB_R" != true ]; then
        [ -s "$d/R.txt" ] && LIB_RTXT+=("$p=$d/R.txt")   # an empty R.txt: the library uses no R
      else
        PKGS+=("$p")                                      # no R.txt: let aapt write a full R
      fi
    fi
  fi
  # aapt v1 takes one -A; AAR assets are copied into one merged folder
  if [ -d "$d/assets" ]; then mkdir -p "$OUT/assets"; cp -r "$d/assets/." "$OUT/assets/"; fi
done
if [ -d "$OUT/assets" ]; then
  [ -d "$ASSETS_DIR" ] && cp -r "$ASSETS_DIR/." "$OUT/assets/"
  A_ARGS=(-A "$OUT/assets")
fi
# aapt v1 refuses asset file names of more than 100 characters: it packages a copy without them,
# and they are added to the apk after it (aapt add does not check names)
LONG_ASSETS=
if [ ${#A_ARGS[@]} -gt 0 ]; then
  LONG_ASSETS=$(cd "${A_ARGS[1]}" && find . -type f -regextype posix-extended -regex '.*/[^/]{101,}' | sed 's|^\./||')
fi
if [ -n "$LONG_ASSETS" ]; then
  rm -rf "$OUT/assets-short" "$OUT/assets-long"; cp -r "${A_ARGS[1]}" "$OUT/assets-short"
  mkdir -p "$OUT/assets-long/assets"; cp -r "${A_ARGS[1]}/." "$OUT/assets-long/assets/"
  (cd "$OUT/assets-short" && rm -f $LONG_ASSETS)
  A_ARGS=(-A "$OUT/assets-short")
fi
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -v -x "$APP_PACKAGE" | sort -u | paste -sd: -)
# a library package that is also the app's or an extra one gets the full R from aapt
LIB_RTXT=($(printf '%s\n' "${LIB_RTXT[@]}" | awk -F= -v skip="$APP_PACKAGE:$EXTRA" '
  BEGIN { n = split(skip, a, ":"); for (i = 1; i <= n; i++) s[a[i]] = 1 } NF == 2 && !($1 in s)'))

# 4. manifest: aapt v1 does not merge manifests. The app manifest must itself declare what it
#    uses from a library manifest (e.g. utilcodex's UtilsTransActivity, a FileProvider);
#    Robolectric reads activities/services/providers from this file. Only ${applicationId} is filled.
MERGED=$OUT/AndroidManifest.xml
sed "s/\${applicationId}/$APP_PACKAGE/g" "$MANIFEST" > "$MERGED"

# 5. aapt v1: R.java for every package + the resources apk for Robolectric.
#    Skipped when nothing it reads changed; an R.java whose content is the same keeps its
#    timestamp, so javac need not recompile the (large) R classes.
ARGS_LINE="$FRAMEWORK_RES|${S_ARGS[*]}|${A_ARGS[*]}|$EXTRA|$APP_PACKAGE|${LIB_RTXT[*]}"
AAPT_STAMP=$OUT/aapt.args
if [ -f "$OUT/resources.ap_" ] && [ -f "$AAPT_STAMP" ] && [ "$(cat "$AAPT_STAMP")" = "$ARGS_LINE" ] \
   && [ -d "$GEN" ] && [ -z "$(find $RES_DIRS "$MANIFEST" "$X/main" $( [ -d "$ASSETS_DIR" ] && echo "$ASSETS_DIR") \
                              -newer "$OUT/resources.ap_" -print -quit 2>/dev/null)" ]; then
  echo "prepare-android: resources unchanged, aapt skipped"
else
  RTMP=$OUT/r.tmp
  rm -rf "$RTMP"; mkdir -p "$RTMP" "$GEN"
  "$AAPT" package -f -m --auto-add-overlay --no-crunch \
    -M "$MERGED" -I "$FRAMEWORK_RES" "${S_ARGS[@]}" "${A_ARGS[@]}" \
    -J "$RTMP" ${EXTRA:+--extra-packages "$EXTRA"} \
    --output-text-symbols "$OUT" \
    -F "$OUT/resources.ap_"
  [ -n "$LONG_ASSETS" ] && (cd "$OUT/assets-long" && "$AAPT" add "$OUT/resources.ap_" $(sed 's|^|assets/|' <<<"$LONG_ASSETS") >/dev/null)
  # library R classes: the names its R.txt lists, the values aapt gave them ($OUT/R.txt)
  printf '%s\n' "${LIB_RTXT[@]}" | awk -F= 'NF==2 { print $1 }' | sort -u | while read -r pkg; do
    printf '%s\n' "${LIB_RTXT[@]}" | awk -F= -v p="$pkg" '$1==p { print $2 }' | xargs cat | sort -u > "$RTMP/lib.R.txt"
    dir=$RTMP/$(tr . / <<<"$pkg"); mkdir -p "$dir"
    awk -v pkg="$pkg" '
      FNR == NR { k = $2 " " $3
                  if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); arr[k] = v } else val[k] = $4
                  next }
      { t = $2; n = $3; k = t " " n
        if ($1 == "int[]") { if (!(k in arr)) next; line = "public static final int[] " n " = " arr[k] ";" }
        else              { if (!(k in val)) next; line = "public static final int " n " = " val[k] ";" }
        if (!(t in seen)) { seen[t] = 1; types[++nt] = t }
        body[t] = body[t] "    " line "\n" }
      END { print "/* written by prepare-android.sh: symbols of the AAR R.txt, ids from aapt */"
            print "package " pkg ";"
            print "public final class R {"
            for (i = 1; i <= nt; i++) { print "  public static final class " types[i] " {"; printf "%s", body[types[i]]; print "  }" }
            print "}" }' "$OUT/R.txt" "$RTMP/lib.R.txt" > "$dir/R.java"
  done
  rm -f "$RTMP/lib.R.txt"
  if [ "$(cd "$RTMP" && find . -name '*.java' | sort)" != "$(cd "$GEN" && find . -name '*.java' | sort)" ]; then
    rm -rf "$GEN"; mv "$RTMP" "$GEN"
  else
    (cd "$RTMP" && find . -name '*.java') | while read -r f; do
      cmp -s "$RTMP/$f" "$GEN/$f" || mv -f "$RTMP/$f" "$GEN/$f"
    done
    rm -rf "$RTMP"
  fi
  echo "$ARGS_LINE" > "$AAPT_STAMP"
fi

# 6. Robolectric (binary resources mode) reads this from the test class path
CFG_DIR=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG_DIR"
cat > "$CFG_DIR/test_config.properties" <<EOF
android_merged_manifest=$MERGED
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "prepare-android: $(ls "$X"/main | wc -l) main AARs, $(ls "$X"/test | wc -l) test AARs, $(( ${#S_ARGS[@]} / 2 )) res dirs, full R for $APP_PACKAGE + $(tr ':' '\n' <<<"$EXTRA" | grep -c .) packages, R.txt-based R for $(printf '%s\n' "${LIB_RTXT[@]}" | cut -d= -f1 | sort -u | grep -c .) library packages"
