/*
 * Gathers small dialog and string helpers, plus a Dagger factory that returns a new OkHttpClient
 * on every get. The five named Window methods all route through configureDialog and differ only in
 * name.
 */
package app.dialog

import android.app.Dialog
import android.view.Window

import okhttp3.OkHttpClient


import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass


class DialogHelper : dagger.internal.Factory<Any> {
    // adjust(SelectionInput) was Jetpack Compose's internal text-selection lambda (not served): dropped.

    override fun get(): Any {
        // Each call builds a new OkHttpClient; nothing is cached or reused.
        return OkHttpClient()
    }

    companion object {
        // layoutWithoutAlignmentLines(LayoutScope, ...) was Jetpack Compose's internal layout helper (not served): dropped.

        @JvmStatic
        fun configureDialog(dialog: Dialog, featureId: Int, layoutId: Int, cancelable: Boolean): Window? {
            // The feature is requested before setContentView because Android rejects feature
            // requests once content has been set.
            dialog.requestWindowFeature(featureId)
            dialog.setContentView(layoutId)
            dialog.setCancelable(cancelable)
            return dialog.window
        }

        /**
         * Like the four below, this turns a null window into a NullPointerException, whereas
         * configureDialog passes null back to its caller.
         */
        @JvmStatic fun prepare(dialog: Dialog, featureId: Int, layoutId: Int, cancelable: Boolean): Window = configureDialog(dialog, featureId, layoutId, cancelable)!!
        @JvmStatic fun prepareWindow(dialog: Dialog, featureId: Int, layoutId: Int, cancelable: Boolean): Window = configureDialog(dialog, featureId, layoutId, cancelable)!!
        @JvmStatic fun setup(dialog: Dialog, featureId: Int, layoutId: Int, cancelable: Boolean): Window = configureDialog(dialog, featureId, layoutId, cancelable)!!
        @JvmStatic fun setupDialog(dialog: Dialog, featureId: Int, layoutId: Int, cancelable: Boolean): Window = configureDialog(dialog, featureId, layoutId, cancelable)!!
        @JvmStatic fun setUpDialog(dialog: Dialog, featureId: Int, layoutId: Int, cancelable: Boolean): Window = configureDialog(dialog, featureId, layoutId, cancelable)!!

        @JvmStatic
        fun copyWindowAttributes(dialog: Dialog, layoutParams: android.view.WindowManager.LayoutParams) =
            app.listeners.AdHelpers.copyWindowAttributes(dialog, layoutParams)

        /**
         * The class is appended in its string form between prefix and suffix.
         */
        @JvmStatic
        fun wrapClass(prefix: String?, suffix: String?, kClass: KClass<*>?): String {
            return StringBuilder(prefix).append(kClass).append(suffix).toString()
        }

        /** Throws if [value] is null, otherwise hands out a fresh builder. */
        @JvmStatic
        fun checkedBuilder(value: String?, expression: String?): StringBuilder {
            // expression only names the value in the failure message; the returned builder is
            // empty and unrelated to value.
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return StringBuilder()
        }
    }
}
