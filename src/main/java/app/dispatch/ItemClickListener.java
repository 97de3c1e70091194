/*
 * Routes a tap to one of three handlers chosen by branch, with target as the handler object and
 * extra as the tapped item. Branch 0 does nothing. Branch 1 either shows a notice or loads series
 * details asynchronously. Any other value runs the media-item access check. The fields are final,
 * so one listener instance always reacts the same way.
 */
package app.dispatch;

import android.view.View;
import android.widget.Toast;

import app.items.ItemActionHandler;
import app.listeners.AdsHelper;
import app.listeners.SdkUtils;
import app.content.MediaItem;
import app.ui.handlers.FeaturedPresenter;
import app.ui.handlers.SeriesDetailsOpener;

import com.milevan.data.model.featureds.Featured;
// kind 0 named com.inmobi.media.a8_2 / m8_2: the InMobi SDK's internals (not served)


/** Click listener that runs one of several fixed actions on {@code target} and {@code extra}, chosen by {@code branch}. */
public final class ItemClickListener implements View.OnClickListener {
    public final int branch;
    public final Object target;
    public final Object extra;

    public ItemClickListener(int branch, Object target, Object extra) {
        this.branch = branch;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0: {
                // was the InMobi SDK's internal click handler (not served); no app caller uses this kind.
                return;
            }
            case 1: {
                FeaturedPresenter.FeaturedPresenterCallback featuredPresenterCallback = (FeaturedPresenter.FeaturedPresenterCallback) target;
                FeaturedPresenter featuredPresenter = featuredPresenterCallback.presenter;
                // Mode 1 short-circuits: the user sees a toast naming the featured title, and no
                // details request is made.
                if (featuredPresenter.settingsProvider.getSettings().getOfficialPlatformMode() == 1) {
                    final Featured featured = (Featured) extra;
                    Toast.makeText(featuredPresenter.context, "Assista à " + featured.getTitle() + " em plataforma oficial", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Featured featured2 = (Featured) extra;
                // The item id is turned into text (for example, id 42 becomes "42"). The request
                // is moved to the io scheduler and wrapped by AdsHelper.wrap, and its result goes
                // to SeriesDetailsOpener with the same callback.
                AdsHelper.wrap(featuredPresenter.repository.getSeriesDetails(String.valueOf(featured2.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new SeriesDetailsOpener(featuredPresenterCallback));
                return;
            }
            default: {
                ItemActionHandler handler = (ItemActionHandler) target;
                final MediaItem item = (MediaItem) extra;
                // A code of 1 prepares the player helper first and then opens the item, whatever
                // the access mode is.
                if (SdkUtils.getCode(handler.authManager) == 1) {
                    handler.playerHelper.prepare();
                    handler.openItem(item);
                    return;
                }
                // The last two tests already require access mode 0 and code 0, so the first clause
                // is then true and the whole test reduces to mode 0 with code 0. For example, mode
                // 1 with code 0, or any code other than 0 or 1, falls through and nothing opens.
                if ((handler.preferences.getSettings().getAccessMode() != 1 || SdkUtils.getCode(handler.authManager) != 0) && handler.preferences.getSettings().getAccessMode() == 0 && SdkUtils.getCode(handler.authManager) == 0) {
                    handler.openItem(item);
                    return;
                }
                return;
            }
        }
    }
}
