/*
 * Appends one route argument per call to a shared RouteBuilder; buildRoute invokes it once per
 * element in index order, so path segments keep declaration order.
 */
package app.navigation

import app.navigation.RouteBuilder.ArgKind
import nav.ListNavType
import nav.NavType

/**
 * A synthetic class which appends arg to a [RouteBuilder].
 */
class ArgAppender(val argValues: Map<String, List<String>>, val builder: RouteBuilder<Any>) : (Int, String, NavType<*>) -> Unit {
    override fun invoke(index: Int, name: String, type: NavType<*>) {
        val argValues = this.argValues[name]!!
        val builder = this.builder
        // List types always go to the query; other types become a path segment when required and a
        // query parameter when optional.
        when (if (type is ListNavType<*>) ArgKind.QUERY else if (!builder.serializer.descriptor.isElementOptional(index)) ArgKind.PATH else ArgKind.QUERY) {
            ArgKind.PATH -> {
                require(argValues.size == 1) {
                    "Expected one value for argument $name, found ${argValues.size}" + "values instead."
                }
                builder.path = builder.path + "/" + argValues.first()
            }

            ArgKind.QUERY -> {
                for (value in argValues) {
                    // Values [a, b] for id on an empty query give ?id=a&id=b.
                    val prefix = if (builder.query.length == 0) "?" else "&"
                    builder.query = builder.query + prefix + name + "=" + value
                }
            }
        }
    }
}
