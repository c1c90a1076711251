/* Stand-in for ExpandableTextView's LinkType (com.ctetin.expandabletextviewlibrary): the kinds of links in the text. */
package com.ctetin.expandabletextviewlibrary.app;

public enum LinkType {
    /** A link written in the text as [shown text](target). */
    SELF
}
