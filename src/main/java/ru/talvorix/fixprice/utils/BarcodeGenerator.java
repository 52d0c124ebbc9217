/*
 * Renders text as barcode bitmaps with ZXing's MultiFormatWriter. Each public method passes the
 * contents, with or without a fixed digit prefix, through guessAppropriateEncoding to pick an
 * optional character-set hint. It then encodes them into a BitMatrix of the requested format and
 * size, and copies that matrix into an Android Bitmap cell by cell. The three public methods
 * differ only in the prefix they add and in how they handle encoding failures. All three return
 * null for null contents or when the writer rejects the input.
 */
package ru.talvorix.fixprice.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeGenerator {
    /**
     * Prepended to the contents by encodeAsBitmapWithPrefix2041, so "123" is encoded as "2041123".
     */
    private final static String PREFIX_V1 = "2041";
    // префикс для карт без физического брелока
    private final static String WITHOUT_PHYSICAL_KEYCHAIN = "204";
    public final static String EMPLOYEE_CARD = "777";

    /**
     * Opaque ARGB colors for set and unset matrix cells; both are pure black and white, so the
     * RGB_565 bitmap below holds them exactly.
     */
    private final static int BLACK = 0xFF000000;
    private final static int WHITE = 0xFFFFFFFF;

    /**
     * Encodes contents as given; img_width and img_height go to the writer as the requested size,
     * and the returned bitmap takes its dimensions from the BitMatrix the writer produces.
     */
    public static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int img_width, int img_height) {
        if (contents == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(contents);
        // hints stays null for Latin-1-only text, so the writer uses its default character set.
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            // IllegalArgumentException, for example contents the chosen format cannot hold, and
            // WriterException are caught here rather than passed to the caller.
            result = writer.encode(contents, format, img_width, img_height, hints);
        } catch (IllegalArgumentException | WriterException iae) {
            // Unsupported format
            try {
                // If this call fails too, null is returned instead of an exception.
                result = writer.encode(contents, format, img_width, img_height, hints);
            } catch (IllegalArgumentException | WriterException iae1) {
                // Unsupported format
                return null;
            }
        }
        int width = result.getWidth();
        int height = result.getHeight();
        // One int per cell in row-major order: cell (x, y) is at y * width + x, so in a 200-wide
        // matrix cell (3, 2) is index 403.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        // RGB_565 has no alpha channel; setPixels copies the row-major array with a stride equal
        // to the width.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        int width1 = bitmap.getWidth();
        int height1 = bitmap.getHeight();
        Matrix matrix = new Matrix();
        Bitmap bitmap_ = bitmap;
        // Redraws the bitmap through an identity Matrix over its full area, so the result keeps
        // the same pixels and dimensions.
        bitmap_ = Bitmap.createBitmap(bitmap_, 0, 0, width1, height1, matrix, true);
        return bitmap_;
    }

    /**
     * Same conversion as encodeAsBitmap, but PREFIX_V1 is prepended before encoding and any
     * encoding failure returns null at once. The encoding guess looks only at contents; the prefix
     * is ASCII digits and cannot change it.
     */
    public static Bitmap encodeAsBitmapWithPrefix2041(String contents, BarcodeFormat format, int img_width, int img_height) {
        if (contents == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(contents);
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(PREFIX_V1 + contents, format, img_width, img_height, hints);
        } catch (IllegalArgumentException | WriterException iae) {
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        int width1 = bitmap.getWidth();
        int height1 = bitmap.getHeight();
        Matrix matrix = new Matrix();
        Bitmap bitmap_ = bitmap;
        bitmap_ = Bitmap.createBitmap(bitmap_, 0, 0, width1, height1, matrix, true);
        return bitmap_;
    }

    /**
     * Like encodeAsBitmapWithPrefix2041 but prepends WITHOUT_PHYSICAL_KEYCHAIN, so "123" becomes
     * "204123".
     */
    public static Bitmap encodeAsBitmapWithPrefix204(String contents, BarcodeFormat format, int img_width, int img_height) {
        if (contents == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(contents);
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(WITHOUT_PHYSICAL_KEYCHAIN + contents, format, img_width, img_height, hints);
        } catch (IllegalArgumentException | WriterException iae) {
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        int width1 = bitmap.getWidth();
        int height1 = bitmap.getHeight();
        Matrix matrix = new Matrix();
        Bitmap bitmap_ = bitmap;
        bitmap_ = Bitmap.createBitmap(bitmap_, 0, 0, width1, height1, matrix, true);
        return bitmap_;
    }

    /**
     * @return a String representing the desired encoding to use when generating the barcode, if it is desired to force
     * a particular character encoding to represent any non-Latin-1 data in the barcode.
     * Or return null if the default encoding may be used.
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        // Very crude at the moment
        for (int i = 0; i < contents.length(); i++) {
            // Any char above 0xFF lies outside Latin-1, for example Cyrillic "Ж" (U+0416), and
            // forces UTF-8; the first such char ends the scan.
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        // Empty or all-Latin-1 contents give null, which leaves the writer's default encoding in
        // place.
        return null;
    }
}
