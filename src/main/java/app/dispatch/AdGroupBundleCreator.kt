/*
 * Restores an ExoPlayer ad group from a Bundle and also acts as a Firebase component factory that
 * defers to TransportRegistrar. The companion holds unrelated helpers for sums, RelativeLayout
 * params, substrings and KClass lookup with null checks.
 */
package app.dispatch

import android.net.Uri
import android.os.Bundle
import android.widget.RelativeLayout

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass

import reflect.ClassMapping

class AdGroupBundleCreator : Bundleable.Creator<AdPlaybackState.AdGroup>, ComponentFactory<Any> {
    override fun b(container: ComponentContainer): Any {
        return TransportRegistrar.b(container)
    }

    /**
     * Missing keys fall back to Bundle defaults: 0 for the numbers, false for the flag, and null
     * for the arrays, which are replaced by empty ones below. A bundle that holds only the time
     * therefore yields an ad group with count 0 and no URIs, states or durations.
     */
    override fun d(bundle: Bundle): AdPlaybackState.AdGroup {
        val timeUs: Long = bundle.getLong(AdPlaybackState.AdGroup.k)
        val count: Int = bundle.getInt(AdPlaybackState.AdGroup.l)
        val originalCount: Int = bundle.getInt(AdPlaybackState.AdGroup.r)
        val uris: ArrayList<Uri>? = bundle.getParcelableArrayList<Uri>(AdPlaybackState.AdGroup.m)
        val states: IntArray? = bundle.getIntArray(AdPlaybackState.AdGroup.n)
        val durations: LongArray? = bundle.getLongArray(AdPlaybackState.AdGroup.o)
        val contentResumeOffsetUs: Long = bundle.getLong(AdPlaybackState.AdGroup.p)
        val isServerSideInserted: Boolean = bundle.getBoolean(AdPlaybackState.AdGroup.q)
        return AdPlaybackState.AdGroup(
            timeUs,
            count,
            originalCount,
            states ?: IntArray(0),
            uris?.toTypedArray() ?: arrayOf<Uri>(),
            durations ?: LongArray(0),
            contentResumeOffsetUs,
            isServerSideInserted
        )
    }

    companion object {
        @JvmStatic
        fun sum(first: Int, second: Int, third: Int, fourth: Int): Int {
            return first + second + third + fourth
        }

        @JvmStatic
        fun layoutParamsWithRule(width: Int, height: Int, verb: Int, subject: Int): RelativeLayout.LayoutParams {
            val params = RelativeLayout.LayoutParams(width, height)
            // verb is the RelativeLayout rule and subject the view id it anchors to, as in
            // addRule(RelativeLayout.BELOW, id).
            params.addRule(verb, subject)
            return params
        }

        /** Text from [start] up to [end] + [endOffset]. */
        @JvmStatic
        fun slice(end: Int, endOffset: Int, start: Int, text: String): String {
            // For text "abcdef" with start 1, end 3 and endOffset 1 the result is "bcd"; an end
            // past the text length or before start throws IndexOutOfBoundsException.
            return text.subSequence(start, end + endOffset).toString()
        }

        @JvmStatic
        fun kotlinClassOf(
            owner: Class<*>?,
            ownerName: String?,
            type: Class<*>?,
            firstName: String?,
            secondName: String?,
        ): KClass<*> {
            // owner must be non-null; the converted class is then checked under each of the two
            // names in turn.
            Intrinsics.checkNotNullParameter(owner, ownerName)
            val kClass: KClass<*> = ClassMapping.toKClass(type)
            Intrinsics.checkNotNullParameter(kClass, firstName)
            Intrinsics.checkNotNullParameter(kClass, secondName)
            return kClass
        }
    }
}
