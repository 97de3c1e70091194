package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of the share dialog: copy link, download from link, share and title rows. */
public abstract class ShareDialogBinding extends ViewDataBinding {
    public final TextView copyLink;
    public final TextView downloadFromLink;
    public final TextView share;
    public final TextView title;

    protected ShareDialogBinding(Object component, View root, TextView copyLink, TextView downloadFromLink, TextView share, TextView title) {
        super(component, root, 0);
        this.copyLink = copyLink;
        this.downloadFromLink = downloadFromLink;
        this.share = share;
        this.title = title;
    }
}
