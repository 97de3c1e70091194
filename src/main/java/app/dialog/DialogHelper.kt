package app.dialog

import android.app.Dialog
import android.view.Window

import http.HttpClient

import inject.InstanceFactory

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass

import layout.LayoutResult
import layout.LayoutScope

import textselection.CrossState
import textselection.SelectionAdjuster
import textselection.SelectionInput
import textselection.TextSelection

/**
 * This class serves two unrelated roles, selection adjustment and instance creation; they share no
 * state.
 */
class DialogHelper : InstanceFactory, SelectionAdjuster {
    override fun adjust(input: SelectionInput): TextSelection {
        val info = input.currentInfo
        // The raw start and end offsets pass through unchanged. Handles count as crossed only when
        // crossStatus is CROSSED, so COLLAPSED gives false.
        return TextSelection(
            info.anchorAt(info.rawStartOffset),
            info.anchorAt(info.rawEndOffset),
            input.crossStatus() == CrossState.CROSSED
        )
    }

    override fun get(): Any {
        // Each call builds a new HttpClient; nothing is cached or reused.
        return HttpClient()
    }

    companion object {
        /** Lays out with no alignment lines. */
        @JvmStatic
        fun layoutWithoutAlignmentLines(
            scope: LayoutScope,
            width: Int,
            height: Int,
            placement: Function1<Any?, Unit>,
        ): LayoutResult {
            return scope.layout(width, height, emptyMap(), placement)
        }

        @JvmStatic
        fun configureDialog(dialog: Dialog, featureId: Int, layoutId: Int, cancelable: Boolean): Window? {
            // Android requires window features to be requested before content is set, so this must
            // stay ahead of setContentView.
            dialog.requestWindowFeature(featureId)
            dialog.setContentView(layoutId)
            dialog.setCancelable(cancelable)
            return dialog.window
        }

        @JvmStatic
        fun wrapClass(prefix: String?, suffix: String?, kClass: KClass<*>?): String {
            return StringBuilder(prefix).append(kClass).append(suffix).toString()
        }

        /** Throws if [value] is null, otherwise hands out a fresh builder. */
        @JvmStatic
        fun checkedBuilder(value: String?, expression: String?): StringBuilder {
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return StringBuilder()
        }
    }
}
