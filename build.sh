set -e
R=src/main/java/com/example/gvwebapp/R.java
mkdir -p target/res/values
javac -d target/classes $R
# prints "class field hexid" for each id in an R.java
ids() {
  awk '/class/{t=$5}/ int /{gsub(/[=;]/," ");print t,$(NF-1),$NF}' $1 |
    while read t n v; do printf '%s %s %x\n' $t $n $v; done | sort
}
{ echo '<resources>'; ids $R | sed -E '/^style/s/_/./g;s/(.*) (.*) (.*)/<public type="\1" name="\2" id="0x\3"\/>/'; echo '</resources>'; } >target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/res -I /usr/share/android-framework-res/framework-res.apk -J target -F target/app.apk
ids $R >target/want; ids target/R.java >target/got
comm -3 target/want target/got
echo "$(comm -12 target/want target/got | wc -l) passed, $(comm -3 target/want target/got | wc -l) failed"
cmp -s target/want target/got
