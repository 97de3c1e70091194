/*
 * Handles a click in one of two ways picked by kind. Kind 0 plays the first quality option's url
 * as the given episode, using the adapter's context and preferences, and then hides the dialog.
 * Any other kind sends the text typed in the input field as a report for a link id. That request
 * runs on an io thread, and ReportSendObserver gets the result on the main thread. The fields are
 * plain Objects cast per branch, so the caller must pass the types that branch expects.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

public final class ActionClickListener7
    implements View.OnClickListener {
  public final int kind;

  public final Object holder;
  public final Object input;

  public final Object server;
  public final Dialog dialog;

  public ActionClickListener7(
      Object holder, Object input, Object server,
      Dialog dialog, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.input = input;
    this.server = server;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (kind){
      case 0:
        {
          SeasonsAdapter.EpisodeViewHolder vh = ((SeasonsAdapter.EpisodeViewHolder.CastDialogHolder) holder).viewHolder;
          Context context = vh.outer.context;
          // Only the first option is used; an empty list throws IndexOutOfBoundsException here.
          String url = ((quality.QualityOption) ((ArrayList) input).get(0)).url;
          prefs.AppPreferences prefs = vh.outer.appSettings;
          app.util3.AppUtils.playEpisodeLink(context, url, (episodes.Episode) server, prefs);
          dialog.hide();
        }

        return;

      default:

        app.vallevo.callbacks.SeasonEpisodeAdapter.AdLoader2 adLoader = (app.vallevo.callbacks.SeasonEpisodeAdapter.AdLoader2) holder;
        adLoader.getClass();

        EditText input =  (EditText) this.input;
        input.getText();
        if (input.getText() != null) {
          app.vallevo.callbacks.SeasonEpisodeAdapter adapter = adLoader.outer;
          app.paging2.AppComponent component = adapter.repository;

          String token = adapter.settingsManager.getSettings().apiKey;

          String message = input.getText().toString();

          // In this branch server carries the link id string, not an episode.
          String linkId = (String) server;

          component.apiService.sendReport(
              token, linkId, message)
              .subscribeOn(io.reactivex.schedulers.Schedulers.io())
              .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new app.vallevo.callbacks.ReportSendObserver(adLoader, dialog));
        }
        return;
    }
  }
}
