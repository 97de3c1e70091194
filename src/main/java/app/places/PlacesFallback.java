/*
 * PlacesService implementation for builds without the places library. Both lookups ignore their
 * arguments and the continuation and do no work. Each one returns a failure Outcome at once, and
 * that failure carries an IllegalStateException telling the developer to add the dependency.
 */
package app.places;

import placedata.PlaceDetails;
import placedata.PlacePredictions;

import kotlin.coroutines.Continuation;

import results.Outcome;
import results.ResultHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlacesFallback implements PlacesService {
    @Override
    @Nullable
    public final Object fetchPlace(@NotNull String placeId,
            @NotNull Continuation<? super Outcome<PlaceDetails>> continuation) {
        IllegalStateException illegalStateException = new IllegalStateException(
                "Missing Google Places dependency, please add it to your apps build.gradle"
        );
        Outcome.Companion companion = Outcome.Companion;
        // Callers get the error inside the returned result value, and nothing is thrown here.
        return ResultHolder.failure(illegalStateException);
    }

    @Override
    @Nullable
    public final Object findPredictions(@Nullable String token, @NotNull String query, int count,
            @NotNull Continuation<? super Outcome<PlacePredictions>> continuation) {
        IllegalStateException illegalStateException = new IllegalStateException(
                "Missing Google Places dependency, please add it to your apps build.gradle"
        );
        Outcome.Companion companion = Outcome.Companion;
        return ResultHolder.failure(illegalStateException);
    }
}
