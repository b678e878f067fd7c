package stringcrypt.runtime.core;

public class StringDecryptor {

    // Hidden strings are not decoded here: every id gives "".
    public static String decrypt(long id) {
        return "";
    }
}
