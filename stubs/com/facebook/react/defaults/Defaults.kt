// Stand-in for React Native.
package com.facebook.react.defaults

import android.content.Context
import com.facebook.react.BaseReactPackage
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactHost
import com.facebook.react.bridge.ReactApplicationContext

object DefaultNewArchitectureEntryPoint {
  var fabricEnabled = false
    internal set
}

object DefaultReactHost {
  fun getDefaultReactHost(context: Context, packageList: List<BaseReactPackage>) =
    ReactHost(packageList, ReactApplicationContext(context))
}

/**
 * Ignores fabricEnabled, which React Native's delegate uses to render the root view with Fabric.
 */
class DefaultReactActivityDelegate(activity: ReactActivity, mainComponentName: String?, fabricEnabled: Boolean) :
  ReactActivityDelegate(activity, mainComponentName)
