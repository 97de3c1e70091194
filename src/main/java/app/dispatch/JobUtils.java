/*
 * Two static helpers: one forwards a content-update trigger delay to a JobInfo.Builder, and the
 * other builds an empty PriorityQueue ordered by the given comparator, or by natural ordering if
 * the comparator is null.
 */
package app.dispatch;

import android.app.job.JobInfo;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class JobUtils {
    public static void setContentUpdateDelay(JobInfo.Builder builder, long value) {
        builder.setTriggerContentUpdateDelay(value);
    }

    public static PriorityQueue createPriorityQueue(Comparator comparator) {
        return new PriorityQueue<>(comparator);
    }
}
