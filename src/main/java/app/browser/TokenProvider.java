package app.browser;

import android.content.Intent;
import android.util.Log;

import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.functions.Consumer;
import ui.clipboard.ActivityResult;

/** Error path of saving bookmark edits: the code stays OK, the "_failed" action marks the failure. */
public final class TokenProvider implements Consumer<Throwable> {
    public final BookmarkDialogFragment fragment;
    public final BrowserBookmark bookmark;

    public TokenProvider(BookmarkDialogFragment fragment, BrowserBookmark bookmark) {
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("z", Log.getStackTraceString(throwable));
        Intent intent = new Intent("result_action_apply_changes_failed");
        intent.putExtra("bookmark", bookmark);
        fragment.setResult(intent, ActivityResult.Code.OK);
    }
}
