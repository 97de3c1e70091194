package app.bundle

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.applovin.impl.o2_2
import com.applovin.impl.r6_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.util.Assertions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.common.primitives.Ints
import com.inmobi.media.d5_2
import com.mbridge.msdk.foundation.tools.aa_2
import io.sentry.ILogger
import io.sentry.x0_2
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import factory.Producer
import factory.ProducerInput
import factory.ProducerResult
import factory.Producers
import errors.Errors

/**
 * Bundle creators and a producer whose behaviour depends on [kind], plus shared static helpers
 * such as looking up the current [CastSession].
 */
class CastSessionProvider(val kind: Int) : o2_2.a_2, Bundleable.Creator<Bundleable>, Producer {

    override fun produce(input: ProducerInput): ProducerResult {
        // Uses the Standard defaults whatever kind is.
        return Producers.produce(input, Producer.Defaults.Standard)
    }

    override fun d(bundle: Bundle): Bundleable {
        // Kind 3 reads a PercentageRating; every other kind reads a TrackSelectionOverride.
        when(kind) {
            3 -> {
                val rating = Rating.b
                // The stored value must be 1; a missing key reads -1 and fails the assertion.
                Assertions.a(bundle.getInt(rating, -1) == 1)
                val rating2 = PercentageRating.f
                val percent = bundle.getFloat(rating2, -1.0f)
                // -1 marks an absent percent, which yields a PercentageRating with no value set.
                return if (percent == -1.0f) PercentageRating() else PercentageRating(percent)
            }
            else -> {
                val trackGroupBundle = bundle.getBundle(TrackSelectionOverride.d)
                // Throws NullPointerException when the bundle lacks the track group entry.
                val trackGroup = TrackGroup.j.d(trackGroupBundle!!)

                return TrackSelectionOverride(
                    trackGroup,
                    Ints.a(
                        bundle
                            .getIntArray(TrackSelectionOverride.f)!!
                    )
                )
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
        fun forwardControllerValue(expression: String, target: d5_2, value: String) {
            val controllerValue = com.inmobi.ads.controllers.a_2.j()
            // Throws NullPointerException with expression as its message when the controller value
            // is null.
            Intrinsics.checkNotNullExpressionValue(controllerValue, expression)
            target.b(controllerValue, value)
        }

        @JvmStatic
        fun forwardJoined(prefix: String, suffix: String, label: String) {
            // Label goes first; prefix and suffix are joined with no separator.
            aa_2.a(label, StringBuilder(prefix).append(suffix).toString())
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
            Errors.fail(builder.toString())
            // Guarantees the method never returns normally, even if Errors.fail returns.
            throw NullPointerException()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeEntry(map: Map<String, *>, key: String, writer: x0_2, name: String, logger: ILogger) {
            // An absent key yields null, which is still written under name.
            val value = map[key]
            // The name must be written before its value.
            writer.c(name)
            writer.e(logger, value)
        }
    }

    /**
     * Same for every kind.
     */
    override fun a(file: Bundle): o2_2 {
        return r6_2.b(file)
    }
}
