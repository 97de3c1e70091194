/*
 * Adapts one stored object, ins, to several callback interfaces so that a single instance can be
 * registered wherever any of them is expected. Each override casts ins to the type that method
 * needs, so an instance only works for the callbacks that match the object it was built with; any
 * other call throws ClassCastException. Only invoke reads type.
 */
package com.milevan.ui.base

import android.graphics.ColorSpace

import colorspace.TransferFunction

import com.milevan.ui.viewmodels.UpcomingViewModel
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.StripeEditText

import logging.Logger

import reactive.ValueConsumer

class FullScreenCallback(
    val ins: Any,
    val type:Int,
):ListenerSet.Event<Any>, CastStateListener, ValueConsumer, StripeEditText.a_2, TransferFunction,DialogMaker.PositiveClickListener,VmLogoutListener {
    // type 1 dispatches a video size change, any other value the analytics event
    override fun invoke(listener: Any){
        // Both the listener and ins are cast, so with type 1 the listener must be a
        // Player.Listener and ins a VideoSize.
        when(type){
            1->{
                (listener as Player.Listener).onVideoSizeChanged(ins  as VideoSize)
            }
            else->{
                (listener as AnalyticsListener).h0(ins as AnalyticsListener.EventTime)
            }
        }
    }

    override fun onCastStateChanged(state: Int) {
        when(state){
            CastState.NO_DEVICES_AVAILABLE->{(ins as BaseActivity).javaClass}
            else->{(ins as BaseActivity).javaClass}
        }

    }

    /**
     * The value must be a Throwable, and ins must be an UpcomingViewModel, or a cast throws before
     * anything is logged.
     */
    override fun accept(t: Any) {
        val e = t as Throwable
        (ins as UpcomingViewModel).javaClass
        e.printStackTrace()
        Logger.tree.d("In onError()%s", e.message)
    }

    override fun applyAsDouble(x: Double): Double {
        // The result is whatever the color space's opto-electronic transfer function returns for
        // x.
        return  (ins as ColorSpace.Rgb).oetf.applyAsDouble(x)
    }

    override fun b(text: String) {
        val cardImageView = (ins as CardInputWidget).brand
        cardImageView.isMaxCvc(text)

    }

    override fun onTaskCompleted() {
        MainPaysheetViewModel.x(ins as MainPaysheetViewModel)
    }

    override fun onPositiveClick(dialogMaker: DialogMaker) {
        PayPalSnappingRecyclerView.e(ins as PayPalSnappingRecyclerView, dialogMaker)
    }
}
