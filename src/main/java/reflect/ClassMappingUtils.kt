/*
 * Reaches the Java class through Kotlin's internal ClassBasedDeclarationContainer, then swaps
 * primitive classes for wrapper classes by matching the class name.
 */
package reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Returns the Java class of this type, with primitive classes replaced by their boxed counterparts.
 */
fun <T : Any> KClass<T>.toJavaObjectType(): Class<T> {
    // Throws ClassCastException for a KClass that does not implement that interface.
    val jClass = (this as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) return jClass as Class<T>

    // Example: Int::class has jClass int, named "int", so java.lang.Integer is returned.
    return when(jClass.name) {
        "boolean" -> java.lang.Boolean::class.java
        "char" -> java.lang.Character::class.java
        "byte" -> java.lang.Byte::class.java
        "short" -> java.lang.Short::class.java
        "int" -> java.lang.Integer::class.java
        "float" -> java.lang.Float::class.java
        "long" -> java.lang.Long::class.java
        "double" -> java.lang.Double::class.java
        "void" -> java.lang.Void::class.java
        else -> jClass
    } as Class<T>
}
