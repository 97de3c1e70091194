/*
 * Shares a title as plain text through the system chooser.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

/** The share button of a details screen (live TV channel, series): sends the title and overview. */
public final class MultiActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Activity activity;
    public final Media media;

    public MultiActionClickListener(int kind, Activity activity, Media media) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        // ACTION_SEND with text/plain lets any app that accepts text receive it; the subject is
        // the name, and the body is the name, a line break and the overview.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, media.getName());
        send.putExtra(Intent.EXTRA_TEXT, media.getName() + "\n" + media.getOverview());
        // The chooser asks each time instead of going to a default app.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_via)));
    }
}
