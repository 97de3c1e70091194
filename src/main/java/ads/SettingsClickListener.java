/*
 * Opens the settings screen from a dialog and then closes the dialog. The kind field chooses
 * between two owners: a MovieDetailFragment starts the activity itself, while a
 * PlayerSeriesAdapter.Holder starts it through its outer adapter's context.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import ads.player.PlayerSeriesAdapter;
import com.milevan.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    // 0: the owner is a MovieDetailFragment; otherwise a PlayerSeriesAdapter.Holder
    public final int kind;


    public final Dialog dialog;

    /**
     * Its runtime type must match kind, or the casts below throw ClassCastException.
     */
    public final Object owner;

    public SettingsClickListener(Object owner, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MovieDetailFragment fragment = (MovieDetailFragment) this.owner;
                Intent intent = new Intent(fragment.requireActivity(), SettingsActivity.class);
                fragment.startActivity(intent);
                this.dialog.dismiss();
            }
            break;
            default: {
                // Any kind other than 0, not just 1, takes this branch.
                PlayerSeriesAdapter holder = ((PlayerSeriesAdapter.Holder) this.owner).outer;

                Context context = holder.context;
                Intent intent = new Intent(holder.context, SettingsActivity.class);
                context.startActivity(intent);
                this.dialog.dismiss();
            }
        }
    }
}
