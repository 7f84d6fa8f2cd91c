package com.valtevio.dadaexpress.module.strategy

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.valtevio.dadaexpress.R

import kotlin.reflect.typeOf

object AdapterSetupLambda : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // String is a class, not an interface, so every String item is registered in typePool with
        // item_strategy_one.
        if (String::class.java.isInterface) {
            adapter.interfacePool[typeOf<String>()] = ItemTypeLayoutOne(R.layout.item_strategy_one)
        } else {
            adapter.typePool[typeOf<String>()] = ItemTypeLayoutTwo(R.layout.item_strategy_one)
        }
    }
}
