/*
 * View model for the guide menu, holding no state beyond what MYBaseViewModel gives.
 */
package com.valtevio.dadaexpress.module.strategy

import android.app.Application

import com.valtevio.dadaexpress.module.base.MYBaseViewModel

class StrategyViewModel(app: Application) : MYBaseViewModel(app) {


}
