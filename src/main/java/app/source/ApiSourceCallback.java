/*
 * Turns the result of a Retrofit call that returns ApiPayload into a ResolveListener event. On a
 * successful response, the payload URL is added under the label "Normal" and delivered. An
 * unsuccessful response, an empty result or a transport failure each end in onError.
 */
package app.source;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import app.api.ApiPayload;
import retrofit2.Response;
import quality.QualityOption;
import app.resolver.UrlResolver;
import app.util.SourceUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Callback for API-based source resolution.
 * Listens for success/failure of the API call.
 */
public final class ApiSourceCallback implements Callback<ApiPayload> {

    public final UrlResolver.ResolveListener callback;

    public ApiSourceCallback(UrlResolver.ResolveListener callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<ApiPayload> call, @NotNull Response<ApiPayload> response) {
        ArrayList<QualityOption> result = new ArrayList<>();
        if (response.isSuccessful()) {
            SourceUtils.addSource(response.body().getUrl(), "Normal", result);
        }

        // The list is empty when the response was not successful or when addSource added nothing;
        // either way the listener gets onError.
        if (!result.isEmpty()) {
            callback.onLinksResolved(result, false);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onFailure(@NotNull Call<ApiPayload> call, @NotNull Throwable t) {
        callback.onError();
    }
}
