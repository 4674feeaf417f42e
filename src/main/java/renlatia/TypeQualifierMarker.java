/*
 * Declares the top of the Checker Framework hierarchy that holds TypeQualifier: it has no
 * supertypes, is the default for unannotated types and applies to literals, so a type counts as
 * TypeQualifierMarker unless it is marked TypeQualifier.
 */
package renlatia;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf({})
@DefaultQualifierInHierarchy
@QualifierForLiterals
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeQualifierMarker {

}
