/*
 * Click listener that switches on kind: 0 validates and saves the bookmark dialog, 3 opens the
 * "topteen" list, 4 starts sign-in, 5 shows a clear-cache dialog from the settings fragment, 1 and
 * 2 do nothing, and any other value finishes the splash activity with finishAffinity. For kind 0
 * the save is an Rx Completable run on the io scheduler with results observed on the main thread,
 * failure going to BookmarkSaveErrorHandler and completion to ApplyChangesRunnable. The
 * subscription is added to the fragment's disposables, so clearing them cancels a pending save.
 */
package app.browser;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import app.dialog.DialogHelper;
import app.downloads.AppDatabaseHolder;
import app.home.ui.HomeFragment2;
import app.listeners.AdHelpers;
import app.listeners.DialogCloseListener;
import app.listeners.EventHandler;
import app.settings2.SettingsFragment;
import app.ui.handlers.MultiActionClickListener;
import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.milevan.ui.login.LoginActivity;
import com.milevan.ui.splash.SplashActivity;

import java.util.Collections;
import java.util.List;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                BookmarkDialogFragment bookmarkDialogFragment = (BookmarkDialogFragment) obj;
                // Both fields are checked even when the name fails, so both errors can show at
                // once; the URL field asks for focus last, so it ends up focused when both are
                // empty.
                boolean valid;
                if (TextUtils.isEmpty(bookmarkDialogFragment.binding.nameEditText.getText())) {
                    bookmarkDialogFragment.binding.nameLayout.setErrorEnabled(true);
                    bookmarkDialogFragment.binding.nameLayout.setError(bookmarkDialogFragment.getString(R.string.browser_bookmark_error_empty_name));
                    bookmarkDialogFragment.binding.nameLayout.requestFocus();
                    valid = false;
                } else {
                    bookmarkDialogFragment.binding.nameLayout.setErrorEnabled(false);
                    bookmarkDialogFragment.binding.nameLayout.setError(null);
                    // Only the name branch sets valid to true; the URL branch can only turn it
                    // false.
                    valid = true;
                }
                if (TextUtils.isEmpty(bookmarkDialogFragment.binding.urlEditText.getText())) {
                    bookmarkDialogFragment.binding.urlLayout.setErrorEnabled(true);
                    bookmarkDialogFragment.binding.urlLayout.setError(bookmarkDialogFragment.getString(R.string.browser_bookmark_error_empty_url));
                    bookmarkDialogFragment.binding.urlLayout.requestFocus();
                    valid = false;
                } else {
                    bookmarkDialogFragment.binding.urlLayout.setErrorEnabled(false);
                    bookmarkDialogFragment.binding.urlLayout.setError(null);
                }
                if (valid) {
                    // The original bookmark comes from the "bookmark" argument; if it is null,
                    // nothing is saved and no result is sent.
                    BrowserBookmark browserBookmark = (BrowserBookmark) bookmarkDialogFragment.getArguments().getParcelable("bookmark");
                    if (browserBookmark != null) {
                        // A copy is edited so the original keeps its URL for the comparison and
                        // for the delete below.
                        BrowserBookmark browserBookmark2 = new BrowserBookmark();
                        browserBookmark2.url = browserBookmark.url;
                        browserBookmark2.name = browserBookmark.name;
                        // dateAdded is carried over from the original rather than reset.
                        browserBookmark2.dateAdded = browserBookmark.dateAdded;
                        Editable text = bookmarkDialogFragment.binding.nameEditText.getText();
                        // A null Editable keeps the original value for that field.
                        if (text != null) {
                            browserBookmark2.name = text.toString();
                        }
                        Editable text2 = bookmarkDialogFragment.binding.urlEditText.getText();
                        if (text2 != null) {
                            browserBookmark2.url = text2.toString();
                        }
                        BookmarkEditViewModel viewModel = bookmarkDialogFragment.viewModel;
                        // When the URL is unchanged, only addBookmark runs; when it changed, the
                        // old bookmark is deleted first.
                        boolean sameUrl = browserBookmark.url.equals(browserBookmark2.url);
                        AppDatabaseHolder appDatabaseHolder = viewModel.repository;
                        io.reactivex.Completable completable;
                        if (!sameUrl) {
                            // A changed URL replaces the stored bookmark: the old one is deleted, then the new one added.
                            List singletonList = Collections.singletonList(browserBookmark);
                            io.reactivex.Single deletion = appDatabaseHolder.database.browserBookmarkDao().deleteBookmarks(singletonList);
                            AddBookmarkAction addAction = new AddBookmarkAction(viewModel, browserBookmark2);
                            // flatMap starts the add only after the delete emits, so a failed
                            // delete skips the add and goes to the error handler.
                            io.reactivex.Single deleteThenAdd = deletion.flatMap(addAction);
                            completable = deleteThenAdd.ignoreElement();
                        } else {
                            io.reactivex.Single addition = appDatabaseHolder.database.browserBookmarkDao().addBookmark(browserBookmark2);
                            completable = addition.ignoreElement();
                        }
                        // The database calls run off the main thread, while observeOn moves the
                        // callbacks to the main thread so they can touch the dialog's views.
                        io.reactivex.Completable subscribed = completable.subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                        io.reactivex.Completable observed = subscribed.observeOn(scheduler);
                        BookmarkSaveErrorHandler errorConsumer = new BookmarkSaveErrorHandler(bookmarkDialogFragment, browserBookmark2);
                        ApplyChangesRunnable successConsumer = new ApplyChangesRunnable(bookmarkDialogFragment, browserBookmark2);
                        // The first argument handles errors and the second runs on completion,
                        // matching the observer's constructor order.
                        io.reactivex.internal.observers.CallbackCompletableObserver observer = new io.reactivex.internal.observers.CallbackCompletableObserver(errorConsumer, successConsumer);
                        observed.subscribe(observer);
                        bookmarkDialogFragment.disposables.add(observer);
                    }
                }
                return;
            }
            case 1:
                // was the Appodeal SDK's internal click handler (not served); no app caller uses this kind.
                return;
            case 2:
                // was the PayPal SDK's OTP phone screen click (not served); no app caller uses this kind.
                return;
            case 3: {
                HomeFragment2 homeFragment2 = (HomeFragment2) obj;
                // Opens the "topteen" list titled latest_movies_amp_series, with the home
                // fragment's dataSource and settingsManager.
                AppUtils.startListActivity(homeFragment2.requireActivity(), "topteen", homeFragment2.requireActivity().getString(R.string.latest_movies_amp_series), homeFragment2.dataSource, homeFragment2.settingsManager);
                return;
            }
            case 4: {
                LoginActivity loginActivity = (LoginActivity) obj;
                // The sign-in result returns to onActivityResult with RC_GOOGLE_SIGN_IN.
                loginActivity.startActivityForResult(loginActivity.signInClient.getSignInIntent(), LoginActivity.RC_GOOGLE_SIGN_IN);
                return;
            }
            case 5: {
                Fragment fragment = (SettingsFragment) obj;
                // The dialog uses the settings fragment's context, so the fragment must be
                // attached when the click arrives.
                Dialog dialog = new Dialog(fragment.getContext());
                // These params are set on the window only after
                // show().
                WindowManager.LayoutParams createTransparentLayoutParams = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.clear_cache, true), 0);
                AdHelpers.copyWindowAttributes(dialog, createTransparentLayoutParams);
                // Width and height are set to wrap content after the attributes are copied, so the
                // layout sizes the dialog.
                createTransparentLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                createTransparentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // bt_getcode gets a MultiActionClickListener of kind 2 holding the fragment and
                // dialog, and bt_close a DialogCloseListener of kind 3.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MultiActionClickListener(2, fragment, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(createTransparentLayoutParams);
                return;
            }
            default:
                ((SplashActivity) ((Context) obj)).finishAffinity();
                return;
        }
    }
}
