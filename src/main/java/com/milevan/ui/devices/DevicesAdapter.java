/*
 * Shows one row per DeviceInfo, with the name and model text, and gives each row's delete view a
 * SwitchClickListener that carries the holder and that row's device. Code outside this class sets
 * the devices list and the activity fields. Every holder keeps the activity, so later callbacks
 * such as the delete observer can reach it through the holder.
 */
package com.milevan.ui.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;

import java.util.List;

import app.home.ui.SwitchClickListener;
import app.model2.DeviceInfo;
import app.paging2.FavoriteRepository;

/** The account's devices; each row's delete button sends user/device/delete/{id}. */
public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.DeviceViewHolder> {
    public List<DeviceInfo> devices;
    public UserDevicesManagement activity;
    public FavoriteRepository favoriteRepository;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any devices arrive.
        return devices != null ? devices.size() : 0;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false);
        // Each holder keeps the activity that is set when the holder is created, so activity has
        // to be assigned before the RecyclerView asks for its first row.
        return new DeviceViewHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        DeviceInfo device = devices.get(position);
        holder.name.setText(device.getDeviceName());
        holder.model.setText(device.getDeviceModel());
        // A new listener is made on every bind, so a recycled holder deletes the device it now
        // shows, not the one it showed before.
        holder.delete.setOnClickListener(new SwitchClickListener(1, holder, device));
    }

    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final UserDevicesManagement this$0;
        final TextView name;
        final TextView model;
        final View delete;

        DeviceViewHolder(View view, UserDevicesManagement activity) {
            super(view);
            this$0 = activity;
            name = view.findViewById(R.id.device_name);
            model = view.findViewById(R.id.device_model);
            delete = view.findViewById(R.id.delete_device);
        }
    }
}
