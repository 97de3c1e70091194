// Stand-in for androidx.recyclerview:recyclerview-selection (not served): a set of selected keys.
package androidx.recyclerview.selection;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unlike the library's abstract, builder-made tracker, this plain key set notifies no observers.
 */
public class SelectionTracker<K> {
    private final Set<K> selection = new LinkedHashSet<>();

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    public boolean select(K key) {
        return selection.add(key);
    }

    public boolean deselect(K key) {
        return selection.remove(key);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public boolean clearSelection() {
        boolean had = hasSelection();
        selection.clear();
        return had;
    }

    public void copySelection(MutableSelection<K> dest) {
        dest.keys.clear();
        dest.keys.addAll(selection);
    }
}
