#!/bin/sh -e
# Builds target/bdsbds.apk and R's classes, then tests them.
rm -rf target && mkdir -p target/gen target/classes
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/bdsbds.apk
javac -d target/classes src/main/java/com/lorvitro/bdsbds/R.java
ids() { tr -d ' \t\n' < "$1" | tr ';' '\n' | grep -o 'publicstaticfinalint.*' | sort; }
same_ids() { [ "$(ids target/gen/R.java)" = "$(ids src/main/java/com/lorvitro/bdsbds/R.java)" ]; }
listed() { aapt dump badging target/bdsbds.apk | grep -q "application: label='bdsbds' icon='res/drawable/app_icon.png'"; }
pass=0 fail=0
for t in same_ids listed; do
  if $t; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "FAILED: $t"; fi
done
echo "$pass passed, $fail failed"
[ $fail = 0 ]
