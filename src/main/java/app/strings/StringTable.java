package app.strings;

public class StringTable {

    private static final String[] cache;

    static {
        cache = new String[1];
        cache[0] = "";
    }

    // Resolves a string by id, using the table above.
    public static String lookupString(long id) {
        return StringDecoder.decode(id, cache);
    }
}
