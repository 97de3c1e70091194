/*
 * Observes LiveData for a HomeFragment2 and acts by type. Type 0 takes a new item list, stores it
 * in the fragment's helper and updates a count badge. Any other type treats the emission as the
 * end of a subscription, warns the user and returns to the splash screen.
 */
package app.home.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.toast.ToastListener;
import me.drakeet.support.toast.ToastCompat;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.splash.SplashActivity;

import java.util.List;

public final class ListBadgeObserver implements Observer {
    public final int type;
    public final HomeFragment2 owner;

    public ListBadgeObserver(HomeFragment2 owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
        HomeFragment2 owner = this.owner;
        switch (this.type) {
            case 0: {
                List newItems = (List) data;
                // The new list replaces helper.items, and cachedItems is reset to null alongside
                // it, so no cache from the previous list is kept.
                owner.helper.items = newItems;
                owner.helper.cachedItems = null;
                int itemCount = newItems.size();
                // For example, five items show the badge with the text "5", while an empty list
                // sets it to GONE so it takes no layout space. A null list throws at size().
                if (itemCount > 0) {
                    owner.binding.badgeLayout.badgeText.setVisibility(View.VISIBLE);
                    owner.binding.badgeLayout.badgeText.setText(String.valueOf(itemCount));
                    return;
                }
                owner.binding.badgeLayout.badgeText.setVisibility(View.GONE);
                return;
            }
            default: {
                UserAuthInfo userAuthInfo = (UserAuthInfo) data;
                // Subscription ended: notify the user and return to the splash screen
                if (Build.VERSION.SDK_INT == 25) {
                    final ToastCompat customToast = ToastCompat.makeText(owner.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT);
                    customToast.setBadTokenListener(new ToastListener(11));
                    customToast.show();
                } else {
                    Toast.makeText(owner.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                // Starting SplashActivity and then finishing the host activity takes the home
                // screen off the back stack, so Back does not return to it.
                final Intent intent = new Intent(owner.requireActivity(), SplashActivity.class);
                owner.startActivity(intent);
                owner.requireActivity().finish();
                return;
            }
        }
    }
}
