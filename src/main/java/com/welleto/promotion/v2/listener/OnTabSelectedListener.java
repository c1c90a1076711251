/*
 * Single-method callback that receives an int tab position from its caller.
 */
package com.welleto.promotion.v2.listener;

public interface OnTabSelectedListener {
    void onTabSelect(int position);
}
