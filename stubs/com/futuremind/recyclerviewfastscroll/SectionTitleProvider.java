// Local stand-in for com.futuremind.recyclerviewfastscroll:fastscroll (SectionTitleProvider), not served by a reachable registry.
package com.futuremind.recyclerviewfastscroll;

/** Implemented by an adapter to give the FastScroller's bubble the title of the item at a position. */
public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
