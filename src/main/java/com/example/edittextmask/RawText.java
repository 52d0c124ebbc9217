/*
 * Holds the raw characters as one String that each change replaces. MaskedEditText's watcher edits
 * it through the package-private methods, and other code only reads it. All indexes are raw
 * positions, not positions in the shown text.
 */
package com.example.edittextmask;

/**
 * The characters typed into a mask's placeholders, in order, without the mask's fixed characters.
 */
public class RawText {

    private String text = "";

    public String getText() {
        return text;
    }

    public int length() {
        return text.length();
    }

    public char charAt(int index) {
        return text.charAt(index);
    }

    /**
     * Removes the characters in [start, end).
     */
    void subtract(int start, int end) {
        // Needs 0 ≤ start ≤ end ≤ length, or substring throws; start == end removes nothing.
        text = text.substring(0, start) + text.substring(end);
    }

    /**
     * Inserts as many of the given characters at start as fit below maxLength; returns how many
     * were inserted.
     */
    int insert(CharSequence chars, int start, int maxLength) {
        // With maxLength 10 and 8 characters held, at most the first 2 of chars are taken. A text
        // that is full, or over maxLength, inserts nothing and returns 0.
        int count = Math.min(chars.length(), maxLength - text.length());
        if (count <= 0) return 0;
        text = text.substring(0, start) + chars.subSequence(0, count) + text.substring(start);
        return count;
    }

    @Override
    public String toString() {
        return text;
    }
}
