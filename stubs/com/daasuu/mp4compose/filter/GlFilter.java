package com.daasuu.mp4compose.filter;

/** Stand-in for mp4compose's GlFilter (com.github.MasayukiSuda:Mp4Composer-android, JitPack only): a frame filter. */
public class GlFilter {
}
