/*
 * An RxJava Action that reports a successful bookmark edit. When run, it puts the stored bookmark
 * under the "bookmark" extra of an intent with action "result_action_apply_changes" and passes
 * that intent to the fragment's setResult with an OK code.
 */
package app.browser;

import android.content.Intent;

import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.functions.Action;

import ui.clipboard.ActivityResult;

public final class ApplyChangesRunnable implements Action {
    public final BookmarkFragment owner;
    public final BrowserBookmark bookmark;
    public ApplyChangesRunnable(BookmarkFragment bookmarkFragment, BrowserBookmark browserBookmark) {
        this.owner = bookmarkFragment;
        this.bookmark = browserBookmark;
    }

    public final void run() {
        BookmarkFragment bookmarkFragment = owner;
        BrowserBookmark browserBookmark = bookmark;
        Intent intent = new Intent("result_action_apply_changes");
        intent.putExtra("bookmark", browserBookmark);
        bookmarkFragment.setResult(intent, ActivityResult.Code.OK);
    }
}
