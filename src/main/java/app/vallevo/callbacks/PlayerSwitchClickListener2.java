/*
 * Click handler that makes four player switches act like radio buttons that can also be cleared.
 * The selection lives in the first cell of an int array: 0 means none, 1 VLC, 2 MX, 3 EasyPlex and
 * 4 web cast. A click on a selected player clears it. A click on any other player unchecks the
 * other three through SeasonEpisodeAdapter.uncheckOthers and then selects it. Each click runs one
 * branch, so at most one player changes.
 */
package app.vallevo.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

public final class PlayerSwitchClickListener2 implements View.OnClickListener {
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    public final LinearLayout vlcRow;
    public final SwitchCompat vlcSwitch;
    /**
     * One-element array, so the selection is shared by reference with whatever created it and
     * persists across clicks.
     */
    public final int[] checkedState;
    public final SwitchCompat mxSwitch;
    public final SwitchCompat easyplexSwitch;
    public final SwitchCompat webCastSwitch;
    public final LinearLayout mxRow;
    public final LinearLayout easyplexRow;
    public final LinearLayout webCastRow;

    public PlayerSwitchClickListener2(
            SeasonEpisodeAdapter.AdLoader2 holder,
            LinearLayout vlcRow,
            SwitchCompat vlcSwitch,
            int[] checkedState,
            SwitchCompat mxSwitch,
            SwitchCompat easyplexSwitch,
            SwitchCompat webCastSwitch,
            LinearLayout mxRow,
            LinearLayout easyplexRow,
            LinearLayout webCastRow
    ) {
        this.holder = holder;
        this.vlcRow = vlcRow;
        this.vlcSwitch = vlcSwitch;
        this.checkedState = checkedState;
        this.mxSwitch = mxSwitch;
        this.easyplexSwitch = easyplexSwitch;
        this.webCastSwitch = webCastSwitch;
        this.mxRow = mxRow;
        this.easyplexRow = easyplexRow;
        this.webCastRow = webCastRow;
    }

    @Override
    public final void onClick(View v) {
        SeasonEpisodeAdapter adapter = holder.adapter;

        LinearLayout vlcR = vlcRow;
        SwitchCompat vlcS = vlcSwitch;
        int[] state = checkedState;
        SwitchCompat mxS = mxSwitch;
        SwitchCompat easyS = easyplexSwitch;
        SwitchCompat webS = webCastSwitch;

        // --- VLC ---
        if (v == vlcR || v == vlcS) {
            // Either the row or its switch reaches this branch, so one listener can sit on both
            // views. Example: with state[0] at 2 (MX), a click here unchecks MX, EasyPlex and web
            // cast, stores 1 and checks VLC. A second click stores 0 and unchecks VLC.
            if (state[0] == 1) {
                state[0] = 0;
                // A tapped SwitchCompat has already flipped itself before onClick runs, so the
                // explicit setChecked makes the final state match state[0] rather than relying on
                // that toggle.
                vlcS.setChecked(false);
            } else {
                SeasonEpisodeAdapter.uncheckOthers(
                        adapter,
                        new SwitchCompat[]{mxS, easyS, webS}
                );
                state[0] = 1;
                vlcS.setChecked(true);
            }
            return;
        }

        // --- MX ---
        if (v == mxRow || v == mxS) {
            if (state[0] == 2) {
                state[0] = 0;
                mxS.setChecked(false);
            } else {
                SeasonEpisodeAdapter.uncheckOthers(
                        adapter,
                        new SwitchCompat[]{vlcS, easyS, webS}
                );
                state[0] = 2;
                mxS.setChecked(true);
            }
            return;
        }

        // --- EASYPLEX ---
        if (v == easyplexRow || v == easyS) {
            if (state[0] == 3) {
                state[0] = 0;
                easyS.setChecked(false);
            } else {
                SeasonEpisodeAdapter.uncheckOthers(
                        adapter,
                        new SwitchCompat[]{mxS, vlcS, webS}
                );
                state[0] = 3;
                easyS.setChecked(true);
            }
            return;
        }

        // --- WEB CAST ---
        if (v == webCastRow || v == webS) {
            if (state[0] == 4) {
                state[0] = 0;
                webS.setChecked(false);
            } else {
                SeasonEpisodeAdapter.uncheckOthers(
                        adapter,
                        new SwitchCompat[]{mxS, vlcS, easyS}
                );
                state[0] = 4;
                webS.setChecked(true);
            }
        }
    }
}
