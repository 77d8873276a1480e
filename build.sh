set -e
mvn -q dependency:copy-dependencies
mkdir -p target/test-classes
cd target
awk '/ class /{t=$5}$3=="int"{sub(/;/,"");print "com.lorbelix.geography101990:"t"/"$4" = "$6}' ../src/main/java/com/lorbelix/geography101990/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.ap_ res.zip
jar xf dependency/monitor-*.aar classes.jar
cd test-classes
jar xf ../classes.jar
cd ../..
mvn test
