// Stand-in for Tencent's TIMPush SDK entry: init logs that push started.
package com.tencent.qcloud.tim.push

import android.content.Context
import android.util.Log

open class TIMPushEntry {
  open fun init(context: Context) {
    Log.i("TIMPush", "started")
  }
}
