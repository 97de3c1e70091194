package app.subscriber;

import com.milevan.data.model.auth.UserAuthInfo;

import oq.j_2;

import org.jetbrains.annotations.NotNull;

/**
 * Every callback is empty. b only casts, so an item that is not a UserAuthInfo throws
 * ClassCastException.
 */
public final class AuthSubscriber implements j_2 {

  @Override
  public final void a(@NotNull pq.b_2 disposable) {}

  @Override
  public final void b(Object paramObject) {
    UserAuthInfo userAuthInfo = (UserAuthInfo)paramObject;
  }

  @Override
  public final void onComplete() {}

  @Override
  public final void onError(@NotNull Throwable paramThrowable) {}
}
