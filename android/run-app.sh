#!/usr/bin/env bash
# Start the app for a person to look at: Robolectric runs the launcher (or the given activity) with
# native graphics and writes a PNG (+ a PNG of the whole page and a text dump of the view tree) per
# step to target/screenshots/.
#   android/run-app.sh [comma-separated view ids to click] [ActivityClass]
#   android/run-app.sh win_score_keeping_tab_start
set -euo pipefail
cd "$(dirname "$0")/.."
CLICKS=${1:-}
ACTIVITY=${2:-com.dorvoro.common.HomeActivity}
mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false \
  -Dlaunch.activity="$ACTIVITY" -Dlaunch.clicks="$CLICKS" -Dlaunch.out="$PWD/target/screenshots"
ls -1 "$PWD"/target/screenshots/"${ACTIVITY##*.}"-*.png
