package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg's Config. The FFmpeg stand-in encodes nothing, so it has no statistics to
 * report.
 */
public final class Config {
    private Config() {
    }

    /** The stand-in has no statistics, so the callback is never called. */
    public static void enableStatisticsCallback(StatisticsCallback callback) {
    }
}
