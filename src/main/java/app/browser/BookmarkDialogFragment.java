/*
 * Builds the bookmark edit dialog from the same layout the standalone edit activity uses and fills
 * it from the parcelled argument. Button handling is left to helper listeners that receive this
 * fragment. Results travel through BookmarkFragment.setResult to the parent fragment manager,
 * which also closes the dialog.
 */
package app.browser;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.milevan.R;
import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import ui.clipboard.ActivityResult;
import ui.clipboard.DialogEvents;

/**
 * Edits the bookmark in argument "bookmark": Save (DialogClickListener 0), Cancel (DialogCancelListener 0),
 * Delete (ClickAction 0), wired once the dialog shows (DialogShowListener).
 */
public class BookmarkDialogFragment extends BookmarkFragment {
    /**
     * Set only in onCreateDialog, so these are null until the dialog has been created.
     */
    public Views binding;
    public AlertDialog alertDialog;
    public BookmarkEditViewModel viewModel;

    /** The dialog's fields. */
    public static final class Views {
        public final EditText nameEditText;
        public final TextInputLayout nameLayout;
        public final EditText urlEditText;
        public final TextInputLayout urlLayout;

        Views(View root) {
            nameEditText = root.findViewById(R.id.name_edit_text);
            nameLayout = root.findViewById(R.id.name_layout);
            urlEditText = root.findViewById(R.id.url_edit_text);
            urlLayout = root.findViewById(R.id.url_layout);
        }
    }

    public static BookmarkDialogFragment newInstance(BrowserBookmark bookmark) {
        BookmarkDialogFragment fragment = new BookmarkDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("bookmark", bookmark);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The view model is scoped to this fragment and survives configuration changes with it.
        viewModel = new ViewModelProvider(this).get(BookmarkEditViewModel.class);
        // Inflated with no parent because the AlertDialog supplies its own container through
        // setView.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.activity_edit_bookmark, null);
        // The layout's own button row is the activity's; the dialog has its own buttons.
        ((View) view.findViewById(R.id.bookmark_save).getParent()).setVisibility(View.GONE);
        binding = new Views(view);
        BrowserBookmark bookmark = requireArguments().getParcelable("bookmark");
        // Text is seeded only on first creation, so a recreated dialog keeps what the user typed,
        // which the EditTexts restore themselves.
        if (savedInstanceState == null && bookmark != null) {
            binding.nameEditText.setText(bookmark.name);
            binding.urlEditText.setText(bookmark.url);
        }
        alertDialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.browser_edit_bookmark)
                .setView(view)
                .setPositiveButton(R.string.browser_bookmark_save, null)
                .setNegativeButton(R.string.cancel, null)
                .setNeutralButton(R.string.delete, null)
                .create();
        // Listeners get the fragment itself, so they see the binding, view model and dialog set
        // here.
        alertDialog.setOnShowListener(new DialogShowListener(this));
        // Key events on the dialog, such as Back, go to BackKeyListener with this fragment.
        alertDialog.setOnKeyListener(new BackKeyListener(this));
        return alertDialog;
    }

    /** Leaves without a change; the event says how. */
    public void sendResult(Intent intent, DialogEvents.Type type) {
        // The enum constant's name is stored, so a receiver can read it back with
        // DialogEvents.Type.valueOf.
        intent.putExtra("dialog_event", type.name());
        // The code is CANCELED whatever the event; setResult also dismisses the dialog.
        setResult(intent, ActivityResult.Code.CANCELED);
    }
}
