/*
 * Routes one click to one of three actions, picked by the type fixed at construction, with the
 * three untyped fields cast to what that action needs. Type 0 decides whether a media item plays
 * or whether a subscribe dialog or a premium-required notice is shown. Type 1 flips a shared
 * one-element int array between 0 and 1 and keeps a switch in step with it. Any other type runs a
 * bookmark action off the main thread and closes its dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.browser.BookmarkMenuHandler;
import app.dialog.DialogHelper;
import app.ui.favourites.AnimeAdapter;
import app.util3.AccountUtils;
import com.milevan.R;
import com.milevan.data.local.entity.Animes;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;

/**
 * The meaning and class of first, second and third depend on type, so the constructor's argument
 * order must match the branch that onClick will take.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionClickListener6(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 or 1 falls through to the bookmark branch.
        switch (type) {
            case 0:
                {
                    AnimeDetailsFragment fragment = (AnimeDetailsFragment) first;
                    Media media = (Media) second;
                    int premium = media.getPremium();
                    History history = (History) third;
                    // The branches are tested in order and the first match wins. A premium item
                    // with a premium user plays. A non-premium user with watch-ads enabled and a
                    // non-premium item gets the subscribe dialog. With watch-ads off, a free item
                    // plays. A premium user with a free item plays. Anything else, such as a
                    // premium item for a non-premium user, shows the premium-required notice.
                    if (premium == 1 && SdkUtils.getPremiumStatus(fragment.subscriptionManager) == 1) {
                        fragment.authManager.getUserAuth();
                        fragment.playMedia(history, media);
                    } else if (fragment.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1
                            && SdkUtils.getPremiumStatus(fragment.subscriptionManager) == 0) {
                        // non premium users get the subscribe / watch ads dialog
                        Dialog dialog = new Dialog(fragment.requireActivity());
                        // The subscribe dialog is built from a prepared window whose layout params
                        // are copied and then set to bottom gravity (80) and match-parent size
                        // (-1) in both directions.
                        WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(
                                DialogHelper.prepareWindow(dialog, 1, R.layout.dialog_subscribe, false), 0);
                        AdHelpers.copyWindowAttributes(dialog, params);
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        // The go-pro, watch-ads and close controls each get a listener that holds
                        // this dialog, so each of them can close it.
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(0, fragment, dialog));
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(0, fragment, dialog));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new SubscribeCloseListener(dialog, 0));
                        dialog.show();
                        // The adjusted params are written back to the window only after show().
                        dialog.getWindow().setAttributes(params);
                    } else if (fragment.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                        fragment.playMedia(history, media);
                    } else if (SdkUtils.getPremiumStatus(fragment.subscriptionManager) == 1 && media.getPremium() == 0) {
                        fragment.playMedia(history, media);
                    } else {
                        AccountUtils.showPremiumRequired(fragment.requireActivity());
                    }
                    return;
                }
            case 1:
                {
                    LinearLayout layout = (LinearLayout) first;
                    SwitchCompat switchCompat = (SwitchCompat) second;
                    // Clicks from any view other than the layout or the switch are ignored, so the
                    // state does not change for them.
                    if (view == layout || view == switchCompat) {
                        int[] state = (int[]) third;
                        // The array is the shared state that the caller reads back. A 1 becomes 0,
                        // and any other value becomes 1.
                        if (state[0] == 1) {
                            state[0] = 0;
                            switchCompat.setChecked(false);
                        } else {
                            state[0] = 1;
                            switchCompat.setChecked(true);
                        }
                    }
                    return;
                }
            default:
                {
                    AnimeAdapter.AnimeViewHolder holder = (AnimeAdapter.AnimeViewHolder) first;
                    // The work is added to the adapter's CompositeDisposable, so it is disposed
                    // along with the adapter's other subscriptions.
                    io.reactivex.disposables.CompositeDisposable compositeDisposable = holder.adapter.disposables;
                    BookmarkMenuHandler action = new BookmarkMenuHandler(3, holder, (Animes) second);
                    // The action runs on the io scheduler as a fire-and-forget Completable, and no
                    // result or error reaches the UI.
                    compositeDisposable.add(new io.reactivex.internal.operators.completable.CompletableFromAction(action).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                    ((Dialog) third).dismiss();
                    return;
                }
        }
    }
}
