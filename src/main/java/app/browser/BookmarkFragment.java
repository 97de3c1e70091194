package app.browser;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.milevan.ui.downloadmanager.core.storage.AppDatabase;

import app.downloads.AppDatabaseHolder;
import io.reactivex.disposables.CompositeDisposable;
import ui.clipboard.ActivityResult;

/**
 * Base of the bookmark edit dialog: the bookmark database, its pending jobs, and the result it hands
 * to the host (fragment result {@link #REQUEST_KEY}: "intent" and "code").
 */
public class BookmarkFragment extends DialogFragment {
    public static final String REQUEST_KEY = "bookmark_result";

    public final CompositeDisposable disposables = new CompositeDisposable();
    public Dependencies dependencies;

    /** What the dialog's jobs work on. */
    public static final class Dependencies {
        public final AppDatabaseHolder databaseHolder;

        public Dependencies(AppDatabaseHolder databaseHolder) {
            this.databaseHolder = databaseHolder;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dependencies = new Dependencies(new AppDatabaseHolder(AppDatabase.getInstance(requireContext().getApplicationContext())));
    }

    /** Hands the result to the host and closes the dialog. */
    public void setResult(Intent intent, ActivityResult.Code code) {
        Bundle result = new Bundle();
        result.putParcelable("intent", intent);
        result.putString("code", code.name());
        getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
