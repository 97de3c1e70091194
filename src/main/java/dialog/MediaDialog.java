package dialog;

import android.app.Dialog;

import com.milevan.data.local.entity.Media;

/** A media confirm dialog; its owner answers the confirm button. */
public final class MediaDialog {

    public interface ConfirmListener {
        void confirmDialog(Media media, Dialog dialog);
    }
}
