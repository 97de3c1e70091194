/*
 * Follows downloads end to end. A seeded movie's first download server goes through
 * AppUtils.saveMedia to AddDownloadActivity, whose dialog starts the download. DownloadsActivity's
 * list then shows the download's status, size and title. The tests also cover notifications, pause
 * and resume, Wi-Fi-only waiting, checksum failure, clipboard links, and the way from the drawer
 * to the browser, bookmarks and settings. forgetTheManager runs before and after every test,
 * clearing the DownloadManager and AppDatabase singletons by reflection so no manager or open
 * database carries over. Background work is waited on with await, which polls and idles the main
 * looper for up to about 15 seconds.
 */
package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.milevan.ui.downloadmanager.core.storage.AppDatabase;
import com.milevan.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.milevan.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.milevan.ui.downloadmanager.ui.browser.BrowserActivity;
import com.milevan.ui.downloadmanager.ui.main.DownloadsActivity;
import com.milevan.ui.downloadmanager.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import app.browser.BookmarksActivity;
import app.download.DownloadManager;
import app.home.ui.HomeFragment2;
import app.util3.AppUtils;
import download.ChannelFactory;
import streams.DialogCallback;

/** Downloads: from a title's download server through the add-download screen into the downloads list. */
@RunWith(AppRunner.class)
public class DownloadsTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    @After
    public void forgetTheManager() throws Exception {
        // Clearing DownloadManager's static instance keeps an earlier test's manager from being
        // reused.
        Field manager = DownloadManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
        Field db = AppDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        // The database is closed before its field is cleared, so its connection does not stay open
        // once forgotten.
        if (db.get(null) != null) ((AppDatabase) db.get(null)).close();
        db.set(null, null);
    }

    @Test
    public void theSeededFileIsDownloadedListedFinishedWithItsSizeAndDeleted() throws Exception {
        DownloadsActivity downloads = addDownloadAndOpenTheList(false);
        RecyclerView list = downloads.findViewById(R.id.downloads_list);
        // row() is null until the list has loaded; the row must then show the finished status
        // string.
        await(() -> row(list) != null && text(row(list), R.id.download_status).equals(app.getString(R.string.finished)));
        DownloadInfo info = downloads.adapter.getCurrentList().get(0).info;
        // fileOf gives the download's file on disk, expected under the parent of the app's
        // external files directory.
        File file = DownloadManager.fileOf(info);
        assertTrue(file.getPath().startsWith(app.getExternalFilesDir(null).getParent()));
        // The expected length is 44 + 10 × 8000 × 2 = 160,044 bytes, the length of the served
        // file.
        assertEquals(44 + 10 * 8000 * 2, file.length());
        assertEquals(Formatter.formatFileSize(app, file.length()), text(row(list), R.id.download_size));
        assertEquals("The Quiet Harbor", text(row(list), R.id.download_title));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The notification id is the hash of the download's id; once finished it is expected on
        // the finished channel.
        await(() -> shadowOf(notifications).getNotification(info.id.hashCode()) != null);
        assertEquals(ChannelFactory.FINISHED_CHANNEL_ID, shadowOf(notifications).getNotification(info.id.hashCode()).getChannelId());

        // Delete asks for confirmation. The positive button must remove the row, the file and the
        // notification.
        row(list).itemView.findViewById(R.id.download_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> list.getAdapter().getItemCount() == 0 && !file.exists());
        assertNull(shadowOf(notifications).getNotification(info.id.hashCode()));
    }

    @Test
    public void aWifiOnlyDownloadWaitsOnMobileDataAndPausesAndResumes() throws Exception {
        DownloadsActivity downloads = addDownloadAndOpenTheList(true);
        RecyclerView list = downloads.findViewById(R.id.downloads_list);
        // With the unmetered box checked the download waits for a network. Pause and resume then
        // cycle its status through paused and back to waiting, and no file is ever written.
        await(() -> row(list) != null && text(row(list), R.id.download_status).equals(app.getString(R.string.download_waiting_network)));
        row(list).itemView.findViewById(R.id.download_pause_resume).performClick();
        await(() -> text(row(list), R.id.download_status).equals(app.getString(R.string.download_status_paused)));
        row(list).itemView.findViewById(R.id.download_pause_resume).performClick();
        await(() -> text(row(list), R.id.download_status).equals(app.getString(R.string.download_waiting_network)));
        assertFalse(DownloadManager.fileOf(downloads.adapter.getCurrentList().get(0).info).exists());
    }

    @Test
    public void turningWifiOnlyOffInTheSettingsReschedulesTheWaitingDownload() throws Exception {
        // The app-wide Wi-Fi-only preference is switched on first, so even a download added with
        // the box unchecked waits.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        SwitchPreferenceCompat wifiOnly = screen.findPreference(app.getString(R.string.pref_key_umnetered_connections_only));
        wifiOnly.performClick();
        assertTrue(wifiOnly.isChecked());

        DownloadsActivity downloads = addDownloadAndOpenTheList(false);
        RecyclerView list = downloads.findViewById(R.id.downloads_list);
        await(() -> row(list) != null && text(row(list), R.id.download_status).equals(app.getString(R.string.download_waiting_network)));
        // Switching the preference off again is expected to let the waiting download run to
        // finished with no action on the row.
        wifiOnly.performClick();
        await(() -> text(row(list), R.id.download_status).equals(app.getString(R.string.finished)));
    }

    @Test
    public void aChecksumTypedInTheAddScreenFailsTheFileThatDoesNotMatchIt() throws Exception {
        // This typed checksum does not match the served file, so the download must end in
        // STATUS_FILE_ERROR with the mismatch message while keeping the checksum.
        DownloadsActivity downloads = addDownloadAndOpenTheList(false, "0123456789abcdef0123456789abcdef");
        RecyclerView list = downloads.findViewById(R.id.downloads_list);
        await(() -> row(list) != null && !downloads.adapter.getCurrentList().isEmpty()
                && downloads.adapter.getCurrentList().get(0).info.statusCode == DownloadInfo.STATUS_FILE_ERROR);
        DownloadInfo info = downloads.adapter.getCurrentList().get(0).info;
        assertEquals("0123456789abcdef0123456789abcdef", info.checksum);
        assertEquals(app.getString(R.string.download_checksum_mismatch), info.statusMsg);
    }

    @Test
    public void aLinkPickedFromTheClipboardIsAddedUnderItsOwnName() throws Exception {
        StartTour.online();
        // Links are built from the app.api.url property by putting a media path in place of
        // "api/".
        String link = System.getProperty("app.api.url").replace("api/", "media/second.wav");
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("link", link));
        AddInitParams previous = new AddInitParams();
        previous.url = System.getProperty("app.api.url").replace("api/", "media/other.zip");
        // The screen starts with init_params for another link, so its name field first shows
        // other.zip.
        AddDownloadActivity screen = Robolectric.buildActivity(AddDownloadActivity.class,
                new Intent(app, AddDownloadActivity.class).putExtra("init_params", previous)).setup().get();
        AlertDialog add = addDialog(screen);
        assertEquals("other.zip", ((TextView) add.findViewById(R.id.add_download_name)).getText().toString());

        // The clipboard button lists clipboard entries in a dialog; clicking entry 0 must put the
        // link in the URL field and rename the file from it.
        add.findViewById(R.id.url_clipboard_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog clipboard = (AlertDialog) ShadowDialog.getLatestDialog();
        clipboard.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(link, ((TextView) add.findViewById(R.id.add_download_url)).getText().toString());
        assertEquals("second.wav", ((TextView) add.findViewById(R.id.add_download_name)).getText().toString());
        add.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh DownloadsActivity must list the download under the name taken from the link.
        RecyclerView list = Robolectric.buildActivity(DownloadsActivity.class).setup().get().findViewById(R.id.downloads_list);
        await(() -> row(list) != null && text(row(list), R.id.download_title).equals("second.wav"));
    }

    @Test
    public void fromTheDrawersDownloadsTheBarsOpenTheBrowserItsBookmarksAndTheSettings() throws Exception {
        // Signs in the demo account and opens home, whose drawer downloads entry starts
        // DownloadsActivity.
        SignIn.demo();
        HomeFragment2 home = AccountTest.home();
        home.drawerHeaderBinding.menuDownloads.performClick();
        DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class,
                shadowOf(home.requireActivity()).getNextStartedActivity()).setup().visible().get();

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                fromTheBar(downloads, R.id.downloads_browser)).setup().visible().get();
        EditText address = browser.findViewById(R.id.browser_address);
        for (String page : new String[] {"https://one.example/", "https://two.example/"}) {
            address.setText(page);
            address.onEditorAction(EditorInfo.IME_ACTION_GO);
            // The toast count is taken before the menu click, so the wait notices the toast for
            // this page.
            int toasts = ShadowToast.shownToastCount();
            // The add-bookmark entry starts no screen, so fromTheBar returns null; the saved
            // bookmark shows only as a toast.
            assertNull(fromTheBar(browser, R.id.browser_add_bookmark_menu));
            await(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(app.getString(R.string.browser_bookmark_added), ShadowToast.getTextOfLatestToast());
        }

        BookmarksActivity bookmarks = Robolectric.buildActivity(BookmarksActivity.class,
                fromTheBar(browser, R.id.browser_bookmarks_menu)).setup().visible().get();
        RecyclerView rows = bookmarks.binding.bookmarkList;
        await(() -> rows.getAdapter().getItemCount() == 2 && text(row(rows), R.id.url).equals("https://two.example/"));
        // The row's menu opens a popup; item 1 must delete this newest bookmark and leave the
        // first page's bookmark.
        row(rows).itemView.findViewById(R.id.menu).performClick();
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 0);
        await(() -> rows.getAdapter().getItemCount() == 1 && text(row(rows), R.id.url).equals("https://one.example/"));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                fromTheBar(downloads, R.id.downloads_settings)).setup().visible().get();
        // The settings screen fills its content view with a preference fragment.
        assertTrue(settings.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof PreferenceFragmentCompat);
    }

    /** Picks the entry from the screen's own action bar and returns the screen it starts, if any. */
    private static Intent fromTheBar(AppCompatActivity screen, int entry) {
        // Idling first lets the bar's menu be built before the entry is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = screen.findViewById(R.id.action_bar);
        assertTrue(bar.isShown());
        assertTrue(bar.getMenu().performIdentifierAction(entry, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The seeded movie's download server, as its row hands it on, the add-download screen's start button, then the list. */
    private DownloadsActivity addDownloadAndOpenTheList(boolean wifiOnly) {
        return addDownloadAndOpenTheList(wifiOnly, null);
    }

    private DownloadsActivity addDownloadAndOpenTheList(boolean wifiOnly, String checksum) {
        StartTour.online();
        // Takes movie 9001 and its first download server, which saveMedia turns into a start of
        // AddDownloadActivity.
        Media movie = ApiClient.getService().getMediaDetail("9001", "code").blockingFirst();
        DialogCallback server = movie.getDownloads().get(0);
        AppUtils.saveMedia(app, server.link(), movie, server);
        // The start goes through the application context, so the intent is read from the
        // application's shadow.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AddDownloadActivity.class.getName(), intent.getComponent().getClassName());

        AddDownloadActivity add = Robolectric.buildActivity(AddDownloadActivity.class, intent).setup().get();
        // The add screen shows its form as a dialog fragment tagged add_download_dialog.
        AlertDialog dialog = addDialog(add);
        ((CheckBox) dialog.findViewById(R.id.add_download_unmetered)).setChecked(wifiOnly);
        if (checksum != null) {
            ((TextView) dialog.findViewById(R.id.add_download_checksum)).setText(checksum);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the start button; after it the add screen must be
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.isFinishing());
        return Robolectric.buildActivity(DownloadsActivity.class).setup().get();
    }

    private static AlertDialog addDialog(AddDownloadActivity add) {
        return (AlertDialog) ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("add_download_dialog")).getDialog();
    }

    /**
     * Measures and lays out the list on each call so row 0's view holder exists; returns null
     * while the list is empty.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(0);
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Polls up to 750 times, 20 ms apart (about 15 s), idling the main looper each round, then
     * checks once more without a final idle.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
