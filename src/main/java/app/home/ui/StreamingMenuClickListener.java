/*
 * Mode 0 opens a full-screen, bottom-gravity dialog titled with the streaming-home string. It sets
 * the streaming view model's genresId to "streaming" and shows the switchMapped result in a
 * ThreeColumnGridObserver until the dialog is dismissed. Other modes open the "popularseries"
 * category under the popular-series title. genresId lives in the fragment's shared view model, so
 * the last value set decides what the open dialog lists.
 */
package app.home.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdHelpers;
import app.listeners.DismissClickListener2;
import app.listeners.EventHandler;
import app.dialog.DialogHelper;
import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.ui.viewmodels.StreamingGenresViewModel;

import java.util.Objects;

public record StreamingMenuClickListener(HomeFragment2 fragment, int mode) implements View.OnClickListener{
    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                var config = HomeFragment2.carouselConfig;
                Dialog dialog= new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lWindowParams = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialog,1,R.layout.dialog_movies_by_genres,false),0);
                AdHelpers.copyWindowAttributes(dialog, lWindowParams);
                lWindowParams.gravity= Gravity.BOTTOM;
                lWindowParams.width= WindowManager.LayoutParams.MATCH_PARENT;
                lWindowParams.height=WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv =  dialog.findViewById(R.id.rv_movies_genres);
                var titlemain = dialog.findViewById(R.id.movietitle);
                ((TextView) titlemain).setText(fragment.requireActivity().getString(R.string.streaming_home));
                // genresId is set before the observer attaches, so the first emission is built
                // from "streaming".
                fragment.streamingViewModel.genresId.setValue("streaming");
                StreamingGenresViewModel viewModel = fragment.streamingViewModel;
                // GenresFactory builds a new inner source each time genresId changes, and
                // switchMap drops the previous one.
                var source = Transformations.switchMap(viewModel.genresId, new app.home.adapters.GenresFactory(viewModel, 1));
                var gridObserver = new ThreeColumnGridObserver(fragment,rv);
                source.observe(fragment.getViewLifecycleOwner(), gridObserver);
                // Removing the observer on dismiss stops later genresId changes from refilling a
                // closed dialog.
                dialog.setOnDismissListener(d -> source.removeObserver(gridObserver));
                dialog.show();
                // The width, height and gravity edits take effect only here, when setAttributes
                // runs after show().
                Objects.requireNonNull(dialog.getWindow()).setAttributes(lWindowParams);

                View btnclosedialog = dialog.findViewById(R.id.bt_close);
                btnclosedialog.setOnClickListener(new DismissClickListener2(dialog, 1));

                dialog.show();
                Objects.requireNonNull(dialog.getWindow()).setAttributes(lWindowParams);
                break;
            default:
                var config1 = HomeFragment2.carouselConfig;
                AppUtils.openCategory(
                        fragment.requireActivity(),
                        "popularseries",
                        fragment.requireActivity()
                                .getString(R.string.popular_series),fragment.dataSource,fragment.appRepository);
                break;
        }
    }
}
