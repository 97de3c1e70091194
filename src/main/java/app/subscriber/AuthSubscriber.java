/*
 * RxJava observer whose callbacks all do nothing except onNext, which casts the value to
 * UserAuthInfo; a value of any other type makes that cast throw ClassCastException.
 */
package app.subscriber;

import com.milevan.data.model.auth.UserAuthInfo;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class AuthSubscriber implements Observer {

  @Override
  public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {}

  @Override
  public final void onNext(Object paramObject) {
    UserAuthInfo userAuthInfo = (UserAuthInfo)paramObject;
  }

  @Override
  public final void onComplete() {}

  @Override
  public final void onError(@NotNull Throwable paramThrowable) {}
}
