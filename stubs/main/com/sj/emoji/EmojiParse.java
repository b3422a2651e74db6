// Stand-in for the emoji keyboard library's EmojiParse: turns a Unicode value into the emoji's text.
package com.sj.emoji;

public class EmojiParse {

    public static String fromCodePoint(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    public static String fromChar(char ch) {
        return Character.toString(ch);
    }
}
