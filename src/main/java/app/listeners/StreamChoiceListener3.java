/*
 * Reacts to a pick in a stream list dialog, where the picked index selects a video of the first
 * episode of the HomeData. A video flagged as needing resolving goes to a UrlResolver, whose
 * AnimeQualityCallback continues with the history, media and a DetailsHandler. Otherwise, when the
 * player chooser setting is 1, a full-screen bottom dialog offers VLC, MX and EasyPlex options.
 * Any other setting starts playback at once through AnimeDetailsActivity.startPlayer.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;

public final class StreamChoiceListener3
    implements DialogInterface.OnClickListener
{

    public final AnimeDetailsActivity.StreamObserver owner;

    public final app.model2.HomeData server;
    public final History history;
    public final Media media;

    public StreamChoiceListener3(
        History history,
        Media media,
        AnimeDetailsActivity.StreamObserver owner,
        app.model2.HomeData server)
    {
        this.owner = owner;
        this.server = server;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface di, int i)
    {
        AnimeDetailsActivity.StreamObserver observer = owner;
        observer.getClass();

        app.model2.HomeData serverRef = server;
        // The dialog index i addresses the first episode's videos directly, so the list items must
        // be in that order; an index past the end throws.
        int linkType = serverRef.getEpisodes().get(0).getVideos().get(i).getNeedsResolving();

        History hist = history;
        Media media2 = media;
        AnimeDetailsActivity activity = observer.outer;

        // Only 1 sends the link through the resolver; any other value is treated as playable as
        // is.
        if (linkType == 1)
        {
            app.resolver.UrlResolver resolver = new app.resolver.UrlResolver(activity);
            // The listener is set before resolve is called, so the resolver has a target for its
            // result.
            resolver.listener = new com.milevan.ui.animes.AnimeQualityCallback(hist, media2, new AnimeDetailsActivity.DetailsHandler(activity, hist, media2), serverRef);
            resolver.resolve(serverRef.getEpisodes().get(0).getVideos().get(i).getLink());
            return;
        }

        if (activity.appConfig.getSettings().getPlayerChooser() == 1)
        {
            Dialog dialog = new Dialog(activity);
            // The feature must be requested before setContentView, or
            // the platform throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Back presses and outside taps leave this dialog open.
            dialog.setCancelable(false);

            WindowManager.LayoutParams params =
                EventHandler.createTransparentLayoutParams(dialog.getWindow(), 0);
            AdHelpers.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            View vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
            View mxButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            View easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);

            // The VLC and MX options get the same index i; the EasyPlex option gets history and
            // media instead of an index.
            vlcButton.setOnClickListener(
                new PlayerOptionClickListener2(observer, serverRef, i, dialog, 0));

            mxButton.setOnClickListener(
                new MxPlayerClickListener2(observer, serverRef, i, dialog));

            easyplexButton.setOnClickListener(
                new EasyPlexClickListener(observer, hist, serverRef, media2, dialog));

            dialog.show();
            // The bottom gravity and full width and height take effect only once these params are
            // set on the window, which happens after show.
            dialog.getWindow().setAttributes(params);

            dialog.findViewById(R.id.bt_close)
                .setOnClickListener(new DialogDismissListener(dialog, 0));

            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }

        AnimeDetailsActivity.startPlayer(activity, hist, serverRef, media2);
    }
}
