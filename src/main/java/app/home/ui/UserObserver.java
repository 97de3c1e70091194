/*
 * A LiveData observer with two roles. Mode 0 passes the HomeData value to
 * HomeFragment2.showPlansDialog. Other modes treat the value as a user; if it is non-null, they
 * toast that the subscription has ended, start SplashActivity and finish the current activity.
 * checkEnded takes that second path when a FavoriteStatus reports status 1.
 */
package app.home.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.model2.HomeData;
import app.util3.AppUtils;

import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.splash.SplashActivity;

public record UserObserver(HomeFragment2 fragment, int mode) implements Observer<Object> {
        @Override
        public void onChanged(Object d) {
            switch (mode){
                case 0:
                    var data_ = (HomeData) d;
                    HomeFragment2.showPlansDialog(fragment,data_);
                    break;
                default:
                    var config = HomeFragment2.carouselConfig;
                    var role = (UserAuthInfo) d;
                    // A null user does nothing, so an emission of null does not restart the app.
                    if(role!=null){
                        AppUtils.showToast(
                                fragment.requireActivity(),
                                "You Subscription has ended !");
                        Intent intent =new Intent(fragment.requireActivity(), SplashActivity.class);
                        fragment.startActivity(intent);
                        fragment.requireActivity().finish();
                    }

                    break;
            }
        }
    
        /** A subscription check's answer: status 1 (the subscription has ended) ends the session view. */
        public static void checkEnded(HomeFragment2 fragment, Object value) {
            // Any other value or status leaves the screen as it is; instanceof also rejects null.
            if (value instanceof favorites.FavoriteStatus && ((favorites.FavoriteStatus) value).getStatus() == 1) {
                new UserObserver(fragment, 1).onChanged(fragment.userProvider.getUser());
            }
        }
}
