/*
 * Declares a persistent map that hands out a mutable PersistentMapBuilder. The builder's build
 * turns the entries it has gathered back into a PersistentMap.
 */
package app.immutable;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;

import org.jetbrains.annotations.NotNull;

public interface PersistentMap<K, V> extends Map, KMappedMarker {

    public interface PersistentMapBuilder<K, V> extends Map<K, V>, KMutableMap {
        @NotNull
        PersistentMap<K, V> build();
    }

    @NotNull
    PersistentMapBuilder<K, V> builder();
}
