// Stand-ins for React Native's delegate and package.
package com.facebook.react

import android.os.Bundle
import android.widget.FrameLayout
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

open class ReactActivityDelegate(val activity: ReactActivity, val mainComponentName: String?) {
  // No JS runs here: an empty view, tagged with its component
  open fun onCreate(savedInstanceState: Bundle?) =
    activity.setContentView(FrameLayout(activity).apply { tag = mainComponentName })
}

/**
 * Lacks createViewManagers, which React Native's ReactPackage also declares.
 */
interface ReactPackage {
  fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
}
