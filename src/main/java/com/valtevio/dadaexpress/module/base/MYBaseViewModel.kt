/*
 * Project-wide base for view models, adding nothing to AhzyViewModel.
 */
package com.valtevio.dadaexpress.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
