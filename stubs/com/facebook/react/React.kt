// Stand-in for React Native.
package com.facebook.react

import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.module.model.ReactModuleInfoProvider

interface ReactApplication {
  val reactHost: ReactHost
}

class ReactHost(val packages: List<BaseReactPackage>, val reactContext: ReactApplicationContext) {
  /** Hands JavaScript the module of a package that lists it. */
  fun getModule(name: String): NativeModule? =
    packages.firstOrNull { name in it.getReactModuleInfoProvider().getReactModuleInfos() }?.getModule(name, reactContext)
}

abstract class BaseReactPackage {
  abstract fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule?

  abstract fun getReactModuleInfoProvider(): ReactModuleInfoProvider
}

class PackageList(application: Application) {
  val packages = mutableListOf<BaseReactPackage>()
}

open class ReactActivityDelegate(private val activity: ReactActivity, private val mainComponentName: String?) {
  fun onCreate() {
    (activity.application as ReactApplication).reactHost
    // React Native mounts a root view running the named JavaScript component here; this stub only
    // sets an empty layout tagged with the name.
    activity.setContentView(FrameLayout(activity).apply { tag = mainComponentName })
  }
}

object ReactNativeApplicationEntryPoint {
  fun loadReactNative(context: Context) {
    DefaultNewArchitectureEntryPoint.fabricEnabled = true
  }
}
