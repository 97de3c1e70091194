/*
 * Shows each entry of servers as a one-line row labelled with its server name, or its label when
 * the name is null. Tapping a row either passes the click to listener when one is set, or saves
 * the media through AppUtils.saveMedia using that row's link. The fields are public and assigned
 * from outside, so servers, activity and media must be set before rows are bound or tapped.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.paging2.AppComponent;
import app.util3.AppUtils;
import com.milevan.data.local.entity.Download;
import com.milevan.data.local.entity.Media;
import prefs.AppPreferences;
import streams.DialogCallback;

/** The download servers of a title; a tap downloads from the chosen server (or runs listener when set). */
public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ServerHolder> {

    public List<DialogCallback> servers;
    public View.OnClickListener listener;
    public Activity activity;
    public Media media;
    public Download download;
    public AppComponent appComponent;
    public AppPreferences appPreferences;

    @NonNull
    @Override
    public ServerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServerHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServerHolder holder, int position) {
        DialogCallback server = servers.get(position);
        // Only a null server name falls back to label(); an empty name is shown as an empty row.
        holder.name.setText(server.getServer() != null ? server.getServer() : server.label());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            } else {
                // The lambda captures this position's entry, so each row saves from its own link
                // and server.
                AppUtils.saveMedia(activity, server.link(), media, server);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a crash, so the adapter can be attached before
        // servers is assigned.
        return servers == null ? 0 : servers.size();
    }

    public static class ServerHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ServerHolder(View view) {
            super(view);
            // text1 is the TextView inside the platform's simple_list_item_1 layout inflated in
            // onCreateViewHolder.
            name = view.findViewById(android.R.id.text1);
        }
    }
}
