package iIu4e28LLL1.IL1Iii.IL1Iii;

public class oOooOu119oOooOu1051u119 {

    // Hidden strings are not decoded here: every id gives "".
    public static String 肌緭(long id) {
        return "";
    }
}
