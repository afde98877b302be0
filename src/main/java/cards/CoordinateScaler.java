/*
 * Both methods are plain float arithmetic and are inverses for a nonzero screenSize. For example,
 * 270 on a 1080 screen gives 0.25, and 0.25 on a 720 screen gives 180.
 */
package cards;

/**
 * Converts a position between this screen's pixels and a unit relative to the screen's size, so
 * card moves sent to the opponent land at the same place on a screen of another size.
 */
public class CoordinateScaler {

	public static float toRelative(float position, int screenSize) {
		// The division is in float, so a screenSize of 0 yields an infinity or NaN instead of an
		// exception.
		return position / screenSize;
	}

	public static float toAbsolute(float relative, int screenSize) {
		return relative * screenSize;
	}
}
