/*
 * Marks a read-only Set type that adds no members beyond those of Set.
 */
package app.immutable;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableSet<E> extends Set<E>, Collection<E>, KMappedMarker {
}
