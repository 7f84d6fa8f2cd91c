/*
 * View model of the main screen; it adds nothing to its base class.
 */
package com.valtevio.dadaexpress.module.main

import android.app.Application
import com.valtevio.dadaexpress.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app)
