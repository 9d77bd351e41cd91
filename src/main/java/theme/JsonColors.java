package theme;

/**
 * Colours of the JSON viewer.
 */
public class JsonColors {

    /**
     * Colour of a value's text.
     */
    public static final int TEXT_COLOR = 0xFF333333;
}
