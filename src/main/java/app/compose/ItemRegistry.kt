/*
 * Stores composable items by id in a LinkedHashMap, so iteration follows first insertion;
 * addWithDefaults fills in fixed thickness, height 4 and empty content.
 */
package app.compose

import androidx.compose.runtime.Composable
import d3.t_2
import ui.keyboard.p1_2
import r2.s_2

class ItemRegistry {

    val items: LinkedHashMap<String, p1_2> = LinkedHashMap()

    fun addItem(id: String, dividerColor: Long, thickness: Long, height: Int, content: @Composable () -> Unit) {
        // Reusing an id replaces the stored item but keeps its original position in the map.
        items[id] = p1_2(s_2(dividerColor, thickness, height)) { content() }
    }

    companion object {
        @JvmStatic
        fun addWithDefaults(registry: ItemRegistry, id: String, dividerColor: Long) {
            registry.addItem(id, dividerColor, t_2.h(8589934592L, 0), 4, ComposableSingletons.emptyContent)
        }
    }
}
