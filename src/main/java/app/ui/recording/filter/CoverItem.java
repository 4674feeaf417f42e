/*
 * Immutable float record of a rectangle's x, y, width, height and rotate, read from or written to
 * JSON by Gson under those same five keys through @SerializedName. Instances never change; copy
 * and copy$default build a new one with some or all fields replaced. equals and hashCode work
 * field by field in constructor order, so two items with the same five values are interchangeable
 * as map keys or in sets.
 */
package app.ui.recording.filter;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public final class CoverItem {
    @SerializedName("x")
    private final float x;
    @SerializedName("y")
    private final float y;
    @SerializedName("width")
    private final float width;
    @SerializedName("height")
    private final float height;
    @SerializedName("rotate")
    private final float rotate;

    public CoverItem(float x, float y, float width, float height, float rotate) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.rotate = rotate;
    }

    // Bits set in mask keep the current value instead of the given one.
    public static CoverItem copy$default(CoverItem item, float x, float y, float width, float height, float rotate, int mask, Object marker) {
        // Worked example: mask 0x05 sets bits 1 and 4, so x and width come from item while y,
        // height and rotate come from the arguments; mask 0 takes every argument, mask 0x1F
        // returns an equal copy of item.
        return item.copy((mask & 1) != 0 ? item.x : x, (mask & 2) != 0 ? item.y : y, (mask & 4) != 0 ? item.width : width,
                (mask & 8) != 0 ? item.height : height, (mask & 0x10) != 0 ? item.rotate : rotate);
    }

    /**
     * component1 to component5 return the fields in constructor order, x, y, width, height,
     * rotate, so positional unpacking matches the constructor.
     */
    public final float component1() {
        return x;
    }

    public final float component2() {
        return y;
    }

    public final float component3() {
        return width;
    }

    public final float component4() {
        return height;
    }

    public final float component5() {
        return rotate;
    }

    /**
     * Always allocates a new instance even when the values equal this one's.
     */
    @NotNull
    public final CoverItem copy(float x, float y, float width, float height, float rotate) {
        return new CoverItem(x, y, width, height, rotate);
    }

    public final float getHeight() {
        return height;
    }

    public final float getRotate() {
        return rotate;
    }

    public final float getWidth() {
        return width;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof CoverItem))
            return false;
        CoverItem other = (CoverItem) obj;
        // Float.compare instead of == makes NaN equal to NaN and keeps 0.0f apart from -0.0f,
        // matching what Float.hashCode does, so equal items always hash alike.
        if (Float.compare(x, other.x) != 0)
            return false;
        if (Float.compare(y, other.y) != 0)
            return false;
        if (Float.compare(width, other.width) != 0)
            return false;
        if (Float.compare(height, other.height) != 0)
            return false;
        if (Float.compare(rotate, other.rotate) != 0)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with base 31 over the five fields in declaration order; int overflow
        // simply wraps. An item whose fields are all 0f hashes to 0, because Float.hashCode(0f) is
        // 0.
        return (((((((Float.hashCode(x) * 31) + Float.hashCode(y)) * 31) + Float.hashCode(width)) * 31) + Float.hashCode(height)) * 31) + Float.hashCode(rotate);
    }

    @NotNull
    public String toString() {
        return "CoverItem(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ", rotate=" + rotate + ")";
    }
}
