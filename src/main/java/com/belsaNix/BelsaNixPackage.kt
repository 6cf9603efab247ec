/*
 * Registers the BelsaNix module with React Native: getModule builds it when asked by name, and the
 * info provider declares it as a TurboModule that is not created eagerly and cannot replace
 * another module of the same name.
 */
package com.belsaNix

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class BelsaNixPackage : BaseReactPackage() {
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
    // Any other name yields null, so this package only supplies BelsaNix.
    return if (name == BelsaNixModule.NAME) {
      BelsaNixModule(reactContext)
    } else {
      null
    }
  }

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
    // The map key and both name fields use BelsaNixModule.NAME, the same name getModule checks.
    return ReactModuleInfoProvider {
        mapOf(
          BelsaNixModule.NAME to  ReactModuleInfo(
            BelsaNixModule.NAME,
            BelsaNixModule.NAME,
            false, // canOverrideExistingModule
            false, // needsEagerInit
            false, // isCxxModule
            true // isTurboModule
          )
        )
    }
  }
}
