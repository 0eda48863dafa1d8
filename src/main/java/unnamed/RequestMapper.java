/*
 * Declares a single-method contract that turns a Request into a Response.
 */
package unnamed;

import okhttp3.Request;

public interface RequestMapper {
	okhttp3.Response transform(Request request);
}
