/*
 * Sends the text typed in a dialog as a report for the stored id. On click it reads the EditText,
 * reaches the adapter's repository and API key through the episode view holder, and posts the
 * report in the background, handing the result to a ReportCallback built from the holder and the
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.paging2.AppComponent;

public final class CommentSubmitClickListener implements View.OnClickListener {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final EditText editText;
    public final String id;
    public final Dialog dialog;

    public CommentSubmitClickListener(SeasonsAdapter.EpisodeViewHolder episodeViewHolder, EditText editText, String id, Dialog dialog) {
        this.holder = episodeViewHolder;
        this.editText = editText;
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SeasonsAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        EditText editText1 = this.editText;
        editText1.getText();
        // Only a null Editable is rejected; an empty field passes this check and sends an empty
        // message.
        if (editText1.getText() != null) {
            SeasonsAdapter seasonsAdapter = episodeViewHolder.host;
            AppComponent appComponent = seasonsAdapter.repository;
            String userId = seasonsAdapter.appSettings.getSettings().getApiKey();
            String message = editText1.getText().toString();
            // The request runs on the io scheduler and the callback on the main thread, so
            // ReportCallback can update views.
            appComponent.api.reportMedia(userId, this.id, message).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReportCallback(episodeViewHolder, this.dialog));
        }
    }
}
