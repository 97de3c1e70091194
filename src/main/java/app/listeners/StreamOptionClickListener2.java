/*
 * Click listener for one stream option, with kind choosing the action. Kind 0 opens the chosen
 * quality url in VLC with title, poster and a User-Agent header, and opens VLC's store page if VLC
 * is missing. Kind 1 asks StreamingetailsActivity to play the stream at index. Any other kind
 * opens the chosen url as the first episode of the media's first season. The first constructor
 * takes kind from its caller; the second always sets 1.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.streaming.StreamingetailsActivity;

import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback;
import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback.DownloadClickHandler;

import java.util.ArrayList;

public final class StreamOptionClickListener2
    implements View.OnClickListener {
  public final int kind;

  public final Object parent;
  public final Object links;
  public final int index;
  /**
   * Holds a History for kind 0, a String for kind 1 and a Media for other kinds.
   */
  public final Object payload;
  public final Dialog dialog;

  public StreamOptionClickListener2(
      app.resolver.UrlResolver.ResolveListener parent, ArrayList links, int index, Media media, Dialog dialog, int kind) {
    this.kind = kind;
    this.parent = parent;
    this.links = links;
    this.index = index;
    this.payload = media;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Dialog dialog = this.dialog;
    Object payload = this.payload;
    int index = this.index;
    Object links = this.links;
    Object parent = this.parent;
    switch (kind) {
      default: {
	FeaturedPresenterCallback callback = ((DownloadClickHandler) parent).outer;
	Context context = callback.outer.context;
	String url = ((quality.QualityOption) ((ArrayList) links).get(index)).url;
	// Always the first episode of the first season; a media without seasons or episodes throws
	// here.
	episodes.Episode episode = ((Media) payload).getSeasons().get(0).getEpisodes().get(0);
	prefs.AppPreferences settings = callback.outer.preferences;
	app.util3.AppUtils.openEpisodeLink(context, url, episode);
	dialog.hide();
	return;
      }
      case 0:{
	StreamSelectorCallbackImpl callback = (StreamSelectorCallbackImpl) parent;
	callback.getClass();

	// Setting the VLC package limits the intent to that app, so startActivity throws
	// ActivityNotFoundException when it is not installed.
	Intent intent = new Intent("android.intent.action.VIEW");
	intent.setDataAndType(Uri.parse(((quality.QualityOption)
	    ((ArrayList) links).get(index)).url),
	    "video/*").setPackage(
	    "org.videolan.vlc");
	History history = (History) payload;
	intent.putExtra("title", history.getTitle());
	intent.putExtra("poster", history.getPosterPath());

	Bundle bundle = new Bundle();
	AnimeDetailsFragment fragment = callback.parent.fragment;
	app.bundle.BundleUtils.putHeader(fragment.preferencesManager, bundle, "User-Agent");
	intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
	// The same header bundle goes under two extra keys so a player reading either one gets the
	// User-Agent.
	intent.putExtra("headers", bundle);
	intent.putExtra("secure_uri", true);
	try {
	  fragment.startActivity(intent);
	  // Reached only when the start succeeded, so on the store fallback the dialog stays shown.
	  dialog.hide();
	} catch (ActivityNotFoundException activityNotFoundException) {
	  Intent i = new Intent("android.intent.action.VIEW");
	  i.setData(Uri.parse("market://details?id=org.videolan.vlc"));
	  fragment.startActivity(i);
	}
	return;
      }
      case 1: {
	int flag = StreamingetailsActivity.mode;
	((StreamingetailsActivity) parent).playStream(index, (Media) links, (String) payload);
	dialog.hide();
	return;
      }
    }


  }

  /**
   * Argument order differs from the first constructor: links receives the Media and payload the
   * String.
   */
  public StreamOptionClickListener2(
      StreamingetailsActivity parent,
      Media links,
      String payload,
      int index,
      Dialog dialog) {
    kind = 1;
    this.parent = parent;
    this.links = links;
    this.payload = payload;
    this.index = index;
    this.dialog = dialog;
  }
}
