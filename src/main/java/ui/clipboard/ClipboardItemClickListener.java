package ui.clipboard;

import android.content.DialogInterface;

/** A tapped clipboard text goes to the shared view model, labelled with the dialog's tag. */
public final class ClipboardItemClickListener implements DialogInterface.OnClickListener {

    private final ClipboardDialogFragment fragment;

    public ClipboardItemClickListener(ClipboardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClipboardDialogFragment.ClipboardItem item = fragment.new ClipboardItem();
        item.setLabel(fragment.getTag());
        CharSequence text = fragment.getAdapter().getItem(which);
        item.setText(text != null ? text.toString() : null);
        fragment.viewModel.getItems().setValue(item);
        dialog.dismiss();
    }
}
