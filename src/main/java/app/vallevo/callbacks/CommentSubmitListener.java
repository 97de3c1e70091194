/*
 * Sends a comment for the owning fragment when its submit view is tapped: the stored text and the
 * typed input go to the view model, and a fresh ReportObserver bound to the dialog then watches
 * the submission result.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.milevan.ui.vallevo.ValleVoFragment;

public final class CommentSubmitListener implements View.OnClickListener {

    public final ValleVoFragment owner;
    public final EditText input;
    public final String text;
    public final Dialog dialog;

    public CommentSubmitListener(ValleVoFragment owner, EditText input, String text, Dialog dialog) {
        this.owner = owner;
        this.input = input;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ValleVoFragment f = this.owner;
        EditText input = this.input;
        input.getText();
        if (input.getText() != null) {
            f.viewModel.submit(this.text, input.getText().toString());
            // Clearing every observer the activity holds on submitResult first means repeated taps
            // leave one ReportObserver watching rather than one per tap.
            f.viewModel.submitResult.removeObservers(f.requireActivity());
            f.viewModel.submitResult.observe(f.requireActivity(), new ReportObserver(f, this.dialog));
        }
    }
}
