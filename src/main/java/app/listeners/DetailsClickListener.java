/*
 * Opens the screen-specific dialog or message for a tapped control: a four-bar review dialog, a
 * comments sheet with a login snackbar as fallback, a remove-from-history confirmation, or a toast
 * with a certification's text. The dialog branches follow the same order: create the Dialog, set
 * its layout, build WindowManager.LayoutParams from the window, bind views and child listeners,
 * then show and apply the params. Results leave only through the child listeners and observers
 * that are handed the views, so this class keeps no state of its own.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogHelper;
import app.ui.comments.CommentAdapter;
import app.ui.favourites.DialogDismissListener;
import app.ui.favourites.StreamAdapter;
import app.ui.handlers.DismissClickListener3;
import app.ui.handlers.OptionClickListener3;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

import ads.CommentsLoadObserver;
import ads.ProButtonClickListener;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.local.entity.Stream;
import com.milevan.data.model.certifications.Certification;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.streaming.DismissOrExitClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.xw.repo.BubbleSeekBar;

/**
 * One click handler shared by several screens. The type picks the branch and fixes what target and
 * data must be: 0 needs an AnimeDetailsActivity with a Media, 1 a MovieDetailsActivity with a
 * Media, 2 a StreamAdapter.StreamViewHolder with a Stream, and any other value a
 * ValleVoActivity with a Certification. A mismatched pair fails with ClassCastException on
 * click.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Parcelable data;

    public DetailsClickListener(Object target, Parcelable data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are final, so these locals only shorten the casts below.
        Parcelable effectiveData = data;
        Object effectiveTarget = target;
        switch (type) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) effectiveTarget;
                // A null access token means no logged-in user; the branch stops after a toast and
                // no dialog is built.
                if (activity.repository.getToken().getAccessToken() == null) {
                    Toast.makeText(activity, activity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                    return;
                }
                Dialog dialog = new Dialog(activity);
                // The feature must be requested before
                // setContentView, or the framework throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_review);
                // Cancelable, so the back button closes the review without submitting it.
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_AppCompat_DropDownUp;
                // Fresh params are filled from the dialog's current attributes, then overridden.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                AdHelpers.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
                TextView userRating = (TextView) dialog.findViewById(R.id.userRating);
                BubbleSeekBar storyseekbar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                BubbleSeekBar caractersseekbar = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                BubbleSeekBar mottionsdesginseekbar = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                BubbleSeekBar musicseekbar = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                Media movie = (Media) effectiveData;
                movietitle.setText(movie.getName());
                // Each of the four bars gets its own listener, built with the same rating text and
                // all four bars, so moving any bar can refresh the single rating shown in
                // userRating.
                storyseekbar.setOnProgressChangedListener(new RangeSeekBarTextUpdater(userRating, storyseekbar, caractersseekbar, mottionsdesginseekbar, musicseekbar));
                caractersseekbar.setOnProgressChangedListener(new SeekBarTextUpdater(userRating, storyseekbar, caractersseekbar, mottionsdesginseekbar, musicseekbar));
                mottionsdesginseekbar.setOnProgressChangedListener(new ProgressBubbleListener(userRating, storyseekbar, caractersseekbar, mottionsdesginseekbar, musicseekbar));
                musicseekbar.setOnProgressChangedListener(new SeekBarSumListener(userRating, storyseekbar, caractersseekbar, mottionsdesginseekbar, musicseekbar));
                // This close listener is replaced further down, when bt_close gets
                // DismissClickListener4, because a view keeps only its last OnClickListener.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeDialogDismissListener(dialog, 0));
                // The trailing 0 marks the activity variant; OptionsClickListener passes a
                // fragment with 1 to the same submit listener.
                dialog.findViewById(R.id.view_report).setOnClickListener(new RatingSubmitListener(activity, movie, storyseekbar, caractersseekbar, mottionsdesginseekbar, musicseekbar, dialog, 0));
                dialog.show();
                // The params are applied after show(). The repeated block that follows sets the
                // final close listener, then shows the dialog and applies the same params again.
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 1: {
                MovieDetailsActivity activity = (MovieDetailsActivity) effectiveTarget;
                // A logged-in user gets the comments dialog; without a token, the else branch
                // offers login in a snackbar instead.
                if (activity.tokenManager.getToken().getAccessToken() != null) {
                    Media media = (Media) effectiveData;
                    String id = media.getId();
                    // A new adapter replaces the activity's adapter on each click, and the delete
                    // listener set below lives on this instance.
                    activity.commentAdapter = new CommentAdapter();
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    // Not cancelable, so the back button does not close it; bt_close is the way
                    // out.
                    dialog.setCancelable(false);
                    // createTransparentLayoutParams supplies the params, which
                    // copyWindowAttributes then fills from the dialog before the size and gravity
                    // are overridden.
                    WindowManager.LayoutParams parms = EventHandler.createTransparentLayoutParams(dialog.getWindow(), 0);
                    AdHelpers.copyWindowAttributes(dialog, parms);
                    parms.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    parms.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    parms.gravity = Gravity.BOTTOM;
                    RecyclerView movieCommentsRecyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    movieCommentsRecyclerView.setNestedScrollingEnabled(false);
                    movieCommentsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                    movieCommentsRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));
                    movieCommentsRecyclerView.setAdapter(activity.commentAdapter);
                    TextView commentTotal = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton addCommentBtn = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText etMessage = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                    // The media id must parse as an int, or NumberFormatException is thrown before
                    // any request is made. The request runs on a new thread and its results are
                    // observed on the main thread, where CommentsLoadObserver can fill the list,
                    // the total and the empty-state view it was given.
                    activity.mediaRepository.apiService.getMediaDetailComments(Integer.parseInt(id), activity.appSettings.getSettings().getApiKey()).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentsLoadObserver(activity, linearLayout, commentTotal, addCommentBtn, etMessage, id, movieCommentsRecyclerView));
                    // After a delete, the same request runs again with the same views, so the list
                    // and total refresh without reopening the dialog.
                    activity.commentAdapter.deleteListener = () -> activity.mediaRepository.apiService.getMediaDetailComments(Integer.parseInt(id), activity.appSettings.getSettings().getApiKey()).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentsLoadObserver(activity, linearLayout, commentTotal, addCommentBtn, etMessage, id, movieCommentsRecyclerView));
                    dialog.show();
                    dialog.getWindow().setAttributes(parms);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(parms);
                } else {
                    // Not logged in: show a transparent snackbar with the custom login view
                    Snackbar snackbar = Snackbar.make(activity.binding.getRoot(), "", Snackbar.LENGTH_LONG);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    // The background is transparent and padding is cleared, so only the inflated
                    // login view shows.
                    snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    View viewCustom = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    // Tapping tv_undo runs ProButtonClickListener variant 0, which is handed the
                    // snackbar as well as the activity.
                    viewCustom.findViewById(R.id.tv_undo).setOnClickListener(new ProButtonClickListener(0, activity, snackbar));
                    // Index 0 places the login view first, ahead of the snackbar's own text and
                    // action views.
                    snackbarLayout.addView(viewCustom, 0);
                    snackbar.show();
                }
                return;
            }
            case 2: {
                StreamAdapter.StreamViewHolder holder = (StreamAdapter.StreamViewHolder) effectiveTarget;
                // getClass() only forces an early NullPointerException if the holder is null.
                holder.getClass();
                StreamAdapter streamAdapter = holder.adapter;
                Dialog dialog = new Dialog(streamAdapter.context);
                // The Window returned here is the one the transparent params are built from.
                Window window = DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, false);
                WindowManager.LayoutParams parms = EventHandler.createTransparentLayoutParams(window, 0);
                AdHelpers.copyWindowAttributes(dialog, parms);
                parms.gravity = Gravity.BOTTOM;
                parms.width = ViewGroup.LayoutParams.MATCH_PARENT;
                parms.height = ViewGroup.LayoutParams.MATCH_PARENT;
                TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
                TextView overview = (TextView) dialog.findViewById(R.id.text_overview_label);
                Stream movie = (Stream) effectiveData;
                movietitle.setText(movie.getTitle());
                // The prompt is the first string, a space, the stream title, then the second
                // string with no space before it; a title "X" yields first + " X" + second.
                overview.setText(streamAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + movie.getTitle() + streamAdapter.context.getString(R.string.from_your_history));
                // Deletion is left to OptionClickListener3 variant 1, which gets the holder, the
                // stream and the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new OptionClickListener3(holder, movie, dialog, 1));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissOrExitClickListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(parms);
                // Unlike the review branch, bt_close gets its listener only once, after the first
                // show().
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(parms);
                return;
            }
            default: {
                int i = ValleVoActivity.REQUEST_CODE;
                // Only a toast of the certification's description is shown; this type builds no
                // dialog.
                Toast.makeText(((ValleVoActivity) effectiveTarget).getApplicationContext(), ((Certification) effectiveData).getDescription(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
