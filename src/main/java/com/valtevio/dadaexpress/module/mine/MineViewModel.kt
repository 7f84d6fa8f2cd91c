/*
 * Gives the mine screen its own view model type with no added behaviour.
 */
package com.valtevio.dadaexpress.module.mine

import android.app.Application
import com.ahzy.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app)
