/*
 * Receives the result of URL resolution for a media item and turns it into playback choices. When
 * the boolean flag is true, the resolved qualities are listed in an alert dialog whose item clicks
 * go to CastDialogClickListener. When the flag is false, a bottom player chooser is shown if
 * settings enable it; otherwise the first link plays through playMovieStream. Null results, empty
 * results with the flag false, and resolver errors each show a short toast. Listeners created here
 * receive this object and reach the presenter through its holder fields.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

import streams.DialogCallback;
import app.dialog.DialogHelper;
import app.listeners.DialogDismissListener2;
import app.window.WindowHelper;
import quality.QualityOption;
import app.resolver.UrlResolver;

public final class QualitySelectCallback implements UrlResolver.ResolveListener {
    private final Media media;
    /**
     * mediaHolder, owner and callback all reference the same holder passed to the constructor.
     */
    final FeaturedPresenter.FeaturedPresenterCallback mediaHolder;
    final FeaturedPresenter.FeaturedPresenterCallback owner;
    final FeaturedPresenter.FeaturedPresenterCallback callback;
    /**
     * This value is passed as the int argument to playMovieStream and the option listeners.
     * QualityClickListener fills the same playMovieStream slot with a quality index instead.
     */
    private final int mediaType;
    private final DialogCallback streamInfo;

    public QualitySelectCallback(FeaturedPresenter.FeaturedPresenterCallback contextHolder, Media media, DialogCallback callback, int mediaType) {
        this.mediaHolder = contextHolder;
        this.owner = contextHolder;
        this.callback = contextHolder;
        this.media = media;
        this.streamInfo = callback;
        this.mediaType = mediaType;
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> arrayList, boolean z) {
        if (z) {
            if (arrayList != null) {
                // Labels are built in list order, so the item position the dialog reports matches
                // the list index. String.valueOf turns a null quality into "null". An empty,
                // non-null list still builds the dialog, with no items.
                String[] qualities = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    qualities[i] = String.valueOf(arrayList.get(i).quality);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.mediaHolder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.mediaHolder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualities, new CastDialogClickListener(this, this.media, arrayList, this.streamInfo, this.mediaType));
                builder.show();
            } else {
                Toast.makeText(this.mediaHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else if (arrayList == null || arrayList.isEmpty()) {
            Toast.makeText(this.mediaHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
        } else if (this.mediaHolder.adapter.settingsManager.getSettings().getEnablePlayerChooser() == 1) {
            // Let the user pick the player from a bottom dialog
            Dialog dialog = new Dialog(this.mediaHolder.adapter.context);
            WindowManager.LayoutParams params = WindowHelper.createLayoutParams(
                    DialogHelper.setup(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
            WindowHelper.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // All four rows receive the resolved list, the media and the chooser dialog. Only this
            // row also gets streamInfo, and only the mxPlayer and easyplexPlayer rows get
            // mediaType.
            vlc.setOnClickListener(new SaveMediaClickListener(this, arrayList, this.media, this.streamInfo, dialog));
            mxPlayer.setOnClickListener(new SeriePlayClick(this.mediaType, dialog, this.media, this, arrayList));
            webCast.setOnClickListener(new SourceSelectClickListener2(this, arrayList, this.media, dialog));
            easyplexPlayer.setOnClickListener(new EasyPlexQualityClickListener(this.mediaType, dialog, this.media, this, arrayList));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Without the chooser, the first resolved link plays. A null or empty list was
            // stopped above with a toast.
            FeaturedPresenter.FeaturedPresenterCallback.playMovieStream(this.mediaHolder, this.media, arrayList.get(0).url, arrayList.get(0).quality, this.mediaType);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.mediaHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
