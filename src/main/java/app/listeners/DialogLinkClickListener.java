/*
 * Plays the stored url for the owner adapter's media and episode, reading context, media and
 * preferences from the owner at click time, then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Media;

public final class DialogLinkClickListener
    implements View.OnClickListener {
  public final SeasonsAdapter owner;

  public final String url;
  public final episodes.Episode server;
  public final Dialog dialog;

  public DialogLinkClickListener(SeasonsAdapter owner, String url, episodes.Episode server, Dialog dialog) {
    this.owner = owner;
    this.url = url;
    this.server = server;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    SeasonsAdapter owner = this.owner;
    prefs.AppPreferences prefs = owner.appSettings;
    Media media = owner.media;
    app.util3.AppUtils.playMediaLink(owner.context, this.url, media, prefs, this.server, true);
    // The dialog is dismissed only after playMediaLink returns, so an exception there leaves it
    // open.
    this.dialog.dismiss();
  }
}
