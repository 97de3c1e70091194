/*
 * One click handler serves three uses, chosen by mode. Mode 0 posts a typed episode comment, mode
 * 1 opens the first quality option for a featured media item, and any other mode opens it for a
 * latest-episode row. The untyped fields are cast per mode, so the caller must pass matching
 * types, or the click throws ClassCastException. The dialog field is a RecyclerView in mode 0 and
 * a Dialog in the other modes.
 */
package app.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import episodes.Episode;
import prefs.AppPreferences;
import quality.QualityOption;
import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback.DownloadMenuHandler;
import app.ui.handlers.FeaturedPresenter;
import app.ui.handlers.LatestEpisodesAdapter;
import app.ui.handlers.StreamQualityCallback;
import app.util3.AppUtils;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;

public final class CommentClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object input;
    public final Object extra;
    public final KeyEvent.Callback dialog;

    public CommentClickListener(Object target, Object input, Object extra, KeyEvent.Callback dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.input = input;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                CommentsLoadObserver obs = (CommentsLoadObserver) target;
                EditText inputComment = (EditText) input;
                String comment = inputComment.getText().toString();

                // The empty check uses the raw text, so a comment made only of spaces is still
                // sent.
                if (!comment.isEmpty()) {
                    // The request runs on the io scheduler and its result is delivered on the main
                    // thread to a CommentSubmitObserver. extra must be an Integer, and its decimal
                    // string is sent as the id.
                    obs.holder.adapter.repository.apiService.addAnimeEpisodeComment(inputComment.getText().toString(), String.valueOf((Integer) extra))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CommentSubmitObserver(obs, inputComment, (Integer) extra, (RecyclerView) dialog));
                } else
                    Toast.makeText(obs.holder.adapter.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                FeaturedPresenter.FeaturedPresenterCallback callback = ((DownloadMenuHandler) target).callback;
                // Only the first quality option is used, so an empty list throws
                // IndexOutOfBoundsException.
                String source = ((ArrayList<QualityOption>) input).get(0).url;
                Media media = ((Media) extra);

                // Needs at least one season holding at least one episode. Otherwise get(0) throws
                // before anything opens.
                Episode media1 = media.getSeasons().get(0)
                        .getEpisodes().get(0);

                AppPreferences preferences = callback.presenter.preferences;
                // The dialog is hidden only after the source opens, so an exception here leaves it
                // showing.
                AppUtils.openEpisodeSource(callback.presenter.context, source, media1);

                ((Dialog) dialog).hide();
                return;
            }
            default: {
                // Any mode other than 0 and 1 reaches this branch.
                LatestEpisodesAdapter.EpisodeViewHolder holder = ((StreamQualityCallback) target).owner;

                String source = ((ArrayList<QualityOption>) input).get(0).url;
                LatestEpisodes obs = (LatestEpisodes) extra;

                AppPreferences settingsProvider = holder.adapter.settingsProvider;
                AppUtils.openLatestEpisodeLink(holder.adapter.context, source, obs);

                ((Dialog) dialog).hide();
                return;
            }
        }

    }
}
