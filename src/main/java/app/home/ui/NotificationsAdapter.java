/*
 * Shows the records from the notification DAO as two-line platform rows, with the title over the
 * body. The records are read in the constructor and again on each reload, which also rebinds every
 * row. A tap opens a dialog titled with the record's title. Its delete button passes the dialog
 * and a Media, which holds only the record's tmdb and title, to the listener set from outside.
 * With no listener set, the button only closes the dialog.
 */
package app.home.ui;

import android.R;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.data.local.entity.Media;

import java.util.List;
import java.util.Map;

import app.data.NotificationDao;
import dialog.MediaDialog;

/** The home's notifications sheet: the stored notifications, newest first; a tap asks to remove one. */
public final class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.Holder> {
    public final NotificationDao dao;
    public MediaDialog.ConfirmListener listener;
    List<Map<String, String>> records;

    public NotificationsAdapter(NotificationDao dao) {
        this.dao = dao;
        reload();
    }

    public void reload() {
        records = dao.list();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Map<String, String> record = records.get(position);
        Media media = new Media();
        media.setTmdbId(record.get("tmdb"));
        media.setTitle(record.get("title"));
        holder.title.setText(record.get("title"));
        holder.body.setText(record.get("body"));
        holder.itemView.setOnClickListener(v -> {
            AlertDialog dialog = new AlertDialog.Builder(v.getContext()).setTitle(media.getTitle())
                    .setNegativeButton(com.milevan.R.string.cancel, null).create();
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, v.getContext().getString(com.milevan.R.string.delete),
                    (d, which) -> { if (listener != null) listener.confirmDialog(media, dialog); });
            dialog.show();
        });
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView body;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.text1);
            body = view.findViewById(R.id.text2);
        }
    }
}
