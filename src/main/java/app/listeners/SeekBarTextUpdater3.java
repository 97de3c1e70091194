/*
 * Keeps a text view in step with four bubble seek bars: a progress change on any bar wired to it
 * recomputes AppUtils.computePercentage from all four current float values, truncates the result
 * to an int and shows it as text. The changed bar's own arguments are ignored; a result of 62.7,
 * for example, displays as "62".
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.util3.AppUtils;

public final class SeekBarTextUpdater3 implements BubbleSeekBar.OnProgressChangedListener {
    public final TextView percent ;
    public final BubbleSeekBar bubbleSeekBar1 ;
    public final BubbleSeekBar bubbleSeekBar2 ;
    public final BubbleSeekBar bubbleSeekBar3 ;
    public final BubbleSeekBar bubbleSeekBar4 ;

    public SeekBarTextUpdater3( TextView tvv , BubbleSeekBar b1 , BubbleSeekBar b2 , BubbleSeekBar b3 , BubbleSeekBar b4) {
        percent = tvv;
        bubbleSeekBar1 = b1 ;
        bubbleSeekBar2 = b2 ;
        bubbleSeekBar3 = b3 ;
        bubbleSeekBar4 = b4 ;
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        String res = Integer.toString((int) AppUtils.computePercentage( bubbleSeekBar1.getProgressFloat(), bubbleSeekBar2.getProgressFloat() , bubbleSeekBar3.getProgressFloat() , bubbleSeekBar4.getProgressFloat(), true));
        percent.setText(res);
    }


}
