package com.milevan.ui.streaming;

/**
 * Empty class that only implements kp.b_2 for StreamingetailsActivity.
 */
public final class StreamingetailsActivity_MembersInjector implements dagger.MembersInjector<StreamingetailsActivity> {
}
