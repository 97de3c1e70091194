/*
 * Paged adapter for Media rows from item_streaming_twolines, showing an avatar, a name and a
 * subtitle with the VIP string only when getVip() is 1. PagedListAdapter diffs each new page list
 * by item id and Media.equals, so only changed rows are rebound. Clicks go to
 * GenreItemClickListener, which is built with the holder; the holder's outer field points back at
 * this adapter.
 */
package com.milevan.ui.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import app.databinding.AvatarRowBinding;
import app.util3.AppUtils;

public class StreamingGenresAdapter extends androidx.paging.PagedListAdapter<Media, RecyclerView.ViewHolder> {


	/**
	 * Same id means the same row; when ids match but Media.equals is false, the row stays in place
	 * and is rebound. getId() must be non-null on the old item, since equals is called on it.
	 */
	public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
		@Override
		@SuppressLint("DiffUtilEquals")
		public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
			return oldItem.equals(newItem);
		}

		@Override
		public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
			return oldItem.getId().equals(newItem.getId());
		}
	};
	public int vipColor = -1;
	public int normalColor = -1;
	public final Context context;

	public StreamingGenresAdapter(Context context) {
		super(diffCallback);
		this.context = context;
	}

	@NonNull
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		AvatarRowBinding binding = (AvatarRowBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
				R.layout.item_streaming_twolines, parent, false, null);
		return new ItemViewHolder(binding);
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		ItemViewHolder holder = (ItemViewHolder) viewHolder;
		Media item = getItem(position);
		Context context = this.context;

		// Colors are re-read on every bind, so the -1 defaults only stand before the first one.
		normalColor = androidx.core.content.ContextCompat.getColor(context, R.color.white);
		vipColor = androidx.core.content.ContextCompat.getColor(context, R.color.red_A700);

		AppUtils.loadAvatar(context, item.getPosterPath(), holder.binding.imageViewAvatar);

		int color = item.getVip() == 1 ? vipColor : normalColor;
		holder.binding.imageViewAvatar.setBorderColor(color);
		holder.binding.textViewName.setText(item.getName());


		holder.binding.linearLayoutRow.setOnClickListener(new GenreItemClickListener(holder, item));
		// Subtitle text and visibility are reset on every bind because holders are recycled
		// between VIP and non-VIP items.
		String text = (item.getVip() == 1) ? (context.getString(R.string.vip)) : "";
		holder.binding.textViewSubtitle.setText(text);
		holder.binding.textViewSubtitle.setVisibility((item.getVip() == 1) ? View.VISIBLE : View.GONE);

	}

	public class ItemViewHolder extends RecyclerView.ViewHolder {
		public final AvatarRowBinding binding;
		public final StreamingGenresAdapter outer = StreamingGenresAdapter.this;

		public ItemViewHolder(@NonNull AvatarRowBinding itemBinding) {
			super(itemBinding.getRoot());
			binding = itemBinding;
		}
	}


}
