/*
 * Handles activity results for two screens, chosen by kind. Kind 0 reads the action returned to
 * the bookmarks screen and shows a matching short snackbar for a deleted bookmark or a failed
 * delete or change. Any other kind serves the browser screen: a returned "open bookmark" action
 * loads that bookmark's URL, and every other result counts as the bookmarks screen closing.
 */
package app.browser;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.milevan.R;
import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.milevan.ui.downloadmanager.ui.browser.BrowserActivity;
import com.google.android.material.snackbar.Snackbar;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Kind 0 requires captured to be a BookmarksActivity. Any other value requires a
     * BrowserActivity.
     */
    public final int kind;

    public final AppCompatActivity captured;

    public ActivityResultHandler(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.captured = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        String message = null;
        AppCompatActivity current = this.captured;
        int kind = this.kind;
        ActivityResult result = (ActivityResult) value;
        switch (kind) {
            case 0: {
                BookmarksActivity activity = (BookmarksActivity) current;
                Intent data = result.getData();
                // Minus one is Activity.RESULT_OK, so cancelled results, or results with no data
                // intent, show nothing.
                if (result.getResultCode() == -1 && data != null) {
                    String action = data.getAction();
                    if (action != null) {
                        switch (action) {
                            case "result_action_delete_bookmark_failed":
                                // A quantity of 1 picks the singular plural form, since each
                                // result here reports a single bookmark.
                                message = activity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, 1);
                                break;
                            case "result_action_apply_changes_failed":
                                message = activity.getString(R.string.browser_bookmark_change_failed);
                                break;
                            case "result_action_delete_bookmark":
                                message = activity.getResources().getQuantityString(R.plurals.browser_bookmark_deleted, 1);
                                break;
                            // Unknown actions leave message null, so no snackbar appears.
                            default:
                                break;
                        }
                        if (message != null) {
                            Snackbar.make(activity.binding.coordinatorLayout, message, Snackbar.LENGTH_SHORT).show();
                        }
                    }
                }
                return;
            }
            default: {
                BrowserActivity activity = (BrowserActivity) current;
                Intent data = result.getData();
                // Putting the constant first means null data, or a null action, compares false and
                // falls through to onBookmarksClosed instead of throwing.
                if ("action_open_bookmark".equals(data != null ? data.getAction() : null)) {
                    BrowserBookmark bookmark = (BrowserBookmark) data.getParcelableExtra("bookmark");
                    // A matching action with no bookmark extra does nothing: it neither loads a
                    // page nor calls onBookmarksClosed.
                    if (bookmark != null) {
                        // The URL is stored on the view model first, and loadUrl is then given the
                        // WebView.
                        activity.viewModel.url.set(bookmark.url);
                        activity.viewModel.loadUrl(activity.webView);
                    }
                } else {
                    activity.onBookmarksClosed();
                }
                return;
            }
        }
    }
}
