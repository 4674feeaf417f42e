/*
 * Draws one bitmap as an overlay into a corner of the filter's canvas, chosen by position and
 * inset by margin pixels from both edges that meet at that corner. Without a position argument the
 * bitmap goes bottom right.
 */
package app.ui.result;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.daasuu.mp4compose.filter.GlOverlayFilter;

public class GlTestWatermarkFilter extends GlOverlayFilter {
    private Bitmap watermark;
    private Position position = Position.RIGHT_BOTTOM;
    /**
     * Inset in canvas pixels applied to both axes.
     */
    private Float margin = 100f;

    public GlTestWatermarkFilter(Bitmap bitmap) {
        this.watermark = bitmap;
    }

    public GlTestWatermarkFilter(final Bitmap bitmap, final Position position) {
        this.watermark = bitmap;
        this.position = position;
    }

    @Override
    protected void drawCanvas(Canvas canvas) {
        // A missing or recycled bitmap draws nothing rather than failing inside drawBitmap.
        if (watermark == null || watermark.isRecycled()) {
            return;
        }

        switch (position) {
            case LEFT_TOP:
                canvas.drawBitmap(watermark, margin, margin, null);
                break;
            case LEFT_BOTTOM:
                // Example: on a 1080x1920 canvas with a 200x100 watermark and margin 100, the top
                // edge lands at 1920 - 100 - 100 = 1720 and the left edge at 100.
                canvas.drawBitmap(watermark, margin, canvas.getHeight() - watermark.getHeight() - margin, null);
                break;
            case RIGHT_TOP:
                canvas.drawBitmap(watermark, canvas.getWidth() - watermark.getWidth() - margin, margin, null);
                break;
            case RIGHT_BOTTOM:
                // With the same numbers the bitmap's top-left corner lands at (1080 - 200 - 100,
                // 1720) = (780, 1720).
                canvas.drawBitmap(watermark, canvas.getWidth() - watermark.getWidth() - margin, canvas.getHeight() - watermark.getHeight() - margin, null);
                break;
        }
    }

    public enum Position {
        LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }
}
