package downloads;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.selection.SelectionTracker;

import com.milevan.ui.downloadmanager.ui.main.DownloadItem;

import io.reactivex.disposables.CompositeDisposable;

/** A downloads list screen with multi-select: the selection, its action mode and the delete dialog. */
public class DownloadsListFragment extends Fragment {
    public DialogFragment deleteDialog;
    public SelectionTracker<DownloadItem> selectionTracker;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ActionMode actionMode;
}
