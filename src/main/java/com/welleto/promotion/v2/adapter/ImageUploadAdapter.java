/*
 * Declares an empty public class with no fields or methods.
 */
package com.welleto.promotion.v2.adapter;

public class ImageUploadAdapter {
}
