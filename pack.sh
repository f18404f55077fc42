# Packs src/main/res with aapt, each resource at its id in R.java; puts androidx.test:monitor's classes on the test class path.
# Usage: sh pack.sh ANDROID_ALL_JAR MONITOR_AAR
set -e
mkdir -p target/gen/values target/test-classes
awk '/static final class/{t=$5} /=0x/{split($4,a,"[=;]"); n=a[1]; if(t=="style") gsub("_",".",n)
  printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, n, a[2]}
  BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/ar/com/zalvotor/mobile/R.java > target/gen/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/gen -I "$1" -F target/resources.ap_
unzip -p "$2" classes.jar > target/monitor.jar
unzip -oq target/monitor.jar -d target/test-classes
