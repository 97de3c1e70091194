package ui.clipboard;

/** A list that maps selection keys to positions and back (out-of-range positions give null). */
public interface Selectable<T> {
    T getItemAt(int position);

    int getPositionOf(T item);
}
