/* Stand-in for DragFooterView's DragListener (com.fangxu.library): the content was dragged past its end and let go. */
package com.fangxu.library;

public interface DragListener {
    void onDragEvent();
}
