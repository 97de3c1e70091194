/*
 * Lists the signed-in account's devices. onCreate wires a DevicesAdapter into the RecyclerView.
 * loadDevices then fetches the user on the io scheduler and hands it to DevicesSubscriber on the
 * main thread. After the subscriber has handled the user, showDevices hides the loader, shows or
 * hides the empty text, and fills the label that compares the count with the device limit. The
 * delete observer calls loadDevices again, so it can run many times while the activity is open.
 */
package com.milevan.ui.devices;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevan.R;
import com.milevan.data.model.auth.UserAuthInfo;

import javax.inject.Inject;

import app.databinding.ActivityDevicesBinding;
import app.subscriber.DevicesSubscriber;
import app.paging2.FavoriteRepository;
import app.util3.AppUtils;
import dagger.android.AndroidInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import managers.PreferencesCache;
import prefs.AppPreferences;

/** The signed-in account's devices (the one sent on login among them), each deletable; DevicesSubscriber fills the list. */
public class UserDevicesManagement extends AppCompatActivity {

    @Inject public FavoriteRepository repository;
    @Inject public AppPreferences appPreferences;
    @Inject public PreferencesCache preferencesCache;
    @Inject public DeviceList deviceRepository;

    public ActivityDevicesBinding binding;
    public AppPreferences settingsManager;
    public FavoriteRepository favoriteRepository;
    public DevicesAdapter devicesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_devices);
        settingsManager = appPreferences;
        favoriteRepository = repository;
        // The injected adapter is used when present; a new DeviceList is made only when injection
        // left the field null.
        devicesAdapter = deviceRepository != null ? deviceRepository : new DeviceList();
        // Set before the adapter is attached, because each holder keeps this activity for the
        // delete callbacks.
        devicesAdapter.activity = this;
        devicesAdapter.favoriteRepository = repository;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(devicesAdapter);
        binding.backButton.setOnClickListener(v -> onBackPressed());
        loadDevices();
    }

    public void loadDevices() {
        // Shown on every load, including reloads after a delete; showDevices or the error handler
        // hides it again.
        binding.loader.setVisibility(View.VISIBLE);
        // doOnError runs before DevicesSubscriber's own onError, so the loader is hidden and the
        // message shown whatever the subscriber does. doAfterNext runs showDevices only after the
        // subscriber's onNext has handled the user.
        repository.apiService.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    binding.loader.setVisibility(View.GONE);
                    AppUtils.showMessage(this, getString(R.string.error_occurred));
                })
                .doAfterNext(this::showDevices)
                .subscribe(new DevicesSubscriber(this));
    }

    void showDevices(UserAuthInfo user) {
        binding.loader.setVisibility(View.GONE);
        // Read after DevicesSubscriber has handled the user, so this is the count the adapter
        // holds at that point.
        int count = devicesAdapter.getItemCount();
        binding.emptyText.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        // The devices_limit string gets the current count and the limit from the settings, for
        // example 2 and 3.
        binding.limitText.setText(getString(R.string.devices_limit, count,
                settingsManager.getSettings().getUsersDevicesLimit()));
        // The secondary text colour is used while the binding's devicesLimit flag is true and red
        // is used otherwise; this method reads the flag but never sets it.
        binding.limitText.setTextColor(getResources().getColor(binding.devicesLimit.get() ? R.color.layout_text_secondary : R.color.red_A700));
    }
}
