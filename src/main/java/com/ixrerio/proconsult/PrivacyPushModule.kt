/*
 * Exposes the consent check and the consent-then-start step to JavaScript as PrivacyPush, passing
 * the application context to PrivacyTIMPushEntry.
 */
package com.ixrerio.proconsult

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

/**
 * React Native Native Module；桥接：
 *   isConsented(): boolean  —— 是否已同意
 *   markConsentedAndInitPush(): void —— 同意后初始化 TIM 推送
 */
class PrivacyPushModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "PrivacyPush"

    /**
     * Blocking synchronous, so JS gets the boolean back directly; the work is one
     * SharedPreferences read.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun isConsented(): Boolean {
        return PrivacyTIMPushEntry.isConsented(reactApplicationContext.applicationContext)
    }

    @ReactMethod
    fun markConsentedAndInitPush() {
        PrivacyTIMPushEntry.markConsentedAndInit(reactApplicationContext.applicationContext)
    }
}
