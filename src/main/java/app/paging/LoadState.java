/*
 * Models a paging load state whose single flag, endOfPaginationReached, is fixed at construction.
 * NotLoading carries either value and offers the shared Complete and Incomplete instances, while
 * Loading always passes false. Each subclass defines equality by its own class plus the flag, so
 * two separately built NotLoading(true) objects are equal and share a hash code.
 */
package app.paging;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LoadState {
    /**
     * Whether the end of the list has been reached.
     */
    public final boolean endOfPaginationReached;

    public LoadState(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }

    public static final class NotLoading extends LoadState {
        @NotNull
        public static final NotLoading Complete = new NotLoading(true);
        @NotNull
        public static final NotLoading Incomplete = new NotLoading(false);

        public NotLoading(boolean endOfPaginationReached) {
            super(endOfPaginationReached);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Equality needs the same subclass as well as the same flag, so NotLoading(false)
            // never equals a Loading even though both flags are false.
            return this == other || (other instanceof LoadState.NotLoading && this.endOfPaginationReached == ((LoadState.NotLoading) other).endOfPaginationReached);
        }

        @Override
        public int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false, which
            // keeps hash codes consistent with equals.
            return this.endOfPaginationReached ? 1231 : 1237;
        }

        @Override
        @NotNull
        public String toString() {
            return "NotLoading(endOfPaginationReached=" + this.endOfPaginationReached + ")";
        }
    }

    public static final class Loading extends LoadState {
        @NotNull
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(false);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Because the flag here is always false, every Loading equals every other Loading and
            // each hashes to 1237.
            return this == other || (other instanceof LoadState.Loading && this.endOfPaginationReached == ((LoadState.Loading) other).endOfPaginationReached);
        }

        @Override
        public int hashCode() {
            return this.endOfPaginationReached ? 1231 : 1237;
        }

        @Override
        @NotNull
        public String toString() {
            return "Loading(endOfPaginationReached=" + this.endOfPaginationReached + ")";
        }
    }
}
