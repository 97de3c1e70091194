/*
 * Lists the stored browser bookmarks and keeps the list in step with the database. Each load reads
 * every row on the io scheduler and maps each bookmark through MixedFactory kind 0. The list then
 * goes to the adapter and afterwards to this activity through ResultListener. Deletes run on the
 * same threads and reload the list on success. Results from the edit activity come back through
 * editBookmarkLauncher and ActivityResultHandler.
 */
package app.browser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.milevan.R;
import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.milevan.ui.downloadmanager.core.storage.AppDatabase;
import com.milevan.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityBrowserBookmarksBinding;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The browser's saved bookmarks: a tap opens one in the browser (result "action_open_bookmark"), the row
 * menu edits, deletes or shares it (BookmarkMenuHandler).
 */
public class BookmarksActivity extends AppCompatActivity implements BookmarkAdapter.BookmarkListener {

    public ActivityBrowserBookmarksBinding binding;
    /**
     * Registered as a field initializer, before the activity starts, as the Activity Result API
     * requires.
     */
    public final ActivityResultLauncher<Intent> editBookmarkLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
    private BookmarkAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser_bookmarks);
        setTitle(R.string.browser_bookmarks);
        adapter = new BookmarkAdapter(this);
        binding.bookmarkList.setLayoutManager(new LinearLayoutManager(this));
        binding.bookmarkList.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on every start picks up changes made while another screen, such as the edit
        // activity, was in front.
        loadBookmarks();
    }

    private void loadBookmarks() {
        AppDatabase db = AppDatabase.getInstance(getApplicationContext());
        // fromCallable defers the DAO query until subscription, so it runs on the io thread chosen
        // below.
        disposables.add(Single.fromCallable(() -> db.browserBookmarkDao().getAll())
                .flattenAsObservable(list -> list)
                .map(new MixedFactory(0))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new ActionListener(adapter, 0))
                .subscribe(new ResultListener(this, 0), e -> Timber.e((Throwable) e)));
    }

    /** The list went to the adapter (ActionListener kind 0); the empty view follows it. */
    public void showBookmarks(List<BrowserBookmarkItem> items) {
        // An empty list shows the empty view; one or more bookmarks hide it.
        binding.emptyViewBookmarks.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void deleteBookmarks(List<? extends BrowserBookmark> bookmarks) {
        // Copied into a List<BrowserBookmark> so the DAO call and both handlers work on the same
        // rows.
        List<BrowserBookmark> rows = new ArrayList<>(bookmarks);
        AppDatabase db = AppDatabase.getInstance(getApplicationContext());
        // The DAO delete runs on the io scheduler; its result is the value the success path
        // receives.
        disposables.add(Single.fromCallable(() -> db.browserBookmarkDao().delete(rows))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(count -> loadBookmarks())
                .subscribe(new EventHandler(0, this, rows), new ActionHandler2(this, rows)));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending loads and deletes, so no callback reaches a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }
}
