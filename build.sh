# Does what Android's Gradle plugin would: unpacks AARs, links resources, compiles Capacitor.
set -e
npm ci
mvn -q dependency:copy-dependencies
C=../node_modules/@capacitor/android/capacitor/src/main
S="-S ../src/main/res -S $C/res"
P=com.getcapacitor.android
cd target
mkdir -p gen classes
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' $(grep -rl '<id ' dependency/*/res)
aapt package -f -m -J gen --auto-add-overlay --extra-packages $P -M ../src/main/AndroidManifest.xml $S -A ../src/main/assets -A $C/assets -I dependency/android-all-*.jar -F app.ap_
javac -nowarn -d classes -cp "classes:dependency/*" $(find $C/java gen -name '*.java' ! -path '*/prinotor/*')
