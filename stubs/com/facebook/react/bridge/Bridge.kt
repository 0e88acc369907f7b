// Stand-ins for React Native's bridge types.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

/**
 * Plain ContextWrapper here; React Native's version extends ReactContext.
 */
class ReactApplicationContext(context: Context) : ContextWrapper(context)

interface NativeModule {
  fun getName(): String
}

abstract class ReactContextBaseJavaModule(val reactApplicationContext: ReactApplicationContext) :
  NativeModule

annotation class ReactMethod(val isBlockingSynchronousMethod: Boolean = false)
