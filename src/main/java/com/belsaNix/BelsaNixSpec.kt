/*
 * Declares the base that the BelsaNix native module extends: a React context module marked as a
 * TurboModule whose subclasses must supply hide.
 */
package com.belsaNix

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.turbomodule.core.interfaces.TurboModule

abstract class BelsaNixSpec(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext), TurboModule {
  abstract fun hide()
}
