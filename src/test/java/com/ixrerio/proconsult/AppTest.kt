/*
 * Runs Robolectric tests on the real MainApplication, covering MainActivity's launch setup, its
 * back rule and how push consent gates the push start. The module is found the way React Native
 * finds it, by name among the modules of each package. Push starts are counted as log lines tagged
 * TIMPush. Before each test, PrivacyTIMPushEntry's static initialized flag is cleared so the test
 * acts as a fresh process.
 */
package com.ixrerio.proconsult

import android.os.*
import android.view.View
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ReactActivityDelegateWrapper
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers.setStaticField

@RunWith(RobolectricTestRunner::class)
class AppTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private val module = app.packages.flatMap { it.createNativeModules(ReactApplicationContext(app)) }
    .first { it.getName() == "PrivacyPush" } as PrivacyPushModule

  private fun launch(saved: Bundle? = null) =
    Robolectric.buildActivity(MainActivity::class.java).create(saved).get()
  private fun pushStarts() = ShadowLog.getLogsForTag("TIMPush").size

  @Before fun newProcess() = setStaticField(PrivacyTIMPushEntry::class.java, "initialized", false)

  @Test fun launchShowsMainWithoutSavedState() {
    // Restored state goes on from the saved autofill id
    val activity = launch(Bundle().apply { putInt("android:lastAutofillId", 7) })
    assertNotEquals(8, activity.nextAutofillId)
    assertEquals(R.style.AppTheme, Shadows.shadowOf(activity).callGetThemeResId())
    val wrapper = activity.reactActivityDelegate as ReactActivityDelegateWrapper
    assertTrue(wrapper.isNewArchitectureEnabled)
    assertTrue((wrapper.delegate as DefaultReactActivityDelegate).fabricEnabled)
    assertNotNull(activity.window.decorView.findViewWithTag<View>("main"))
  }

  @Test fun backAtRootFinishesAboveApi30Only() {
    assertTrue(launch().apply { onBackPressed() }.isFinishing)
    // At the runner's default SDK level, back at the root finishes the activity; with SDK_INT
    // forced to 30, it must not.
    setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
    assertFalse(launch().apply { onBackPressed() }.isFinishing)
  }

  @Test fun consentIsKeptAndStartsPushOnce() {
    assertFalse(module.isConsented())
    // The second call must not start push again, so the count stays at 1.
    module.markConsentedAndInitPush()
    module.markConsentedAndInitPush()
    assertTrue(module.isConsented())
    assertEquals(1, pushStarts())
  }

  @Test fun appStartStartsPushOnlyWithStoredConsent() {
    app.onCreate()
    assertEquals(0, pushStarts())
    module.markConsentedAndInitPush()
    // Clearing the flag and rerunning onCreate acts as a relaunch. Stored consent alone should
    // raise the count from 1 to 2, and a later consent call adds nothing.
    newProcess()
    app.onCreate()
    assertEquals(2, pushStarts())
    module.markConsentedAndInitPush()
    assertEquals(2, pushStarts())
  }
}
