/*
 * Shows each DownloadItem's DownloadInfo as a row and passes pause/resume and delete taps to the
 * DownloadHost given to the constructor. ListAdapter diffs each submitted list with the callback
 * in the constructor: rows are matched by download id and rebound only when status, byte counts,
 * total or file name change. onBindViewHolder works out a percent once and shares it between the
 * progress bar and statusText. statusText maps status codes to strings and falls back to the
 * stored message or a generic error that carries the code.
 */
package app.downloads;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.milevan.ui.downloadmanager.ui.main.DownloadItem;

/** The downloads list: name, state, progress and size, with pause/resume and delete buttons. */
public class DownloadListAdapter extends ListAdapter<DownloadItem, DownloadListAdapter.ViewHolder> {

    /** What the rows' buttons ask of the screen. */
    public interface DownloadHost {
        void onPauseResume(DownloadItem item);

        void onDelete(DownloadItem item);
    }

    public interface ClickListener {
        void onItemClicked(DownloadItem item);
    }

    private final DownloadHost host;

    public DownloadListAdapter(DownloadHost host) {
        super(new DiffUtil.ItemCallback<DownloadItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull DownloadItem a, @NonNull DownloadItem b) {
                // Identity is the download id, so a row whose status changes is updated in place
                // rather than removed and re-added.
                return a.info.id.equals(b.info.id);
            }

            @Override
            public boolean areContentsTheSame(@NonNull DownloadItem a, @NonNull DownloadItem b) {
                // Only these four fields count as a change, and the equals call needs a non-null
                // file name on the old item.
                return a.info.statusCode == b.info.statusCode && a.info.downloadedBytes == b.info.downloadedBytes
                        && a.info.totalBytes == b.info.totalBytes && a.info.fileName.equals(b.info.fileName);
            }
        });
        this.host = host;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadItem item = getItem(position);
        DownloadInfo info = item.info;
        Context context = holder.itemView.getContext();
        holder.title.setText(info.mediaName != null ? info.mediaName : info.fileName);
        // Integer division rounds down: 2,500,000 of 10,000,000 bytes gives 25. The product is a
        // long, so large files don't overflow. A total of 0 or below gives 0 and never divides.
        int percent = info.totalBytes > 0 ? (int) (info.downloadedBytes * 100 / info.totalBytes) : 0;
        // The bar spins only while running with no known total. A paused row of unknown size shows
        // an empty bar.
        holder.progress.setIndeterminate(info.statusCode == DownloadInfo.STATUS_RUNNING && info.totalBytes <= 0);
        // Success shows a full bar whatever the byte counts say.
        holder.progress.setProgress(info.statusCode == DownloadInfo.STATUS_SUCCESS ? 100 : percent);
        // Shows just the downloaded size once finished or when the total is unknown, else both
        // sizes, such as "2.5 MB / 10 MB".
        String size = info.statusCode == DownloadInfo.STATUS_SUCCESS || info.totalBytes <= 0
                ? Formatter.formatFileSize(context, info.downloadedBytes)
                : Formatter.formatFileSize(context, info.downloadedBytes) + " / " + Formatter.formatFileSize(context, info.totalBytes);
        holder.size.setText(size);
        holder.status.setText(statusText(context, info, percent));
        boolean finished = info.statusCode == DownloadInfo.STATUS_SUCCESS;
        // Finished rows have nothing to pause or resume, so that button leaves the layout while
        // delete stays.
        holder.pauseResume.setVisibility(finished ? View.GONE : View.VISIBLE);
        // isActive() chooses both the icon and the spoken label on the next line, so the two
        // always agree.
        holder.pauseResume.setImageResource(info.isActive() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        holder.pauseResume.setContentDescription(context.getString(info.isActive() ? R.string.download_pause : R.string.download_resume));
        // Listeners are set on every bind because holders are reused, and each lambda captures
        // this position's item.
        holder.pauseResume.setOnClickListener(v -> host.onPauseResume(item));
        holder.delete.setOnClickListener(v -> host.onDelete(item));
    }

    static String statusText(Context context, DownloadInfo info, int percent) {
        // Waiting for network and waiting to retry share one label. Any other code, including HTTP
        // codes stored by the download task, falls to the default branch.
        switch (info.statusCode) {
            case DownloadInfo.STATUS_SUCCESS:
                return context.getString(R.string.finished);
            case DownloadInfo.STATUS_RUNNING:
                return context.getString(R.string.download_status_running, percent);
            case DownloadInfo.STATUS_PAUSED:
                return context.getString(R.string.download_status_paused);
            case DownloadInfo.STATUS_PENDING:
                return context.getString(R.string.download_status_queued);
            case DownloadInfo.STATUS_WAITING_FOR_NETWORK:
            case DownloadInfo.STATUS_WAITING_TO_RETRY:
                return context.getString(R.string.download_waiting_network);
            default:
                // A stored message wins; without one, the status code is formatted into the
                // generic error string.
                return info.statusMsg != null ? info.statusMsg : context.getString(R.string.download_error, info.statusCode);
        }
    }

    /**
     * Finds the six row views once per inflated layout, so binds never repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView status;
        final TextView size;
        final ProgressBar progress;
        final ImageButton pauseResume;
        final ImageButton delete;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.download_title);
            status = view.findViewById(R.id.download_status);
            size = view.findViewById(R.id.download_size);
            progress = view.findViewById(R.id.download_progress);
            pauseResume = view.findViewById(R.id.download_pause_resume);
            delete = view.findViewById(R.id.download_delete);
        }
    }
}
