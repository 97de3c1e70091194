/*
 * Declares a set whose withAdded and withRemoved accept any Object, not only E, and return a
 * SetSnapshot.
 */
package app.immutable;

import app.sets.SetSnapshot;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public interface PersistentSet<E> extends ImmutableSet<E>, Collection<E>, KMappedMarker {
    @NotNull
    SetSnapshot withAdded(Object element);

    @NotNull
    SetSnapshot withRemoved(Object element);
}
