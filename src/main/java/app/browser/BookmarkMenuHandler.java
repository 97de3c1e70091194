/*
 * Serves as four callback types, and which interface method is invoked decides how owner and
 * payload are cast: as a popup-menu listener they are the bookmarks activity and a bookmark, as an
 * Rx consumer a DownloadManager and a download UUID, as a Volley listener a result list and a
 * resolve listener, and as an Rx action run() switches on kind over anime entities. The
 * constructor arguments must match the callback the instance is registered as, or the casts throw
 * ClassCastException.
 */
package app.browser;

import android.content.Intent;
import android.view.MenuItem;


import com.milevan.R;
import com.milevan.data.local.entity.Animes;
import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.milevan.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.milevan.ui.viewmodels.AnimeViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

import androidx.appcompat.widget.PopupMenu;

import app.download.DownloadManager;
import app.download.DownloadNotifier;
import app.download.DownloadTask;
import app.paging2.AnimeLocalSource;
import quality.QualityOption;
import app.resolver.UrlResolver;
import app.ui.favourites.AnimeAdapter;

// Shared callback; which work run() does is picked by kind.
public final class BookmarkMenuHandler implements PopupMenu.OnMenuItemClickListener, com.android.volley.Response.Listener, io.reactivex.functions.Consumer, io.reactivex.functions.Action {

    /**
     * Read only by run(): 3 deletes the anime through the adapter's data source, any other value
     * saves it through the view model's repository.
     */
    public final int kind;

    public final Object owner;

    public final Object payload;

    public BookmarkMenuHandler(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void accept(Object obj) {
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        DownloadManager downloadManager = (DownloadManager) this.owner;
        // Status codes of 200 and above go to the notifier as finished; below that, for example
        // 190, the task for the payload UUID is started again.
        if (downloadInfo.statusCode >= 200) {
            DownloadNotifier.handleCompleted(downloadManager.notifier, downloadInfo);
            return;
        }
        HashMap<UUID, DownloadTask> hashMap = downloadManager.tasks;
        UUID uuid = (UUID) this.payload;
        DownloadTask task = hashMap.get(uuid);
        // The task must exist and must not already be in runningTasks, so a task that is still
        // running is not started twice.
        if (task != null && !downloadManager.runningTasks.containsKey(uuid)) {
            task.start();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        BookmarkAdapter.BookmarkListener listener = (BookmarkAdapter.BookmarkListener) this.owner;
        if (listener != null) {
            int itemId = item.getItemId();
            BookmarksActivity browserActivity = (BookmarksActivity) listener;
            // The payload is cast to BrowserBookmarkItem but held as a BrowserBookmark, which is
            // what the edit intent, delete list and share text need.
            BrowserBookmark browserBookmarkItem = (BrowserBookmarkItem) this.payload;
            if (itemId == R.id.edit_bookmark_menu) {
                Intent intent = new Intent(browserActivity, BookmarkEditActivity.class);
                intent.putExtra("bookmark", browserBookmarkItem);
                // The edited bookmark comes back through editBookmarkLauncher in the activity, not
                // here.
                browserActivity.editBookmarkLauncher.launch(intent);
            } else if (itemId == R.id.delete_bookmark_menu) {
                browserActivity.deleteBookmarks(Collections.singletonList(browserBookmarkItem));
            } else if (itemId == R.id.share_bookmark_menu) {
                String str = browserBookmarkItem.url;
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.SUBJECT", "url");
                intent2.putExtra("android.intent.extra.TEXT", str);
                browserActivity.startActivity(Intent.createChooser(intent2, browserActivity.getString(R.string.share_via)));
            }
        }
        // Returns true even for an unknown item id or a null listener, so the click always counts
        // as handled.
        return true;
    }

    @Override
    public void onResponse(Object obj) {
        String response = (String) obj;
        ArrayList arrayList = (ArrayList) this.owner;
        // Expects a JSON object with qualities.auto holding an array of objects with a url string;
        // a missing key or non-object value throws from the Gson accessors before any listener is
        // called.
        for (JsonElement element : new Gson().fromJson(response, JsonObject.class).get("qualities").getAsJsonObject().get("auto").getAsJsonArray()) {
            String stringO = element.getAsJsonObject().get("url").getAsString();
            QualityOption qualityOption = new QualityOption();
            // Every entry is labelled Normal; one QualityOption is added per array element,
            // appended to the owner list.
            qualityOption.label = "Normal";
            qualityOption.url = stringO;
            arrayList.add(qualityOption);
        }
        // An empty auto array ends in onError; otherwise the list goes to onLinksResolved with
        // false as its second argument.
        if (arrayList.isEmpty()) {
            ((UrlResolver.ResolveListener) this.payload).onError();
        } else {
            ((UrlResolver.ResolveListener) this.payload).onLinksResolved(arrayList, false);
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3: {
                AnimeLocalSource source = ((AnimeAdapter.AnimeViewHolder) this.owner).adapter.viewModel;
                Animes anime = (Animes) this.payload;
                Object[] objArr = {anime.getName()};
                timber.log.Timber.d("Removing %s to database", objArr);
                source.animeDao.deleteAnime(anime);
                return;
            }
            default:
                ((AnimeViewModel) this.owner).repository.animeDao.saveAnime((Animes) this.payload);
                return;
        }
    }
}
