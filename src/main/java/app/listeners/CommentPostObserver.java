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
           final Object previous = fragment.animeViewModel.comments.getValue();
           fragment.animeViewModel.loadComments(Integer.parseInt(text));

           // Tied to the fragment's view lifecycle: the value already held is skipped, the list is
           // rebound once with the reloaded comments, then this observer removes itself. Other
           // observers of the same LiveData stay.
           final CommentsChangedObserver rebind = new CommentsChangedObserver(this, list);
           fragment.animeViewModel.comments.observe(fragment.getViewLifecycleOwner(), new androidx.lifecycle.Observer<Object>() {
               @Override
               public void onChanged(Object value) {
                   if (value == previous) {
                       return;
                   }
                   fragment.animeViewModel.comments.removeObserver(this);
                   rebind.onChanged(value);
               }
           });

    }

    @Override
    public final void onComplete() {
    }

    /**
     * On failure a message is shown while the fragment is attached, and the typed text stays in
     * the input.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(),"Failed to add comment",Toast.LENGTH_SHORT).show();
        }
    }
}
