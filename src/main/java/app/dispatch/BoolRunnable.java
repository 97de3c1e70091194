/*
 * Captures a c4_2 instance and a flag, and on run passes both to the static c4_2.a with null as
 * the middle argument.
 */
package app.dispatch;

public final class BoolRunnable implements Runnable {
    public final com.inmobi.media.c4_2 target;
    public final boolean flag;

    public BoolRunnable(com.inmobi.media.c4_2 target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        com.inmobi.media.c4_2.a(target, null, flag);
    }
}
