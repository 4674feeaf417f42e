package com.daasuu.mp4compose.filter;

import android.graphics.Canvas;

/**
 * Stand-in for mp4compose's GlOverlayFilter: a filter that draws an overlay on each frame with a Canvas.
 * The stand-in composer has no GL renderer, so it never calls the drawing.
 */
public abstract class GlOverlayFilter extends GlFilter {
    protected abstract void drawCanvas(Canvas canvas);
}
