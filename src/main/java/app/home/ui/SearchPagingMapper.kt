package app.home.ui

import com.applovin.impl.rs_2

// Builds the paged list for a search query.
class SearchPagingMapper(val fragment: HomeFragment2) : (String) -> Any {
    override fun invoke(query: String): Any {
        // Every call asks the repository anew for this query's source factory.
        val mediaDataSourceFactory = fragment.appRepository.searchMedia(query, true, true)

        val carouselConfig = HomeFragment2.carouselConfig
        val executor = q.c_2.g
        val fetchDispatcher = rs_2.a(
            executor,
            "getIOThreadExecutor()",
            executor,
            "fetchDispatcher"
        )
        val pagedListDataSource = d6.f_2(
            fetchDispatcher,
            mediaDataSourceFactory
        )
        val coordinator = d6.k0_2(fetchDispatcher, pagedListDataSource)

        // Loading runs on the executor labelled getIOThreadExecutor(); notifications go through
        // q.c_2.f instead.
        val notifyDispatcher = uu.z0_2.b(q.c_2.f)
        return d6.p_2(carouselConfig, coordinator, notifyDispatcher, fetchDispatcher)
    }
}
