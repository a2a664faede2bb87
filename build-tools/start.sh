#!/bin/bash
# The start command (README, "Start"): builds, runs the district server stand-in with
# stubs/district-server/sample-data.json, launches MCAApplication and an activity (BottomBarActivity
# unless one is named, with the extras of a JSON object) in Robolectric, lets it load, and leaves
# target/start/views.txt (the visible views with their texts) and, where Robolectric's native
# graphics run (Linux x86_64), target/start/screen.png.
# Usage: build-tools/start.sh [ACTIVITY_CLASS [EXTRAS_JSON]]
set -euo pipefail
cd "$(dirname "$0")/.."
activity=${1:-net.dorrilin.broward.bottombar.BottomBarActivity}
extras=${2:-"{}"}
mvn -B -q test-compile
port=$(python3 -c 'import socket; s = socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
java -cp target/test-classes net.dorrilin.districtserver.DistrictServer "$port" stubs/district-server/sample-data.json &
server=$!
trap 'kill $server' EXIT
graphics=()
if [ "$(uname -m)" = x86_64 ]; then
  graphics=(-Drobolectric.graphicsMode=NATIVE)
fi
mvn -B -q surefire:test -Dtest=StartApp "-Dstart.host=http://127.0.0.1:$port" "-Dstart.activity=$activity" \
  "-Dstart.extras=$extras" "${graphics[@]}"
