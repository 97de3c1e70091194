/*
 * Turns a banner tap into an ACTION_VIEW intent for the banner link, which is read from the remote
 * settings on each click.
 */
package app.home.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The home banner: opens the banner's link. */
public final class HomeBannerAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeBannerAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String link = fragment.remoteConfig.getSettings().getCustomBannerImageLink();
        // Without a link set, the tap does nothing.
        if (link != null && !link.isEmpty()) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }
}
