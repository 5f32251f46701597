# Abre los AAR de androidx que copia Maven (sus clases van a target/classes) y hace con el aapt de Debian
# el R de la app y de cada AAR, y el apk de recursos que carga Robolectric.
set -e
cd target
rm -rf r res && mkdir -p r res classes
S= P=
for a in aar/*.aar; do
  d=res/$(basename $a .aar)
  unzip -qo $a -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d classes; fi
  if [ -d $d/res ]; then
    # el aapt de Android 10 no lee <id name=.../>, sí <item type="id" name=.../>
    grep -rl '<id name=' $d/res | xargs -r sed -i 's/<id name=/<item type="id" name=/'
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J r -F resources.ap_
javac -nowarn -d classes $(find r -name R.java)
