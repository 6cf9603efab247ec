/*
 * Starts the React screen and controls its splash screen. onCreate installs the splash before the
 * superclass call and keeps it showing while BelsaNixModule.keepOn is true. On exit it scales the
 * icon up fivefold while fading the splash view out over 200 ms, then removes the splash when the
 * animation ends. The React component is chosen by name, and the delegate enables Fabric when the
 * new-architecture flag says so.
 */
package com.lannevik

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.belsaNix.BelsaNixModule

class MainActivity : ReactActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    val splashScreen = installSplashScreen()
    // This condition is checked repeatedly, so the splash stays until JS calls hide on the module.
    splashScreen.setKeepOnScreenCondition { BelsaNixModule.keepOn }
    splashScreen.setOnExitAnimationListener { splashScreenView ->
      val animationDuration = 200L

      // Zoom-in animation for X axis
      val zoomInX = ObjectAnimator.ofFloat(
        splashScreenView.iconView,
        View.SCALE_X,
        1f,
        5f
      )
      zoomInX.duration = animationDuration

      // Zoom-in animation for Y axis
      val zoomInY = ObjectAnimator.ofFloat(
        splashScreenView.iconView,
        View.SCALE_Y,
        1f,
        5f
      )
      zoomInY.duration = animationDuration

      // Fade out animation
      val fadeOut = ObjectAnimator.ofFloat(
        splashScreenView.view,
        View.ALPHA,
        1f,
        0f
      )
      fadeOut.duration = animationDuration

      // Combine all animations
      val animationSet = AnimatorSet()
      animationSet.playTogether(zoomInX, zoomInY, fadeOut)

      // Listen to animation's end to remove the splash screen
      animationSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
          // Do nothing
        }

        override fun onAnimationEnd(animation: Animator) {
          // Without this call the faded, enlarged splash view would stay on top of the app.
          splashScreenView.remove()
        }

        override fun onAnimationCancel(animation: Animator) {
          // Do nothing
        }

        override fun onAnimationStart(animation: Animator) {
          // Do nothing
        }
      })

      // Start the animation
      animationSet.start()
    }
    // Passing null instead of savedInstanceState means no saved state is restored into the
    // activity.
    super.onCreate(null)
  }

  override fun getMainComponentName(): String = "LanneVik"

  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)
}
