/*
 * RecyclerView decoration that gives each grid item offsets based on its column, so the gaps come
 * out equal. The column is the adapter position modulo spanCount. includeEdge decides whether
 * space is also put around the outer border.
 */
package com.syrero.banten.helper;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

  private int spanCount;
  private int spacing;
  private boolean includeEdge;

  public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.includeEdge = includeEdge;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view); // item position
    // Position 7 with spanCount 3 gives column 1.
    int column = position % this.spanCount;

    if (this.includeEdge) {
      // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right offsets of 30/10, 20/20
      // and 10/30. Neighbours add up to 30 between items and 30 at the edges. The values come from
      // integer division and are truncated.
      outRect.left = this.spacing - column * this.spacing / this.spanCount;
      outRect.right = (column + 1) * this.spacing / this.spanCount;

      // Only the first row gets top space; the other rows are spaced by the bottom offset of the
      // row above.
      if (position < this.spanCount) { // top edge
        outRect.top = this.spacing;
      }
      outRect.bottom = this.spacing; // item bottom
    } else {
      // With the same numbers, columns 0, 1 and 2 get left/right offsets of 0/20, 10/10 and 20/0.
      // Neighbours still add up to 30, and the outer edges get nothing.
      outRect.left = column * this.spacing / this.spanCount;
      outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
      // Each row after the first gets its gap as top space, so there is none above the first row
      // or below the last.
      if (position >= this.spanCount) {
        outRect.top = this.spacing; // item top
      }
    }

  }
}
