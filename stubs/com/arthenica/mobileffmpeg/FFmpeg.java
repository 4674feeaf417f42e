package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica:mobile-ffmpeg, no longer served): no codec runs here.
 * A command's last argument is its output; the first "-i" input is copied there unchanged (a stream copy, so
 * a mix keeps the video stream only and a cut or loop keeps the whole input). A missing input or an
 * unwritable output ends with return code 1, a command cancelled before it runs with 255, a copy with 0.
 * Commands run one at a time off the main thread; the callback comes on the main thread.
 */
public final class FFmpeg {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final AtomicLong EXECUTIONS = new AtomicLong();
    private static volatile long cancelledUpTo;

    private FFmpeg() {
    }

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long executionId = EXECUTIONS.incrementAndGet();
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            int returnCode = executionId <= cancelledUpTo ? 255 : execute(arguments);
            main.post(() -> callback.apply(executionId, returnCode));
        });
        return executionId;
    }

    /** Cancels every command started so far that has not run yet. */
    public static void cancel() {
        cancelledUpTo = EXECUTIONS.get();
    }

    private static int execute(String[] arguments) {
        File input = null;
        for (int i = 0; i < arguments.length - 1; i++) {
            if ("-i".equals(arguments[i])) {
                input = new File(arguments[i + 1]);
                break;
            }
        }
        if (input == null || !input.isFile()) {
            return 1;
        }
        try {
            Files.copy(input.toPath(), new File(arguments[arguments.length - 1]).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return 0;
        } catch (IOException e) {
            return 1;
        }
    }
}
