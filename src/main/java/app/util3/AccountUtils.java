package app.util3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;
import com.milevan.ui.login.LoginActivity;

/**
 * Messages and dialogs about the user's access: login, premium plans, Wi-Fi only playback and
 * streams that cannot be played.
 */
public final class AccountUtils {

    private AccountUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Shows a layout as a dialog whose close button, when it has one, dismisses it. */
    private static Dialog showDialog(Context context, int layout) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        View close = dialog.findViewById(R.id.bt_close);
        if (close != null) close.setOnClickListener(new app.ui.handlers.DialogDismissClick(dialog, 0));
        dialog.show();
        return dialog;
    }

    /**
     * The subscribe dialog: the content is for premium members only. Go pro opens the plans as the
     * other subscribe dialogs do; these callers make no ad offer, so the dialog shows none.
     */
    public static void showPremiumRequired(Context context) {
        Dialog dialog = showDialog(context, R.layout.dialog_subscribe);
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.listeners.GoProClickListener(0, context, dialog));
        dialog.findViewById(R.id.anuncio).setVisibility(View.GONE);
        dialog.findViewById(R.id.view_watch_ads_to_play).setVisibility(View.GONE);
    }

    public static void showPremiumDialog(Context context) {
        showPremiumRequired(context);
    }

    public static void showUpgradeDialog(Context context) {
        showPremiumRequired(context);
    }

    /** Playback is limited to Wi-Fi and the device is on another network. */
    public static void showWifiWarning(Context context) {
        showDialog(context, R.layout.dialog_monitor_cnx);
    }

    public static void showError(Context context) {
        showMessage(context, context.getString(R.string.error_occurred));
    }

    public static void showNoStreams(Context context) {
        showToast(context, context.getString(R.string.stream_is_currently_not_available_for_this_media));
    }

    public static void showStreamUnavailable(Context context) {
        showNoStreams(context);
    }

    public static void showNoStreamsAvailable(Context context) {
        showNoStreams(context);
    }

    public static void showNoStreamAvailable(Context context) {
        showNoStreams(context);
    }

    public static void showNoLinksAvailable(Context context) {
        showNoStreams(context);
    }

    public static void showNoStreamsError(Context context) {
        showNoStreams(context);
    }

    public static void showUnavailable(Context context) {
        showNoStreams(context);
    }

    public static void showNoTrailerMessage(Context context) {
        showToast(context, context.getString(R.string.trailer_not_found));
    }

    public static void showTrailerUnavailable(Context context) {
        showNoTrailerMessage(context);
    }

    /** Asks the user to log in and opens the login screen on confirmation. */
    public static void showLoginDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.you_must_be_logged_in_to_watch_the_stream)
                .setPositiveButton(R.string.ok, (d, w) -> context.startActivity(new Intent(context, LoginActivity.class)))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public static void promptLogin(Context context) {
        showLoginDialog(context);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) return;
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
