package tech.valteno.tops.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tech.valteno.tops.R

/**
 * Every view-binding class of the app's own packages that the build holds (tech.valteno.tops.databinding
 * and the other parts' databinding packages) inflates its layout under the app's Material theme.
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {

  @Test
  fun everyBindingInflates() {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.AppTheme)
    val activity = controller.create().get()
    val inflater = LayoutInflater.from(activity)
    val parent = FrameLayout(activity)
    val loader = javaClass.classLoader!!

    val names = System.getProperty("java.class.path").split(File.pathSeparator)
      .map(::File).filter { it.isDirectory }
      .flatMap { root ->
        OWN_PACKAGES.map { File(root, it) }.filter { it.isDirectory }.flatMap { dir ->
          dir.walk().filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.class") }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
        }
      }.distinct().sorted()

    val failures = names.mapNotNull { name ->
      try {
        inflate(loader.loadClass(name), inflater, parent)
        null
      } catch (e: Throwable) {
        val cause = if (e is InvocationTargetException) e.targetException else e
        val root = generateSequence(cause) { it.cause }.last()
        if (root is ClassNotFoundException && isLeftOut(root.message.orEmpty())) {
          // the layout names an app class whose file is left out of the build (build/excludes)
          println("$name waits for ${root.message}, left out of the build")
          null
        } else if (root === cause) "$name: $cause" else "$name: $cause, caused by $root"
      }
    }
    assertTrue("no binding class found", names.isNotEmpty())
    assertTrue("${failures.size} of ${names.size} bindings throw:\n" + failures.joinToString("\n"), failures.isEmpty())
  }

  /** The binding's own inflate; a binding with only bind(View) gets the layout its name stands for. */
  private fun inflate(binding: Class<*>, inflater: LayoutInflater, parent: ViewGroup) {
    val methods = binding.methods.filter { it.name == "inflate" }
    methods.firstOrNull { it.parameterTypes.size == 3 }?.let { return it.invoke(null, inflater, parent, false).let {} }
    methods.firstOrNull { it.parameterTypes.size == 2 }?.let { return it.invoke(null, inflater, parent).let {} }
    val layoutName = binding.simpleName.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
    val rLayout = Class.forName(binding.name.substringBeforeLast(".databinding.") + ".R\$layout", true, binding.classLoader)
    val root = inflater.inflate(rLayout.getField(layoutName).getInt(null), parent, false)
    binding.getMethod("bind", View::class.java).invoke(null, root)
  }

  private fun isLeftOut(className: String) =
    listOf("kt", "java").any { File("src/main/java/${className.replace('.', '/')}.$it").isFile }

  private companion object {
    /** Class-path roots of the app's own code (libraries' bindings are theirs to test). */
    val OWN_PACKAGES = listOf("tech/valteno", "com/valteno")
  }
}
