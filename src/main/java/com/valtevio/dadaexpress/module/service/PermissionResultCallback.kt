package com.valtevio.dadaexpress.module.service

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.e

class PermissionResultCallback(private val fragment: Fragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult?) {
        // Throws ClassCastException unless the fragment is an InvisibleFragment. The result passed
        // in is not read.
        val f = fragment as InvisibleFragment
        f.h(e(f))
    }
}
