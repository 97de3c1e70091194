/*
 * A single click listener whose action code decides what a tap does, with target and payload cast
 * to the types that action needs. Action 0 opens a detail fragment for a Media in the activity's
 * fragment_container, picking the fragment by the media's type string. Action 1 shows a
 * full-screen season picker dialog for a series. Any other code clears the app cache from a
 * SettingsFragment and dismisses a dialog. The casts are unchecked, so a caller that passes the
 * wrong object types for its action gets a ClassCastException at click time.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.MovieDetailFragment;
import app.dialog.DialogHelper;
import app.listeners.AnimeDetailsFragment;
import app.settings2.SettingsFragment;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.FragmentSeasonPickListener;
import com.milevan.ui.vallevo.SeasonAdapter;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.milevan.ui.settings.SettingsActivity;
import com.milevan.ui.streaming.DismissOrExitClickListener;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int action;
    /**
     * The expected type depends on action: FragmentActivity for 0, ValleVoFragment for 1,
     * SettingsFragment for any other value.
     */
    public final Object target;
    /**
     * A Media for actions 0 and 1, and the Dialog to dismiss for the default case.
     */
    public final Object payload;

    public MultiActionClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                FragmentActivity activity = (FragmentActivity) target;
                MovieDetailFragment movieFragment = new MovieDetailFragment();
                Bundle args = new Bundle();

                ValleVoFragment valleVoFragment = new ValleVoFragment();
                Bundle valleVoFragmentArgs = new Bundle();


                AnimeDetailsFragment animeDetailsFragment = new AnimeDetailsFragment();
                Bundle animeArgs = new Bundle();

                Media media = (Media) payload;

                // Each comparison puts the constant first, so a null type matches no branch and
                // the tap does nothing instead of throwing.
                if ("movie".equals(media.getType())) {
                    // All three branches put the media under the same key, movie, whichever
                    // fragment kind receives it.
                    args.putParcelable("movie", media);
                    movieFragment.setArguments(args);

                    // addToBackStack lets Back return to the previous screen, and the two
                    // animations are the enter and exit animations for this transaction only.
                    activity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                            .replace(R.id.fragment_container, movieFragment)
                            .addToBackStack(null)
                            .commit();

                } else if ("anime".equals(media.getType())) {
                    animeArgs.putParcelable("movie", media);
                    animeDetailsFragment.setArguments(animeArgs);

                    activity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                            .replace(R.id.fragment_container, animeDetailsFragment)
                            .addToBackStack(null)
                            .commit();

                } else if ("serie".equals(media.getType())) {
                    valleVoFragmentArgs.putParcelable("movie", media);
                    valleVoFragment.setArguments(valleVoFragmentArgs);

                    activity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                            .replace(R.id.fragment_container, valleVoFragment)
                            .addToBackStack(null)
                            .commit();

                }
                return;
            }
            // Needs target to be a ValleVoFragment and payload a Media.
            case 1: {
                ValleVoFragment self = (ValleVoFragment) target;
                Media media = (Media) payload;
                // No dialog appears without seasons, and this check also keeps SeasonAdapter from
                // receiving a null or empty list.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    Dialog dialog = new Dialog(self.requireActivity());
                    DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.fragment_item_picker, true)
                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Stretches the picker over the whole screen, while the transparent background
                    // set just above leaves the look to the layout.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    RecyclerView containerList = dialog.findViewById(R.id.options_list);
                    containerList.setLayoutManager(new LinearLayoutManager(self.requireActivity()));
                    containerList.setHasFixedSize(true);

                    SeasonAdapter adapter = new SeasonAdapter(media.getSeasons());
                    containerList.setAdapter(adapter);
                    adapter.clickListener = new FragmentSeasonPickListener(self, dialog, media);
                    dialog.findViewById(R.id.close_icon)
                            .setOnClickListener(new DismissOrExitClickListener(dialog, 4));

                    dialog.show();
                }
                return;
            }
            default: {
                SettingsFragment fragment = (SettingsFragment) target;
                // The cache is cleared before the toast, so the message appears only after
                // clearAppCache returns.
                SettingsActivity.clearAppCache(fragment.requireActivity());
                Toast.makeText(fragment.requireActivity(), "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
                ((Dialog) payload).dismiss();

            }
        }

    }
}
