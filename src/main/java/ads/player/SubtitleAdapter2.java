/*
 * Lists DialogCallback server entries as text rows and hands a tapped entry to
 * PlayerLinkClickListener.
 */
package ads.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoLineTextBinding;

import java.util.List;

import streams.DialogCallback;
import playback.PlaybackRequest;
import prefs.AppPreferences;

public final class SubtitleAdapter2 extends RecyclerView.Adapter {

    /**
     * These fields are public, and the constructor takes no arguments, so they are assigned from
     * outside. QualityListCallback reads context and playerHost through a row's adapter and writes
     * selectedStream there.
     */
    public Context context;
    public PlaybackRequest selectedStream;
    public List<DialogCallback> items;
    public PlayerActivityHost playerHost;
    public AppPreferences settings;

    public SubtitleAdapter2() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoLineTextBinding itemView1 = TwoLineTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubtitleHolder(itemView1);
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubtitleHolder subtitleHolder = (SubtitleHolder) holder;
        subtitleHolder.bind(items.get(position));
    }


    public final class SubtitleHolder extends RecyclerView.ViewHolder {
        public final TwoLineTextBinding binding;
        // The adapter owning this row, used by the row's callbacks.
        public final SubtitleAdapter2 adapter = SubtitleAdapter2.this;


        public SubtitleHolder(@NonNull TwoLineTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DialogCallback media) {
            // The row shows the entry's server, and only the title text is clickable.
            binding.titleText.setText(media.getServer());
            binding.titleText.setOnClickListener(new PlayerLinkClickListener(this, media));
        }


    }
}
