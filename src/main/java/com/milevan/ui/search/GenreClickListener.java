/*
 * Opens a full-screen dialog that lists, in a grid, the titles of the genre whose item was tapped.
 * The genre id is pushed into the adapter's selectedGenre LiveData, and a switchMap through
 * SearchPagedListFactory turns it into a paged list. A kind-0 ResultChangeObserver submits each
 * new list to adapter.repository, which is also the grid's adapter. The observer is bound to the
 * host activity and removed when the dialog is dismissed, so reopening the dialog does not pile up
 * observers.
 */
package com.milevan.ui.search;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdHelpers;
import app.listeners.EventHandler;

import app.dialog.DialogHelper;

import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

import com.milevan.R;
import com.milevan.data.model.genres.Genre;
import com.milevan.ui.base.BaseActivity;

public final class GenreClickListener implements View.OnClickListener {
    public final DiscoverStyleAdapter.MainViewHolder viewHolder;
    public final Genre genre;

    public GenreClickListener(DiscoverStyleAdapter.MainViewHolder mainViewHolder, Genre genre) {
        this.viewHolder = mainViewHolder;
        this.genre = genre;
    }

    @Override
    public final void onClick(View view) {
        int i = DiscoverStyleAdapter.MainViewHolder.DEFAULT_VALUE;
        DiscoverStyleAdapter.MainViewHolder mainViewHolder = this.viewHolder;
        mainViewHolder.getClass();
        Genre genre = this.genre;

        DiscoverStyleAdapter adapter = mainViewHolder.adapter;
        Dialog dialog = new Dialog(adapter.context);
        // The layout params are prepared here but are applied to the dialog's window only after
        // show() below.
        WindowManager.LayoutParams dialogLayoutParams = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), 0);
        AdHelpers.copyWindowAttributes(dialog, dialogLayoutParams);
        // Bottom gravity with MATCH_PARENT width and height makes the dialog cover the whole
        // window.
        dialogLayoutParams.gravity = Gravity.BOTTOM;
        dialogLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
        TextView textView = dialog.findViewById(R.id.movietitle);
        textView.setText(genre.getName());

        // The id is set before the switchMap, so once the result is observed the factory runs for
        // this genre; a later value on selectedGenre swaps in a new source list.
        adapter.selectedGenre.setValue(String.valueOf(genre.getId()));
        final LiveData pagedListLiveData = Transformations.switchMap(adapter.selectedGenre, new SearchPagedListFactory(mainViewHolder));

        // The context must be a BaseActivity or this cast throws. The observer follows the
        // activity's lifecycle and is removed when the dialog is dismissed.
        final ResultChangeObserver resultObserver = new ResultChangeObserver(adapter.repository, 0);
        pagedListLiveData.observe((BaseActivity) adapter.context, resultObserver);
        dialog.setOnDismissListener(d -> pagedListLiveData.removeObserver(resultObserver));

        // The grid uses four columns, and the spacing decoration gets zero dp, so items sit
        // without gaps.
        grid.setLayoutManager(new GridLayoutManager(adapter.context, 4));
        grid.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(adapter.context, 0)));
        grid.setAdapter(adapter.repository);

        dialog.show();
        dialog.getWindow().setAttributes(dialogLayoutParams);

        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(dialogLayoutParams);
    }
}
