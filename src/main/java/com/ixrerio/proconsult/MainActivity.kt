package com.ixrerio.proconsult

import android.os.Build
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ReactActivityDelegateWrapper

class MainActivity : ReactActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set the app theme before the activity is created; saved state is intentionally discarded
    setTheme(R.style.AppTheme)
    // Discarding the saved state means the activity never restores from a bundle, which the theme
    // call above relies on being set first.
    super.onCreate(null)
  }

  // Return the main component name registered in JS
  override fun getMainComponentName(): String = "main"

  // Wrap the default delegate so Expo modules can hook into the activity lifecycle
  override fun createReactActivityDelegate(): ReactActivityDelegate {
    return ReactActivityDelegateWrapper(
      this,
      true,
      object : DefaultReactActivityDelegate(
        this,
        mainComponentName,
        DefaultNewArchitectureEntryPoint.fabricEnabled,
      ) {}
    )
  }

  // Custom back press — move to background on API <= 30 instead of finishing the root activity
  override fun invokeDefaultOnBackPressed() {
    // On API 30 and below, back at the root sends the task to the background instead of finishing
    // it.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      // With false, moveTaskToBack only moves the task when this activity is its root; otherwise
      // the default back handling runs.
      if (!moveTaskToBack(false)) {
        // noinspection MissingSuperCall
        super.invokeDefaultOnBackPressed()
      }
      return
    }
    super.invokeDefaultOnBackPressed()
  }
}
