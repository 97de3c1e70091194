/*
 * A click listener whose kind picks both the action and how the target is cast. Kind 0 deletes the
 * bookmark held in a BookmarkFragment's arguments through the database DAO, off the main thread,
 * and routes success and failure to the bookmark result callbacks. Kind 3 opens the recommended
 * section from a HomeFragment2. Kinds 1 and 2 do nothing, and any other kind moves a LoginActivity
 * on to BaseActivity and finishes it.
 */
package app.browser;

import android.content.Intent;
import android.view.View;

import app.home.ui.HomeFragment2;
import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.milevan.ui.login.LoginActivity;

import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;


import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public ClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    public final void onClick(View view) {
        Object obj = target;
        switch (kind) {
            case 0: {
                BookmarkFragment bookmarkFragment = (BookmarkFragment) obj;
                BrowserBookmark browserBookmark = (BrowserBookmark) bookmarkFragment.getArguments().getParcelable("bookmark");
                // When the arguments hold no bookmark, the click does nothing and no result is
                // set.
                if (browserBookmark != null) {
                    List<BrowserBookmark> bookmarks = Collections.singletonList(browserBookmark);
                    // The delete runs on the io scheduler, and its outcome is delivered on the
                    // main thread, where the fragment's setResult is then called.
                    Single observable = bookmarkFragment.dependencies.databaseHolder.database.browserBookmarkDao().deleteBookmarks(bookmarks).subscribeOn(Schedulers.io());
                    Single single = observable.observeOn(AndroidSchedulers.mainThread());
                    // Success goes to BookmarkResultHandler kind 0, which sends
                    // "result_action_delete_bookmark". An error goes to BookmarkCallback, which
                    // sends "result_action_delete_bookmark_failed".
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new BookmarkResultHandler(0, bookmarkFragment, browserBookmark), new BookmarkCallback(bookmarkFragment, browserBookmark));
                    single.subscribe(observer);
                    // Registering the observer in the fragment's disposables lets the fragment
                    // dispose this subscription through that container.
                    bookmarkFragment.disposables.add(observer);
                    return;
                }
                return;
            }
            case 1:
                // was the InMobi SDK's internal click handler (not served); no app caller uses this kind.
                return;
            case 2:
                // was the PayPal SDK's split-login click (not served); no app caller uses this kind.
                return;
            case 3:
                HomeFragment2 homeFragment = (HomeFragment2) obj;
                AppUtils.openSection(homeFragment.requireActivity(), "recommended", homeFragment.requireActivity().getString(R.string.recommended_for_you), homeFragment.dataSource, homeFragment.appRepository);
                return;
            default: {
                LoginActivity activity = (LoginActivity) obj;
                activity.startActivity(new Intent(activity, BaseActivity.class));
                activity.finish();
                return;
            }
        }
    }
}
