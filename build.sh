#!/bin/sh -e
# Builds the app into target/ and runs its test under Robolectric.
command -v aapt2 >/dev/null || { apt-get update && apt-get install -y aapt; }
mvn -q dependency:copy-dependencies
cd target
npm pack -q @capacitor/android@3.9.0 cordova-android@9.1.0 | xargs -n1 tar xzf
C=package/capacitor/src/main
for a in dependency/*.aar; do d=${a%.aar}; unzip -qo $a -d $d; [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip; done
aapt2 compile --dir $C/res -o cap.zip && aapt2 compile --dir ../src/main/res -o app.zip
awk -F'[ ;]+' '/ class /{t=$6} / int /{n=$5; t=="style"&&gsub("_",".",n); print "com.prisalor.app:"t"/"n"="$7}' ../src/main/java/com/prisalor/app/R.java >ids.txt
aapt2 link -o res.apk -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml $(printf ' -R %s' dependency/*.zip cap.zip app.zip) \
  --auto-add-overlay -A ../src/main/assets -A $C/assets --java gen --custom-package com.getcapacitor.android --stable-ids ids.txt \
  --extra-packages $(grep -ho 'package="[^"]*' dependency/*/AndroidManifest.xml | cut -c10- | paste -sd: -)
CP=$(ls dependency/*.jar dependency/*/classes.jar | paste -sd: -)
javac -d classes -cp "$CP" $(find ../src/*/java $C/java package/framework/src gen -name '*.java')
java -cp "classes:../src/test/resources:$CP" org.junit.runner.JUnitCore com.prisalor.app.MainActivityTest
