/*
 * Handles a click in one of three ways chosen by the constructor's action code, each casting the
 * held activity to the screen it expects. Code 0 leaves the anime details screen with a split
 * transition, code 1 forwards the click to the movie details action button, and any other code
 * hides the player overlay. An activity that does not match the code fails with
 * ClassCastException.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.milevan.R;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

public final class BackOrOpenClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentActivity activity;

    public BackOrOpenClickListener(FragmentActivity fragmentActivity, int action) {
        this.action = action;
        this.activity = fragmentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentActivity fragmentActivity = this.activity;
        switch (this.action) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) fragmentActivity;
                animeDetailsActivity.onBackPressed();
                // Called after onBackPressed so this closing animation replaces the default one.
                animeDetailsActivity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            case 1:
                ((MovieDetailsActivity) fragmentActivity).binding.actionButton.performClick();
                return;
            default:
                ((EasyPlexMainPlayer) fragmentActivity).binding.overlay.setVisibility(View.GONE);
                return;
        }
    }
}
