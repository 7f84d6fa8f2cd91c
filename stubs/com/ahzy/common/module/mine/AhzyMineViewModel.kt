// Stand-in for the maker's framework (not served): the view model of the "mine" page.
package com.ahzy.common.module.mine

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app)
