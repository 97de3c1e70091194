/*
 * Serves as one callback object for several unrelated hooks, picking its behaviour from the
 * interface method called and, in accept, from kind. Through accept, kind 0 shares a list of
 * bookmark URLs through the system chooser, and any other kind posts a download notification once
 * a download's status code reaches 200. As a suggestion click listener it fills or clears the
 * search box and collapses the suggestion list. As an Action it adds the player's history to its
 * repository. The target cast in each method must match the object the creator passed in, or a
 * ClassCastException follows.
 */
package app.browser;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import io.reactivex.functions.Action;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.milevan.R;
import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.search.AdapterSuggestionSearch;
import com.milevan.ui.search.DiscoverFragment;

import app.download.DownloadManager;
import app.download.DownloadNotifier;
import app.util3.ViewAnimations;

import java.util.List;

public final class ActionHandler implements io.reactivex.functions.Consumer, DTBMRAIDCloseButtonListener, AdapterSuggestionSearch.OnItemClickListener,
        Action {

    /**
     * Zero selects the share branch, where target must be a BookmarksActivity and the value a List
     * of String. Any other number selects the download branch, where target is a DownloadManager
     * and the value a DownloadInfo.
     */
    public final int kind;

    public final Object target;

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(String query) {
        DiscoverFragment fragment = ((DiscoverFragment) this.target);
        // A null query only hides the suggestions. A non-null query is first copied into the
        // search input, then both paths collapse the container and reset the input the same way.
        if (query == null) {
            ViewAnimations.collapseAndHide(fragment.binding.suggestionsContainer);
            fragment.hideSearchSuggestions();
            fragment.setupSearchInput();

        } else {
            fragment.binding.searchInput.setText(query);
            ViewAnimations.collapseAndHide(fragment.binding.suggestionsContainer);
            fragment.hideSearchSuggestions();
            fragment.setupSearchInput();

        }
    }

    @Override
    public void useCustomButtonUpdated() {
        // was the Amazon SDK's internal custom close-button update
    }

    @Override
    public void run() {
        ((EasyPlexMainPlayer) this.target).repository.addToHistory(((EasyPlexMainPlayer) this.target).history);
    }

    @Override
    public void accept(Object value) {

        switch (this.kind) {
            case 0:
                List<String> urls = (List<String>) value;
                Context context = (BookmarksActivity) this.target;

                {
                    Intent intent = new Intent("android.intent.action.SEND");

                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "url");
                    // An empty list sends the intent with no text extra, but the chooser still
                    // opens. One URL is sent as is. Several are joined with the system line
                    // separator, so ["a","b"] becomes "a\nb" on Android.
                    if (!urls.isEmpty()) {
                        if (urls.size() == 1) {
                            intent.putExtra("android.intent.extra.TEXT", (urls.get(0)));
                        } else {
                            String str = System.getProperty("line.separator");
                            intent.putExtra("android.intent.extra.TEXT", TextUtils.join(str, urls));
                        }
                    }

                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
                    // Returning here stops fall-through into default, which would cast the URL
                    // list to DownloadInfo.
                    return;
                }
            default:
                DownloadInfo info = (DownloadInfo) value;
                DownloadManager manager = (DownloadManager) this.target;
                // The status code is compared as a plain number: 190 posts nothing, while 200 or
                // 404 both reach the notifier.
                if (info.statusCode >= 200) {
                    DownloadNotifier.notifyDownload(manager.appContext, info);
                }
        }
    }


    public Object a_6() {
        return null; // was the Criteo SDK's internal
    }
}
