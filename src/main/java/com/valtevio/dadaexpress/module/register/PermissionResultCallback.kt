package com.valtevio.dadaexpress.module.register

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.g

/**
 * 权限申请结果回调
 */
class PermissionResultCallback(private val fragment: Fragment) : ActivityResultCallback<Map<String, Boolean>> {
    /**
     * The fragment must be an InvisibleFragment, otherwise the cast throws ClassCastException.
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        val invisibleFragment = fragment as InvisibleFragment
        invisibleFragment.h(g(invisibleFragment, result))
    }
}
