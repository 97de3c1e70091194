/*
 * Dispatches a click by the integer action given at construction, with an owner and a payload
 * whose real types depend on that action. Action 0 handles a row of the file manager dialog. The
 * ".." row moves the view model up one directory, and a directory row descends into it. In mode 0,
 * a file row returns the file's URI as the dialog result. Every other action treats the owner as a
 * movie detail fragment and the payload as a media item. It then runs a chain of login, stream,
 * VPN and premium checks to play the media, open a web view dialog, ask to subscribe or show a
 * message.
 */
package app.ui.filemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import ads.EpisodeCountDownTimer;

import app.listeners.AdHelpers;
import app.listeners.EventHandler;
import app.listeners.SdkUtils;

import app.dialog.DialogHelper;

import app.util3.AppUtils;
import app.util3.AccountUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.milevan.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import java.io.File;
import java.io.IOException;

import ads.MovieDetailFragment;

public final class FileManagerClickListener implements View.OnClickListener {
    /**
     * 0 selects the file manager row branch; every other value falls to the media stream branch.
     */
    public final int action;
    /**
     * Cast at click time to a FileManagerDialog or a MovieDetailFragment, depending on action, so
     * a mismatched owner fails with ClassCastException only when clicked.
     */
    public final Object owner;
    /**
     * A FileNode for action 0 and a Media for any other action.
     */
    public final Object payload;

