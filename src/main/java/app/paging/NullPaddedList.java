package app.paging;

/**
 * A list whose loaded items may be padded with placeholders.
 *
 * @param <T> The type of the entries in the list.
 */
public interface NullPaddedList<T> {
    /**
     * The number of placeholders before the loaded items.
     */
    int getPlaceholdersBefore();

    /**
     * The number of placeholders after the loaded items.
     */
    int getPlaceholdersAfter();

    /**
     * The number of items held in the data.
     */
    int getDataCount();

    /**
     * Get the item at the given index.
     *
     * @param index Index in the full data set.
     * @return The item at the specified position.
     */
    T getItem(int index);

}
