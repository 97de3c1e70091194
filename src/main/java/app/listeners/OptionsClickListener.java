/*
 * Handles three clicks picked by type: a full-screen review dialog opened from an anime details
 * fragment, a profile link for a cast member, and opening the settings screen while closing a
 * dialog. The review dialog follows the same create, configure, bind and show order as the
 * activity version, but applies its params only once, after show(). Target and data are cast per
 * type, so the caller must pass the matching pair.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogHelper;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.casts.CastDetailsActivity;
import com.milevan.ui.settings.SettingsActivity;
import com.xw.repo.BubbleSeekBar;

import app.credits.CreditsResponse;

public final class OptionsClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public OptionsClickListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.data;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                AnimeDetailsFragment animeDetailsFragment = (AnimeDetailsFragment) obj2;
                // Without an access token, the user is told a login is needed and no dialog is
                // built.
                if (animeDetailsFragment.settingsManager.getToken().getAccessToken() == null) {
                    Toast.makeText(animeDetailsFragment.requireActivity(), animeDetailsFragment.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                    return;
                }
                FragmentActivity requireActivity = animeDetailsFragment.requireActivity();
                Dialog dialog = new Dialog(requireActivity);
                // configureDialog returns the dialog's window, which gets the transparent
                // background next.
                Window window = DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_review, true);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Set before the copy below, so the animation is carried into the params applied
                // after show().
                dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_AppCompat_DropDownUp;
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                AdHelpers.copyWindowAttributes(dialog, layoutParams);
                // Unlike the activity review dialog, this one fills the screen and is anchored to the bottom.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
                TextView userRating = (TextView) dialog.findViewById(R.id.userRating);
                BubbleSeekBar storyseekbar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                BubbleSeekBar caractersseekbar = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                BubbleSeekBar mottionsdesginseekbar = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                BubbleSeekBar musicseekbar = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                Media movie = (Media) obj;
                movietitle.setText(movie.getName());
                // The four bars get different listener classes, each given the rating text and all
                // four bars. RatingProgressListener, on the third bar, recomputes the rating from
                // every bar's progress.
                storyseekbar.setOnProgressChangedListener(new SeekBarTextUpdater2(userRating, storyseekbar, caractersseekbar, mottionsdesginseekbar, musicseekbar));
                caractersseekbar.setOnProgressChangedListener(new ProgressSumListener(userRating, storyseekbar, caractersseekbar, mottionsdesginseekbar, musicseekbar));
                mottionsdesginseekbar.setOnProgressChangedListener(new RatingProgressListener(userRating, storyseekbar, caractersseekbar, mottionsdesginseekbar, musicseekbar));
                musicseekbar.setOnProgressChangedListener(new SeekBarTextUpdater3(userRating, storyseekbar, caractersseekbar, mottionsdesginseekbar, musicseekbar));
                // The 1 marks the fragment variant of the close and submit listeners;
                // DetailsClickListener passes 0 with the activity.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeDialogDismissListener(dialog, 1));
                dialog.findViewById(R.id.view_report).setOnClickListener(new RatingSubmitListener(animeDetailsFragment, movie, storyseekbar, caractersseekbar, mottionsdesginseekbar, musicseekbar, dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 1:
                int i = CastDetailsActivity.REQUEST_CODE;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) obj2;
                castDetailsActivity.getClass();
                CreditsResponse cast = (CreditsResponse) obj;
                // A null Twitter id falls through to the "No Twitter Found" toast.
                if (cast.getTwitterId() != null) {
                    // The id is appended to the base address, so an id "abc" yields that address
                    // ending in /abc. startActivity throws ActivityNotFoundException if no app
                    // handles the view intent.
                    Uri webpage = Uri.parse("https://twitter.com/" + cast.getTwitterId());
                    castDetailsActivity.startActivity(new Intent(Intent.ACTION_VIEW, webpage));
                    return;
                }
                Toast.makeText(castDetailsActivity, "No Twitter Found", Toast.LENGTH_SHORT).show();
                return;
            default:
                // target may be any Context and data must be a Dialog; the settings screen is
                // started before the dialog is dismissed.
                Context cs = (Context) obj2;
                cs.startActivity(new Intent(cs, SettingsActivity.class));
                ((Dialog) obj).dismiss();
                return;
        }
    }
}
