#!/bin/sh
# Links src/main/res with the resources of the AARs under target/aar into target/resources.ap_ and
# writes R.java for the app and for each library package. Debian's aapt is aapt1: fixres.py turns
# the aapt2-only forms in a copy of each AAR's res/ into ones it reads.
set -e
cd "$(dirname "$0")"
out=target/generated-sources/r
mkdir -p $out target/aar-res
S=""; P=""
for d in target/aar/*/; do
  n=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && P="$P:$pkg"
  if [ -d "$d/res" ]; then
    rm -rf "target/aar-res/$n"; cp -r "$d/res" "target/aar-res/$n"
    python3 fixres.py "target/aar-res/$n"
    S="$S -S target/aar-res/$n"
  fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -J $out -M src/main/AndroidManifest.xml -S src/main/res $S \
  --extra-packages "com.b:com.common:com.norvonor:com.fenvatra:com.a:com.app:com.main:com.base:com.channel$P" -I target/android-all-14.jar -F target/resources.ap_
