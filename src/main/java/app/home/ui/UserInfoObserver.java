/*
 * Applies the signed-in user to the home fragment's drawer header and toolbar when the user
 * request succeeds, and resets them to the signed-out look when it fails. onNext marks the
 * fragment as authenticated, saves the user and starts the subscription lookup for premium users.
 * It then fills in name, email and avatars, sets the verification and premium indicators, and
 * wires the header buttons to listeners holding this user. The observer keeps no state of its own;
 * every change goes to fields of the owning fragment.
 */
package app.home.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.listeners.ProfileClickListener;
import app.listeners.DialogActionClickListener2;
import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.downloadmanager.ui.settings.DownloadSettingsCallback;
import com.milevan.util.GridItemImageView;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

public final class UserInfoObserver implements Observer<UserAuthInfo> {

    public final HomeFragment2 owner;

    public UserInfoObserver(HomeFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public final void onNext(UserAuthInfo value) {
        UserAuthInfo userAuthInfo = value;

        HomeFragment2 self = this.owner;
        self.toggleState.isAuthenticated.setValue(Boolean.TRUE);

        self.userProvider.saveUser(userAuthInfo);
        self.drawerHeaderBinding.loginButton.setVisibility(View.GONE);
        // The subscribe button is hidden only for premium value 1; it is set again, together with
        // the badge, near the end of onNext.
        self.drawerHeaderBinding.subscribeButton.setVisibility(userAuthInfo.getPremium().intValue() == 1 ? View.GONE : View.VISIBLE);

        // Premium users get their subscription state from the matching payment provider
        if (userAuthInfo.getPremium().intValue() == 1) {
            // With a non-empty type, "stripe" fetches both its subscription and its plan and
            // observes stripeSubscription, while "paypal" and any other value use the default
            // subscription fetch. A null or empty type also uses the default fetch. Every branch
            // observes with the activity as lifecycle owner.
            if (userAuthInfo.getType() != null && !userAuthInfo.getType().isEmpty()) {
                if ("paypal".equals(userAuthInfo.getType())) {
                    self.loginViewModel.fetchSubscription();
                    self.loginViewModel.subscription.observe(self.requireActivity(),
                            new com.paypal.android.platform.authsdk.captcha.analytics.a_2(self, 3));
                } else if ("stripe".equals(userAuthInfo.getType())) {
                    self.loginViewModel.fetchStripeSubscription();
                    self.loginViewModel.fetchStripePlan();
                    self.loginViewModel.stripeSubscription.observe(self.requireActivity(),
                            new com.paypal.android.platform.authsdk.otplogin.ui.error.a_2(self, 2));
                } else {
                    self.loginViewModel.fetchSubscription();
                    self.loginViewModel.subscription.observe(self.requireActivity(),
                            new DownloadSettingsCallback(self, 2));
                }
            } else {
                self.loginViewModel.fetchSubscription();
                self.loginViewModel.subscription.observe(self.requireActivity(),
                        new com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2(self, 1));
            }
            self.drawerHeaderBinding.premiumBadge.setVisibility(View.VISIBLE);
        }

        self.userProvider.saveUser(userAuthInfo);
        self.drawerHeaderBinding.loginButton.setVisibility(View.GONE);
        self.drawerHeaderBinding.userName.setVisibility(View.VISIBLE);
        self.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
        self.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
        self.drawerHeaderBinding.accountLayout.setVisibility(View.VISIBLE);
        self.drawerHeaderBinding.logoutButton.setVisibility(View.VISIBLE);
        self.drawerHeaderBinding.userEmail.setText(userAuthInfo.getEmail());

        // A profile's name and avatar replace the account's own only when the account has profiles
        // and the main_account preference is false. Both branches load the same avatar into the
        // drawer header and the toolbar image.
        if (!userAuthInfo.getProfiles().isEmpty() && !self.settingsPrefs.getBoolean("main_account", false)) {
            self.drawerHeaderBinding.userName.setText(self.userProvider.getCurrentProfile().getName());
            FragmentActivity activity = self.requireActivity();
            GridItemImageView headerAvatar = self.drawerHeaderBinding.userAvatar;
            AppUtils.loadAvatar(activity, self.userProvider.getCurrentProfile().getAvatar(), headerAvatar);
            FragmentActivity mainActivity = self.requireActivity();
            ImageView mainLogo = self.binding.toolbar.userImage;
            AppUtils.loadAvatar(mainActivity, self.userProvider.getCurrentProfile().getAvatar(), mainLogo);
        } else {
            self.drawerHeaderBinding.userName.setText(userAuthInfo.getName());
            FragmentActivity activity = self.requireActivity();
            AppUtils.loadAvatar(activity, userAuthInfo.getAvatar(), self.drawerHeaderBinding.userAvatar);
            FragmentActivity mainActivity = self.requireActivity();
            AppUtils.loadAvatar(mainActivity, userAuthInfo.getAvatar(), self.binding.toolbar.userImage);
        }

        // Verified value 1 picks the verified icon; any other value, such as 0, picks the
        // unverified one.
        int verifiedIcon = userAuthInfo.getVerified() == 1
                ? R.drawable.ic_verified_user
                : R.drawable.ic_verified_user_unverified;

        self.drawerHeaderBinding.verifiedIcon.setImageResource(verifiedIcon);

        // The listener is attached before visibility is decided, so it is already in place
        // whenever the button is shown.
        View.OnClickListener userActionListener = new ActionClickListener2(self, userAuthInfo, 0);
        self.drawerHeaderBinding.verifyButton.setOnClickListener(userActionListener);

        // The verify button is shown only when both remote settings equal 1.
        if (self.remoteConfig.getSettings().getVerifyButtonEnabled() == 1 && self.remoteConfig.getSettings().getEmailVerification() == 1) {
            self.drawerHeaderBinding.verifyButton.setVisibility(View.VISIBLE);
        } else {
            self.drawerHeaderBinding.verifyButton.setVisibility(View.GONE);
        }

        // The dialog opens only when it is not disabled, email verification is on and the user is
        // unverified. For example, settings 0 and 1 with verified 0 show it.
        if (self.remoteConfig.getSettings().getVerifyDialogDisabled() != 1 && self.remoteConfig.getSettings().getEmailVerification() == 1 && userAuthInfo.getVerified() != 1) {
            self.showEmailVerifyDialog();
        }

        // This last premium check decides the final state: premium 0 shows the subscribe button
        // and hides the badge, and any other value does the opposite.
        if (userAuthInfo.getPremium().intValue() == 0) {
            self.drawerHeaderBinding.subscribeButton.setVisibility(View.VISIBLE);
            self.drawerHeaderBinding.premiumBadge.setVisibility(View.GONE);
        } else {
            self.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
            self.drawerHeaderBinding.premiumBadge.setVisibility(View.VISIBLE);
        }

        // Both listeners receive this response's user, so the badge and profile clicks act on the
        // data just loaded.
        DialogActionClickListener2 subscribeListener = new DialogActionClickListener2(DialogActionClickListener2.plan_toggle_award, self, userAuthInfo);
        self.drawerHeaderBinding.premiumBadge.setOnClickListener(subscribeListener);

        ProfileClickListener manageProfileListener = new ProfileClickListener(1, self, userAuthInfo);
        self.drawerHeaderBinding.profileButton.setOnClickListener(manageProfileListener);
    }






    @Override
    public final void onComplete() {

    }

    /**
     * A failed user request is treated as signed out: the authenticated flag becomes false, the
     * login button is shown and the account views in the drawer and toolbar are hidden.
     */
    @Override
    public final void onError(@NotNull Throwable error) {
        HomeFragment2 self = this.owner;

            self.toggleState.isAuthenticated.setValue(Boolean.FALSE);
            self.binding.toolbar.userLayout.setVisibility(View.GONE);
            self.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
            self.drawerHeaderBinding.loginButton.setVisibility(View.VISIBLE);
            self.drawerHeaderBinding.userName.setVisibility(View.GONE);
            self.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
            self.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
            self.drawerHeaderBinding.accountLayout.setVisibility(View.GONE);
            self.drawerHeaderBinding.userAvatar.setVisibility(View.GONE);
            self.drawerHeaderBinding.userName.setText("");
            self.drawerHeaderBinding.logoutButton.setVisibility(View.GONE);
            self.drawerHeaderBinding.membershipLayout.setVisibility(View.GONE);
    }
}
