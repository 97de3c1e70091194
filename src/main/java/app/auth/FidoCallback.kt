/*
 * Lets one target object serve as several callback types. Each method casts target to the type it
 * needs, so an instance only works through the interface that matches its target and throws
 * ClassCastException through the others.
 */
package app.auth

import android.os.ResultReceiver

import androidx.credentials.playservices.HiddenActivity

import app.home.ui.HomeFragment2

import com.criteo.publisher.s_2
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener

import fido.FidoErrors

import http.HttpCall

import io.reactivex.functions.Action

import stream.ItemConsumer

class FidoCallback(@JvmField val target: Any) : ItemConsumer, s_2.a_2, Action, HttpCall.Listener, OnFailureListener {
    override fun a_6(): Any? {
        return s_2.i(target as s_2)
    }

    /**
     * Stores the hash and marks it CALCULATED, notifying each change separately so observers of
     * either property update.
     */
    override fun accept(o: Any?) {
        val hash = o as String?
        val info = (target as DownloadDetailsViewModel).info
        info.sha256 = hash
        info.notifyPropertyChanged(23)
        info.hashState = DownloadDetailsInfo.HashState.CALCULATED
        info.notifyPropertyChanged(24)
    }

    /**
     * Gets called if fido operation fails. Call this user's callback error.
     */
    override fun onFailure(e: Exception) {
        HiddenActivity.d
        val activity = target as HiddenActivity
        // Only an ApiException whose status code is in the interrupted set counts as an interrupt;
        // every other exception is reported as unknown.
        val type = if (e is ApiException && FidoErrors.INTERRUPTED_STATUS_CODES.contains(e.statusCode)) {
            "CREATE_INTERRUPTED"
        } else {
            "CREATE_UNKNOWN"
        }
        val receiver: ResultReceiver = activity.b!!
        activity.a(receiver, type, "During create public key credential, fido registration failure: " + e.message)
    }

    override fun run() {
        (target as HomeFragment2).viewModel.repository.refresh()
    }
}
