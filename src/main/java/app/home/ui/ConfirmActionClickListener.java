/*
 * Confirms a destructive action from a dialog. Mode 0 deletes the signed-in account through the
 * API, unless its role is "admin"; then it only shows a toast and leaves the dialog open. Other
 * modes run a SeriesAction for the holder and series on the io scheduler, then dismiss the dialog.
 */
package app.home.ui;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import app.history.SeriesHistoryAdapter;
import app.series.SeriesAction;

import com.milevan.data.local.entity.Series;
import com.milevan.data.model.auth.UserAuthInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

public record ConfirmActionClickListener( Object fragment,Object history,Dialog dialog, int mode) implements View.OnClickListener{
    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                var config = HomeFragment2.carouselConfig;
                var fragment_ = (HomeFragment2) fragment;
                var item = (UserAuthInfo) history;
                // getRole() must not be null, or equals throws. The comparison is exact and
                // case-sensitive.
                if (item.getRole().equals("admin")) {
                    Toast.makeText(fragment_.requireActivity(), "You cannot delete your own admin account !", Toast.LENGTH_SHORT).show();
                } else {
                    fragment_.authRepository.api.deleteUser().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SplashRedirectObserver(fragment_));
                    // Dismissed only on the delete path, so after the admin toast the dialog stays
                    // on screen.
                    dialog.dismiss();
                }
                break;
            default:
                var holder = (SeriesHistoryAdapter.ViewHolder) fragment;
                // The subscription is added to outer.disposables, so disposing that container
                // cancels a pending action.
                holder.outer.disposables.add(new CompletableFromAction(new SeriesAction(holder,(Series) history))
                        .subscribeOn(Schedulers.io())
                        .subscribe());
                dialog.dismiss();
                break;
        }

    }
}
