/*
 * Turns a serializable route object into a route string: its class's serializer encodes its fields
 * to string lists, ArgAppender adds each element to a RouteBuilder, and the serial name, path and
 * query are joined.
 */
package app.navigation

import nav.NavType
import serial.Serializer
import serial.SerializerLookup
import kotlinx.serialization.SerializationException

/**
 * Generates a hash code for a serializer from its serial name and the names of its elements.
 */
fun <T> Serializer<T>.descriptorHash(): Int {
    var result = descriptor.serialName.hashCode()
    for (i in 0 until descriptor.elementsCount) {
        // Standard 31-multiplier fold, so the result depends on element order as well as names.
        result = 31 * result + descriptor.getElementName(i).hashCode()
    }
    return result
}

/**
 * Constructs a destination route from a [route] and [typeMap].
 */
fun buildRoute(route: Any, typeMap: LinkedHashMap<String, NavType<*>>): String {
    val routeClass = route::class
    @Suppress("UNCHECKED_CAST")
    val serializer = SerializerLookup.find(routeClass) as Serializer<Any>?
    if (serializer == null) {
        val className = routeClass.l() ?: "<local class name not available>"
        throw SerializationException(
            "Serializer for class '" + className +
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
        )
    }
    val argMap = RouteArgsEncoder(serializer, typeMap).encodeToMap(route)
    val builder = RouteBuilder(serializer)
    val argAppender = ArgAppender(argMap, builder)
    for (i in 0 until serializer.descriptor.elementsCount) {
        val argName = serializer.descriptor.getElementName(i)
        // Every element needs a NavType entry in typeMap; a missing one throws
        // IllegalStateException.
        val navType = typeMap[argName] ?: error("Cannot locate NavType for argument [$argName]")
        argAppender(i, argName, navType)
    }
    // A route named r with required id 5 and optional q x yields r/5?q=x.
    return builder.serialName + builder.path + builder.query
}
