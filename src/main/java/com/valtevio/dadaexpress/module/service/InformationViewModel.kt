package com.valtevio.dadaexpress.module.service

import android.app.Application
import android.os.Bundle
import com.valtevio.dadaexpress.dao.AppDatabase
import com.valtevio.dadaexpress.module.base.MYBaseViewModel
import database.OrderDao
import database.ServiceDao

class InformationViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * getInt gives 0 when "INTENT_TYPE" is absent from the Bundle.
     */
    val type = bundle.getInt("INTENT_TYPE")
    val dataDao: OrderDao = AppDatabase.provider.getDatabase(app).orderDao()
    val infoDao: ServiceDao = AppDatabase.provider.getDatabase(app).serviceDao()
}
