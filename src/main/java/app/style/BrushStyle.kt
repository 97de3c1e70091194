/*
 * A foreground style backed by a brush and an alpha; it reports no solid color, and merging defers
 * to StyleMerger.
 */
package app.style

import graphics.BrushValue
import graphics.Colors

class BrushStyle(override val brush: BrushValue, override val alpha: Float) : ForegroundStyle {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        // Alpha is compared with compareTo rather than ==, so two NaN alphas count as equal and
        // 0.0 and -0.0 do not.
        return brush == other.brush && alpha.compareTo(
            other.alpha
        ) == 0
    }

    override fun hashCode(): Int {
        return brush.hashCode() * 31 + alpha.hashCode()
    }

    override val color: Long
        get() = Colors.unspecified

    override fun takeOrElse(block: () -> ForegroundStyle): ForegroundStyle {
        return if(this != ForegroundStyle.Unspecified) this else block()
    }

    override fun merge(other: ForegroundStyle): ForegroundStyle {
        return StyleMerger.mergeStyles(this, other)
    }

    override fun toString(): String {
        return "BrushStyle(value=$brush, alpha=$alpha)"
    }
}
