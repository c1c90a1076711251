/* Stand-in for UMeng share's ShareContent (com.umeng.socialize): the content of a share. */
package com.umeng.socialize;

public class ShareContent {
}
