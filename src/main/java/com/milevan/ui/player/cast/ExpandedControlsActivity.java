package com.milevan.ui.player.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/** Full-screen controls of the media being cast (Cast framework's expanded controller). */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
