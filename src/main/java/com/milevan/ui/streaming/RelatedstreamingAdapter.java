/*
 * Lists related Media in item_streaming rows with a poster avatar, name and a border that is red
 * when getVip() is 1 and white otherwise. It sets no VIP label. Clicks go to
 * RelatedStreamingClickListener, which finishes the hosting activity before opening the chosen
 * item.
 */
package com.milevan.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import java.util.List;

import app.databinding.UserItemBinding2;
import app.util3.AppUtils;

public class RelatedstreamingAdapter extends RecyclerView.Adapter {

	public List<Media> items;
	public int vipColor = -1;
	public int normalColor = -1;
	/**
	 * Used for image loading and colors, so it must be set before any row is bound.
	 */
	public Context context;


	@NonNull
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		UserItemBinding2 binding = (UserItemBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_streaming,
				parent, false, null);
		return new StreamingViewHolder(binding);
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		StreamingViewHolder streamingViewHolder = (StreamingViewHolder) holder;

		Media item = items.get(position);
		String url = item.getPosterPath();
		// The row view's own context goes to the click listener, which casts it to Activity to
		// finish it; this.context is used for everything else.
		Context context = streamingViewHolder.binding.avatarImage.getContext();
		AppUtils.loadAvatar(this.context, url, streamingViewHolder.binding.avatarImage);


		// Colors are re-read on every bind; the -1 initial values only hold before the first one.
		normalColor = androidx.core.content.ContextCompat.getColor(this.context, R.color.white);
		vipColor = androidx.core.content.ContextCompat.getColor(this.context, R.color.red_A700);

		int imageBorderColor = (item.getVip() == 1) ? vipColor : normalColor;
		streamingViewHolder.binding.avatarImage.setBorderColor(imageBorderColor);

		streamingViewHolder.binding.nameText.setText(item.getName());

		streamingViewHolder.binding.container.setOnClickListener(new RelatedStreamingClickListener(context, item));

	}

	@Override
	public final int getItemCount() {
		return (items != null) ? (items.size()) : 0;
	}

	public class StreamingViewHolder extends RecyclerView.ViewHolder {
		public final UserItemBinding2 binding;

		public StreamingViewHolder(@NonNull UserItemBinding2 itemBinding) {
			super(itemBinding.getRoot());
			binding = itemBinding;
		}
	}
}
