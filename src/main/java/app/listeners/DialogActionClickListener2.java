/*
 * Dispatches a click to one of five dialog-related handlers by the action code fixed at
 * construction, casting target and payload to the types each handler expects. The comments handler
 * builds a full-screen bottom dialog fed by a CommentsObserver registered on the fragment's
 * activity and removed on dismiss. The award and history handlers build confirmation dialogs whose
 * buttons get separate listener objects that carry the dialog. The profile handler starts a view
 * intent, and the link handler opens settings and then dismisses the dialog passed as payload.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.casts.CastDetailsActivity;
import com.milevan.ui.settings.SettingsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.credits.CreditsResponse;
import app.dialog.DialogHelper;
import app.home.ui.AdDisplayClickListener;
import app.home.ui.DismissDialogClickListener;
import app.home.ui.HomeFragment2;
import app.ui.comments.CommentAdapter;
import app.ui.favourites.CancelHistoryListener;
import app.ui.favourites.DeleteHistoryListener;
import app.ui.favourites.WatchHistoryAdapter;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;
import ads.player.PlayerLinkAdapter;

/**
 * Consolidated dialog View.OnClickListener implementation.
 *
 * <p>Subtypes (current uses):
 * <ul>
 *   <li>cmt_open_dialog          (AnimeDetailsFragment) – open comments dialog</li>
 *   <li>user_profile_open        (CastDetailsActivity)  – open Facebook page</li>
 *   <li>plan_toggle_award       (HomeFragment2)        – confirm subscription cancellation</li>
 *   <li>history_remove_and_notify   (WatchHistoryAdapter)  – confirm removal from watch history</li>
 *   <li>link_select_and_dismiss             (PlayerLinkAdapter)     – open settings + dismiss</li>
 * </ul>
 *
 * <p>Adding a new consumer:
 * <pre>
 *   view.setOnClickListener(new DialogActionClickListener2(DialogActionClickListener2.cmt_open_dialog, fragment, media));
 * </pre>
 */
public final class DialogActionClickListener2 implements View.OnClickListener {

    /**
     * Codes 0 to 4 are matched in onClick; any other value falls into the default branch with
     * link_select_and_dismiss.
     */
    public static final int cmt_open_dialog = 0;
    public static final int user_profile_open = 1;
    public static final int plan_toggle_award = 2;
    public static final int history_remove_and_notify = 3;

    public static final int link_select_and_dismiss = 4;

