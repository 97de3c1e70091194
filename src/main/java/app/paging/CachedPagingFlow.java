package app.paging;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * @param <K> Type of key used by the source.
 * @param <V> Type of item produced by the source.
 */
public final class CachedPagingFlow<K, V> extends BasePagedList<K, V> {
    /**
     * This adds nothing to BasePagedList. Every argument goes straight to the superclass
     * constructor in the same order.
     */
    public CachedPagingFlow(
            PagingSource source,
            CoroutineScope scope,
            CoroutineDispatcher mainDispatcher,
            CoroutineDispatcher backgroundDispatcher,
            PagedList.Config config,
            PagingSource.LoadResult.Page initialKey,
            Object remoteMediator
    ) {
        super(
                source,
                scope,
                mainDispatcher,
                backgroundDispatcher,
                config,
                initialKey,
                remoteMediator
        );

    }
}
