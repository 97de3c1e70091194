/*
 * Combines several unrelated callbacks, the largest being adjust, which recomputes a text
 * selection while a handle is dragged. adjust snaps a first selection to word boundaries.
 * Afterwards it moves only the dragged handle and keeps the old selection when that handle's
 * anchor does not change. When the new selection would cover nothing, it pushes the dragged handle
 * one character boundary further. d picks the Rating subclass from a type number in the Bundle,
 * and the companion holds small forwarding and string helpers.
 */
package app.dispatch

import android.os.Bundle

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.internal.pal.zzach
import com.google.android.gms.tasks.OnSuccessListener

import flags.FlagUpdater

import kotlin.jvm.internal.Ref

import lambdas.ComposableBlock

import scopes.ContentScope

import textselection.CrossState
import textselection.SelectionAdjuster
import textselection.SelectionAdjustments
import textselection.SelectionInput
import textselection.TextSelection

import textutil.CharBoundaries


class MediaMetadataHelper : OnSuccessListener<AppSetIdInfo>, Bundleable.Creator<Rating>,
    Id3Decoder.FramePredicate, SelectionAdjuster {

    override fun adjust(input: SelectionInput): TextSelection {
        var selection = input.previousSelection
        if (selection == null) {
            selection = SelectionAdjustments.snapToBoundaries(input, SelectionAdjuster.Boundaries.Word)
        } else {
            val info = input.currentInfo
            val isStartHandle = input.isStartHandle
            // In both branches previousAnchor ends up as the dragged handle's old anchor, which
            // the change test below relies on.
            var previousAnchor = selection.end
            var newStart = selection.start
            val updated: TextSelection.Anchor
            val newEnd: TextSelection.Anchor
            // Dragging the start handle leaves the end fixed, and vice versa.
            if (isStartHandle) {
                updated = SelectionAdjustments.updateAnchor(input, info, newStart)
                newEnd = previousAnchor
                previousAnchor = newStart
                newStart = updated
            } else {
                updated = SelectionAdjustments.updateAnchor(input, info, previousAnchor)
                newEnd = updated
            }
            // If the dragged anchor did not move, the earlier selection is returned as it is.
            if (updated != previousAnchor) {
                // Besides an explicit cross, a collapsed status whose start offset lies past its
                // end also counts as crossed.
                val crossed = input.crossStatus() == CrossState.CROSSED ||
                    input.crossStatus() == CrossState.COLLAPSED && newStart.offset > newEnd.offset
                selection = TextSelection(newStart, newEnd, crossed)
                var previousCrossed = false
                val current = input.currentInfo
                val start = selection.start
                val startId = start.selectableId
                val end = selection.end
                // True when the new selection covers nothing.
                val collapsed: Boolean
                // Within one selectable the range is empty exactly when both offsets match, for
                // example start 4 and end 4.
                if (startId == end.selectableId) {
                    collapsed = start.offset == end.offset
                } else {
                    val handlesCrossed = selection.handlesCrossed
                    // Across selectables, the range is empty only when the later anchor sits at
                    // offset 0 of its selectable and the earlier one sits at the end of the
                    // current text, for example offsets 0 and 12 for a 12-character text. Which
                    // anchor is later depends on handlesCrossed.
                    if ((if (handlesCrossed) start else end).offset == 0) {
                        val other = if (handlesCrossed) end else start
                        if (current.textLayout.input.text.content.length == other.offset) {
                            val ref = Ref.BooleanRef()
                            ref.element = true
                            // The flag starts as true; FlagUpdater clears it for each selectable
                            // between the two that holds text.
                            input.forEachMiddleInfo(FlagUpdater(ref, 1))
                            collapsed = ref.element
                        } else {
                            collapsed = false
                        }
                    } else {
                        collapsed = false
                    }
                }
                if (collapsed) {
                    val text = current.textLayout.input.text.content
                    val previous = input.previousSelection
                    // An empty text has no boundary to step to, so the collapsed selection is
                    // kept.
                    if (previous != null && text.length != 0) {
                        val content = current.textLayout.input.text.content
                        val length = content.length
                        val startHandle = input.isStartHandle
                        val offset = current.rawStartOffset
                        // At the very start the handle can only move forward, so a moved start
                        // handle ends up past the end and is marked crossed, while a moved end
                        // handle is not.
                        if (offset == 0) {
                            val boundary = CharBoundaries.nextBoundary(0, content)
                            selection = if (startHandle) {
                                selection.copy(
                                    start = SelectionAdjustments.anchorWithOffset(selection.start, current, boundary),
                                    handlesCrossed = true
                                )
                            } else {
                                selection.copy(
                                    end = SelectionAdjustments.anchorWithOffset(selection.end, current, boundary),
                                    handlesCrossed = false
                                )
                            }
                        } else if (offset == length) {
                            // At the very end the handle can only move back, which gives the
                            // mirror image: the end handle becomes crossed and the start handle
                            // does not.
                            val boundary = CharBoundaries.previousBoundary(length, content)
                            selection = if (startHandle) {
                                selection.copy(
                                    start = SelectionAdjustments.anchorWithOffset(selection.start, current, boundary),
                                    handlesCrossed = false
                                )
                            } else {
                                selection.copy(
                                    end = SelectionAdjustments.anchorWithOffset(selection.end, current, boundary),
                                    handlesCrossed = true
                                )
                            }
                        } else {
                            if (previous != null && previous.handlesCrossed) {
                                previousCrossed = true
                            }
                            val boundary: Int
                            // The direction follows the handle and the previous crossing. For
                            // offset 2, a start handle with an uncrossed previous selection steps
                            // to previousBoundary(2), while an end handle does so only when the
                            // previous selection was crossed.
                            if (startHandle xor previousCrossed) {
                                boundary = CharBoundaries.previousBoundary(offset, content)
                            } else {
                                boundary = CharBoundaries.nextBoundary(offset, content)
                            }
                            // In this middle case handlesCrossed keeps the previous selection's
                            // value.
                            selection = if (startHandle) {
                                selection.copy(
                                    start = SelectionAdjustments.anchorWithOffset(selection.start, current, boundary),
                                    handlesCrossed = previousCrossed
                                )
                            } else {
                                selection.copy(
                                    end = SelectionAdjustments.anchorWithOffset(selection.end, current, boundary),
                                    handlesCrossed = previousCrossed
                                )
                            }
                        }
                    }
                }
            }
        }
        return selection
    }

    override fun d(bundle: Bundle): Rating {
        // A missing type key reads as -1 and falls to the error branch.
        val ratingType: Int = bundle.getInt(Rating.b, -1)
        return when (ratingType) {
            // Each known type number is decoded from the same bundle by that rating class's own
            // creator.
            0 -> HeartRating.i.d(bundle)
            1 -> PercentageRating.g.d(bundle)
            2 -> StarRating.i.d(bundle)
            3 -> ThumbRating.i.d(bundle)
            else -> throw IllegalArgumentException(
                "Unknown RatingType: $ratingType"
            )
        }
    }

    /**
     * Answers false whatever the version and frame ids, so a decoder given this predicate skips
     * every ID3 frame.
     */
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return false
    }

    override fun onSuccess(info: AppSetIdInfo) {
        com.inmobi.media.v0_2.a(info)
    }

    companion object {
        @JvmStatic
        fun tagSizePlus(value: Int, first: Int, second: Int): Int {
            return zzach.zzA(value) + first + second
        }

        @JvmStatic
        fun resolveSetting(settings: com.mbridge.msdk.c.f_2): com.mbridge.msdk.c.e_2 {
            return settings.b(com.mbridge.msdk.foundation.controller.b_2.d().h())
        }

        @JvmStatic
        fun concat(value: Int, first: String?, second: String?): String {
            // Kotlin concatenation turns a null string into "null", so concat(7, null, "x") gives
            // "nullx7".
            return first + second + value
        }

        @JvmStatic
        fun singleEntryMap(key: String?, value: Map<*, *>?): Map<String?, Map<*, *>?> {
            // Returns a read-only map with one entry; a null key is allowed.
            return mapOf(Pair(key, value))
        }

        @JvmStatic
        fun invokeComposable(
            changed: Int,
            block: ComposableBlock,
            scope: ContentScope,
            composer: androidx.compose.runtime.a_2,
            flags: Int,
        ) {
            // changed is boxed as the block's third argument, and composer.B runs with flags only
            // after the block returns.
            block.invoke(scope, composer, Integer.valueOf(changed))
            composer.B(flags)
        }
    }
}
