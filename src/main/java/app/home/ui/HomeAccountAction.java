package app.home.ui;

import android.content.Intent;
import android.view.View;

import com.milevan.ui.splash.SplashActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The drawer's logout: forgets the account and the token and starts again from the splash. */
public final class HomeAccountAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeAccountAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        logout(fragment);
    }

    /** Tells the server to forget the token, then forgets it here (token, user, settings) either way. */
    public static void logout(HomeFragment2 fragment) {
        fragment.googleSignInClient.signOut();
        fragment.authRepository.apiService.logout().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> signOut(fragment), e -> signOut(fragment));
    }

    static void signOut(HomeFragment2 fragment) {
        fragment.authState.clear();
        fragment.userProvider.clear();
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        fragment.requireActivity().finish();
    }
}
