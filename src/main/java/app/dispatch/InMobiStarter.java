/*
 * Runnable whose run() makes a single static call, n3_2.A(), with no arguments.
 */
package app.dispatch;

public final class InMobiStarter implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        com.inmobi.media.n3_2.A();
    }
}
