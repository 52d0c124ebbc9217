#!/usr/bin/env bash
# The build and its tests, on a clean checkout: bash build-tools/build.sh [more maven arguments]
#  1. mvn initialize fetches the AARs (they need unpacking before Maven resolves the classpath);
#  2. build-tools/android-aars.sh unpacks and jetifies them, installs aapt when absent, makes R and the
#     resource apk;
#  3. mvn verify compiles Kotlin and Java together and runs the Robolectric tests.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q initialize "$@"
# the sources that join the build are copied afresh (a file taken into the out list must not linger)
rm -rf target/src-in
bash build-tools/android-aars.sh "$PWD/target"
mvn -B verify "$@"
