package app.genres;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.milevan.data.local.entity.Media;

import app.databinding.LayoutGenresBinding;

/** Hands a genres tab's paged list to its grid adapter and ends the loading state. */
public final class GridListObserver implements Observer<PagedList<Media>> {
    public final MediaGridAdapter adapter;
    public final LayoutGenresBinding binding;

    public GridListObserver(MediaGridAdapter adapter, LayoutGenresBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onChanged(PagedList<Media> list) {
        if (list != null) {
            adapter.submitList(list);
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
