package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.filter.GlFilter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for mp4compose's Mp4Composer (com.github.MasayukiSuda:Mp4Composer-android, JitPack only). A
 * renderer and codec are not rebuilt: start() copies the source to the destination on a background thread,
 * its frames unchanged and the filter not drawn, then reports progress 1 and completion, or the failure
 * when the source can't be read or the destination written. The listener is called on that thread.
 */
public class Mp4Composer {
    private final String srcPath;
    private final String destPath;
    private Listener listener;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** Takes the frame filter, which the stand-in doesn't draw. */
    public Mp4Composer filter(GlFilter filter) {
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(() -> {
            try {
                Files.copy(new File(srcPath).toPath(), new File(destPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                listener.onFailed(e);
                return;
            }
            listener.onProgress(1.0);
            listener.onCompleted();
        }).start();
        return this;
    }

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onFailed(Exception exception);
    }
}
