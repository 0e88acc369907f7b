/*
 * Holds back the TIM push SDK's startup until a consent flag in SharedPreferences is true, then
 * runs the parent init behind a one-time guard. init records the instance and starts only if
 * consent already exists; markConsentedAndInit writes the flag and starts at once.
 */
package com.ixrerio.proconsult

import android.content.Context
import com.tencent.qcloud.tim.push.TIMPushEntry

/**
 * 继承 TIMPushEntry：用户同意隐私政策前不启动 TIM 推送初始化；
 * 同意后由 PrivacyPushModule 调用 markConsentedAndInitPush() 完成初始化。
 */
class PrivacyTIMPushEntry : TIMPushEntry() {

    override fun init(context: Context) {
        // Stored so a later initNow reuses this entry instead of creating a new one.
        instance = this
        if (isConsented(context)) {
            // 用户已经同意 → 走原版 TIM push entry init
            initNow(context)
        }
    }

    /** 调用父类 init */
    fun runSuperInit(context: Context) {
        super.init(context.applicationContext)
    }

    companion object {
        private const val PREFS_NAME = "privacy_consent"
        private const val KEY_AGREED = "agreed"

        @Volatile private var initialized = false
        private var instance: PrivacyTIMPushEntry? = null

        fun isConsented(context: Context): Boolean {
            val sp = context.applicationContext
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            return sp.getBoolean(KEY_AGREED, false)
        }

        /** 同意 => 写 flag + 初始化 TIM SDK。幂等。 */
        @Synchronized
        fun markConsentedAndInit(context: Context) {
            val sp = context.applicationContext
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            sp.edit().putBoolean(KEY_AGREED, true).apply()
            initNow(context)
        }

        @Synchronized
        fun initNow(context: Context) {
            // The guard is set before the parent init runs, so repeat calls do nothing and a
            // failed init is not retried.
            if (initialized) return
            initialized = true
            val entry = instance ?: PrivacyTIMPushEntry().also { instance = it }
            // 调用 super.init 跳过本类的 init，直接做官方初始化流程
            entry.runSuperInit(context)
        }
    }
}
