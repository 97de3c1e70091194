/*
 * Shows one clickable row per DialogCallback entry, labelled as the server, a dash and the title.
 * Rows are inflated from TwoLineTextBinding, and each bind attaches an ActionClickListener2 that
 * receives the holder and the entry. Click handlers reach the context, settings and listener
 * through the holder's adapter, and EpisodeClickListener and StreamSourcesCallback write the
 * chosen PlaybackRequest back into currentSource.
 */
package ads.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.ui.streaming.ActionClickListener2;

import app.databinding.TwoLineTextBinding;
import streams.DialogCallback;
import playback.PlaybackRequest;
import prefs.AppPreferences;

import java.util.List;

/** RecyclerView adapter listing the stream links of the current media. */
public final class SubtitleAdapter3 extends RecyclerView.Adapter {
    public Context context;
    public List<DialogCallback> subtitles;
    public AppPreferences settings;
    public PlaybackRequest currentSource;
    /**
     * Cast to EasyPlexMainPlayer by the click handlers to hide the progress overlay.
     */
    public PlayerActivityHost listener;



/**
* @see RecyclerView.Adapter#onCreateViewHolder(ViewGroup, int)
*/
@NonNull
@Override
public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int position) {
    // The second argument is not used, so every row gets the same layout.
    LayoutInflater layoutInflater = LayoutInflater.from(group.getContext());
		TwoLineTextBinding binding = TwoLineTextBinding.inflate(layoutInflater, group, false);
		return new SubtitleViewHolder(binding);
}

/**
* @see RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)
*/
@Override
public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    SubtitleViewHolder subtitleViewHolder  = ((SubtitleViewHolder) holder);
    // Reads the list through the holder's adapter, which is this same instance.
    DialogCallback source = subtitleViewHolder.getAdapter().subtitles.get(position);
    subtitleViewHolder.binding.titleText.setText(source.getServer() + " - " + source.getTitle());

		// A new listener is created on each bind, so a recycled row acts on its current entry.
		final View.OnClickListener listener = new ActionClickListener2(1, subtitleViewHolder, source);
		subtitleViewHolder.binding.titleText.setOnClickListener(listener);
}

/**
* @see RecyclerView.Adapter#getItemCount()
*/
@Override
public int getItemCount() {
    // A null list counts as empty, so the adapter can exist before its entries are set.
    if (subtitles != null) {
        return subtitles.size();
    } else {
        return 0;
    }
}

/** ViewHolder for a link row. */
public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
    public final TwoLineTextBinding binding;
    /**
     * Both this field and getAdapter return the enclosing adapter, which is available because the
     * holder is an inner class.
     */
    public final SubtitleAdapter3 adapter = SubtitleAdapter3.this;

    public SubtitleViewHolder(@NonNull TwoLineTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** Returns the adapter that owns this holder. */
    public SubtitleAdapter3 getAdapter() {
        return SubtitleAdapter3.this;
    }
}

}
