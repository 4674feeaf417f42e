/*
 * Reads version, commit id, home URL and runtime package once, in the static initializer, from the
 * org.jacoco.core.jacoco resource bundle.
 */
package buildinfo;

import java.util.ResourceBundle;

public final class BuildInfo {
	public static final String version;
	public static final String commitId;
	public static final String shortCommitId;
	public static final String homeUrl;
	public static final String runtimePackage;
	static {
		ResourceBundle resources = ResourceBundle.getBundle("org.jacoco.core.jacoco"); //$NON-NLS-1$
		version = resources.getString("VERSION"); //$NON-NLS-1$
		commitId = resources.getString("COMMITID"); //$NON-NLS-1$
		// First seven characters of the commit id; an id shorter than seven characters throws and
		// fails class initialization.
		shortCommitId = commitId.substring(0, 7);
		homeUrl = resources.getString("HOMEURL"); //$NON-NLS-1$
		runtimePackage = resources.getString("RUNTIMEPACKAGE"); //$NON-NLS-1$
	}
	private BuildInfo() {
	}
}
