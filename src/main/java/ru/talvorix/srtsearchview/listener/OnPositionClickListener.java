/*
 * Reports a click as a list position; the suggestions adapter implements it.
 */
package ru.talvorix.srtsearchview.listener;

public interface OnPositionClickListener {
    void onPositionClicked(int position);
}
