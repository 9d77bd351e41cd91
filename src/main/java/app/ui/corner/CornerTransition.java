package app.ui.corner;

/**
 * Directions of a corner transition; CornerTransition$1 maps them to switch indices.
 */
public class CornerTransition {

    public enum Direction {
        FORWARD,
        REVERSE
    }
}
