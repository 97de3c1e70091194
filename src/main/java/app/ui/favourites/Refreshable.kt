package app.ui.favourites

/** A list screen of the favourites tabs that can reload its content on request. */
interface Refreshable {
    fun onRefresh()
}