    /**
     * target and payload are untyped; history_remove_and_notify, for example, needs a
     * WatchHistoryAdapter.HistoryHolder target and a Media payload, or the casts in its handler
     * throw.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public DialogActionClickListener2(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case cmt_open_dialog:
                handleCommentsClick();
                break;
            case user_profile_open:
                handleProfileClick();
                break;
            case plan_toggle_award:
                handleAwardClick();
                break;
            case history_remove_and_notify:
                handleHistoryRemoveClick();
                break;
            case link_select_and_dismiss:
            default:
                handleLinkSelectClick();
                break;
        }
    }

    // ---- cmt_open_dialog ----

    private void handleCommentsClick() {
        AnimeDetailsFragment fragment = (AnimeDetailsFragment) target;
        final Media movieModel = (Media) payload;
        // Without an access token only the shared login snackbar is shown, anchored to the
        // fragment's coordinator layout.
        if (fragment.settingsManager.getToken().getAccessToken()==null){
            AppUtils.showLoginSnackbar(fragment.requireActivity(),fragment.binding.coordinatorLayout);
        }else {
            final String movieId = movieModel.getId();
            // The new adapter is stored on the fragment as notifier, because CommentsObserver
            // reads fragment.notifier on every change, fills it with the comments and sets it on
            // the list.
            fragment.notifier = new CommentAdapter();
            final Dialog constructor = new Dialog(fragment.requireActivity());
            // The value returned by DialogHelper.configureDialog seeds the params, which are then
            // made full width and height and anchored to the bottom, and applied after show().
            WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(constructor, Window.FEATURE_NO_TITLE, R.layout.dialog_comments, false), 0);
            AdHelpers.copyWindowAttributes(constructor, params);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;

            final RecyclerView commentList = constructor.findViewById(R.id.rv_comments);
            commentList.setHasFixedSize(true);
            commentList.setNestedScrollingEnabled(false);
            final LinearLayoutManager layoutmanager = new LinearLayoutManager(fragment.requireActivity(), RecyclerView.VERTICAL, false);
            commentList.setLayoutManager(layoutmanager);
            commentList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));
            fragment.notifier.deleteListener = new ServerLoadCallback(fragment,movieId);
            final TextView commentTotal = constructor.findViewById(R.id.comment_total);
            final FloatingActionButton commentSendButton = constructor.findViewById(R.id.add_comment_btn);
            final EditText commentMessage = constructor.findViewById(R.id.comment_message);
            final LinearLayout noCommentFound = constructor.findViewById(R.id.no_comment_found);


            // parseInt requires a numeric id: "12" fetches comments for 12, while a non-numeric id
            // throws before the dialog opens.
            fragment.animeViewModel.fetchComments(Integer.parseInt(movieId));
            // The observer is tied to the activity's lifecycle and is removed when this dialog
            // is dismissed.
            final CommentsObserver commentsObserver = new CommentsObserver(fragment,commentList,noCommentFound,commentTotal,commentSendButton,commentMessage,movieId);
            // Each change rebuilds the list, the empty view and the count text through
            // CommentsObserver, which also sets a new send listener; removing it on dismiss stops
            // updates to a closed dialog.
            fragment.animeViewModel.commentsLiveData.observe(fragment.requireActivity(), commentsObserver);
            constructor.setOnDismissListener(d -> fragment.animeViewModel.commentsLiveData.removeObserver(commentsObserver));
            constructor.show();
            constructor.getWindow().setAttributes(params);



            final View closeBtn = constructor.findViewById(R.id.bt_close);
            closeBtn.setOnClickListener(new DialogDismissListener3(constructor,0));

            constructor.show();
            constructor.getWindow().setAttributes(params);
        }
    }

    // ---- user_profile_open ----

    private void handleProfileClick() {
        // A non-null twitter id leads to an ACTION_VIEW intent whose URL ends with
        // getFacebookId(); otherwise only a short toast is shown.
        Context context = (CastDetailsActivity) target;
        CreditsResponse dcData = (CreditsResponse) payload;
        if (dcData.getTwitterId() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + dcData.getFacebookId()));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "No Facebook Found", Toast.LENGTH_SHORT).show();
        }
    }

    // ---- plan_toggle_award ----

    private void handleAwardClick() {
        HomeFragment2 dcData = (HomeFragment2) target;
        Dialog dialog = new Dialog(dcData.requireActivity());
        // The literal 1 passed to configureDialog equals Window.FEATURE_NO_TITLE.
        WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialog, 1, R.layout.dialog_confirm_cancel_subscription, true), 0);
        AdHelpers.copyWindowAttributes(dialog, params);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so this confirmation dialog sizes to its
        // content instead of filling the screen.
        params.width = -2;
        params.height = -2;

        final UserAuthInfo plan = (UserAuthInfo) payload;
        View getCodeBtn = dialog.findViewById(R.id.bt_getcode);
        // The get-code button receives the fragment, the plan and the dialog through
        // AdDisplayClickListener in mode 0.
        getCodeBtn.setOnClickListener(new AdDisplayClickListener(dcData,plan,dialog,0));

        View closeBtn = dialog.findViewById(R.id.bt_close);
            closeBtn.setOnClickListener(new DismissDialogClickListener(dialog,0));

            dialog.show();
            dialog.getWindow().setAttributes(params);
    }

    // ---- history_remove_and_notify ----

    private void handleHistoryRemoveClick() {
        // target is a HistoryHolder, and its owner supplies the context for the
        // dialog and its strings.
        WatchHistoryAdapter.HistoryHolder callback =( WatchHistoryAdapter.HistoryHolder) target;
        // The adapter's context both creates the dialog and resolves the two strings below.
        WatchHistoryAdapter owner = callback.owner;
        Dialog constructor = new Dialog(owner.context);
        WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(constructor, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, false), 0);
        AdHelpers.copyWindowAttributes(constructor, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        final TextView tvRemove = constructor.findViewById(R.id.movietitle);
        final TextView tvDel = constructor.findViewById(R.id.text_overview_label);

        final Media movieModel = (Media) payload;
        tvRemove.setText(movieModel.getTitle());
        // The message is the confirmation string, a space, the title, then from_your_lists
        // appended with no separator.
        tvDel.setText( owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)+" "+movieModel.getTitle()+owner.context.getString(R.string.from_your_lists));

        final View delBtn = constructor.findViewById(R.id.view_delete_from_history);
        // Delete gets the holder, the media and the dialog; cancel gets CancelHistoryListener in
        // mode 0 with just the dialog.
        delBtn.setOnClickListener(new DeleteHistoryListener(callback,movieModel,constructor));

        View cancelBtn = constructor.findViewById(R.id.text_view_cancel);
        cancelBtn.setOnClickListener(new CancelHistoryListener(constructor,0));

        constructor.show();
        constructor.getWindow().setAttributes(params);
        final View closeBtn = constructor.findViewById(R.id.bt_close);
        closeBtn.setOnClickListener(new DialogDismissListener(constructor,1));

        constructor.show();
        constructor.getWindow().setAttributes(params);
    }

    // ---- link_select_and_dismiss ----

    private void handleLinkSelectClick() {
        // target is the link row holder; its adapter's context starts SettingsActivity before the
        // dialog is closed.
        PlayerLinkAdapter.LinkHolder holder = (PlayerLinkAdapter.LinkHolder) target;
        PlayerLinkAdapter adapter = holder.adapter;

        adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
        final Dialog dialog = (Dialog) payload;
        // payload must be the Dialog to close for this action.
        dialog.dismiss();
    }
}
