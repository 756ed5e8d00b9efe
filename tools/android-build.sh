#!/usr/bin/env bash
# The Android build steps that Maven has no plugin for, called by pom.xml:
#   resources  unpacks the AARs that maven-dependency-plugin copied to $T/aars, puts their classes
#              into $T/aar-classes, and links src/main/res with theirs through Debian's aapt into the
#              R classes ($T/generated-sources/r) and the resource apk that Robolectric loads.
#   compile    compiles the Kotlin (android-extensions and parcelize plugins on) and the Java sources.
# Files named in tools/left-out.txt (paths under src/main/java) stay out of the build; the README says why.
set -euo pipefail
cd "$(dirname "$0")/.."
# T is Maven's build folder (pom.xml passes it), target/ when run by hand.
T=$(realpath -m "${T:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Packages whose R classes the sources hold already: aapt must not write a second copy.
OWN_R="androidx.cardview androidx.recyclerview androidx.lifecycle.reactivestreams androidx.lifecycle.reactivestreams.ktx com.zentavo.network"

resources() {
  rm -rf $T/aar $T/aar-classes $T/assets $T/generated-sources/r
  mkdir -p $T/aar $T/aar-classes $T/assets $T/classes $T/generated-sources/r
  local pkgs="com.zentavo.base:com.zentavo.uikit" res=() d pkg
  for f in $T/aars/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/aar-classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/aar-classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null || true; done
    [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
    if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
      # aapt1 reads neither aapt2's <id name=""/> nor format= on redeclared android: attrs, and
      # wants @+id/ on a forward reference.
      find "$d/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#"@id/#"@+id/#g'
      res+=(-S "$d/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      case " $OWN_R " in *" $pkg "*) ;; *) pkgs="$pkgs:$pkg" ;; esac
    fi
  done
  aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A $T/assets -I $FRAMEWORK \
    -J $T/generated-sources/r -F $T/resources.ap_ --min-sdk-version 21 --target-sdk-version 29
  for p in $OWN_R; do rm -rf "$T/generated-sources/r/${p//.//}"; done
  mkdir -p $T/classes/com/android/tools
  cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/assets
android_custom_package=com.zentavo.allie
EOF
}

test_classes() {
  mkdir -p $T/test-classes
  for f in $T/test-aars/*.aar; do
    [ -f "$T/aars/$(basename "$f")" ] && continue
    unzip -qo "$f" classes.jar -d "$T/aar/$(basename "$f" .aar)"
    unzip -qo "$T/aar/$(basename "$f" .aar)/classes.jar" -d $T/test-classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null || true
  done
}

compile() {
  local cp src=(src/main/java $T/generated-sources/r)
  [ -d stubs/android ] && src+=(stubs/android)
  # kotlinc misreads nested library classes found in its own output folder, so the AAR classes join
  # the output only after compiling.
  cp="$(cat $T/classpath.txt):$T/aar-classes"
  find "${src[@]}" \( -name '*.kt' -o -name '*.java' \) | sort > $T/sources.txt
  if [ -s tools/left-out.txt ]; then
    grep -v -F -f <(sed -e '/^#/d' -e '/^$/d' -e 's#^#src/main/java/#' tools/left-out.txt) $T/sources.txt > $T/sources.in || true
    mv $T/sources.in $T/sources.txt
  fi
  java -Xmx3g -Xss8m -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -jvm-target 11 -Xskip-metadata-version-check -nowarn \
    -Xnullability-annotations=@android.annotation:warn \
    -Xplugin=$T/kotlinc/android-extensions.jar -Xplugin=$T/kotlinc/parcelize.jar \
    -P plugin:org.jetbrains.kotlin.android:package=com.zentavo.allie \
    -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
    -classpath "$cp" -d $T/classes @$T/sources.txt
  grep '\.java$' $T/sources.txt > $T/java-sources.txt
  javac -nowarn -proc:none --release 11 -encoding UTF-8 -cp "$cp:$T/classes" -d $T/classes @$T/java-sources.txt
  cp -r $T/aar-classes/. $T/classes/
}

"$@"
