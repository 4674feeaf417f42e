/*
 * Immutable float record of a placement, with x, y, width, height and rotate, mapped by Gson to
 * JSON keys of the same names. New values come only from the constructor, copy or copy$default;
 * nothing mutates an instance. Equality and hashing cover all five fields in the order the
 * constructor takes them.
 */
package app.ui.recording.filter;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public final class PositionItem {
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

    public PositionItem(float x, float y, float width, float height, float rotate) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.rotate = rotate;
    }

    // Bits set in mask keep the current value instead of the given one.
    public static PositionItem copy$default(PositionItem item, float x, float y, float width, float height, float rotate, int mask, Object marker) {
        // Example: with mask 0x18 (bits 8 and 0x10) height and rotate are kept from item and x, y,
        // width are taken from the arguments; mask 0x1F ignores every argument.
        return item.copy((mask & 1) != 0 ? item.x : x, (mask & 2) != 0 ? item.y : y, (mask & 4) != 0 ? item.width : width,
                (mask & 8) != 0 ? item.height : height, (mask & 0x10) != 0 ? item.rotate : rotate);
    }

    /**
     * Positional accessors: component1 is x, then y, width, height and rotate, the same order as
     * the constructor parameters.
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
     * Returns a fresh PositionItem each call; the receiver is left untouched.
     */
    @NotNull
    public final PositionItem copy(float x, float y, float width, float height, float rotate) {
        return new PositionItem(x, y, width, height, rotate);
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
        if (!(obj instanceof PositionItem))
            return false;
        PositionItem other = (PositionItem) obj;
        // Float.compare treats NaN as equal to itself and -0.0f as different from 0.0f, unlike ==,
        // which keeps equals consistent with the Float.hashCode values used in hashCode.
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
        // Each step multiplies by 31 and adds the next field's Float.hashCode, x first and rotate
        // last; overflow wraps silently and is harmless for hashing.
        return (((((((Float.hashCode(x) * 31) + Float.hashCode(y)) * 31) + Float.hashCode(width)) * 31) + Float.hashCode(height)) * 31) + Float.hashCode(rotate);
    }

    @NotNull
    public String toString() {
        return "PositionItem(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ", rotate=" + rotate + ")";
    }
}
