package com.arthenica.mobileffmpeg;

/** Stand-in for mobile-ffmpeg's Statistics: the time, in milliseconds, that a command has processed. */
public class Statistics {
    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
