/*
 * One click handler serves two unrelated buttons, chosen by mode, and its four loosely typed
 * fields are cast to different types per mode. Mode 0 posts an EditText's text as a comment and
 * hands the result to CommentPostObserver. Any other mode plays a latest episode with its first
 * quality URL and hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppUtils;
import app.vallevo.callbacks.EpisodeQualityCallback;
import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;
import quality.QualityOption;

import java.io.Serializable;
import java.util.ArrayList;

public final class CommentClickListener2 implements View.OnClickListener {
    public final Object owner;
    public final Object source;
    public final Serializable playbackPositions;
    public final KeyEvent.Callback callback;
    /**
     * 0 is the comment button and anything else is playback; the other fields must hold the types
     * that branch casts to, or onClick throws ClassCastException.
     */
    public final int mode;

    public CommentClickListener2(Object object, Object object2, Serializable playbackPositions, KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.owner = object;
        this.source = object2;
        this.playbackPositions = playbackPositions;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.callback;
        Object object = this.source;
        Serializable playbackPositions = this.playbackPositions;
        Object object2 = this.owner;
        switch (this.mode) {
            default: {
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) object2;
                // Always takes the first QualityOption, so an empty list throws here before
                // anything plays.
                String url = ((QualityOption) ((ArrayList) playbackPositions).get(0)).url;
                episodeQualityCallback.activity.playLatestEpisode((LatestEpisodes) object, url);
                ((Dialog) callback).hide();
                break;
            }
            case 0: {
                AnimeDetailsFragment commentsFragment = (AnimeDetailsFragment) object2;
                EditText editText = (EditText) object;
                // TextUtils.isEmpty only rejects zero-length text, so a comment made only of
                // spaces is still sent.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    // The API call is subscribed on a new thread and observed on the main thread;
                    // the same String goes to addAnimeComment and to the observer.
                    commentsFragment.watchlistRepository.api.addAnimeComment(editText.getText().toString(), (String) playbackPositions).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentPostObserver(commentsFragment, editText, (String) playbackPositions, (RecyclerView) callback));
                } else {
                    AppUtils.showToast(commentsFragment.getContext(), commentsFragment.getString(R.string.type_comment));
                }
            }
        }
    }
}
