/*
 * Receives resolved stream links for one episode and decides how to play them. When pickQuality is
 * set, it shows a cancelable dialog listing each link's label and leaves the choice to
 * PlayerChoiceListener. Otherwise it uses the links directly: it casts when a cast session is
 * connected, opens a bottom sheet of player buttons in player mode 1, and opens the first link in
 * any other mode. A null list, or an empty one without picking, gives a NULL toast. A resolver
 * error gives an Error toast.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.bundle.CastSessionProvider;
import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.EventHandler;
import quality.QualityOption;
import app.resolver.UrlResolver;

public final class StreamSourceCallback implements UrlResolver.ResolveListener {
    /**
     * The constructor sets owner and holder to the same object.
     */
    public final HomeSectionFragment.EpisodeListHolder owner, holder;
    public final LatestEpisodes episode;

    public StreamSourceCallback(HomeSectionFragment.EpisodeListHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.holder = owner;
        this.episode = episode;
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> links, boolean pickQuality) {
        LatestEpisodes episode = this.episode;
        HomeSectionFragment.EpisodeListHolder owner = this.owner;
        if (pickQuality) {
            if (links != null) {
                // labels[i] is links.get(i).label, so dialog item i matches links entry i. An
                // empty list with picking shows a dialog with no items.
                CharSequence[] labels = new CharSequence[links.size()];

                for (int i = 0; i < links.size(); i++) {
                    labels[i] = links.get(i).label;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.getFragment().context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.getFragment().context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new PlayerChoiceListener(this, episode, links));
                builder.show();
            } else {
                Toast.makeText(owner.getFragment().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (links == null || links.isEmpty()) {
                Toast.makeText(owner.getFragment().context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            Session session = CastSessionProvider.getCastSession(owner.getFragment().context);
            if (session != null && session.isConnected()) {
                // Paths that do not pick use the first link, so links is non-empty here.
                HomeSectionFragment.EpisodeListHolder.castEpisode(owner, episode, links.get(0).url);
            } else {
                HomeSectionFragment fragment = owner.getFragment();
                // The player mode is read from the fragment's prefs on every call, so a change
                // applies to the next resolve.
                if (fragment.prefs.get().getPlayerMode() == 1) {
                    Dialog dialog = new Dialog(fragment.context);
                    WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
                    AdHelpers.copyWindowAttributes(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);
                    // Each of the four buttons gets a different listener with this callback, the
                    // episode, the links and the dialog. The vlc button's
                    // MultiActionClickListener2 also takes type 0.
                    vlc.setOnClickListener(new MultiActionClickListener2(this, links, episode, dialog, 0));
                    mxPlayer.setOnClickListener(new EpisodeDialogClickListener(dialog, episode, this, links));
                    webCast.setOnClickListener(new EpisodeSourceClickListener(dialog, episode, this, links));
                    easyplexPlayer.setOnClickListener(new ServerChoiceClickListener(dialog, episode, this, links));
                    // Window attributes are applied after each show, so bottom gravity and full
                    // size act on the displayed window. The pair repeats after the close button is
                    // wired.
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Only the first link is opened, and the others are ignored on this path.
                    HomeSectionFragment.EpisodeListHolder.openInPlayer(owner, episode, links.get(0).url);
                }
            }
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.getFragment().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
