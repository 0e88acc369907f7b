// Stand-ins for React Native's defaults.
package com.facebook.react.defaults

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

open class DefaultReactActivityDelegate(a: ReactActivity, name: String, val fabricEnabled: Boolean) :
  ReactActivityDelegate(a, name)

object DefaultNewArchitectureEntryPoint {
  var fabricEnabled = false
  /**
   * Only sets a flag; React Native's version also loads native libraries.
   */
  fun load() { fabricEnabled = true }
}
