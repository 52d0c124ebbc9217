/*
 * Supplies a TimerManagerVer2 through ApplicationModule.provideTimerManager, which takes an
 * Android Context and a FixPriceDataBase. The method name omits the Ver2 suffix that the returned
 * type carries, so searches should use both spellings. The providers are stored at construction
 * and first used in get().
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class ApplicationModule_ProvideTimerManagerFactory implements Factory<TimerManagerVer2> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FixPriceDataBase> dataBaseProvider;

  public ApplicationModule_ProvideTimerManagerFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<FixPriceDataBase> dataBaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public TimerManagerVer2 get() {
    // The Context is obtained before the database, following argument order. Both providers and
    // the module method are called again on every request.
    return provideTimerManager(module, contextProvider.get(), dataBaseProvider.get());
  }

  public static ApplicationModule_ProvideTimerManagerFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<FixPriceDataBase> dataBaseProvider) {
    return new ApplicationModule_ProvideTimerManagerFactory(module, contextProvider, dataBaseProvider);
  }

  public static TimerManagerVer2 provideTimerManager(ApplicationModule instance, Context context, FixPriceDataBase dataBase) {
    // A null TimerManagerVer2 from the module raises NullPointerException, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimerManager(context, dataBase));
  }
}
