package app.bundle

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import java.io.IOException

/**
 * Bundle creators and a producer whose behaviour depends on [kind], plus shared static helpers
 * such as looking up the current [CastSession].
 */
class CastSessionProvider(val kind: Int) : Bundleable.Creator<Bundleable> {

    // produce(ProducerInput) was a library's internal producer (not served): dropped.

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Kind 3 reads a PercentageRating; every other kind reads a TrackSelectionOverride.
        when(kind) {
            3 -> {
                return PercentageRating.CREATOR.fromBundle(bundle)
            }
            else -> {
                return TrackSelectionOverride.CREATOR.fromBundle(bundle)
            }
        }
    }

    companion object {
        /**
         * Returns current cast session if any.
         *
         * @param context Context used to look up the shared [CastContext].
         * @return The current [CastSession] or null if there's none.
         */
        @JvmStatic
        fun getCastSession(context: Context): CastSession? {
            return CastContext.getSharedInstance(context).sessionManager.getCurrentCastSession()
        }

        @JvmStatic
        fun getCurrentSession(context: Context): CastSession? = getCastSession(context)

        @JvmStatic
        fun concat(first: String, second: String, third: String, fourth: String, fifth: String): String {
            // Joined with no separators, e.g. "a","b","c","d","e" gives "abcde".
            return first + second + third + fourth + fifth
        }

        @JvmStatic
        fun builderOf(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
        }

        /**
         * Sets [uri] as the data of [intent], then starts [launchIntent].
         */
        @JvmStatic
        fun openUri(uri: String, intent: Intent, context: Context, launchIntent: Intent) {
            // The data is set on intent while launchIntent is started; the data reaches the launch
            // only when both arguments are the same object.
            intent.setData(Uri.parse(uri))
            context.startActivity(launchIntent)
        }

        @JvmStatic
        fun forwardControllerValue(expression: String, target: Any?, value: String) {
            // was the InMobi SDK's internal code (not served): no-op
        }

        @JvmStatic
        fun forwardJoined(prefix: String, suffix: String, label: String) {
            // Label goes first; prefix and suffix are joined with no separator.
            // was the Mintegral SDK's internal logger (not served): no-op
        }

        /**
         * Appends the parts to [builder] and fails with the resulting message.
         */
        @JvmStatic
        fun failWith(builder: StringBuilder, number: Int, first: String, second: String, third: String) {
            // The number comes first and no separators are added, e.g. 3,"a","b","c" appends
            // "3abc".
            builder.append(number)
            builder.append(first)
            builder.append(second)
            builder.append(third)
            throw IllegalStateException(builder.toString())
            // Guarantees the method never returns normally, even if Errors.fail returns.
            throw NullPointerException()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeEntry(map: Map<String, *>, key: String, writer: Any?, name: String, logger: Any?) {
            // was the Sentry SDK's internal JSON writer (not served): no-op
        }
    }

    // a(Bundle) was the AppLovin SDK's internal bundle creator (no public API): dropped.
}
