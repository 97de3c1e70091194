/*
 * A click handler shared by several screens, with behaviour picked by an action code. Code 0
 * dismisses a snackbar and moves to the login screen, codes 1 and 2 open a movie through
 * AppUtils.handleMediaClick, code 3 opens a full-screen comments dialog, code 4 clears watch
 * history, and any other code fetches media details before playing. Each branch casts the two
 * stored objects to the types it needs, so the constructor arguments must match the action code.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.login.LoginActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import ads.MovieDetailFragment;
import ads.player.MediaCheckObserver;
import ads.player.MediaListAdapter;
import app.home.ui.DialogDismissClickListener;
import app.paging2.AppComponent;
import app.vallevo.callbacks.CommentsObserver2;
import app.settings2.SettingsFragment;
import app.ui.comments.CommentAdapter;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;
import prefs.AppPreferences;

public final class MultiActionClickListener5 implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    public MultiActionClickListener5(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The local names are crossed: local target holds the payload field and local payload
        // holds the target field. So the constructor's second argument is the screen or holder,
        // and the third is the item, such as a snackbar, media or dialog.
        Object target = this.payload;
        Object payload = this.target;
        switch (this.action) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) payload;
                ((Snackbar) target).dismiss();
                // Finishing right after starting login removes the details screen, so going back
                // from login does not return to it.
                animeDetailsActivity.startActivity(new Intent(animeDetailsActivity, LoginActivity.class));
                animeDetailsActivity.finish();
                return;
            case 1:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) payload;
                AppPreferences appPreferences = movieDetailsActivity.appSettings;
                // Both movie branches pass the fixed type "movie"; case 1 uses the activity itself
                // as context, case 2 the fragment's host activity.
                AppUtils.handleMediaClick(movieDetailsActivity, (Media) target, appPreferences, "movie");
                return;
            case 2:
                MovieDetailFragment movieDetailFragment = (MovieDetailFragment) payload;
                FragmentActivity requireActivity = movieDetailFragment.requireActivity();
                AppPreferences appPreferences2 = movieDetailFragment.configProvider;
                AppUtils.handleMediaClick(requireActivity, (Media) target, appPreferences2, "movie");
                return;
            case 3:
                ValleVoActivity valleVoActivity = (ValleVoActivity) payload;
                // A non-null user id counts as logged in; otherwise the login prompt below is
                // shown on the activity's root view.
                if (valleVoActivity.authManager.getUserAuth().getId() != null) {
                    String id = ((Media) target).getId();
                    // Each opening creates a fresh adapter that replaces any earlier one on the
                    // activity.
                    valleVoActivity.commentsAdapter = new CommentAdapter();
                    Dialog dialog = new Dialog(valleVoActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    // Layout params are built from the dialog window, then forced to fill the
                    // screen and sit at the bottom; they take effect through setAttributes after
                    // show.
                    WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(dialog.getWindow(), 0);
                    AdHelpers.copyWindowAttributes(dialog, params);
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.gravity = Gravity.BOTTOM;
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(valleVoActivity, LinearLayoutManager.VERTICAL, false));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(valleVoActivity, 0)));
                    // Deleting a comment reloads the list for this media id; parseInt throws if
                    // the id is not numeric.
                    valleVoActivity.commentsAdapter.deleteListener = () -> valleVoActivity.commentsViewModel.fetchComments(Integer.parseInt(id));
                    TextView textView = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton floatingActionButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText editText = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                    // The fetch starts before the observer is attached; LiveData hands its latest
                    // value to a newly active observer, so a result that arrives first is not
                    // lost.
                    valleVoActivity.commentsViewModel.fetchComments(Integer.parseInt(id));
                    // Each opening adds an observer bound to the activity lifecycle, removed when the dialog is dismissed.
                    CommentsObserver2 commentsObserver = new CommentsObserver2(valleVoActivity, recyclerView, linearLayout, textView, floatingActionButton, editText, id);
                    valleVoActivity.commentsViewModel.comments.observe(valleVoActivity, commentsObserver);
                    dialog.setOnDismissListener(d -> valleVoActivity.commentsViewModel.comments.removeObserver(commentsObserver));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
                AppUtils.showLoginRequired(valleVoActivity, valleVoActivity.binding.getRoot());
                return;
            case 4:
                SettingsFragment settingsFragment = (SettingsFragment) payload;
                // History is cleared through the view model before the toast, and the confirmation
                // dialog passed in as the third argument closes last.
                settingsFragment.moviesViewModel.clearHistory();
                Toast.makeText(settingsFragment.requireActivity(), R.string.history_cleared, Toast.LENGTH_SHORT).show();
                ((Dialog) target).dismiss();
                return;
            default:
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) payload;
                MediaListAdapter mediaListAdapter = mediaViewHolder.adapter;
                // Playback is allowed when the settings do not require login (any value other than
                // 1) or the user has an id; for example, streamLoginRequired 0 skips the auth
                // check entirely.
                if (mediaListAdapter.settings.getSettings().getStreamLoginRequired() != 1 || mediaListAdapter.adHelper.getUserAuth().getId() != null) {
                    String str = String.valueOf(((Media) target).getId());
                    String userId = mediaListAdapter.settings.getSettings().apiKey;
                    AppComponent appComponent = mediaListAdapter.repository;
                    // The detail request runs on the io scheduler, and its result goes to a
                    // MediaCheckObserver bound to this holder.
                    AdsHelper.onMainThread(appComponent.api.getMediaDetail(str, userId).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new MediaCheckObserver(mediaViewHolder));
                    return;
                }
                Toast.makeText(mediaListAdapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
