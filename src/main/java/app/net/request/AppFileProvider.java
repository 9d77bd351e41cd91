/*
 * Subclasses the androidx FileProvider with no added behavior.
 */
package app.net.request;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
