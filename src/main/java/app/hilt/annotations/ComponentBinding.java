/*
 * Declares a Checker Framework polymorphic qualifier for the hierarchy whose top is
 * DefaultQualifier, allowed on type uses and type parameters and kept at run time.
 */
package app.hilt.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

@PolymorphicQualifier(DefaultQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ComponentBinding {}
