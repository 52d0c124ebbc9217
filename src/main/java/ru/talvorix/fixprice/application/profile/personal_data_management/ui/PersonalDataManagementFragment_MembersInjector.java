/*
 * Fills the injectable fields of a PersonalDataManagementFragment that already exists, unlike the
 * fragment factory, which also constructs it. injectMembers resolves the Android injector at once
 * and gives it to RootFragment_MembersInjector. It then stores the presenter Provider unresolved,
 * so the fragment obtains a presenter only when it calls get().
 * PersonalDataManagementFragment_Factory also calls the static injectPresenterProvider, so changes
 * to it affect both paths.
 */
package ru.talvorix.fixprice.application.profile.personal_data_management.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.personal_data_management.mvp.PersonalDataManagementPresenter;

public final class PersonalDataManagementFragment_MembersInjector implements MembersInjector<PersonalDataManagementFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PersonalDataManagementPresenter> presenterProvider;

  public PersonalDataManagementFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PersonalDataManagementPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalDataManagementFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PersonalDataManagementPresenter> presenterProvider) {
    return new PersonalDataManagementFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PersonalDataManagementFragment instance) {
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(PersonalDataManagementFragment instance,
      Provider<PersonalDataManagementPresenter> presenterProvider) {
    // This is a direct field write: presenterProvider on the fragment must not be private, or this
    // class stops compiling.
    instance.presenterProvider = presenterProvider;
  }
}
