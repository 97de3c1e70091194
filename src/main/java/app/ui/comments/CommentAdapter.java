/*
 * RecyclerView adapter that binds each comment to an item layout showing name, date, avatar, text
 * and an options button. The list and the helpers it needs are supplied together through
 * updateComments or its two aliases, which replace the whole list and redraw every row. Each view
 * holder exposes its adapter, and the options listener receives the holder and the comment, so a
 * delete can reach the adapter's mediaService and deleteListener.
 */
package app.ui.comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiActionClickListener2;

import com.milevan.R;
import com.milevan.data.model.auth.UserAuthInfo;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import app.paging2.AppComponent;

import app.databinding.ItemCommentBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import prefs.AppPreferences;

import app.comment.CommentResponse;

public final class CommentAdapter extends RecyclerView.Adapter {

    public Context context;

    public List<CommentResponse> comments;

    public AppPreferences dataHelper;

    /**
     * updateComments sets this to the same object as dataHelper.
     */
    public AppPreferences authManager;

    /**
     * Used by the comment menu to send delete requests, so it must be set through an update before
     * a delete is chosen.
     */
    public AppComponent mediaService;

    /**
     * Optional callback run by CommentDeleteObserver after a successful delete; when it is null,
     * nobody is notified.
     */
    public CommentDeleteListener deleteListener;


    /**
     * The list reference is stored rather than copied, and notifyDataSetChanged redraws every row
     * because no per-item diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateComments(List<CommentResponse> comments, Context context, AppPreferences dataHelper, AppComponent mediaService) {
        this.comments = comments;
        this.context = context;
        this.dataHelper = dataHelper;
        this.authManager = dataHelper;
        this.mediaService = mediaService;
        notifyDataSetChanged();
    }

    /** The same, under the names the series fragment's comments dialog and the anime's reload after a delete call. */
    public final void setComments(List<CommentResponse> comments, Context context, AppPreferences dataHelper, AppComponent mediaService) {
        updateComments(comments, context, dataHelper, mediaService);
    }

    public final void addComments(List<CommentResponse> comments, Context context, AppPreferences dataHelper, AppComponent mediaService) {
        updateComments(comments, context, dataHelper, mediaService);
    }


    @Override
    public final int getItemCount() {
        List<CommentResponse> comments = this.comments;

        // A null list, as before the first update, counts as zero rows.
        return comments != null ? comments.size() : 0;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCommentBinding binding = (ItemCommentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_comment, parent, false, null);
        return new CommentViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
        CommentAdapter adapter = this;
        CommentResponse comment = adapter.comments.get(position);
        UserAuthInfo authInfo = new UserAuthInfo();
        authInfo.setUserId(comment.getUserId());
        ItemCommentBinding binding = commentViewHolder.binding;


        binding.userName.setText(comment.getUserName());
        binding.commentDate.setText(comment.getCreatedAt());

        String url = comment.getAvatar();
        // Glide loads the avatar center-cropped, shows the logo placeholder while loading and
        // caches both the original and the transformed image on disk.
        RequestManager glide = com.bumptech.glide.Glide.with(adapter.context);
        RequestBuilder<?> builder = (RequestBuilder<?>) glide.asDrawable().load(url);
                builder.centerCrop()
                .placeholder(R.drawable.mainlogo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.userAvatar);
        binding.commentText.setText(comment.getComment());

        // Adicionando listener de clique
        MultiActionClickListener2 listener = new MultiActionClickListener2(2, commentViewHolder, comment);
        binding.commentOptions.setOnClickListener(listener);
    }

    public interface CommentDeleteListener {
        void onCommentDeleted();
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {

        public final ItemCommentBinding binding;

        /**
         * Points at the enclosing adapter so that code holding only the view holder can reach the
         * adapter's fields.
         */
        public final CommentAdapter adapter = CommentAdapter.this;


        public CommentViewHolder(@NonNull ItemCommentBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

        }

    }
}
