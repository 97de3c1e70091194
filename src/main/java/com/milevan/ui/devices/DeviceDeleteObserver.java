/*
 * Handles the result of one device delete request through the row holder's activity. On success it
 * shows a toast and reloads the device list; on failure it only shows a toast and leaves the list
 * as it was.
 */
package com.milevan.ui.devices;

import android.widget.Toast;

import com.milevan.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Result of user/device/delete: the list is loaded again from the server. */
public final class DeviceDeleteObserver implements Observer<Object> {
    public final DevicesAdapter.DeviceViewHolder holder;

    public DeviceDeleteObserver(DevicesAdapter.DeviceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        // The holder's this$0 activity is the toast context and also the object reloaded, so the
        // holder must have been built with an activity.
        Toast.makeText(holder.this$0, R.string.device_deleted, Toast.LENGTH_SHORT).show();
        holder.this$0.loadDevices();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.this$0, R.string.error_occurred, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
