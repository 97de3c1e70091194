/*
 * Paged adapter for Media in item_streaming rows, showing an avatar, a name and a border that is
 * red when getVip() is 1 and white otherwise, with no VIP label. Its diff callback matches rows by
 * id and compares contents with Media.equals, so a new paged list only rebinds rows whose Media
 * changed. Clicks go to GenresHomeItemClickListener, built with the holder and its item.
 */
package com.milevan.ui.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import app.databinding.UserItemBinding2;
import app.util3.AppUtils;

public class StreamingGenresHomeAdapter extends androidx.paging.PagedListAdapter<Media, RecyclerView.ViewHolder> {


	public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
		@Override
		@SuppressLint("DiffUtilEquals")
		public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
			return oldItem.equals(newItem);
		}

		@Override
		public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
			// Identity by id: getId() on the old item must not be null, and two Media with equal
			// ids count as one row even if other fields differ.
			return oldItem.getId().equals(newItem.getId());
		}
	};
	public int vipColor = -1;

	public int normalColor = -1;
	public final Context context;

	/**
	 * Takes a FragmentActivity but keeps it as a plain Context for image loading and colors.
	 */
	public StreamingGenresHomeAdapter(FragmentActivity context) {
		super(diffCallback);
		this.context = context;
	}

	@NonNull
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		UserItemBinding2 binding = (UserItemBinding2) androidx.databinding.DataBindingUtil.inflate(inflater,
				R.layout.item_streaming, parent, false, null);
		return new ItemViewHolder(binding);
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		ItemViewHolder holder = (ItemViewHolder) viewHolder;
		Media item = getItem(position);
		AppUtils.loadAvatar(context, item.getPosterPath(), holder.binding.avatarImage);

		normalColor = androidx.core.content.ContextCompat.getColor(context, R.color.white);
		// Both colors are re-read on each bind, so -1 is their value only before the first.
		vipColor = androidx.core.content.ContextCompat.getColor(context, R.color.red_A700);
		int imageBorderColor = (item.getVip() == 1) ? (vipColor) : (normalColor);
		holder.binding.avatarImage.setBorderColor(imageBorderColor);

		holder.binding.nameText.setText(item.getName());


		holder.binding.container.setOnClickListener(new GenresHomeItemClickListener(holder, item));
	}

	public class ItemViewHolder extends RecyclerView.ViewHolder {
		public final UserItemBinding2 binding;
		/**
		 * Lets code that holds only the holder reach this adapter.
		 */
		public final StreamingGenresHomeAdapter outer = StreamingGenresHomeAdapter.this;

		public ItemViewHolder(@NonNull UserItemBinding2 itemBinding) {
			super(itemBinding.getRoot());
			binding = itemBinding;
		}
	}


}
