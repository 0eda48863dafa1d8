/*
 * Declares a single-method contract that turns a Request into a Response.
 */
package unnamed;

public interface RequestMapper {
	Response transform(Request request);
}
