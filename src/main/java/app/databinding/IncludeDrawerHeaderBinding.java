/*
 * Holds final references to the 18 views of the drawer header layout: account details,
 * verification and membership controls, and menu entries. A subclass constructor sets each one
 * once. This class sets no text, visibility or listeners, so callers fill those in. Zero
 * observable fields are passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/include_drawer_header, the account header and menu of the home drawer.
 */
public abstract class IncludeDrawerHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout accountLayout;
    /**
     * Typed com.milevan.util.GridItemImageView, so a subclass must pass that view class rather
     * than a plain ImageView.
     */
    @NonNull
    public final com.milevan.util.GridItemImageView userAvatar;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userEmail;
    @NonNull
    public final ImageView verifiedIcon;
    @NonNull
    public final TextView verifyEmail;
    @NonNull
    public final TextView verifyButton;
    @NonNull
    public final LinearLayout membershipLayout;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final TextView subscribeButton;
    @NonNull
    public final TextView editProfile;
    @NonNull
    public final TextView profileButton;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView logoutButton;
    @NonNull
    public final TextView menuFavorites;
    @NonNull
    public final TextView menuDownloads;
    @NonNull
    public final TextView menuHistory;
    @NonNull
    public final TextView menuSettings;

    /**
     * Arguments arrive in field order, and a subclass must pass them the same way. Fourteen of
     * them are TextViews, so swapping two of them would still type-check and bind the wrong views.
     */
    public IncludeDrawerHeaderBinding(Object bindingComponent, View root, LinearLayout accountLayout, com.milevan.util.GridItemImageView userAvatar, TextView userName, TextView userEmail, ImageView verifiedIcon, TextView verifyEmail, TextView verifyButton, LinearLayout membershipLayout, TextView premiumBadge, TextView subscribeButton, TextView editProfile, TextView profileButton, TextView loginButton, TextView logoutButton, TextView menuFavorites, TextView menuDownloads, TextView menuHistory, TextView menuSettings) {
        super(bindingComponent, root, 0);
        this.accountLayout = accountLayout;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userEmail = userEmail;
        this.verifiedIcon = verifiedIcon;
        this.verifyEmail = verifyEmail;
        this.verifyButton = verifyButton;
        this.membershipLayout = membershipLayout;
        this.premiumBadge = premiumBadge;
        this.subscribeButton = subscribeButton;
        this.editProfile = editProfile;
        this.profileButton = profileButton;
        this.loginButton = loginButton;
        this.logoutButton = logoutButton;
        this.menuFavorites = menuFavorites;
        this.menuDownloads = menuDownloads;
        this.menuHistory = menuHistory;
        this.menuSettings = menuSettings;
    }
}
