/*
 * A foreground style holding a packed color as a Long; alpha is read from that value and brush is
 * always null.
 */
package app.style

import hashing.LongHashing
import graphics.Brush
import graphics.Colors

class ColorStyle(val value: Long) : ForegroundStyle {
    /**
     * Construction fails with IllegalArgumentException for that value, so an instance always holds
     * a specified color.
     */
    init {
        // 16L is the unspecified color value
        require(value != 16L) {
            "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStyle) return false

        return Colors.areEqual(value, other.value)
    }

    override fun hashCode(): Int {
        return LongHashing.hash(value)
    }

    override fun toString(): String {
        return "ColorStyle(value=${Colors.asString(value)})"
    }

    override val alpha: Float
        get() = Colors.alpha(value)
    override val brush: Brush?
        get() = null

    override val color: Long
        get() = value

    override fun takeOrElse(block: () -> ForegroundStyle): ForegroundStyle {
        // Returns itself unless it equals ForegroundStyle.Unspecified, in which case the fallback
        // block supplies the style.
        return if(this != ForegroundStyle.Unspecified) this else block()
    }

    override fun merge(other: ForegroundStyle): ForegroundStyle {
        return StyleMerger.mergeStyles(this, other)
    }
}
