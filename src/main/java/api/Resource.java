/*
 * Pairs a status (SUCCESS, ERROR or LOADING) with optional data; the success and error factories
 * build it.
 */
package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Resource<T> {

    /** Represents the status of the resource. */
    @NonNull
    public final Status2 status;
    public enum Status2 { SUCCESS, ERROR, LOADING }
    /** The logical data of the resource. */
    @Nullable
    public final T data;

    /**
     * data is cast to T unchecked, so a wrong type fails only where it is read as T.
     */
    public Resource(@NonNull Status2 status, @Nullable Object data) {
        this.status = status;
        this.data   = (T) data;
    }

    public static <T> Resource<T> success(@NonNull T data)  { return new Resource<>(Status2.SUCCESS, data);   }
    public static Resource error(@Nullable Object data)     { return new Resource<>(Status2.ERROR,   data);   }
}