    public FileManagerClickListener(int action, Object owner, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The owner is cast first to the row click listener type and then to
                // FileManagerDialog, so only a dialog instance works here; a null owner makes the
                // click do nothing.
                FileManagerAdapter.ViewHolder.ClickListener listener = (FileManagerAdapter.ViewHolder.ClickListener) owner;
                if (listener != null) {
                    FileManagerDialog fileManagerDialog = (FileManagerDialog) listener;
                    FileNode node = (FileNode) payload;
                    // ".." is the entry buildEntries puts first in every listing except the one
                    // for "/".
                    if (node.name.equals("..")) {
                        try {
                            FileManagerViewModel viewModel = fileManagerDialog.viewModel;
                            String homeDir = viewModel.path.get();
                            if (homeDir != null) {
                                File current = new File(homeDir);
                                // Checks the parent before loading, so an unreadable parent gives
                                // a permission message instead of a silently empty listing.
                                if (!current.getParentFile().canRead()) {
                                    throw new SecurityException("Permission denied");
                                }
                                // Example: from "/sdcard/Movies" this loads "/sdcard", which sets
                                // the path and pushes the new listing.
                                viewModel.loadDirectory(current.getParent());
                            }
                        } catch (SecurityException e) {
                            fileManagerDialog.showPermissionDenied();
                        }
                    } else {
                        String fileName = node.name;
                        int fileType = node.type;
                        // Type 0 marks a directory and 1 a file, matching how buildEntries builds
                        // nodes.
                        if (fileType == 0) {
                            try {
                                // Resolves the name against the current path; a target that no
                                // longer exists or is not a directory sends the view back to the
                                // start path.
                                fileManagerDialog.viewModel.navigateInto(fileName);
                            } catch (SecurityException e) {
                                fileManagerDialog.showPermissionDenied();
                            } catch (IOException e2) {
                                // An IOException comes from resolving the canonical path; it is
                                // logged and then shown in the dialog.
                                Log.e("FileManagerDialog", Log.getStackTraceString(e2));
                                fileManagerDialog.showError(e2);
                            }
                        } else if (fileType == 1 && fileManagerDialog.viewModel.config.mode == 0) {
                            // The dialog is told of the choice before the result intent is built.
                            fileManagerDialog.onFileChosen();
                            Intent intent = new Intent();
                            try {
                                // If the current path is null, the intent still returns RESULT_OK,
                                // but with no data.
                                Uri fileUri = null;
                                String currentDir = fileManagerDialog.viewModel.path.get();
                                if (currentDir != null) {
                                    File selectedFile = new File(currentDir, fileName);
                                    if (!selectedFile.canRead()) {
                                        throw new SecurityException("Permission denied");
                                    }
                                    fileUri = Uri.fromFile(selectedFile);
                                }
                                intent.setData(fileUri);
                            } catch (SecurityException e3) {
                                fileManagerDialog.showPermissionDenied();
                                // Leaving the switch here skips setResult and finish, so the
                                // dialog stays open after the permission message.
                                break;
                            }
                            fileManagerDialog.setResult(Activity.RESULT_OK, intent);
                            fileManagerDialog.finish();
                        }
                    }
                }
                break;
            }
                default: {
                    // Any action other than 0 lands here and needs a MovieDetailFragment owner and
                    // a Media payload.
                    MovieDetailFragment fragment = (MovieDetailFragment) owner;
                    // The login gate applies only when settings require login for streams (value
                    // 1) and the current user has no id.
                    if (fragment.configProvider.getSettings().getStreamRequiresLogin() == 1 && fragment.episodeAdapter.getUser().getId() == null) {
                        Toast.makeText(fragment.requireActivity(), R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    } else {
                        Media media = (Media) payload;
                        // Streaming goes ahead only when enableStream is exactly 1; any other
                        // value shows the unavailable toast.
                        if (media.getEnableStream() != 1) {
                            Toast.makeText(fragment.requireActivity(), R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                        } else if (fragment.configProvider.getSettings().getVpnCheck() == 1 && fragment.playerFlag) {
                            fragment.binding.backButton.performClick();
                            AppUtils.showMessage(fragment.getContext(), fragment.getString(R.string.vpn_message));
                        } else {
                            String url = media.getLink();
                            // A null or empty link ends at showStreamUnavailable.
                            if (url != null && !url.isEmpty()) {
                                // A premium item plays at once when SdkUtils.getCode returns 1 for
                                // the server adapter.
                                if (media.getPremium() == 1 && SdkUtils.getCode(fragment.serverAdapter) == 1) {
                                    fragment.episodeAdapter.getUser();
                                    fragment.playMedia(media);
                                } else if (media.getAccessMode() == 1) {
                                    if (media.getPremium() == 1 && SdkUtils.getCode(fragment.serverAdapter) == 1) {
                                        fragment.episodeAdapter.getUser();
                                        fragment.playMedia(media);
                                    } else if (SdkUtils.getCode(fragment.serverAdapter) == 1 && media.getPremium() == 0) {
                                        fragment.playMedia(media);
                                    } else {
                                        fragment.showSubscribeDialog(media, true);
                                    }
                                } else if (fragment.configProvider.getSettings().getWebviewEnabled() == 1) {
                                    // With the web view enabled, a full-size, bottom-anchored
                                    // dialog opens, and an episode countdown timer bound to it and
                                    // the media is started.
                                    Dialog episodeDialog = new Dialog(fragment.requireActivity());
                                    Window window = DialogHelper.configureDialog(episodeDialog, 1, R.layout.episode_webview, false);
                                    WindowManager.LayoutParams layoutParams = EventHandler.createTransparentLayoutParams(window, 0);
                                    AdHelpers.copyWindowAttributes(episodeDialog, layoutParams);
                                    layoutParams.gravity = Gravity.BOTTOM;
                                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                    // The started timer is kept on the fragment.
                                    fragment.countDownTimer = new EpisodeCountDownTimer(fragment, episodeDialog, media).start();
                                    episodeDialog.show();
                                    // The layout attributes are applied after show(), once the
                                    // dialog's window exists.
                                    episodeDialog.getWindow().setAttributes(layoutParams);
                                } else if (fragment.configProvider.getSettings().getSubscribePrompt() == 1 && media.getPremium() != 1 && SdkUtils.getCode(fragment.serverAdapter) == 0) {
                                    fragment.showSubscribeDialog(media, true);
                                } else if (fragment.configProvider.getSettings().getSubscribePrompt() == 0 && media.getPremium() == 0) {
                                    fragment.playMedia(media);
                                } else if (SdkUtils.getCode(fragment.serverAdapter) == 1 && media.getPremium() == 0) {
                                    fragment.playMedia(media);
                                } else {
                                    AccountUtils.showPremiumRequired(fragment.requireActivity());
                                }
                            } else {
                                AccountUtils.showStreamUnavailable(fragment.requireActivity());
                            }
                        }
                    }
                    break;
                }
            }
    }
}
