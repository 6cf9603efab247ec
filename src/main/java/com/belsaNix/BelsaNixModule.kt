/*
 * Native module whose hide call clears a shared flag that keeps the splash screen visible.
 */
package com.belsaNix

import com.facebook.react.bridge.ReactApplicationContext

class BelsaNixModule(reactContext: ReactApplicationContext) :
  BelsaNixSpec(reactContext) {

  override fun getName() = NAME

  override fun hide() {
    keepOn = false
  }

  companion object {
    const val NAME = "BelsaNix"

    var keepOn = true
  }
}
