// Stand-in for React Native.
package com.facebook.react.common.assets

import android.content.Context
import android.graphics.Typeface

object ReactFontManager {
  /**
   * Unlike React Native, which keeps its typeface cache private, this map is public.
   */
  val customTypefaces = mutableMapOf<String, Typeface>()

  fun getInstance() = this

  fun addCustomFont(context: Context, fontFamily: String, fontId: Int) {
    customTypefaces[fontFamily] = context.resources.getFont(fontId)
  }
}
