/*
 * Dagger members injector for BaseActivity that keeps the application component and, for each
 * activity injected, delegates to a new BaseActivityMembersInjector built from it.
 */
package com.milevan.ui.base;

public final class BaseActivity_MembersInjector implements dagger.MembersInjector<BaseActivity> {
  public final app.injection.ApplicationComponent component;

  public BaseActivity_MembersInjector(app.injection.ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    new app.injection.BaseActivityMembersInjector(component).inject(instance);
  }
}
