/*
 * Robolectric tests that launch MainActivity on the React Native stubs and check app start, the
 * splash hold and its release, the splash exit animation, and how BelsaNix is listed. The splash
 * checks fire the window's pre-draw listeners by hand, and a true result means a listener
 * cancelled that frame, so the splash still holds it.
 */
package com.lannevik

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.window.SplashScreen.OnExitAnimationListener
import android.window.SplashScreenView
import com.belsaNix.BelsaNixModule
import com.facebook.react.common.assets.ReactFontManager
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import java.time.Duration
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboSplashScreen
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import org.robolectric.util.ReflectionHelpers.setField

@RunWith(RobolectricTestRunner::class)
class AppTest {
  private val host get() = (getApplication() as MainApplication).reactHost

  @Before
  fun showSplashAgain() {
    // keepOn is state shared through the class, so a hide() in an earlier test would otherwise
    // leave the splash already released here.
    BelsaNixModule.keepOn = true
  }

  private fun launch() = buildActivity(MainActivity::class.java).setup().get()

  private fun held(activity: MainActivity) = activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()

  @Test
  fun startRegistersQuicksandLoadsReactNativeAndBuildsHostOnce() {
    assertNotNull(ReactFontManager.customTypefaces["Quicksand"])
    assertTrue(DefaultNewArchitectureEntryPoint.fabricEnabled)
    // Each read goes through the getter again, so sameness shows the application keeps one host
    // rather than building one per read.
    assertSame(host, host)
  }

  @Test
  fun splashHoldsEachFrameWhileKeepOn() {
    val activity = launch()
    // Two frames in a row, so a hold that lets the second frame through fails.
    assertTrue(held(activity) && held(activity))
  }

  @Test
  fun hideFromJavaScriptReleasesSplashForLaterActivitiesToo() {
    val first = launch()
    assertTrue(held(first))
    (host.getModule("BelsaNix") as BelsaNixModule).hide()
    assertFalse(held(first))
    // A fresh activity is not held either, so the release outlives the activity it was called
    // from.
    assertFalse(held(launch()))
  }

  @Test
  fun splashExitZoomsIconAndFadesThenRemovesSplash() {
    lateinit var exit: OnExitAnimationListener
    val controller = buildActivity(MainActivity::class.java)
    // Swapped in before setup so the activity registers its exit listener with this fake, which
    // captures it for the test to call.
    setField(shadowOf(controller.get()), "splashScreen", object : RoboSplashScreen() {
      override fun setOnExitAnimationListener(listener: OnExitAnimationListener) {
        exit = listener
      }
    })
    val activity = controller.setup().get()
    val splash = SplashScreenView.Builder(activity).setIconSize(48).setCenterViewDrawable(ColorDrawable()).build()
    (activity.window.decorView as ViewGroup).addView(splash)
    splash.attachHostWindow(activity.window)
    // Frames then follow the looper clock, so the animation can be sampled midway at 100 ms and
    // again at 300 ms.
    ShadowChoreographer.setPaused(true)
    exit.onSplashScreenExit(splash)
    val looper = shadowMainLooper()
    looper.idleFor(Duration.ofMillis(100))
    assertTrue(splash.parent != null && splash.alpha > 0)
    looper.idleFor(Duration.ofMillis(200))
    // By 300 ms the icon is at five times its size on both axes and fully transparent, so zoom and
    // fade both end within that time.
    assertEquals(listOf(5f, 5f, 0f), listOf(splash.iconView!!.scaleX, splash.iconView!!.scaleY, splash.alpha))
    assertNull(splash.parent)
  }

  @Test
  fun belsaNixIsFoundByNameOnlyAsLazyTurboModule() {
    assertEquals("BelsaNix", host.getModule("BelsaNix")!!.getName())
    // The app's package is taken to be the last one; it answers null for a name it does not list.
    assertNull(host.packages.last().getModule("Other", host.reactContext))
    val info = host.packages.last().getReactModuleInfoProvider().getReactModuleInfos().getValue("BelsaNix")
    assertTrue(info.name == "BelsaNix" && info.isTurboModule && !info.needsEagerInit)
  }
}
