/*
 * Starts the app process by turning on React Native's new-architecture defaults and then handing
 * the application to PrivacyTIMPushEntry, which decides whether push starts.
 */
package com.ixrerio.proconsult

import android.app.Application
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

class MainApplication : Application() {
  // React Native reads these so that JS finds modules by name
  val packages: List<ReactPackage> = listOf(PrivacyPushPackage())

  override fun onCreate() {
    super.onCreate()
    DefaultNewArchitectureEntryPoint.load()
    PrivacyTIMPushEntry().init(this)
  }
}
