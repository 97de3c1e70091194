package app.timing

/** A point in time that MiscHelpers.compareLong tests against. */
fun interface Deadline {
    fun time(): Long
}
