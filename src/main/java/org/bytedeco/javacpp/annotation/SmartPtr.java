package org.bytedeco.javacpp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method or parameter whose value is passed through a smart pointer type. */
@Target({ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface SmartPtr {
    /** The name of the smart pointer type for parameters. */
    String paramType() default "";

    /** A list of smart pointer type names for parameters. */
    String[] paramTypeList() default {};

    /** The name of the smart pointer type for the return value. */
    String retType() default "";
}
