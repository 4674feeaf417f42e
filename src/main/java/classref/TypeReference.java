package classref;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Associates a class with the annotated type. Kept in class files only. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface TypeReference {
	/**
	 * Retained in the class file but not readable through reflection at runtime.
	 */
	Class<?> value();
}
