#!/bin/bash
# Stand-in for the CEMobile SDK (stubs/cemobile): builds it and the JNI library of the bindings.
#  1. gen_models.py writes the model headers and their JSON code from the bindings' Java sources;
#  2. g++ compiles them and src/*.cpp into the static libCEMobile.a (and an empty libBlackboardMobile.a,
#     the library CESharedLifeCycleService names; its service is in libCEMobile.a);
#  3. JavaCPP's Builder compiles the bindings' JNI code against them into target/native/libjniCEMca.so,
#     beside an empty libgnustl_shared.so (the two names MCAApplication loads).
# Skipped when the bindings' classes and these sources are unchanged since the last build.
# Usage (from the pom, in process-classes): build.sh JAVACPP_JAR
set -euo pipefail
cd "$(dirname "$0")/../.."
jar=$1
here=stubs/cemobile
gen=target/cemobile
out=target/native
stamp=$( (find target/classes/com/melnofen "$here" src/main/java/com/melnofen -type f | sort | xargs cat; echo "$jar") | sha256sum | cut -d' ' -f1)
if [ -f "$out/libjniCEMca.so" ] && [ "$(cat "$out/.stamp" 2>/dev/null)" = "$stamp" ]; then
  exit 0
fi
rm -rf "$gen" "$out"
mkdir -p "$gen/lib" "$out"
python3 "$here/gen_models.py" src/main/java "$gen"
flags=(-std=c++17 -fPIC -O1 -I "$gen/include" -I "$here/include")
g++ "${flags[@]}" -c "$gen/json_models.cpp" -o "$gen/json_models.o" &
g++ "${flags[@]}" -c "$here/src/Services.cpp" -o "$gen/Services.o"
wait $!
ar rcs "$gen/lib/libCEMobile.a" "$gen/json_models.o" "$gen/Services.o"
ar rcs "$gen/lib/libBlackboardMobile.a"
java -cp "$jar" org.bytedeco.javacpp.tools.Builder -classpath target/classes -o jniCEMca -d "$out" \
  -Dplatform.includepath="$PWD/$gen/include:$PWD/$here/include" -Dplatform.linkpath="$PWD/$gen/lib" \
  -Xcompiler -std=c++17 -Xcompiler -O1 -Xcompiler -Wl,--no-undefined -Dplatform.link=curl 'com.melnofen.mobile.shared.**'
gcc -shared -o "$out/libgnustl_shared.so" -x c /dev/null
echo "$stamp" > "$out/.stamp"
