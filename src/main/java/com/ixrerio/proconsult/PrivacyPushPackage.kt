/*
 * Gives JS exactly one native module, a PrivacyPushModule built on the React context that React
 * Native passes in.
 */
package com.ixrerio.proconsult

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class PrivacyPushPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
    listOf(PrivacyPushModule(reactContext))
}
