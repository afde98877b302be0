package cards;

/**
 * 扑克游戏相关逻辑的异常类.
 */
public class CardGameException extends Exception {
	/** 异常之详细信息 */
	ErrorInfo detail;
	
	public CardGameException(int code, String s) {
		this(new ErrorInfo(code, s));
	}

	public CardGameException(int code, String s, Exception src) {
		this(new ErrorInfo(code, s), src);
	}
	
	public CardGameException(ErrorInfo detail) {
		this(detail, null);
	}

	public CardGameException(ErrorInfo detail, Exception src) {
		// detail supplies the message, so it must not be null. src may be null, leaving no cause.
		super(detail.getMessage(), src);
		this.detail = detail;
	}

	public ErrorInfo getDetail() {
		return this.detail;
	}
}
