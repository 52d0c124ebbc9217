/*
 * Keeps the typed characters in rawText and, while a mask is set, shows the mask filled with them.
 * One TextWatcher handles each edit in three steps: beforeTextChanged removes the raw characters
 * whose placeholders fall in the replaced range, onTextChanged inserts the new characters at that
 * raw index, and afterTextChanged rewrites the shown text from format() and moves the cursor.
 * setMask rebuilds the placeholder index and sends the current raw text back through setText.
 * Without a mask the watcher only mirrors the text into rawText.
 */
package com.example.edittextmask;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * An edit text with an input mask, e.g. "+7 (###) ###-##-##": what is typed fills the placeholder
 * characters ('#' unless char_representation says otherwise) and the mask's fixed characters are
 * put in between. getRawText() returns only the typed characters. setText() takes raw characters.
 * Without a mask it is a plain edit text whose raw text is its text. It is a MaterialEditText, so
 * the app's callers colour, mark and lock it like their other fields.
 */
public class MaskedEditText extends MaterialEditText {

    private String mask;
    /**
     * readAttributes sets this before the mask, because setMask finds placeholders with it.
     */
    private char charRepresentation = '#';
    /** Mask position of each placeholder, in order. */
    private int[] rawToMask = new int[0];
    private final RawText rawText = new RawText();
    private OwnAfterTextChangeListener afterTextChangeListener;

    /**
     * True while afterTextChanged rewrites the shown text. That rewrite calls the watcher again,
     * and the early returns on this flag stop the nested round from changing rawText.
     */
    private boolean editing;
    /**
     * Raw index for the current edit: beforeTextChanged sets it, onTextChanged advances it, and
     * afterTextChanged places the cursor from it.
     */
    private int rawInsertAt;

    public MaskedEditText(Context context) {
        super(context);
        // Instance field initializers run before this body, so watcher is already set here even
        // though it is declared further down.
        addTextChangedListener(watcher);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(watcher);
        readAttributes(context, attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(watcher);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        String representation = a.getString(R.styleable.MaskedEditText_char_representation);
        // Only the first character counts; an empty value keeps '#'.
        if (representation != null && representation.length() > 0) {
            charRepresentation = representation.charAt(0);
        }
        String maskAttr = a.getString(R.styleable.MaskedEditText_mask);
        a.recycle();
        // Done after charRepresentation is read, since setMask counts placeholders with it.
        if (maskAttr != null) {
            setMask(maskAttr);
        }
    }

    public void setMask(String mask) {
        // Read before the mask changes. With no mask this is the whole shown text, and with a mask
        // it is the typed characters. Either way it is entered again under the new mask below.
        String shown = getRawText();
        this.mask = mask;
        int count = 0;
        // Two passes: the first counts placeholders to size the array, the second records their
        // positions in ascending order, which rawCountBefore relies on. For "+7 (###) ###-##-##"
        // this gives [4, 5, 6, 9, 10, 11, 13, 14, 16, 17].
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == charRepresentation) count++;
        }
        rawToMask = new int[count];
        for (int i = 0, r = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == charRepresentation) rawToMask[r++] = i;
        }
        // Cleared before setText, so the watcher's removal range for the old shown text caps at
        // zero. The characters of shown are then inserted at raw index 0, at most one per
        // placeholder.
        rawText.subtract(0, rawText.length());
        setText(shown);
    }

    public String getMask() {
        return mask;
    }

    public String getRawText() {
        if (mask == null) {
            return getText() == null ? "" : getText().toString();
        }
        return rawText.getText();
    }

    public void setOnAfterTextChanged(OwnAfterTextChangeListener listener) {
        this.afterTextChangeListener = listener;
    }

    /** Number of placeholders before the given position of the shown text. */
    private int rawCountBefore(int position) {
        int n = 0;
        while (n < rawToMask.length && rawToMask[n] < position) n++;
        return n;
    }

    /** The mask filled with the raw characters, up to the last one typed. */
    private String format() {
        // Fixed characters after the last typed placeholder are left out. Raw "916" gives "+7
        // (916", and ") " only appears once a fourth character is typed.
        if (rawText.length() == 0) return "";
        int last = rawToMask[rawText.length() - 1];
        StringBuilder out = new StringBuilder(last + 1);
        for (int i = 0, r = 0; i <= last; i++) {
            out.append(mask.charAt(i) == charRepresentation ? rawText.charAt(r++) : mask.charAt(i));
        }
        return out.toString();
    }

    // A separate watcher: TextView has an onTextChanged of its own that the view must not override.
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // s is still the old text, and start to start + count is the range about to be
            // replaced. from is the raw index of the first placeholder in that range. to is capped
            // by rawText's length for shown text that does not match it yet, as during setMask.
            if (mask == null || editing) return;
            int from = rawCountBefore(start);
            int to = Math.min(rawCountBefore(start + count), rawText.length());
            if (from < to) {
                rawText.subtract(from, to);
            } else if (count > 0 && after == 0 && from > 0) {
                // Only fixed characters were deleted (a backspace over ") "): the typed character
                // before them goes instead, or the deletion could never pass a fixed character.
                from--;
                rawText.subtract(from, from + 1);
            }
            rawInsertAt = from;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mask == null || editing || count == 0) return;
            CharSequence inserted = s.subSequence(start, start + count);
            // insert caps at the placeholder count and returns how many characters went in, so
            // rawInsertAt ends after the last one. Example: typing '5' after "+7 (916" gives from
            // = 3, raw "9165" and rawInsertAt = 4.
            rawInsertAt += rawText.insert(inserted, rawInsertAt, rawToMask.length);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mask == null) {
                // With no mask the raw text is rebuilt from the whole text, so the listener still
                // receives it.
                rawText.subtract(0, rawText.length());
                rawText.insert(s, 0, Integer.MAX_VALUE);
            } else if (!editing) {
                // Set before s.replace, which calls the watcher again.
                editing = true;
                String formatted = format();
                // Skips the replace, and its nested round, when the text is already formatted.
                if (!formatted.contentEquals(s)) {
                    s.replace(0, s.length(), formatted);
                }
                // The cursor goes just past the placeholder of the raw character before
                // rawInsertAt. For rawInsertAt = 4 above that is rawToMask[3] + 1 = 10, right
                // after the '5' in "+7 (916) 5".
                int cursor = rawInsertAt == 0 ? 0 : rawToMask[rawInsertAt - 1] + 1;
                setSelection(Math.min(cursor, s.length()));
                editing = false;
            }
            // Runs once per edit, from the outer call, because the nested round from s.replace
            // still has editing set.
            if (!editing && afterTextChangeListener != null) {
                afterTextChangeListener.afterTextChanged(rawText);
            }
        }
    };
}
