/*
 * Project-wide base for list view models, adding nothing to AhzyListViewModel.
 */
package com.valtevio.dadaexpress.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T : Any>(app: Application) : AhzyListViewModel<T>(app)
