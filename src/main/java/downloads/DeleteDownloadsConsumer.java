/*
 * Receives a list of selected downloads from an RxJava stream and asks the download manager to
 * delete them, passing on whether their files go too.
 */
package downloads;

import java.util.List;

import app.download.DownloadManager;
import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import io.reactivex.functions.Consumer;

/** Deletes the selected downloads (with their files when asked). */
public final class DeleteDownloadsConsumer implements Consumer<List<DownloadInfo>> {
    public final DownloadsListFragment fragment;
    public final boolean withFile;

    public DeleteDownloadsConsumer(DownloadsListFragment fragment, boolean withFile) {
        this.fragment = fragment;
        this.withFile = withFile;
    }

    @Override
    public void accept(List<DownloadInfo> infos) {
        // requireContext throws IllegalStateException if the fragment is detached. The list is
        // turned into an array for the call, and an empty list gives an empty array.
        DownloadManager.getInstance(fragment.requireContext()).deleteDownloads(withFile, infos.toArray(new DownloadInfo[0]));
    }
}
