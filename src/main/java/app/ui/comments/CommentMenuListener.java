package app.ui.comments;

import android.view.MenuItem;

import com.milevan.R;

import app.comment.CommentResponse;

import app.paging2.AppComponent;

import p.i0_2;

/**
 * Popup-menu handler for one comment. It holds the adapter and the comment the menu was opened
 * for.
 */
public final class CommentMenuListener implements i0_2.a_2 {

    public final CommentAdapter adapter;


    public final CommentResponse comment;

    public CommentMenuListener(CommentAdapter adapter, CommentResponse comment)
    {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuitem) {
        // Only the delete item sends a request, and the comment id goes to the API as a string.
        if (menuitem.getItemId() == R.id.delete_menu) {
            AppComponent mediaService = adapter.mediaService;
            String idStr = String.valueOf(comment.getId());
            mediaService.apiService.deleteComment(idStr)
                    .g(gr.a_2.c)
                    .e(nq.b_2.a())
                    .c(new CommentDeleteObserver(adapter));
        }
        // Returns true for every item, so the click counts as handled even when it was not delete.
        return true;
    }

}
