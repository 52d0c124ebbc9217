/*
 * Supplies the okhttp3 Interceptor returned by
 * RetrofitModule.provideCertificateTransparencyInterceptor. It has no dependencies, so get() only
 * calls the module method.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class RetrofitModule_ProvideCertificateTransparencyInterceptorFactory implements Factory<Interceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideCertificateTransparencyInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideCertificateTransparencyInterceptor(module);
  }

  public static RetrofitModule_ProvideCertificateTransparencyInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideCertificateTransparencyInterceptorFactory(module);
  }

  public static Interceptor provideCertificateTransparencyInterceptor(RetrofitModule instance) {
    // Each call asks the module again. A null result throws a NullPointerException before it can
    // reach the OkHttp clients that take this interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateTransparencyInterceptor());
  }
}
