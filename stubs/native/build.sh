#!/bin/sh
# Builds the stand-in for the app's native mp3lame library (mp3lame_jni.c) as <outdir>/libmp3lame.so,
# so that System.loadLibrary("mp3lame") finds it with -Djava.library.path=<outdir>. The encoder itself
# is Debian's libmp3lame (package libmp3lame-dev), linked by its soname libmp3lame.so.0 so that the
# wrapper never resolves to itself.
# Usage: build.sh <outdir>
set -eu

if [ $# -ne 1 ]; then
    echo "usage: $0 <outdir>" >&2
    exit 2
fi
out=$1
here=$(cd "$(dirname "$0")" && pwd)

if [ -z "${JAVA_HOME:-}" ]; then
    javac_path=$(command -v javac) || { echo "javac not found and JAVA_HOME not set" >&2; exit 1; }
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$javac_path")")")
fi
if [ ! -f "$JAVA_HOME/include/jni.h" ]; then
    echo "no jni.h under $JAVA_HOME/include" >&2
    exit 1
fi

mkdir -p "$out"
gcc -shared -fPIC -O2 -Wall \
    -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$out/libmp3lame.so" "$here/mp3lame_jni.c" \
    -Wl,-z,defs -l:libmp3lame.so.0
echo "built $out/libmp3lame.so"
