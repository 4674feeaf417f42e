package com.arthenica.mobileffmpeg;

/** Stand-in for mobile-ffmpeg's ExecuteCallback: the end of an asynchronous command. */
public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
