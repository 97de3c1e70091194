/*
 * Handles the popup menu for one comment. Choosing the delete item sends a delete request for that
 * comment's id through the adapter's mediaService, on a new thread, and passes the result to
 * CommentDeleteObserver on the main thread.
 */
package app.ui.comments;

import android.view.MenuItem;

import com.milevan.R;

import app.comment.CommentResponse;

import app.paging2.AppComponent;

import androidx.appcompat.widget.PopupMenu;

public final class CommentMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final CommentAdapter adapter;


    public final CommentResponse comment;

    public CommentMenuListener(CommentAdapter adapter, CommentResponse comment)
    {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuitem) {
        if (menuitem.getItemId() == R.id.delete_menu) {
            AppComponent mediaService = adapter.mediaService;
            // The id is converted to text because the delete call takes a String.
            String idStr = String.valueOf(comment.getId());
            mediaService.apiService.deleteMediaComment(idStr)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CommentDeleteObserver(adapter));
        }
        // Returns true for every item, including items other than delete, which marks the click as
        // handled.
        return true;
    }

}
