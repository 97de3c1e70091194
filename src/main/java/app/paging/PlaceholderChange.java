package app.paging;

/**
 * Placeholder change enum
 */
public enum PlaceholderChange {
    /**
     * Item to placeholder
     */
    ITEM_TO_PLACEHOLDER,
    /**
     * Placeholder to item
     */
    PLACEHOLDER_TO_ITEM,
    /**
     * Placeholder position change
     */
    PLACEHOLDER_POSITION_CHANGE
}
