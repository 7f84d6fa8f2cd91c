/*
 * Registers Koin factories so screens get their view models by injection; each factory fills its
 * constructor with get() from the loaded modules.
 */
package app.di.modules

import android.os.Bundle
import com.valtevio.dadaexpress.module.home.HomeViewModel
import com.valtevio.dadaexpress.module.main.MainViewModel
import com.valtevio.dadaexpress.module.mine.MineViewModel
import com.valtevio.dadaexpress.module.register.RegisterViewModel
import com.valtevio.dadaexpress.module.service.InformationViewModel
import com.valtevio.dadaexpress.module.service.ServiceViewModel
import com.valtevio.dadaexpress.module.strategy.StrategyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { MainViewModel(get()) }
    viewModel { MineViewModel(get()) }
    viewModel { HomeViewModel(get()) }
    viewModel { ServiceViewModel(get()) }
    viewModel { StrategyViewModel(get()) }
    viewModel { RegisterViewModel(get()) }
    // This view model also needs a Bundle, so callers must pass it as a Koin parameter when they
    // request it.
    viewModel { (bundle: Bundle) -> InformationViewModel(get(), bundle) }
}

val emptyModule = module {

}
