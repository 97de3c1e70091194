/*
 * Merges two foreground styles, the second one winning; when only one side is a brush style that
 * side wins.
 */
package app.style

object StyleMerger {
    fun mergeStyles(myStyle: ForegroundStyle, otherStyle: ForegroundStyle): ForegroundStyle {
        return if (otherStyle is BrushStyle && myStyle is BrushStyle) {
            // A NaN alpha on the incoming brush keeps the existing alpha.
            val alpha = if (otherStyle.alpha.isNaN()) myStyle.alpha else otherStyle.alpha

            BrushStyle(otherStyle.brush, alpha)
        } else if (otherStyle is BrushStyle && myStyle !is BrushStyle) {
            otherStyle
        } else if (otherStyle !is BrushStyle && myStyle is BrushStyle) {
            myStyle
        } else {
            otherStyle.takeOrElse { myStyle }
        }
    }
}
