package chars

import kotlin.collections.CharIterator

internal class CharRangeIterator(
    c: Char,
    c1: Char,
    private val step: Int,
) : CharIterator() {
    private val last: Char = c1
    /**
     * Empty when the bounds run against the sign of step, e.g. 'c' to 'a' with step 1, so nextChar()
     * throws at once.
     */
    private var hasNext: Boolean = if (step > 0) c.compareTo(c1) <= 0 else c.compareTo(c1) >= 0
    private var next: Int = if (hasNext) c.code else last.code

    override fun hasNext() = hasNext

    override fun nextChar(): Char {
        val value = next
        if (value == last.code) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next = value + step
        }
        return value.toChar()
    }
}
