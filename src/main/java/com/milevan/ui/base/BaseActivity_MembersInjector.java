package com.milevan.ui.base;

public final class BaseActivity_MembersInjector implements kp.b_2<BaseActivity> {}
