/*
 * Lets a user change or remove one stored browser bookmark in a full-screen form. Save validates
 * both fields, builds a new bookmark and queues a database job. Delete queues a job that removes
 * the original row, and Cancel finishes with no result set. Every job goes through run, which does
 * the DAO work on the io scheduler and finishes on the main thread with an action string, even
 * when the job fails.
 */
package app.browser;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.milevan.R;
import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.milevan.ui.downloadmanager.core.storage.AppDatabase;
import com.milevan.ui.downloadmanager.core.storage.dao.BrowserBookmarkDao;

import java.util.Collections;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Edits or deletes the bookmark in extra "bookmark". Finishes with RESULT_OK and action
 * result_action_apply_changes / result_action_delete_bookmark (or their _failed forms), the bookmark attached.
 */
public class BookmarkEditActivity extends AppCompatActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private BrowserBookmark bookmark;
    private EditText nameEditText;
    private EditText urlEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no bookmark there is nothing to edit, so the activity closes before inflating its
        // layout.
        bookmark = getIntent().getParcelableExtra("bookmark");
        if (bookmark == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_edit_bookmark);
        setTitle(R.string.browser_edit_bookmark);
        nameEditText = findViewById(R.id.name_edit_text);
        urlEditText = findViewById(R.id.url_edit_text);
        // Fields are seeded only on a fresh start; after recreation the EditTexts restore the text
        // typed.
        if (savedInstanceState == null) {
            nameEditText.setText(bookmark.name);
            urlEditText.setText(bookmark.url);
        }
        findViewById(R.id.bookmark_save).setOnClickListener(v -> applyChanges());
        // Delete removes the bookmark as it came in, ignoring any edits in the fields.
        findViewById(R.id.bookmark_delete).setOnClickListener(v -> run(dao -> dao.delete(Collections.singletonList(bookmark)),
                "result_action_delete_bookmark", bookmark));
        findViewById(R.id.bookmark_cancel).setOnClickListener(v -> finish());
    }

    private void applyChanges() {
        // Both checks run before the early return, so each empty field shows its own error at once
        // rather than only the first.
        boolean nameOk = check(R.id.name_layout, nameEditText, R.string.browser_bookmark_error_empty_name);
        boolean urlOk = check(R.id.url_layout, urlEditText, R.string.browser_bookmark_error_empty_url);
        if (!nameOk || !urlOk) {
            return;
        }
        BrowserBookmark changed = new BrowserBookmark();
        changed.name = nameEditText.getText().toString();
        // Only the URL is trimmed; the name is stored exactly as typed.
        changed.url = urlEditText.getText().toString().trim();
        changed.dateAdded = bookmark.dateAdded;
        // Compared after trimming, so a URL that only gained surrounding spaces counts as
        // unchanged.
        boolean sameUrl = bookmark.url.equals(changed.url);
        // The link is the key: a new link replaces the old row.
        run(dao -> {
            // Delete runs before add in the same job on the same thread, so the old link's row is
            // gone before the new link's row is written.
            if (!sameUrl) {
                dao.delete(Collections.singletonList(bookmark));
            }
            dao.add(changed);
        }, "result_action_apply_changes", changed);
    }

    /**
     * Shows or clears the error on the field's layout and returns true when the field has text;
     * for example, an empty name sets the empty-name message and returns false.
     */
    private boolean check(int layoutId, EditText field, int errorRes) {
        TextInputLayout layout = findViewById(layoutId);
        boolean empty = TextUtils.isEmpty(field.getText());
        layout.setErrorEnabled(empty);
        layout.setError(empty ? getString(errorRes) : null);
        return !empty;
    }

    private interface DaoJob {
        void run(BrowserBookmarkDao dao);
    }

    /**
     * The DAO is fetched here but used only inside the Completable, which subscribeOn moves to the
     * io scheduler.
     */
    private void run(DaoJob job, String action, BrowserBookmark result) {
        BrowserBookmarkDao dao = AppDatabase.getInstance(getApplicationContext()).browserBookmarkDao();
        disposables.add(Completable.fromAction(() -> job.run(dao))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> finishWith(action, result), e -> {
                    Timber.e(e);
                    finishWith(action + "_failed", result);
                }));
    }

    /**
     * RESULT_OK is used even for failed jobs, so callers tell outcomes apart by the Intent's
     * action.
     */
    private void finishWith(String action, BrowserBookmark result) {
        Intent intent = new Intent(action);
        intent.putExtra("bookmark", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending jobs, so a job still running at destruction never reaches
        // finishWith.
        disposables.clear();
        super.onDestroy();
    }
}
