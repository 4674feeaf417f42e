/*
 * Declares a javax.inject qualifier for methods, parameters and fields, with default class-file
 * retention.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface MemberAnnotation {

}
