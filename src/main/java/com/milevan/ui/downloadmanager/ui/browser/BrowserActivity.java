/*
 * An in-app browser built on a WebView. The address bar and the view model's url drive loading,
 * and each page start writes the new url back into both; load progress feeds a BrowserItem that is
 * bound to a progress bar. Links the WebView passes to its download listener become AddInitParams
 * and open AddDownloadActivity. The options menu either saves the current page as a bookmark on a
 * background thread or opens the bookmarks list through a result launcher whose results go to
 * ActivityResultHandler. Back steps through the page history before leaving, and pending bookmark
 * saves are dropped on destroy.
 */
package com.milevan.ui.downloadmanager.ui.browser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.milevan.R;
import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.milevan.ui.downloadmanager.core.storage.AppDatabase;
import com.milevan.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.milevan.ui.downloadmanager.ui.adddownload.AddInitParams;

import app.browser.ActivityResultHandler;
import app.browser.BookmarksActivity;
import app.browser.AppViewModel;
import app.browser.MultiCallback;
import app.databinding.DownloadProgressBinding;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * A small web browser: address bar, page, "add bookmark" and the bookmarks list (a bookmark opens here); file links
 * open the add-download screen.
 */
public class BrowserActivity extends AppCompatActivity {

    public static final int defaultFlag = 0;

    public WebView webView;
    public BrowserViewModel viewModel;
    /**
     * Read each time the menu is built, so a change only shows after invalidateOptionsMenu.
     */
    public boolean menuVisible = true;
    public final BrowserItem item = new BrowserItem();
    /**
     * Registered as a field initializer, so it exists before the activity is started, which
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> bookmarkLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
    private EditText address;
    /**
     * Holds the bookmark saves so onDestroy can dispose of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        setTitle(R.string.browser_title);
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        address = findViewById(R.id.browser_address);
        webView = findViewById(R.id.browser_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        ProgressBar progress = findViewById(R.id.browser_progress);
        // The same ProgressBar fills both view slots of the binding, which then follows item's
        // progress with this activity as lifecycle owner.
        DownloadProgressBinding progressBinding = new DownloadProgressBinding(null, progress, progress);
        progressBinding.setLifecycleOwner(this);
        progressBinding.setBrowserItem(item);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The page's 0 to 100 progress is pushed into item, which the bound progress bar
                // shows.
                item.onProgress(newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Fires for each new page, link taps included, so the view model url and the
                // address bar follow the page that is actually loading.
                viewModel.url.set(url);
                address.setText(url);
            }
        });
        // A link the page can't show (a file) goes to the add-download screen.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, length) -> {
            AddInitParams init = new AddInitParams();
            init.url = url;
            init.userAgent = userAgent;
            // The page that offered the link is sent as the referer.
            init.referer = webView.getUrl();
            // URLUtil uses the Content-Disposition header and the MIME type, and falls back to the
            // url, to pick a file name.
            init.fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
            startActivity(new Intent(this, AddDownloadActivity.class).putExtra("init_params", init));
        });
        address.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware or keyboard Enter arrives as a key event; only its down action counts, so
            // one press loads the page once and not twice.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            // Anything other than Go or Enter is returned unhandled, so the field keeps its normal
            // behaviour.
            if (actionId != EditorInfo.IME_ACTION_GO && !enter) {
                return false;
            }
            viewModel.url.set(address.getText().toString());
            viewModel.loadUrl(webView);
            return true;
        });
        // Only on a fresh start: after recreation the view model still holds its url, and the
        // intent's data would otherwise replace a page the user has since moved to.
        if (savedInstanceState == null && getIntent().getData() != null) {
            viewModel.url.set(getIntent().getDataString());
        }
        // Runs on every creation, so a recreated activity reloads the url the view model kept.
        viewModel.loadUrl(webView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.browser_add_bookmark_menu, 0, R.string.browser_add_bookmark).setVisible(menuVisible);
        menu.add(0, R.id.browser_bookmarks_menu, 1, R.string.browser_bookmarks);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.browser_add_bookmark_menu) {
            addBookmark();
            return true;
        } else if (item.getItemId() == R.id.browser_bookmarks_menu) {
            bookmarkLauncher.launch(new Intent(this, BookmarksActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void addBookmark() {
        String url = webView.getUrl();
        // When no page has loaded yet, the url is null and nothing is saved.
        if (url == null) {
            return;
        }
        BrowserBookmark bookmark = new BrowserBookmark();
        bookmark.url = url;
        // A missing or empty title falls back to the url as the bookmark name.
        bookmark.name = webView.getTitle() != null && !webView.getTitle().isEmpty() ? webView.getTitle() : url;
        AppViewModel bookmarks = new ViewModelProvider(this).get(AppViewModel.class);
        // The save runs on the io scheduler and reports on the main thread; success shows a toast,
        // and errors are only logged.
        disposables.add(Single.just(bookmark).flatMap(new MultiCallback(bookmarks, bookmark))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> Toast.makeText(this, R.string.browser_bookmark_added, Toast.LENGTH_SHORT).show(), e -> Timber.e((Throwable) e)));
    }

    /** Back from the bookmarks without opening one: the menu may change (bookmarks edited or deleted). */
    public void onBookmarksClosed() {
        invalidateOptionsMenu();
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and leaves the activity only when there is no page
        // to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // clear disposes of any pending bookmark save, so its toast cannot fire on a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }
}
