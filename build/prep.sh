#!/usr/bin/env bash
# Puts what Maven can't into place before compiling: the AAR classes (target/classes, test ones in
# target/test-classes), R from src/main/res with aapt2, Robolectric's test config, and the native
# stand-in libdevelopment.so. Argument: the local Maven repository.
set -euo pipefail
repo=$1; t=target; mkdir -p $t/classes $t/test-classes $t/aapt $t/r $t/native
fw=/usr/share/android-framework-res/framework-res.apk
aars=()
while read -r line; do
  [[ -z $line || $line == \#* ]] && continue
  ga=${line%%:*}; rest=${line#*:}; arts=${rest%%:*}; rest=${rest#*:}; ver=${rest%%:*}; scope=${rest#"$ver"}
  for a in $arts; do aars+=("$ga:$a:$ver${scope}"); done
done < build/aars.txt
missing=""
for c in "${aars[@]}"; do
  IFS=: read -r g a v s <<< "$c"
  f=$repo/${g//.//}/$a/$v/$a-$v.aar
  [ -f "$f" ] || missing+="<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
done
if [ -n "$missing" ]; then
  mkdir -p $t/fetch
  echo "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>$missing</dependencies></project>" > $t/fetch/pom.xml
  mvn -q -B -f $t/fetch/pom.xml -Dmaven.repo.local="$repo" dependency:resolve
fi
stamp=$t/aapt/.done
if [ ! -f $stamp ] || [ build/aars.txt -nt $stamp ]; then
  pkgs=""
  for c in "${aars[@]}"; do
    IFS=: read -r g a v s <<< "$c"
    d=$t/aar/$a; rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$repo/${g//.//}/$a/$v/$a-$v.aar" -d "$d"
    out=$t/classes; [ "$s" = test ] && out=$t/test-classes
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $out
    if [ "$s" != test ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o $t/aapt/$a.zip
    fi
    if [ "$s" != test ] && [ -s "$d/R.txt" ]; then
      pkgs+="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1):"
    fi
  done
  echo "${pkgs%:}" > $t/aapt/packages
  # framework-res.apk (API 29) lacks android:attr/lStar, which androidx.core uses: a stub package declares it.
  s=$t/lstar; mkdir -p $s/res/values
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $s/AndroidManifest.xml
  echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $s/res/values/public.xml
  aapt2 compile --dir $s/res -o $s/res.zip
  aapt2 link -x --manifest $s/AndroidManifest.xml -I $fw $s/res.zip -o $s/lstar.apk
  touch $stamp
fi
rm -f $t/aapt/app.zip; aapt2 compile --dir src/main/res -o $t/aapt/app.zip
libs=(); for z in $t/aapt/*.zip; do [ "$z" != $t/aapt/app.zip ] && libs+=(-R "$z"); done
rm -rf $t/r; mkdir -p $t/r
aapt2 link --auto-add-overlay --no-version-vectors --manifest src/main/AndroidManifest.xml -I $fw -I $t/lstar/lstar.apk \
  "${libs[@]}" -R $t/aapt/app.zip --extra-packages "$(cat $t/aapt/packages)" --java $t/r -o $t/resources.ap_
javac -nowarn -d $t/classes $(find $t/r -name R.java)
mkdir -p $t/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.brimebex.adamclarkesbiblecommentary\n' \
  "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
jh=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
gcc -shared -fPIC -O2 -I"$jh/include" -I"$jh/include/linux" stubs/development/development.c -o $t/native/libdevelopment.so
