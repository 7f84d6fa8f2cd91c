/*
 * Drives the app in a Robolectric JVM test the way a first-time user would. launch runs the splash
 * and opens its follow-up screen, the test fills in the sign-up form and submits it, and then
 * launch runs a second time to show where a stored sign-up leads. Each screen's visible text is
 * printed as an indented tree, so the output reads as a transcript of the session. Koin is stopped
 * after the run so its global context can be started again by the next test.
 */
package com.valtevio.dadaexpress

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ahzy.base.util.FragmentHostActivity
import com.valtevio.dadaexpress.module.splash.SplashActivity
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (see README): opens the launcher activity as a user does, prints what the
 * splash shows, lets it run, then prints the screen that follows it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @After
    fun stop() = stopKoin()

    @Test
    fun start() {
        val signUp = launch()
        println("== The user picks the first city, types an address and taps 立即加入")
        signUp.findViewById<TextView>(R.id.tvCity).performClick()
        val cities = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicking position 0 of the city dialog's list picks the first city.
        cities.listView.performItemClick(null, 0, 0)
        signUp.findViewById<EditText>(R.id.edAddress).setText("人民路 1 号")
        val submit = arrayListOf<View>()
        signUp.window.decorView.findViewsWithText(submit, "立即加入", View.FIND_VIEWS_WITH_TEXT)
        // single() fails the run unless exactly one view shows the submit text.
        submit.single().performClick()
        open(shadowOf(signUp).nextStartedActivity)
        println("== Second start, sign-up stored")
        launch()
    }

    /** Opens the launcher activity, lets the splash run, and opens the screen that follows it. */
    private fun launch(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show("Launch: ${splash.javaClass.simpleName}", splash)
        // Advancing the main looper's virtual clock by five seconds runs any splash work posted
        // with a delay up to that long; the splash is printed both before and after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        show("Splash done", splash)
        return open(shadowOf(splash).nextStartedActivity)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(next: Intent): Activity {
        // The next activity's class is loaded by name from the started intent and built with that
        // same intent, so its extras, such as the hosted fragment name, reach it.
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // Runs the tasks the new activity posted to the main thread before its views are printed.
        shadowOf(Looper.getMainLooper()).idle()
        show("Next screen: ${next.component!!.shortClassName} ${next.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT) ?: ""}", activity)
        return activity
    }

    private fun show(title: String, activity: Activity) {
        println("== $title")
        print(activity.window.decorView, "  ")
    }

    private fun print(view: View, indent: String) {
        // Hidden and gone views are skipped together with their whole subtrees.
        if (view.visibility != View.VISIBLE) return
        // An id with no resource entry makes getResourceEntryName throw, and runCatching turns
        // that into a null name.
        val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // EditText is matched before TextView because it is a subclass. Inputs print their id name
        // and their text, or their hint when the text is empty. Empty labels print nothing.
        when (view) {
            is EditText -> println("$indent[input ${name ?: ""}] ${view.text.ifEmpty { view.hint ?: "" }}")
            is TextView -> if (view.text.isNotEmpty()) println("$indent${view.text}")
            is ViewGroup -> for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
        }
    }
}
