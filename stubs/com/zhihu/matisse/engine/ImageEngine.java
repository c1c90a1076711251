/* Stand-in for Matisse's ImageEngine (com.zhihu.matisse): what would draw the thumbnails of the picker; the system picker used here draws its own, so nothing is asked of it. */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
