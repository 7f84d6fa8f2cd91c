/*
 * Application start-up: it stores the application as the global context, then starts Koin with the
 * Android context and the view-model module.
 */
package com.valtevio.dadaexpress

import android.app.Application
import app.di.modules.viewModelModule
import app.util.AppGlobals
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppGlobals.context = this
        startKoin {
            androidContext(this@App)
            modules(viewModelModule)
        }
    }
}
