/*
 * An ArrayMap that caches its hashCode. Each overridden mutator resets cachedHash to 0, and
 * hashCode recomputes only when the cache is 0. A map whose real hash is 0, such as an empty map,
 * is recomputed on every call, which still gives the right value.
 */
package app.util;

import androidx.collection.SimpleArrayMap;

public final class CachedHashMap<K, V> extends androidx.collection.ArrayMap<K, V> {

    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final V removeAt(int index) {
        this.cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final int hashCode() {
        // 0 doubles as the not-computed marker, so any mutator added later must also reset it, or
        // hashCode returns a stale value.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final V setValueAt(int index, V value) {
        this.cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final V put(K key, V value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }
}
