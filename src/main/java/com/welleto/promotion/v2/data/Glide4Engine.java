package com.welleto.promotion.v2.data;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to the picture picker, for Glide 4. The picker draws its thumbnails
 * itself, so the engine is asked for nothing.
 */
public class Glide4Engine implements ImageEngine {
}
