#!/usr/bin/env bash
# Runs aapt over src/main/res and the libraries' res into a temporary folder (after one mvn build).
exec python3 "$(dirname "$0")/android.py" "$(cd "$(dirname "$0")/../.." && pwd)" --check-res
