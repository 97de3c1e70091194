package com.milevan.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Clickable header row of an expandable section. */
public class ExpansionHeader extends LinearLayout {
    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
