/*
 * Handles clicks for two unrelated buttons, choosing a branch by the action code given at
 * construction and casting the stored fragment and parcelable to the types that branch needs.
 * Action 0 checks the user's verification state and routes to a toast, phone sign-in or the
 * fragment's email dialog, depending on remote settings. Any other code opens a full-screen
 * comments dialog for a media item when the user has a token. That dialog is wired to a fresh
 * adapter, a delete listener and a LiveData observer on the fragment's comment view model; without
 * a token a login prompt is shown instead.
 */
package app.home.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vallevo.callbacks.CommentsObserver;
import app.ui.comments.CommentAdapter;
import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.DialogCloseClickListener;
import app.listeners.EventHandler;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

import app.vallevo.callbacks.SerieCommentDeleteListener;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.milevan.ui.users.PhoneAuthActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Action 0 requires a HomeFragment2 with UserAuthInfo. Any other value requires a
 * ValleVoFragment with Media.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: only 0 is special, and every other value takes the comments
     * path.
     */
    public final int action;
    public final Fragment fragment;
    /**
     * Read as UserAuthInfo for action 0 and as Media otherwise, so a mismatched object fails with
     * ClassCastException on click.
     */
    public final Parcelable data;

    public ActionClickListener2(Fragment fragment, Parcelable parcelable, int action) {
        this.action = action;
        this.fragment = fragment;
        this.data = parcelable;
    }

    @Override
    public final void onClick(View v) {
        Parcelable parcelable = this.data;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0: {
                HomeFragment2 homeFragment = (HomeFragment2) fragment;
                int authenticationVerified = ((UserAuthInfo) parcelable).getVerified();
                // The checks run in priority order, so a verified user (1) only gets a toast even
                // if phone sign-in is enabled. For example, verified 0, phone auth 0, skip
                // verification 0 and email verification 1 reach the email dialog, while skip
                // verification 1 ends with no action at all.
                if (authenticationVerified == 1) {
                    Toast.makeText(homeFragment.requireActivity(),
                                   R.string.your_account_is_already_verified,
                                   Toast.LENGTH_SHORT)
                            .show();
                } else if (homeFragment.remoteConfig.getSettings().getPhoneAuthEnabled() == 1) {
                    Intent intent = new Intent(
                            homeFragment.requireActivity(),
                            PhoneAuthActivity.class);
                    homeFragment.startActivity(intent);
                    // The host activity is finished right after the sign-in screen is started, so
                    // the user is left there instead of on the home screen.
                    homeFragment.requireActivity().finish();
                } else if (homeFragment.remoteConfig.getSettings().getSkipVerification() != 1) {
                    if (homeFragment.remoteConfig.getSettings().getEmailVerificationEnabled() == 1) {
                        homeFragment.showEmailVerifyDialog();
                        return;
                    }
                }
                break;
            }
            default: {
                ValleVoFragment seriesFragment = (ValleVoFragment) fragment;
                // With a null token the dialog is skipped and the login prompt below is shown.
                if (seriesFragment.authManager.getUserInfo().getToken() != null) {
                    Media media = (Media) parcelable;
                    String mediaId = media.getId();
                    // Each open replaces the fragment's shared adapter field with a new instance
                    // before the delete listener is attached to it.
                    seriesFragment.commentsAdapter = new CommentAdapter();
                    Dialog dialog = new Dialog(seriesFragment.requireActivity());
                    Window dialogWindow = DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_comments, false);
                    WindowManager.LayoutParams createTransparentLayoutParams =
                            EventHandler.createTransparentLayoutParams(dialogWindow, 0);
                    AdHelpers.copyWindowAttributes(dialog, createTransparentLayoutParams);
                    // Size and gravity are set on the params after the dialog's current attributes
                    // are copied into them, so these values win when the params are applied after
                    // show.
                    createTransparentLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    createTransparentLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    createTransparentLayoutParams.gravity = Gravity.BOTTOM;
                    RecyclerView recyclerView = dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(seriesFragment.requireActivity(), LinearLayoutManager.VERTICAL, false));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(seriesFragment.requireActivity(), 0)));
                    seriesFragment.commentsAdapter.deleteListener = new SerieCommentDeleteListener(seriesFragment, mediaId);
                    TextView totalComments = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton addCommentBtn = dialog.findViewById(R.id.add_comment_btn);
                    EditText commentMessage = dialog.findViewById(R.id.comment_message);
                    LinearLayout noCommentFound = dialog.findViewById(R.id.no_comment_found);

                    // Integer.parseInt throws NumberFormatException for a non-numeric id, before
                    // any observer is attached or the dialog is shown.
                    int mediaIdValue = Integer.parseInt(mediaId);
                    seriesFragment.commentViewModel.fetchComments(mediaIdValue);
                    // The observer is bound to the activity's lifecycle and is removed when the
                    // dialog is dismissed.
                    CommentsObserver commentsObserver = new CommentsObserver(seriesFragment, recyclerView, noCommentFound, totalComments, addCommentBtn, commentMessage, mediaId);
                    // Observing after fetchComments still delivers a value that is already set,
                    // since LiveData hands its latest value to an observer when it becomes active.
                    seriesFragment.commentViewModel.comments.observe(seriesFragment.requireActivity(),
                              commentsObserver);
                    dialog.setOnDismissListener(d -> seriesFragment.commentViewModel.comments.removeObserver(commentsObserver));
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setAttributes(createTransparentLayoutParams);

                    View btnClose = dialog.findViewById(R.id.bt_close);
                    btnClose.setOnClickListener(new DialogCloseClickListener(dialog, 1));

                    dialog.show();
                    Window window2 = dialog.getWindow();
                    window2.setAttributes(createTransparentLayoutParams);
                    return;
                }
                AppUtils.showLoginPrompt(seriesFragment.requireActivity(), seriesFragment.binding.rootLayout);
                break;
            }
        }
    }
}
