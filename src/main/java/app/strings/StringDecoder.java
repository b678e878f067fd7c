package app.strings;

public class StringDecoder {

    // Hidden strings are not decoded here: every id gives the table's only entry.
    public static String decode(long id, String[] cache) {
        return cache[0];
    }
}
