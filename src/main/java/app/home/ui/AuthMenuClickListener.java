/*
 * Mode 0 opens LoginActivity from the home fragment. Any other mode opens the "popularmovies"
 * category under the most-popular title, using the fragment's dataSource and appRepository.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.ui.login.LoginActivity;

public record AuthMenuClickListener(HomeFragment2 fragment, int mode) implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Every mode other than 0, not only 1, takes the category branch.
        switch (mode){
            case 0:
                var config = HomeFragment2.carouselConfig;
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                break;
            default:
                var config1 = HomeFragment2.carouselConfig;
                AppUtils.openCategory(
                        fragment.requireActivity(),
                        "popularmovies",
                        fragment.requireActivity()
                                .getString(R.string.most_popular),fragment.dataSource,fragment.appRepository);
                break;
        }
    }
}
