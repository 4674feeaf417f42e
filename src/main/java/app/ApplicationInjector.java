/*
 * Declares the single member-injection method that SingletonC implements for the application.
 */
package app;

public interface ApplicationInjector {
	void inject(RalretiaApplication ralretiaApplication);
}
