package handlers;

import androidx.lifecycle.MutableLiveData;

/** Screen state shared by the splash and the profile rows: whether the device is online. */
public class ActionHandler {
    public final MutableLiveData<Boolean> status = new MutableLiveData<>();
}
