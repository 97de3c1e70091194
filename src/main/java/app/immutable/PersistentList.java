/*
 * Declares a list whose change operations return a PersistentList rather than void or boolean.
 * builder and mutate offer batch changes through PersistentListBuilder and a ListMutation.Mutator.
 */
package app.immutable;

import app.persistent.ListMutation;
import app.persistent.PersistentListBuilder;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public interface PersistentList<E> extends ImmutableList2<E>, Collection<E>, KMappedMarker {
    @NotNull
    PersistentList<E> withAdded(E element);

    @NotNull
    PersistentList<E> withAddedAt(int index, E element);

    @NotNull
    PersistentList<E> withAddedAll(@NotNull Collection<? extends E> elements);

    @NotNull
    PersistentListBuilder builder();

    @NotNull
    PersistentList mutate(@NotNull ListMutation.Mutator mutator);

    @NotNull
    PersistentList<E> withRemoved(E element);

    @NotNull
    PersistentList<E> withRemovedAll(@NotNull Collection<? extends E> elements);

    /**
     * Unlike List.remove, removeAt returns the resulting list, not the removed element.
     */
    @NotNull
    PersistentList<E> removeAt(int index);

    @NotNull
    PersistentList<E> withReplaced(int index, E element);
}
