/*
 * Supplies a CheckUserXKey from ApplicationModule.provideCheckUserXKey, which takes no
 * dependencies, so the factory holds only the module.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvorix.fixprice.application.evaluation.CheckUserXKey;

public final class ApplicationModule_ProvideCheckUserXKeyFactory implements Factory<CheckUserXKey> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCheckUserXKeyFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CheckUserXKey get() {
    return provideCheckUserXKey(module);
  }

  public static ApplicationModule_ProvideCheckUserXKeyFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCheckUserXKeyFactory(module);
  }

  public static CheckUserXKey provideCheckUserXKey(ApplicationModule instance) {
    // Each get() runs the module method again rather than reusing an earlier result. A null return
    // makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckUserXKey());
  }
}
