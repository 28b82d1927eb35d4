/*
 * Password rules built from regex checks. checkPass needs at least two of three classes: letters,
 * digits and the listed symbols. checkNewPass adds a length of 8 to 12.
 */
package com.cysanix.android.util;

public class CheckUtils {

    /**
     * 密码必须是至少两种字符的组合。包含小写字母 可重复。
     * 包含大写字母 可重复。
     * 包含数字 可重复。
     * 包含特殊符号 可重复。
     */
    public static boolean checkPass(String pass) {
        boolean flag = false;
        // For example, "abcdefgh" has only letters and fails, "abcd1234" passes, and "abc!" passes
        // via letters plus a symbol.
        if (checkContactLetter(pass) && checkContactNumber(pass)) {
            flag = true;
        } else if (checkContactLetter(pass) && checkContactSign(pass)) {
            flag = true;
        } else if (checkContactNumber(pass) && checkContactSign(pass)) {
            flag = true;
        }
        return flag;
    }

    /**
     * A password the account screens accept: 8 to 12 characters, passing checkPass.
     */
    public static boolean checkNewPass(String pass) {
        // "ab1!" passes checkPass but fails here because it has only 4 characters.
        return pass.length() >= 8 && pass.length() <= 12 && checkPass(pass);
    }

    /**
     * 验证字母
     */
    public static boolean checkContactLetter(String pass) {
        // matches() must cover the whole string, so the leading and trailing .* turn each pattern
        // into a "contains" test.
        if (pass.matches(".*[a-z]{1,}.*") || pass.matches(".*[A-Z]{1,}.*")) {
            return true;//字母
        }
        return false;
    }

    /**
     * 验证数字
     */
    public static boolean checkContactNumber(String pass) {
        if (pass.matches(".*\\d{1,}.*")) {
            return true;//数字
        }
        return false;
    }

    /**
     * 验证符号
     */
    public static boolean checkContactSign(String pass) {
        // Only ~!@#$%^&*.? count. For example, "_" or "-" add no class, so "abc_def" fails
        // checkPass.
        if (pass.matches(".*[~!@#$%^&*\\.?]{1,}.*")) {
            return true;//符号~!@#$%^&*.?
        }
        return false;
    }

}
