// Stand-in for androidx.recyclerview:recyclerview-selection (not served): a copy of the selected keys.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class MutableSelection<K> implements Iterable<K> {
    final Set<K> keys = new LinkedHashSet<>();

    @Override
    public Iterator<K> iterator() {
        return keys.iterator();
    }
}
