package com.milevan.ui.player.activities

import android.annotation.SuppressLint

import com.milevan.data.model.media.Resume

import oq.j_2

import pq.b_2

/**
 * Every item from the stream is cast to Resume, so an item of any other type throws
 * ClassCastException.
 */
class ResumeObserverAlt : j_2<Any> {
    override fun a(d: b_2) {
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }

    override fun b(o: Any) {
        val resume = o as Resume
    }
}
