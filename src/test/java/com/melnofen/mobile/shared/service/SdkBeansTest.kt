/*
 * Checks that each listed bean survives a trip to its native object and back. A bean is built,
 * every instance field is filled by reflection with distinct values, the bean is converted with
 * toNativeObject, and a second bean is rebuilt through the constructor that takes a Pointer. The
 * two beans are then compared as Gson JSON. value, newBean and fill call one another, so nested
 * beans and lists of beans are filled the same way, and the shared counter next keeps every
 * generated value different from the others.
 */
package com.melnofen.mobile.shared.service

import com.google.gson.Gson
import com.melnofen.mobile.shared.model.credential.bean.SharedLoginBean
import com.melnofen.mobile.shared.model.homeScreen.bean.HomeScreenBean
import com.melnofen.mobile.shared.model.profile.bean.StudentProfileBean
import com.melnofen.mobile.shared.model.profile.bean.SuperIntendentBioBean
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.bytedeco.javacpp.Pointer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Beans cross to their native objects and back with every field, lists included. */
@RunWith(RobolectricTestRunner::class)
class SdkBeansTest {
    /**
     * Touching NativeSdk runs its init block, which loads the native libraries before any bean
     * crosses to native code.
     */
    init {
        NativeSdk
    }

    /**
     * Counter behind every generated number and string suffix; it is incremented before use, so
     * the first value handed out is 1.
     */
    private var next = 0

    /** A value for each field, distinct per field; beans and lists of them filled the same way. */
    private fun value(type: Type, name: String): Any? {
        // For a generic field type such as a List of beans, the raw class decides the branch
        // below, while the full type is kept for the list's element type.
        val raw = (if (type is ParameterizedType) type.rawType else type) as Class<*>
        return when {
            // Strings carry the field name and the count, so a field named title reached at count
            // 3 gets "title-3".
            raw == String::class.java -> "$name-${++next}"
            raw == Int::class.javaPrimitiveType || raw == Int::class.javaObjectType -> ++next
            raw == Long::class.javaPrimitiveType || raw == Long::class.javaObjectType -> (++next).toLong()
            raw == Boolean::class.javaPrimitiveType || raw == Boolean::class.javaObjectType -> true
            raw == Double::class.javaPrimitiveType || raw == Double::class.javaObjectType -> ++next + 0.5
            raw == IntArray::class.java -> intArrayOf(++next, ++next)
            // A list gets two elements of its declared element type, each made by its own call, so
            // a lost or repeated element would change the JSON.
            List::class.java.isAssignableFrom(raw) -> {
                val element = (type as ParameterizedType).actualTypeArguments[0]
                arrayListOf(value(element, name), value(element, name))
            }
            else -> fill(newBean(raw))
        }
    }

    /** A bean made with its no-argument constructor, or else from a new native object. */
    private fun newBean(beanClass: Class<*>): Any {
        // A public no-argument constructor is preferred; only when there is none is a native
        // object made with the Pointer type's own no-argument constructor and wrapped by the
        // bean's Pointer constructor.
        beanClass.constructors.firstOrNull { it.parameterTypes.isEmpty() }?.let { return it.newInstance() }
        val fromNative = fromNative(beanClass)
        return fromNative.newInstance(fromNative.parameterTypes[0].getDeclaredConstructor().newInstance())
    }

    /**
     * single throws unless exactly one public constructor takes one Pointer-typed parameter, so a
     * bean with none or with several stops the test here.
     */
    private fun fromNative(beanClass: Class<*>) = beanClass.constructors.single {
        it.parameterTypes.size == 1 && Pointer::class.java.isAssignableFrom(it.parameterTypes[0])
    }

    private fun <T : Any> fill(bean: T): T {
        var c: Class<*>? = bean.javaClass
        // Walks up the superclasses to Any so that inherited fields are filled too; static fields
        // are skipped because they belong to no one bean.
        while (c != null && c != Any::class.java) {
            for (f in c.declaredFields) {
                if (Modifier.isStatic(f.modifiers)) continue
                f.isAccessible = true
                f.set(bean, value(f.genericType, f.name))
            }
            c = c.superclass
        }
        return bean
    }

    private fun assertRoundTrip(beanClass: Class<*>) {
        val bean = fill(newBean(beanClass))
        val native = beanClass.getMethod("toNativeObject").invoke(bean) as Pointer
        val back = fromNative(beanClass).newInstance(native)
        // Gson serialises the fields of both beans, so any field lost or changed on the way shows
        // as a difference, reported under the class's simple name.
        assertEquals(beanClass.simpleName, Gson().toJson(bean), Gson().toJson(back))
    }

    @Test
    fun beansWithListsCrossToNativeAndBack() {
        assertRoundTrip(SharedLoginBean::class.java)
        assertRoundTrip(SuperIntendentBioBean::class.java)
        assertRoundTrip(StudentProfileBean::class.java)
        assertRoundTrip(HomeScreenBean::class.java)
    }
}
