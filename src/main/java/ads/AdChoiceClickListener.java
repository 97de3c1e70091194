/*
 * Handles the confirm button of an ad-choice dialog. When the shared selection holds 1, it starts
 * a rewarded ad on the network named in the fragment's settings and then closes the dialog.
 * Otherwise it only shows a toast and leaves the dialog open. The selection array comes in from
 * the caller, so its first slot holds whatever value it has when the click happens.
 */
package ads;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.unity3d.ads.UnityAds;

public final class AdChoiceClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public final int[] selection;

    public final Media media;

    public final boolean rewardFlag;

    public final Dialog dialog;

    public AdChoiceClickListener(MovieDetailFragment fragment, int[] selection, Media media, boolean rewardFlag, Dialog dialog) {
        this.fragment = fragment;
        this.selection = selection;
        this.media = media;
        this.rewardFlag = rewardFlag;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailFragment fragment = this.fragment;
        // Only option 1 leads to an ad; 0 or any other value counts as nothing selected.
        if (this.selection[0] != 1) {
            Toast.makeText(fragment.requireActivity(), "Nenhuma opção selecionada!", Toast.LENGTH_SHORT).show();
        } else {
            // The network is matched with case-sensitive equals against string resources, so the
            // configured value must equal the resource text exactly.
            String network = fragment.configProvider.getSettings().getRewardedAdNetwork();
            if (fragment.getString(R.string.applovin).equals(network)) {
                // showAd runs only when the AppLovin ad reports ready; the listener is then given
                // the reward flag and media so its reward callback knows what to open.
                if (fragment.rewardedAd.isReady()) {
                    fragment.rewardedAd.showAd();
                }
                fragment.rewardedAd.setListener(new FragmentAppLovinRewardListener(fragment, rewardFlag, media));
            } else if (!fragment.getString(R.string.vungle).equals(network)
                    && !fragment.getString(R.string.ironsource).equals(network)) {
                if (fragment.getString(R.string.unityads).equals(network)) {
                    // For Unity Ads the placement is only loaded here; what happens next is up to
                    // the load listener passed in.
                    UnityAds.load(fragment.configProvider.getSettings().getUnityPlacementId(), new UnityAdLoadListener(fragment));
                } else if (!fragment.getString(R.string.admob).equals(network)
                        && !fragment.getString(R.string.appodeal).equals(network)
                        && !fragment.getString(R.string.facebook).equals(network)) {
                    // The remaining networks start no ad here
                    fragment.getString(R.string.wortise).equals(network);
                }
            }
            // The dialog is closed on every path of the selected branch, including networks that
            // start no ad here.
            Dialog dialog = this.dialog;
            dialog.dismiss();
            dialog.dismiss();
        }
    }
}
