/* Stand-in for Matisse's GlideEngine (com.zhihu.matisse): the Glide image engine; the system picker used here draws its own thumbnails. */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
