/*
 * Drives the folder picker, the bookmark list and editor, and the in-app browser through
 * Robolectric activities. Each test checks what the screen hands back in its result intent and
 * what lands in the Room bookmark table. Database reads and writes go through inBackground on a
 * worker thread. Changes that arrive later are waited out with await, which idles the main looper
 * between polls. After each test, closeDatabase closes and forgets the AppDatabase singleton by
 * reflection, so a closed instance is not reused.
 */
package com.milevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.milevan.ui.downloadmanager.core.storage.AppDatabase;
import com.milevan.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.milevan.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.milevan.ui.downloadmanager.ui.browser.BrowserActivity;
import com.milevan.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.milevan.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.browser.ActivityResultHandler;
import app.browser.BookmarkEditActivity;
import app.browser.BookmarksActivity;

/** The folder picker of the add-download screen and the bookmark browser, through their own screens. */
@RunWith(AppRunner.class)
public class BrowserFileManagerTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void closeDatabase() throws Exception {
        // The singleton sits in a private static field named instance; null means no test opened
        // the database, so there is nothing to close.
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDatabase db = (AppDatabase) field.get(null);
        if (db != null) {
            db.close();
            // Clearing the field keeps the next test from getting back the instance just closed.
            field.set(null, null);
        }
    }

    @Test
    public void fileManagerShowsFoldersFirstAndReturnsTheChosenFolder() throws Exception {
        // The names are chosen so that plain alphabetical order would put a.txt first; the test
        // expects the folder before it anyway.
        File root = new File(context.getExternalFilesDir(null), "picker");
        File sub = new File(root, "b_dir");
        assertTrue(sub.mkdirs());
        assertTrue(new File(root, "a.txt").createNewFile());
        FileManagerConfig config = new FileManagerConfig();
        config.path = root.getPath();
        config.mode = 1;
        Intent intent = new Intent(context, FileManagerDialog.class).putExtra(FileManagerDialog.TAG_CONFIG, config);
        FileManagerDialog dialog = Robolectric.buildActivity(FileManagerDialog.class, intent).setup().visible().get();
        RecyclerView list = dialog.findViewById(R.id.file_manager_list);
        // Three rows are expected: the parent entry, b_dir and a.txt. The adapter fills after
        // startup, hence the wait.
        await(() -> list.getAdapter().getItemCount() == 3);
        // RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // "..", the folder, then the file (greyed: a folder is being picked)
        assertEquals(root.getCanonicalPath(), dialog.viewModel.path.get());
        assertFalse(list.findViewHolderForAdapterPosition(2).itemView.isEnabled());
        // Row 1 is the folder; clicking it descends into it, and the view model's path follows.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(sub.getCanonicalPath(), dialog.viewModel.path.get());

        // Select returns the current folder as a file Uri built from its canonical path, sets
        // RESULT_OK and finishes the dialog.
        dialog.findViewById(R.id.file_manager_select).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals(Uri.fromFile(new File(sub.getCanonicalPath())), shadowOf(dialog).getResultIntent().getData());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void bookmarksAreListedOpenedEditedAndDeleted() throws Exception {
        // The dateAdded values 1 and 2 make second the newer bookmark, which the list is expected
        // to show at position 0.
        BrowserBookmark first = bookmark("https://one.example/", "One", 1);
        BrowserBookmark second = bookmark("https://two.example/", "Two", 2);
        // Both rows are stored before the activity starts, so its first load already holds them.
        inBackground(() -> {
            AppDatabase.getInstance(context).browserBookmarkDao().add(first);
            AppDatabase.getInstance(context).browserBookmarkDao().add(second);
            return null;
        });

        BookmarksActivity list = Robolectric.buildActivity(BookmarksActivity.class).setup().visible().get();
        RecyclerView rows = list.binding.bookmarkList;
        await(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // newest first; a tap hands the bookmark back to the browser
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap sets a result with action action_open_bookmark and the tapped bookmark as the
        // parcelable extra "bookmark".
        Intent opened = shadowOf(list).getResultIntent();
        assertEquals("action_open_bookmark", opened.getAction());
        assertEquals(second.url, ((BrowserBookmark) opened.getParcelableExtra("bookmark")).url);

        // Deleting through the activity must update both the list, seen after the wait, and the
        // table, read directly through all().
        list.deleteBookmarks(java.util.Collections.singletonList(second));
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, all().size());

        Intent edit = new Intent(context, BookmarkEditActivity.class).putExtra("bookmark", first);
        // Only the URL is changed; the checks below expect the name kept and the row updated in
        // place, with no second row added.
        BookmarkEditActivity editor = Robolectric.buildActivity(BookmarkEditActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.url_edit_text)).setText("https://three.example/");
        editor.findViewById(R.id.bookmark_save).performClick();
        // The save may complete after the click returns, so the test waits for the editor to
        // finish before reading the table back.
        await(editor::isFinishing);
        assertEquals("result_action_apply_changes", shadowOf(editor).getResultIntent().getAction());
        List<BrowserBookmark> stored = all();
        assertEquals(1, stored.size());
        assertEquals("https://three.example/", stored.get(0).url);
        assertEquals("One", stored.get(0).name);
    }

    @Test
    public void browserSavesThePageAndOpensAChosenBookmark() throws Exception {
        Intent intent = new Intent(context, BrowserActivity.class).setData(Uri.parse("https://page.example/"));
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().visible().get();
        // The intent's data URI is the page the browser is expected to load at start.
        assertEquals("https://page.example/", browser.webView.getUrl());

        // The bookmark is written off the main thread, so the read is retried; an exception from
        // all() counts as not yet done.
        shadowOf(browser).clickMenuItem(R.id.browser_add_bookmark_menu);
        await(() -> {
            try {
                return all().size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("https://page.example/", all().get(0).url);

        Intent result = new Intent("action_open_bookmark").putExtra("bookmark", bookmark("https://other.example/", "Other", 5));
        // Feeds a bookmark-list answer straight to the result handler, as if the bookmarks screen
        // had returned it; the browser must then load that bookmark's URL.
        new ActivityResultHandler(browser, 1).onActivityResult(new ActivityResult(Activity.RESULT_OK, result));
        assertEquals("https://other.example/", browser.webView.getUrl());

        // a file link goes to the add-download screen
        shadowOf(browser.webView).getDownloadListener().onDownloadStart("https://other.example/files/clip.mp4", "agent",
                null, "video/mp4", 10);
        // The download listener is expected to start AddDownloadActivity with init_params holding
        // the URL and a file name taken from its last path segment.
        Intent started = shadowOf(browser).getNextStartedActivity();
        assertEquals(AddDownloadActivity.class.getName(), started.getComponent().getClassName());
        AddInitParams init = started.getParcelableExtra("init_params");
        assertEquals("https://other.example/files/clip.mp4", init.url);
        assertEquals("clip.mp4", init.fileName);
    }

    /**
     * Builds an unsaved bookmark; dateAdded sets its place in the newest-first list.
     */
    private static BrowserBookmark bookmark(String url, String name, long added) {
        BrowserBookmark b = new BrowserBookmark();
        b.url = url;
        b.name = name;
        b.dateAdded = added;
        return b;
    }

    /**
     * Reads every stored bookmark on a worker thread.
     */
    private List<BrowserBookmark> all() throws Exception {
        return inBackground(() -> AppDatabase.getInstance(context).browserBookmarkDao().getAll());
    }

    /** Room refuses the main (test) thread. */
    private static <T> T inBackground(Callable<T> job) throws Exception {
        // The worker's result and any exception come back through atomic references; join() orders
        // their writes before the reads below.
        AtomicReference<T> out = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        Thread t = new Thread(() -> {
            try {
                out.set(job.call());
            } catch (Exception e) {
                error.set(e);
            }
        });
        t.start();
        t.join();
        // An exception from the job is rethrown on the calling thread, so a failed query fails the
        // test instead of returning null.
        if (error.get() != null) {
            throw error.get();
        }
        return out.get();
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 s), running queued main-looper work each round
     * so results posted by other threads get delivered; a last idle and check fail the test if the
     * condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
