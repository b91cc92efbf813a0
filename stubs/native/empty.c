/* Empty native library: stands in for the game's libNative and libmegjb, which only need to load. */
