/*
 * A single-method callback passing a clicked URL from a dialog to the screen that shows it.
 */
package ru.talvorix.fixprice.utils;

/**
 * Base of the dialogs' nested OnUrlClickListener interfaces (InfoBottomSheetDialog,
 * DifCostSheetDialog). Declared in Java so that url keeps a platform type: the screens override
 * onUrlClick with both String and String?.
 */
public interface UrlClickListener {
    void onUrlClick(String url);
}
