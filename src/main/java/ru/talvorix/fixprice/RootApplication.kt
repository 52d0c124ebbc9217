/*
 * Holds the Dagger-injected DispatchingAndroidInjector that AndroidInjection looks up when
 * injecting activities and fragments.
 */
package ru.talvorix.fixprice

import androidx.multidex.MultiDexApplication
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class RootApplication : MultiDexApplication(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector() = androidInjector
}
