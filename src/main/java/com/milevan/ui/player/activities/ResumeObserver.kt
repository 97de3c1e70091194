/*
 * Rx observer that casts each item it receives to Resume and ignores the subscription, error and
 * completion events.
 */
package com.milevan.ui.player.activities

import android.annotation.SuppressLint

import com.milevan.data.model.media.Resume

import io.reactivex.Observer

import io.reactivex.disposables.Disposable

class ResumeObserver : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }

    /**
     * An item that is not a Resume throws ClassCastException.
     */
    override fun onNext(o: Any) {
        val resume = o as Resume
    }
}
