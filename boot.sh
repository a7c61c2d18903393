#!/bin/bash
# Puts each AAR's classes into the Maven repository as its jar; makes R and target/res.apk.
set -eo pipefail
M=~/.m2/repository A=target/aar
mvn -B org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree -DoutputFile=target/tree.txt >/dev/null
for d in $(grep -oE '[^ ]+:(jar|aar):[^:]+:' target/tree.txt | sort -u); do
  IFS=: read g a t v <<<"$d"; p=$M/${g//.//}/$a/$v/$a-$v
  grep -q '<packaging>aar' $p.pom || continue
  [ -f $p.aar ] || curl -fsSo $p.aar https://repo.maven.apache.org/maven2/${g//.//}/$a/$v/$a-$v.aar
  mkdir -p $A/$g.$a; unzip -qo $p.aar 'res/*' AndroidManifest.xml -d $A/$g.$a 2>/dev/null || true
  [ -f $p.jar ] || unzip -p $p.aar classes.jar >$p.jar 2>/dev/null || cp $p.aar $p.jar
done
sed -i 's/<id name=/<item type="id" name=/; /android:lStar/d' $A/*/res/values/values.xml
S= P=
for m in $A/*; do [ -d $m/res ] && S+=" -S $m/res" && P+=:$(grep -o 'package="[^"]*' $m/AndroidManifest.xml | cut -d'"' -f2); done
rm -rf target/r; mkdir -p target/r target/classes
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S --extra-packages ${P#:} \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/res.apk
javac -d target/classes $(find target/r -name '*.java')
