/*
 * On click, asks the PlayerHost to delete the download, passing the stored Download and URL, then
 * hides the dialog.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Download;

public final class DownloadActionClickListener implements View.OnClickListener {
    public final PlayerHost owner;
    public final Download download;
    public final String url;
    public final Dialog dialog;

    public DownloadActionClickListener(PlayerHost owner, Download download, String url, Dialog dialog) {
        this.owner = owner;
        this.download = download;
        this.url = url;
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        owner.deleteDownload(download, url);
        // hide() makes the dialog invisible without dismissing it, so the same instance can be
        // shown again.
        dialog.hide();
    }
}
