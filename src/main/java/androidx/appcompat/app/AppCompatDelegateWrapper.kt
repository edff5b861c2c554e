// In AppCompat's package: AppCompatDelegate's constructor is package-private.
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar

/** Hands every call on to the activity's own AppCompat delegate. */
class DelegateWrapper(private val delegate: AppCompatDelegate) : AppCompatDelegate() {
    /**
     * The delegate's getSupportActionBar is read through Kotlin property syntax, and its answer
     * comes back as it is.
     */
    override fun getSupportActionBar() = delegate.supportActionBar
    override fun setSupportActionBar(toolbar: Toolbar?) = delegate.setSupportActionBar(toolbar)
    override fun getMenuInflater() = delegate.menuInflater
    /**
     * This class keeps no state of its own. Each lifecycle call reaches the delegate only when the
     * activity calls it here, so the activity's order of onCreate, onPostCreate, onStart,
     * onPostResume, onStop and onDestroy carries straight through.
     */
    override fun onCreate(savedInstanceState: Bundle?) = delegate.onCreate(savedInstanceState)
    override fun onPostCreate(savedInstanceState: Bundle?) = delegate.onPostCreate(savedInstanceState)
    override fun onConfigurationChanged(newConfig: Configuration?) = delegate.onConfigurationChanged(newConfig)
    override fun onStart() = delegate.onStart()
    override fun onStop() = delegate.onStop()
    override fun onPostResume() = delegate.onPostResume()
    /**
     * T is inferred at the call site, so a wrong view type fails only at the caller's use of the
     * result.
     */
    override fun <T : View?> findViewById(id: Int): T? = delegate.findViewById(id)
    override fun setContentView(v: View?) = delegate.setContentView(v)
    override fun setContentView(resId: Int) = delegate.setContentView(resId)
    override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) = delegate.setContentView(v, lp)
    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) = delegate.addContentView(v, lp)
    /**
     * Returns the context the delegate builds; callers must use that returned context rather than
     * the one passed in.
     */
    override fun attachBaseContext2(context: Context) = delegate.attachBaseContext2(context)
    override fun setTitle(title: CharSequence?) = delegate.setTitle(title)
    override fun invalidateOptionsMenu() = delegate.invalidateOptionsMenu()
    override fun onDestroy() = delegate.onDestroy()
    override fun getDrawerToggleDelegate() = delegate.drawerToggleDelegate
    /**
     * Returns the delegate's answer on whether the feature was accepted.
     */
    override fun requestWindowFeature(featureId: Int) = delegate.requestWindowFeature(featureId)
    override fun hasWindowFeature(featureId: Int) = delegate.hasWindowFeature(featureId)
    override fun startSupportActionMode(callback: ActionMode.Callback) = delegate.startSupportActionMode(callback)
    /**
     * Runs on the delegate, so the delegate itself, not this wrapper, is installed as the
     * inflater's factory.
     */
    override fun installViewFactory() = delegate.installViewFactory()
    /**
     * Views created during inflation come from the delegate's own createView.
     */
    override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet) =
        delegate.createView(parent, name, context, attrs)
    override fun setHandleNativeActionModesEnabled(enabled: Boolean) = delegate.setHandleNativeActionModesEnabled(enabled)
    override fun isHandleNativeActionModesEnabled() = delegate.isHandleNativeActionModesEnabled
    override fun onSaveInstanceState(outState: Bundle) = delegate.onSaveInstanceState(outState)
    /**
     * The delegate's Boolean, telling whether it applied a change, is handed back unchanged.
     */
    override fun applyDayNight() = delegate.applyDayNight()
    /**
     * The mode is stored on the wrapped delegate, so getLocalNightMode reads the same value back.
     */
    override fun setLocalNightMode(mode: Int) = delegate.setLocalNightMode(mode)
    override fun getLocalNightMode() = delegate.localNightMode
}
