package app.listeners;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Success path of posting a comment: confirm, clear the input, reload the comments, then rebind
 * the list.
 */
public final class CommentPostObserver implements io.reactivex.Observer {

    public final AnimeDetailsFragment fragment;

    public final EditText input;
    public final String text;
    public final RecyclerView list;

    public CommentPostObserver(AnimeDetailsFragment fragment, EditText input, String text, RecyclerView list) {
        this.fragment = fragment;
        this.input = input;
        this.text = text;
        this.list = list;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object obj) {

        AnimeDetailsFragment fragment = this.fragment;

           Toast.makeText(fragment.requireActivity(),"Comment added successfully",Toast.LENGTH_SHORT).show();

           input.setText("");

           // text must parse as a decimal integer, or NumberFormatException is thrown.
           fragment.animeViewModel.loadComments(Integer.parseInt(text));

           // A new observer is added on every successful post, tied to the activity's lifecycle
           // rather than the fragment's.
           fragment.animeViewModel.comments.observe(fragment.requireActivity(),new CommentsChangedObserver(this,list));

    }

    @Override
    public final void onComplete() {
    }

    /**
     * On failure nothing is shown and the typed text stays in the input.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
