/*
 * Inflates a view binding by reflection. It finds the binding class among the fragment's generic
 * superclasses and calls that class's static inflate(LayoutInflater, ViewGroup, boolean). For data
 * bindings, it also ties the result to the fragment's view lifecycle.
 */
@file:JvmName("BaseDialogKt")

package com.yf.xw.views.pops

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBindingGeneric(
    fragment: Fragment, layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
): VB = resolveBindingFromSuperclass(fragment) { clazz: Class<VB> ->
    clazz.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, layoutInflater, container, attachToParent) as VB
}.also { binding ->
    (binding as? ViewDataBinding)?.lifecycleOwner = fragment.viewLifecycleOwner
}

@Suppress("UNCHECKED_CAST")
private fun <VB : ViewBinding> resolveBindingFromSuperclass(
    any: Any, block: (Class<VB>) -> VB
): VB {
    // The walk starts with the object's own class, so for a subclass of BaseDialog<SomeBinding>
    // the first generic superclass checked already names SomeBinding.
    var clazz: Class<*>? = any::class.java
    var genericSuperclass = clazz?.genericSuperclass
    clazz = clazz?.superclass
    while (clazz != null) {
        if (genericSuperclass is ParameterizedType) {
            try {
                // If the type argument is not a concrete class, or the class has no matching
                // inflate, the error is logged and the walk moves up one level. An exception
                // thrown inside inflate itself is unwrapped and rethrown.
                val vbClass = genericSuperclass.actualTypeArguments[0] as Class<VB>
                return block(vbClass)
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: ClassCastException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
        genericSuperclass = clazz.genericSuperclass
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}
