package com.google.android.exoplayer2.source.hls;

import java.util.Set;

public final class SampleStreamWrapperRunnable implements Runnable {
    /**
     * The wrapper is fixed at construction, so every run targets the same instance.
     */
    public final HlsSampleStreamWrapper wrapper;

    public SampleStreamWrapperRunnable(HlsSampleStreamWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Reading the static field makes sure the wrapper class is initialized.
        Set<Integer> trackTypes = HlsSampleStreamWrapper.a0_3;
        this.wrapper.n();
    }
}
