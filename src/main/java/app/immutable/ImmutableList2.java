/*
 * Defines a read-only list type and a view over a window of another such list, built without
 * copying it. ImmutableSubList keeps the source, a start offset and a length, and shifts every
 * index by the offset. Sublists of a view are rebased onto the original source instead of wrapping
 * the view.
 */
package app.immutable;

import app.collections.ListBounds;

import java.util.Collection;
import java.util.List;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public interface ImmutableList2<E> extends List<E>, Collection<E>, KMappedMarker {

    public final class ImmutableSubList<E> extends AbstractList<E> implements ImmutableList2<E> {

        @NotNull
        public final ImmutableList2<E> source;

        public final int fromIndex;

        public final int length;

        public ImmutableSubList(@NotNull ImmutableList2<? extends E> source, int fromIndex, int toIndex) {
            this.source = (ImmutableList2<E>) source;
            this.fromIndex = fromIndex;
            // The range must fit inside the source. For example, fromIndex 2 and toIndex 5 on a
            // 10-element source give a length of 3.
            ListBounds.checkRangeIndexes(fromIndex, toIndex, source.size());
            this.length = toIndex - fromIndex;
        }

        @Override
        public final int getSize() {
            return this.length;
        }

        @Override
        public final E get(int index) {
            // The index is checked against the view's length, not the source's. Index 3 of a
            // length-3 view fails even when the source holds more elements.
            ListBounds.checkElementIndex(index, this.length);
            return this.source.get(this.fromIndex + index);
        }

        @Override
        public final List subList(int fromIndex, int toIndex) {
            ListBounds.checkRangeIndexes(fromIndex, toIndex, this.length);
            ImmutableList2<E> immutableList2 = this.source;
            int offset = this.fromIndex;
            // The offsets add up. On a view at offset 2, subList(1, 3) returns a view over source
            // indexes 3 and 4, so nesting never grows deeper than one level.
            return new ImmutableSubList(immutableList2, fromIndex + offset, offset + toIndex);
        }
    }

}
