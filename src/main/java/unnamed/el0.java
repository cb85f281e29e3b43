package unnamed;

/**
 * Stand-in for the hidden-string lookup that the first commit calls as el0.a(""): it returns the
 * text it is given, unchanged. No table and no decoding: a hidden string stays hidden.
 */
public class el0 {
    /**
     * Returns its argument unchanged.
     */
    public static String a(String text) {
        return text;
    }
}
