// Stand-in for the interstitial switch helper (no ad network here): no interstitial is served, so
// the action runs at once.
package switcher

import android.app.Activity
import com.valtevio.dadaexpress.module.base.ActionLambda

object SwitcherHelper {
    fun showInterstitial(activity: Activity, switchName: String, action: ActionLambda) {
        action.run()
    }

    fun run(activity: Activity, switchName: String, action: () -> Unit) {
        action()
    }
}
