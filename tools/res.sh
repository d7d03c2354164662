#!/bin/bash
# The generate-sources step of the Maven build (tools/res.sh BUILD_DIR): unpacks the aars copied to BUILD_DIR/aar-files,
# puts their classes on the classpath, compiles all resources with Debian's aapt and writes Robolectric's test config.
set -e
T=${1:-target}
rm -rf $T/aar $T/res $T/generated-sources/r
mkdir -p $T/aar $T/res $T/generated-sources/r $T/classes $T/generated-test-resources/com/android/tools
S=""; P=""
for f in $T/aar-files/*.aar; do
  n=$(basename $f .aar); d=$T/aar/$n
  unzip -q -o $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do                   # library classes (and Kotlin module files) onto the classpath
    [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*' && unzip -q -o "$j" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true
  done
  P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)"
  [ -d $d/res ] && python3 tools/fixres.py $d/res $T/res/$n && S="$S -S $T/res/$n"
done
# The app's own R.java is committed; aapt writes R only for developer.android.source and every library package.
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ \
  --custom-package developer.android.source --extra-packages ${P#:}
# androidx.core reads ColorStateListItem_android_lStar; the API 29 framework has no lStar, so it points at the app-namespace lStar.
find $T/generated-sources/r -name R.java | xargs sed -i 's/\(public static final int ColorStateListItem_lStar = \)\([0-9]*\);/&\n        public static final int ColorStateListItem_android_lStar = \2;/'
javac -nowarn -d $T/classes $(find $T/generated-sources/r -name R.java)   # compiled here so kotlinc never parses ~160 MB of R sources
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=ru.ixdavia.profit
P
# TLS key of stubs/server (the API server replacement); surefire's argLine makes the tests trust it.
[ -f $T/stub-tls.p12 ] || keytool -genkeypair -alias stub -keyalg RSA -dname CN=localhost -ext SAN=dns:localhost,ip:127.0.0.1 -validity 3650 \
  -keystore $T/stub-tls.p12 -storetype PKCS12 -storepass changeit -keypass changeit
