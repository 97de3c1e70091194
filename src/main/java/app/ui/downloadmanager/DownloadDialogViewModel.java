package app.ui.downloadmanager;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

/** The add-download dialog's state, kept over a rotation. */
public final class DownloadDialogViewModel extends ViewModel {
    public DownloadItemState state = new DownloadItemState();
    /** True once the link's details are known, so the clipboard buttons of the advanced fields show. */
    public final ObservableBoolean fetchComplete = new ObservableBoolean();
    public final ObservableInt pieceCount = new ObservableInt(1);
}
