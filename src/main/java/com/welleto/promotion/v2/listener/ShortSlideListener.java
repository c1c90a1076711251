/*
 * Callback that passes the offset of a short slide as a float.
 */
package com.welleto.promotion.v2.listener;

public interface ShortSlideListener {

    void onShortSlide(float slideOffset);
}
