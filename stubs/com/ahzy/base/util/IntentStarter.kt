// Stand-in for the maker's framework (not served): starts an activity, or a fragment in
// FragmentHostActivity, with the extras put on it.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class IntentStarter private constructor(private val context: Context) {

    /** Intent flags added to the start; 0 adds none. */
    var flags: Int = 0

    private val extras = Bundle()

    fun putExtra(key: String, value: Int): IntentStarter = apply { extras.putInt(key, value) }

    fun putExtra(key: String, value: String): IntentStarter = apply { extras.putString(key, value) }

    fun startActivity(activity: Class<out Activity>, options: Bundle?) {
        val intent = Intent(context, activity).putExtras(extras).addFlags(flags)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent, options)
    }

    /** Opens FragmentHostActivity showing a new [fragment] whose arguments are the extras. */
    fun startFragment(fragment: Class<out Fragment>) {
        putExtra(FragmentHostActivity.EXTRA_FRAGMENT, fragment.name)
        startActivity(FragmentHostActivity::class.java, null)
    }

    companion object {
        /** [any] is a Context (an Activity, say) or an attached Fragment. */
        fun from(any: Any): IntentStarter = IntentStarter(
            when (any) {
                is Fragment -> any.requireContext()
                is Context -> any
                else -> throw IllegalArgumentException("no context in $any")
            }
        )
    }
}
