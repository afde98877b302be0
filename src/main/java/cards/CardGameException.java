/*
 * Checked exception for card-game logic that carries an ErrorInfo; the code-and-message
 * constructors wrap their arguments in a new ErrorInfo whose message becomes the exception
 * message.
 */
package cards;

/**
 * 扑克游戏相关逻辑的异常类.
 */
public class CardGameException extends Exception {
	/** 异常之详细信息 */
	ErrorInfo detail;
	
	public CardGameException(int code, String message) {
		this(new ErrorInfo(code, message));
	}

	public CardGameException(int code, String message, Exception cause) {
		this(new ErrorInfo(code, message), cause);
	}
	
	public CardGameException(ErrorInfo detail) {
		this(detail, null);
	}

	public CardGameException(ErrorInfo detail, Exception cause) {
		super(detail.getMessage(), cause);
		this.detail = detail;
	}

	public ErrorInfo getDetail() {
		return this.detail;
	}
}
