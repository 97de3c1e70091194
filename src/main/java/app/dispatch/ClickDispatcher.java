package app.dispatch;

import android.view.View;

import com.milevan.ui.downloadmanager.ui.browser.BrowserActivity;

import app.home.ui.HomeFragment2;

/** Click listener that runs one of several fixed actions on {@code target}, chosen by {@code branch}. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the action in onClick: 0, 1 and 2 are explicit cases, and any other value, negatives
     * included, runs the default browser branch.
     */
    public final int branch;
    public final Object target;

    public ClickDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts target to its own type, so a target that does not match its branch
        // fails with ClassCastException on click, not when the listener is built.
        switch (branch) {
            case 0: {
                // was the InMobi SDK's internal click handler (not served)
                return;
            }
            case 1: {
                // was the AppLovin SDK's internal click handler (obfuscated, not in 13.1.0)
                return;
            }
            case 2: {
                // Sign out everywhere, clear local state and restart from the splash screen
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                // Google sign-out is asynchronous and not awaited, so the Facebook logout and the
                // local clears below run before it completes. Passing the activity ties the
                // completion listener to that activity's lifecycle.
                homeFragment2.googleSignInClient.signOut().addOnCompleteListener(homeFragment2.requireActivity(), new com.applovin.impl.sdk.ad.SignOutCompleteListener());
                com.facebook.login.LoginManager.getInstance().logOut();
                homeFragment2.authState.clear();
                homeFragment2.userProvider.clear();
                homeFragment2.remoteConfig.clear();
                homeFragment2.adsConfig.clear();
                homeFragment2.moviesViewModel.resetUser();
                homeFragment2.moviesViewModel.resetSession();
                // Local state is cleared before the splash screen starts. finish() then takes this
                // activity off the back stack.
                homeFragment2.startActivity(new android.content.Intent(homeFragment2.requireActivity(), com.milevan.ui.splash.SplashActivity.class));
                homeFragment2.requireActivity().finish();
                return;
            }
            default: {
                ((BrowserActivity) target).viewModel.url.set("");
                return;
            }
        }
    }
}
