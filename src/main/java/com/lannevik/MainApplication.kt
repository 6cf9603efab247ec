/*
 * Application entry point that builds the React host lazily from the linked packages plus
 * BelsaNixPackage. At startup it registers the Quicksand font and then loads React Native.
 */
package com.lannevik

import android.app.Application
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.common.assets.ReactFontManager
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost
import com.belsaNix.BelsaNixPackage

class MainApplication : Application(), ReactApplication {

    override val reactHost: ReactHost by lazy {
        getDefaultReactHost(
            context = applicationContext,
            packageList = PackageList(this).packages.apply {
                // Appended to the linked packages so JS can reach BelsaNix.
                add(BelsaNixPackage())
            },
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Registered before React Native loads, so JS styles can use the fontFamily Quicksand.
        ReactFontManager.getInstance().addCustomFont(this, "Quicksand", R.font.quicksand)
        ReactNativeApplicationEntryPoint.loadReactNative(this)
    }
}
