/*
 * Declares a qualifier below DefaultQualifier that the Checker Framework applies to string
 * literals and uses as the default for type lower bounds. Being a subtype, a value qualified this
 * way can flow where DefaultQualifier is expected, but not the reverse.
 */
package app.hilt.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.LiteralKind;
import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;

@QualifierForLiterals(LiteralKind.STRING)
@SubtypeOf(DefaultQualifier.class)
@DefaultFor({ TypeUseLocation.LOWER_BOUND })
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface StringLiteralBound {}
