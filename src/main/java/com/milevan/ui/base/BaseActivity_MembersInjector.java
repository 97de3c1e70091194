package com.milevan.ui.base;

public final class BaseActivity_MembersInjector implements dagger.MembersInjector<BaseActivity> {}
