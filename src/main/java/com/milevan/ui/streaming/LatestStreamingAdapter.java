/*
 * Shows a list of Media in item_streaming rows with a poster avatar, name and VIP label. When
 * getVip() is 1, a bound row gets a red border and a visible VIP label; otherwise it gets a white
 * border with the label hidden. A click opens the details screen through
 * LatestStreamingClickListener, which reaches back to this adapter's context via the holder.
 */
package com.milevan.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import java.util.List;

import app.databinding.UserItemBinding2;
import app.util3.AppUtils;

public class LatestStreamingAdapter extends RecyclerView.Adapter {


	public List<Media> items;
	/**
	 * Must be set before any row is bound: colors, image loading and the click's startActivity all
	 * use it.
	 */
	public Context context;
	public int vipColor = -1;
	public int normalColor = -1;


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
		// Both colors are resolved on every bind, so the fields hold the last values read; -1 is
		// only their value before the first bind.
		normalColor = androidx.core.content.ContextCompat.getColor(context, R.color.white);
		vipColor = androidx.core.content.ContextCompat.getColor(context, R.color.red_A700);

		Media item = items.get(position);
		String url = item.getPosterPath();
		Context context = this.context;
		AppUtils.loadAvatar(context, url, streamingViewHolder.binding.avatarImage);


		int color = item.getVip() == 1
				? (vipColor)
				: (normalColor);
		streamingViewHolder.binding.avatarImage.setBorderColor(color);
		streamingViewHolder.binding.nameText.setText(item.getName());


		streamingViewHolder.binding.container.setOnClickListener(new LatestStreamingClickListener(streamingViewHolder, item));
		// Text and visibility are both set on every bind because holders are reused: a row bound
		// with getVip() 0 after a VIP item must lose the label.
		String text = (item.getVip() == 1) ? (context.getString(R.string.vip)) : "";
		streamingViewHolder.binding.roleText.setText(text);
		streamingViewHolder.binding.roleText.setVisibility((item.getVip() == 1) ? View.VISIBLE : View.GONE);
	}

	@Override
	public final int getItemCount() {
		// A null list shows as empty rather than throwing.
		return (items != null) ? (items.size()) : 0;
	}

	public class StreamingViewHolder extends RecyclerView.ViewHolder {
		public final UserItemBinding2 binding;

		public StreamingViewHolder(@NonNull UserItemBinding2 itemBinding) {
			super(itemBinding.getRoot());
			binding = itemBinding;
		}

		// Adapter that created this holder
		LatestStreamingAdapter getAdapter() {
			return LatestStreamingAdapter.this;
		}
	}


}
