package app.home.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.ui.base.BaseActivity;

import com.milevan.data.local.entity.History;

import java.util.List;

import app.listeners.MultiActionClickListener3;
import app.ui.handlers.HomeRowAdapter;
import app.util3.AppUtils;

/** "More" of the latest movies row; also the helpers the other home click classes share. */
public final class HomeOpenAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeOpenAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        openList(fragment, "latest_movies", R.string.latest_movies);
    }

    /** Opens the full list of one home section. */
    public static void openList(HomeFragment2 fragment, String key, int title) {
        AppUtils.openList(fragment.requireActivity(), key, fragment.getString(title), fragment.dataSource, fragment.appRepository);
    }

    /** Shows My list as the settings tab does. */
    public static void openFavourites(HomeFragment2 fragment, View view) {
        new NavigationClickListener2(fragment, 1).onClick(view);
    }

    /** Lists the watch history that Continue watching shows, over the home; a title opens as on that row. */
    public static void openHistory(HomeFragment2 fragment) {
        Dialog dialog = new Dialog(fragment.requireActivity(), android.R.style.Theme_NoTitleBar);
        dialog.setContentView(R.layout.dialog_movies_by_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(R.string.layout_drawer_menu_history);
        RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
        grid.setLayoutManager(new GridLayoutManager(dialog.getContext(), 3));
        HomeRowAdapter rows = historyRows(fragment, dialog::dismiss);
        grid.setAdapter(rows);
        Observer<List<History>> shown = list -> {
            rows.items = list;
            rows.notifyDataSetChanged();
        };
        if (fragment.shownHistory != null) {
            fragment.shownHistory.observe(fragment.getViewLifecycleOwner(), shown);
            dialog.setOnDismissListener(d -> fragment.shownHistory.removeObserver(shown));
        }
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Rows of watched titles: a tap reopens the title's details by its kind, as the resume row's click does. */
    public static HomeRowAdapter historyRows(HomeFragment2 fragment, Runnable onOpen) {
        return new HomeRowAdapter() {
            @Override
            public void onBindViewHolder(@NonNull RowHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(v -> {
                    onOpen.run();
                    new MultiActionClickListener3(3, fragment.resumeAdapter.new AdsConfig(), items.get(position)).onClick(v);
                });
            }
        };
    }

    /** Switches the main screen to another bottom-navigation tab. */
    public static void selectTab(HomeFragment2 fragment, int itemId) {
        if (fragment.requireActivity() instanceof BaseActivity) {
            ((BaseActivity) fragment.requireActivity()).selectTab(itemId);
        }
    }
}
