package com.milevan.ui.streaming;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

/**
 * Sets the injected fields of a StreamingFragment from their providers.
 */
public final class StreamingFragment_MembersInjector implements dagger.MembersInjector<StreamingFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public StreamingFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(StreamingFragment instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
