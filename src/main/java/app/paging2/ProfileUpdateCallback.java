/*
 * Forwards a profile-update call's result into a LiveData, posting from whichever thread Retrofit
 * calls back on.
 */
package app.paging2;

import androidx.lifecycle.MutableLiveData;

import com.milevan.data.model.auth.UserAuthInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Posts the user account/update returned, or null when the request failed. */
public final class ProfileUpdateCallback implements Callback<UserAuthInfo> {
    public final MutableLiveData<UserAuthInfo> result;

    public ProfileUpdateCallback(MutableLiveData<UserAuthInfo> result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<UserAuthInfo> call, Response<UserAuthInfo> response) {
        // An HTTP error status and a network failure both post null, so observers cannot tell them
        // apart. A successful response with an empty body posts null as well.
        result.postValue(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(Call<UserAuthInfo> call, Throwable t) {
        result.postValue(null);
    }
}
