package com.arthenica.mobileffmpeg;

/** Stand-in for mobile-ffmpeg's Statistics: the time, in milliseconds, that a command has processed. */
public class p_2 {
    private final int time;

    public p_2(int time) {
        this.time = time;
    }

    /** getTime. */
    public int e() {
        return time;
    }
}
