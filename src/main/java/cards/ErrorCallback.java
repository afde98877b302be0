/*
 * Callback type whose single method takes one ErrorInfo, read through isSuccess and getMessage.
 */
package cards;

/**
 * Hears the end of the billing helper's setup: success when in-app billing is supported.
 */
public interface ErrorCallback {
	void a(ErrorInfo result);
}
