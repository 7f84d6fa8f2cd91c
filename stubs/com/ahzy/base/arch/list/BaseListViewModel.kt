// Stand-in for the maker's framework (not served): the view model base of list pages.
package com.ahzy.base.arch.list

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

abstract class BaseListViewModel<T : Any>(app: Application) : BaseViewModel(app)
