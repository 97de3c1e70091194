package com.milevan.ui.streaming;

/**
 * Empty class that only implements kp.b_2 for StreamingFragment.
 */
public final class StreamingFragment_MembersInjector implements dagger.MembersInjector<StreamingFragment> {
}
