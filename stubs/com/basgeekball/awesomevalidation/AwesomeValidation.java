// Stand-in for AwesomeValidation (com.basgeekball:awesome-validation, not served): a small working
// form validator. Each rule checks a field's whole text against a regex and shows the error on the field.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {

    private final ValidationStyle style;
    private final List<Rule> rules = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        rules.add(new Rule(activity, viewId, pattern, errMsgId));
    }

    /** Checks every rule; each failing field shows its error. True when all pass. */
    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            View view = rule.activity.findViewById(rule.viewId);
            if (view == null) continue;
            EditText editText = view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText()
                    : view instanceof EditText ? (EditText) view : null;
            String text = editText == null || editText.getText() == null ? "" : editText.getText().toString();
            boolean ok = rule.pattern.matcher(text).matches();
            String error = ok ? null : rule.activity.getString(rule.errMsgId);
            // Only TEXT_INPUT_LAYOUT gets special handling here: COLORATION and UNDERLABEL fall
            // back to the edit text's own error, unlike the library, which recolours the field or
            // adds a label under it.
            if (view instanceof TextInputLayout && style == ValidationStyle.TEXT_INPUT_LAYOUT) {
                ((TextInputLayout) view).setError(error);
            } else if (editText != null) {
                editText.setError(error);
            }
            valid &= ok;
        }
        return valid;
    }

    /** Removes the errors shown by the last validate(). */
    public void clear() {
        for (Rule rule : rules) {
            View view = rule.activity.findViewById(rule.viewId);
            if (view instanceof TextInputLayout) {
                ((TextInputLayout) view).setError(null);
            } else if (view instanceof EditText) {
                ((EditText) view).setError(null);
            }
        }
    }

    private static final class Rule {
        final Activity activity;
        final int viewId;
        final Pattern pattern;
        final int errMsgId;

        Rule(Activity activity, int viewId, Pattern pattern, int errMsgId) {
            this.activity = activity;
            this.viewId = viewId;
            this.pattern = pattern;
            this.errMsgId = errMsgId;
        }
    }
}
