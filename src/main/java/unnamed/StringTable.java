package unnamed;

/**
 * Stand-in for the hidden-string lookup that the first commit calls as StringTable.get(""): it
 * returns the text it is given, unchanged. No table and no decoding: a hidden string stays hidden.
 */
public class StringTable {
    /**
     * Returns its argument unchanged.
     */
    public static String get(String text) {
        return text;
    }
}
