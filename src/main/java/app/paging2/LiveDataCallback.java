/*
 * Both callbacks use postValue, so Retrofit may call them on any thread. The observer gets the
 * value later on the main thread, and if several posts land before it runs, only the last one is
 * delivered.
 */
package app.paging2;

import androidx.lifecycle.MutableLiveData;

import api.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Puts a Retrofit call's outcome into a LiveData: SUCCESS with the body, else ERROR. */
public final class LiveDataCallback<T> implements Callback<T> {
    public final MutableLiveData<Resource<T>> result;

    public LiveDataCallback(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A successful status with a null body also becomes ERROR, carrying the HTTP status
        // message.
        result.postValue(response.isSuccessful() && response.body() != null
                ? Resource.success(response.body()) : Resource.error(response.message()));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        result.postValue(Resource.error(t));
    }
}
