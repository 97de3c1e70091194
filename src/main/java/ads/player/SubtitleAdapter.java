/*
 * Lists subtitle choices in the player: each row shows a subtitle title and, on click, hands the
 * subtitle's URL, title and video URI to SubtitleDownloadClickListener. The list and context are
 * public fields assigned from outside, and the unzip consumers in this package read the context
 * through SubtitleViewHolder.adapter().
 */
package ads.player;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;

import java.util.List;

import app.model.SubtitleInfo;
import app.databinding.TwoLineTextBinding;

public final class SubtitleAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before rows are bound or clicked, since inflation-independent steps such as the
     * unzip consumers read it.
     */
    public Context context;
    public PlayerActivityHost streamRepository;
    public String language;
    public List<SubtitleInfo> subtitles;

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no rows show until subtitles is assigned.
        int count = 0;
        if (this.subtitles != null) {
            count = this.subtitles.size();
        }
        return count;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public final void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        SubtitleViewHolder subtitleViewHolder = (SubtitleViewHolder) holder;
        SubtitleInfo subtitleInfo = subtitles.get(position);
        final String videoUri = subtitleInfo.getVideoUri();
        final String title = subtitleInfo.getTitle();
        final String subtitleUrl = subtitleInfo.getSubtitleUrl();
        TwoLineTextBinding viewBinding = subtitleViewHolder.binding;
        viewBinding.titleText.setText(subtitleInfo.getTitle());
        // A new listener is created on every bind so it carries this row's holder and subtitle
        // after the view is recycled.
        final View.OnClickListener clickListener = (new SubtitleDownloadClickListener(subtitleViewHolder, subtitleInfo, subtitleUrl, title, videoUri));
        viewBinding.titleText.setOnClickListener(clickListener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        TwoLineTextBinding binding = (TwoLineTextBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_substitle, parent, false, null);
        return new SubtitleViewHolder(binding);
    }

    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final TwoLineTextBinding binding;

        public SubtitleViewHolder(@NonNull final TwoLineTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        SubtitleAdapter adapter() {
            return SubtitleAdapter.this;
        }
    }
}
