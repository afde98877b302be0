/*
 * Holds an immutable billing result. The response text is built once, in the constructor, from a
 * table indexed by the code, and isFailure is always the negation of isSuccess.
 */
package cards;

/**
 * Result of a billing operation: the billing service's response code (0 = success) and a message
 * naming it.
 */
public class ErrorInfo {
	private static final String[] RESPONSES = { "OK", "User Canceled", "Unknown", "Billing Unavailable",
			"Item unavailable", "Developer Error", "Error", "Item Already Owned", "Item not owned" };

	private final int code;
	private final String message;

	public ErrorInfo(int code, String message) {
		this.code = code;
		// Code 1 appends " (response: User Canceled)". Any code below 0 or at 9 or above appends
		// "Unknown" instead of indexing past the table.
		this.message = message + " (response: " + (code >= 0 && code < RESPONSES.length ? RESPONSES[code] : "Unknown") + ")";
	}

	public boolean isSuccess() {
		return code == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	public String getMessage() {
		return message;
	}
}
