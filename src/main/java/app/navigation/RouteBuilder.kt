package app.navigation

import serial.Serializer

/**
 * Builds a route string from the serializer's serial name followed by path and query arguments.
 */
class RouteBuilder<T>(val serializer: Serializer<T>) {
    val serialName = serializer.descriptor.serialName
    /**
     * Both start empty; an empty query makes ArgAppender pick "?" rather than "&".
     */
    var path: String = ""
    var query: String = ""

    enum class ArgKind {
        PATH,
        QUERY
    }
}
