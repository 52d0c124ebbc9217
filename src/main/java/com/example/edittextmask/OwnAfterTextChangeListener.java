/*
 * Receives a RawText each time text changes, through afterTextChanged.
 */
package com.example.edittextmask;

public interface OwnAfterTextChangeListener {
    void afterTextChanged(RawText rawText);
}
