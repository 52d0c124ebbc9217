/*
 * Builds PersonalDataManagementFragment objects and fills their fields in one step. get() creates
 * a fragment through the no-argument constructor in newInstance. It resolves the Android injector
 * and hands it to the RootFragment_MembersInjector helper. It then stores the presenter Provider
 * through PersonalDataManagementFragment_MembersInjector, reusing the static setter that the
 * members injector uses.
 */
package ru.talvorix.fixprice.application.profile.personal_data_management.ui;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.personal_data_management.mvp.PersonalDataManagementPresenter;

public final class PersonalDataManagementFragment_Factory implements Factory<PersonalDataManagementFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PersonalDataManagementPresenter> presenterProvider;

  public PersonalDataManagementFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PersonalDataManagementPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PersonalDataManagementFragment get() {
    PersonalDataManagementFragment instance = newInstance();
    // This runs on every get(), so each new fragment gets a freshly resolved injector rather than
    // one cached in this factory.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    PersonalDataManagementFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    return instance;
  }

  public static PersonalDataManagementFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PersonalDataManagementPresenter> presenterProvider) {
    return new PersonalDataManagementFragment_Factory(androidInjectorProvider, presenterProvider);
  }

  public static PersonalDataManagementFragment newInstance() {
    // The fragment must keep an accessible no-argument constructor for this to compile.
    return new PersonalDataManagementFragment();
  }
}
