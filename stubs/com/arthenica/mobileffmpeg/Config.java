package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg's Config: keeps the statistics callback. The FFmpeg stand-in encodes
 * nothing, so it has no statistics to report.
 */
public final class Config {
    private static StatisticsCallback statisticsCallback;

    private Config() {
    }

    /** enableStatisticsCallback. */
    public static void e(StatisticsCallback callback) {
        statisticsCallback = callback;
    }
}
