package app.paging;

/**
 * Enum for each type of load operation.
 */
public enum LoadType {
    /**
     * A load operation that initializes or resets paging.
     */
    REFRESH,

    /**
     * A load operation that prepends items to the current list.
     */
    PREPEND,

    /**
     * A load operation that appends items to the current list.
     */
    APPEND
}
