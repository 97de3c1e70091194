/*
 * Handles two unrelated clicks, chosen by mode. Mode 0 starts the server player for the details
 * activity's media with the input string and the extra server callback, then hides the dialog
 * passed as holder. Any other mode submits a comment. The text of the input field is posted, with
 * the extra id as a string, through the request API on an IO thread. The result is delivered on
 * the main thread to a comment submit observer that holds the field, the id and the recycler view.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import app.vallevo.callbacks.CommentSubmitObserver;
import app.vallevo.callbacks.CommentsLoadObserver;
import app.vallevo.callbacks.SeasonEpisodeAdapter;
import app.paging2.AppComponent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import streams.DialogCallback;
import app.util3.AppUtils;

public final class StreamingActionClickListener implements View.OnClickListener {

	public final int mode;

	public final Object owner;

	public final Object input;

	public final Object extra;

	/**
	 * Typed as KeyEvent.Callback so it can hold either a Dialog or a RecyclerView, since both
	 * implement that interface; the mode decides which cast is used.
	 */
	public final KeyEvent.Callback holder;

	public StreamingActionClickListener(Object owner, Object input, Object extra, KeyEvent.Callback callback, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.input = input;
		this.extra = extra;
		this.holder = callback;
	}

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0:
				StreamingetailsActivity activity = (StreamingetailsActivity) owner;
				Media media = activity.media;
				AppUtils.launchServerPlayer(activity, (String) input, media, (DialogCallback) extra);
				Dialog dialog = (Dialog) holder;
				dialog.hide();
				break;
			default:
				CommentsLoadObserver commentsloadobserver = (CommentsLoadObserver) owner;
				EditText edittext = (EditText) input;
				Editable editable = edittext.getText();
				SeasonEpisodeAdapter seasonepisodeadapter = commentsloadobserver.episodeAdapter;
				// Null or empty text shows a short toast instead, so no request is sent for an
				// empty comment.
				if (editable != null && editable.length() > 0) {
					AppComponent appcomponent = seasonepisodeadapter.appComponent;
					String text_1 = edittext.getText().toString();
					Integer id = (Integer) extra;
					// The id is sent as text, for example 42 becomes "42".
					String text_2 = String.valueOf(id);
					// subscribeOn puts the network call on the IO scheduler, and observeOn lets
					// the observer touch the field and list on the main thread.
					appcomponent.requestApi.addMediaEpisodeComment(text_1, text_2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentSubmitObserver(commentsloadobserver, edittext, id, (RecyclerView) holder));
				} else {
					Toast.makeText(seasonepisodeadapter.context, R.string.type_to_comment, Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}
}
