#!/usr/bin/env bash
# Prepares Android libraries (AARs) and resources for a plain Maven build.
#   1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath)
#   2. puts each AAR's classes.jar (and libs/*.jar) content into target/classes
#      (test-only AARs into target/test-classes), so javac, kotlinc and surefire see them
#   3. runs aapt (v1) over the app's res/ plus every AAR's res/ to make R.java for the app
#      package and every library package, and target/resources.ap_ for Robolectric
# Usage: android-res.sh BASEDIR BUILD_DIR
set -euo pipefail
B=$(cd "$1" && pwd)
T=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$B/src/main/AndroidManifest.xml
# the maker's modules and the content SDK stand-in share the app's res/: they get the same R
EXTRA_PACKAGES=com.zenronix.commonlib:com.zenronix.permissionlib:com.panglib.contentad
GEN=$T/generated-sources/r
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$GEN"

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
main_aars=$(split "$T/aars-main.txt")
all_aars=$(split "$T/aars-all.txt")

# AAR resources are made for aapt2 and a newer framework; rewrite what aapt 1 + API 29 reject:
#   <id name="x"/>                          -> <item type="id" name="x"/>
#   <attr format="..." name="android:x"/>   -> <attr name="android:x"/>   (redefining a framework attr)
#   <attr name="android:lStar"/> (API 31, in androidx.core >= 1.7 ColorStateListItem)
#                                           -> an app attr "android_lStar": R keeps the field
#                                              ColorStateListItem_android_lStar that core's code reads
aapt1_compat() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[^<]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'
  # aapt 1 resolves ids in one pass: a forward reference "@id/x" fails, "@+id/x" works
  find "$1" -type f -name '*.xml' -not -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

unpack() { # $1 = aar file; prints the directory it is unpacked in
  local aar=$1 dest
  dest=$T/aar/$(basename "$aar" .aar)-$(printf '%s' "$aar" | md5sum | cut -c1-6)
  if [ ! -f "$dest/.unpacked" ]; then
    rm -rf "$dest"; mkdir -p "$dest"
    unzip -qo "$aar" -d "$dest"
    aapt1_compat "$dest/res"
    touch "$dest/.unpacked"
  fi
  printf '%s\n' "$dest"
}

classes_into() { # $1 = unpacked aar dir, $2 = classes dir
  local d=$1 out=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$out"
  done
  rm -rf "$out/META-INF/MANIFEST.MF" "$out/module-info.class" "$out/META-INF/versions"
}

# classes: redo only when the AAR list changed or target/classes was wiped
need_classes=1
cmp -s "$T/aars-all.txt" "$T/classes/.aar-list" 2>/dev/null && need_classes=0

res_args=()
for aar in $main_aars; do
  d=$(unpack "$aar")
  [ $need_classes = 1 ] && classes_into "$d" "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
for aar in $all_aars; do
  case ":$main_aars:" in *"$aar"*) continue ;; esac
  d=$(unpack "$aar")
  [ $need_classes = 1 ] && classes_into "$d" "$T/test-classes"
done
[ $need_classes = 1 ] && cp "$T/aars-all.txt" "$T/classes/.aar-list"

# resources: skip aapt when neither res/, the manifest nor the AAR list changed
stamp=$T/resources.ap_
if [ -f "$stamp" ] && [ -f "$GEN/.aar-list" ] && cmp -s "$T/aars-main.txt" "$GEN/.aar-list" \
   && [ -z "$(find "$B/src/main/res" "$MANIFEST" -newer "$stamp" -print -quit)" ]; then
  [ -n "${ANDROID_RES_VERBOSE:-}" ] && echo "android-res: resources up to date"; exit 0
fi

# aapt 1 knows no res/navigation: compile a copy of res/ where navigation*/ become xml*/
# and @navigation/ references become @xml/; R.navigation is added back to R.java below
APPRES=$T/android-res/app
rm -rf "$APPRES"; mkdir -p "$APPRES"; cp -r "$B/src/main/res/." "$APPRES/"
nav_names=()
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  for f in "$nd"/*.xml; do nav_names+=("$(basename "$f" .xml)"); done
  xd=$APPRES/xml${nd#"$APPRES"/navigation}
  mkdir -p "$xd"; mv "$nd"/* "$xd"/; rmdir "$nd"
done
aapt1_compat "$APPRES"
if [ ${#nav_names[@]} -gt 0 ]; then
  grep -rlZ '@navigation/' "$APPRES" --include='*.xml' | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
fi

assets=()
[ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt_cmd=("$AAPT" package -f -m --auto-add-overlay --no-crunch --extra-packages "$EXTRA_PACKAGES"
  -M "$MANIFEST" -I "$FW"
  -S "$APPRES" "${res_args[@]}" "${assets[@]}"
  -J "$GEN" --output-text-symbols "$T"
  -F "$T/resources.ap_")
[ -n "${ANDROID_RES_VERBOSE:-}" ] && echo "${aapt_cmd[*]}"
if ! aapt_out=$("${aapt_cmd[@]}" 2>&1); then
  echo "android-res: aapt failed: ${aapt_cmd[*]}" >&2
  echo "$aapt_out" >&2
  exit 1
fi

# Library R classes, like the Android Gradle plugin makes them: for each AAR package only the
# symbols its R.txt lists, with the final values from the app's R.txt (aapt --extra-packages
# would instead put every symbol into every R: ~2 MB of source per library)
for aar in $main_aars; do
  d=$T/aar/$(basename "$aar" .aar)-$(printf '%s' "$aar" | md5sum | cut -c1-6)
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  printf '%s %s\n' "$pkg" "$d/R.txt"
done | sort -k1,1 | awk '{ f[$1] = f[$1] " " $2 } END { for (p in f) print p f[p] }' |
while read -r pkg rtxts; do
  out=$GEN/$(printf '%s' "$pkg" | tr . /)/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -v verbose="${ANDROID_RES_VERBOSE:-}" '
    FNR == NR {                       # the app R.txt: final values
      k = $2 " " $3
      if ($1 == "int[]") { v = $0; sub(/^[^{]*\{/, "", v); sub(/\}.*$/, "", v); val[k] = "{" v "}" }
      else val[k] = $4
      next
    }
    {
      k = $2 " " $3
      if (k in done) next
      done[k] = 1
      if (!(k in val)) { missing++; next }   # e.g. symbols of an older version of a dependency
      t = $2
      if (!(t in body)) order[++n] = t
      body[t] = body[t] "    public static final " $1 " " $3 " = " val[k] ";\n"
    }
    END {
      printf "/* generated by tools/android-res.sh from the library R.txt files */\npackage %s;\n\npublic final class R {\n", pkg
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
      if (missing && verbose) printf "android-res: %s: %d symbols of its R.txt are not in the app, left out\n", pkg, missing > "/dev/stderr"
    }' "$T/R.txt" $rtxts > "$out"
done
# give the app's R an R.navigation class with the ids of the moved graphs
if [ ${#nav_names[@]} -gt 0 ]; then
  navcls="  public static final class navigation {"
  for n in $(printf '%s\n' "${nav_names[@]}" | sort -u); do
    id=$(awk -v n="$n" '$2=="xml" && $3==n {print $4}' "$T/R.txt")
    navcls="$navcls public static final int $n=$id;"
  done
  navcls="$navcls }"
  pkgdir=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1 | tr . /)
  rj=$GEN/$pkgdir/R.java
  { sed '$d' "$rj"; printf '%s\n}\n' "$navcls"; } > "$rj.tmp" && mv "$rj.tmp" "$rj"   # last line is "}"
fi
cp "$T/aars-main.txt" "$GEN/.aar-list"
