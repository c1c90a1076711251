/*
 * Declares an empty public class with no members.
 */
package com.welleto.promotion.v2.net;

public class NetworkHelper {}
