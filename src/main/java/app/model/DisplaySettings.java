/*
 * Mutable view options for a word list: a sort order and a display mode taken from the constants
 * below, plus a page index.
 */
package app.model;

public class DisplaySettings {
    public int sortOrder = ORDER_ASC;
    public int displayMode = MODE_WORD;
    /**
     * Starts at 0, but setPageIndex never stores anything below 1.
     */
    public int pageIndex =0;

    public static final int MODE_WORD = 1;
    public static final int MODE_REVIEW = 2;
    public static final int MODE_TEST = 3;
    public static final int ORDER_ASC = 1;
    public static final int ORDER_DESC = 2;

    public int getDisplayMode() {
        return displayMode;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSortOrderAndMode(int sortOrder, int displayMode) {
        this.sortOrder = sortOrder;
        this.displayMode = displayMode;
    }

    public void setPageIndex(int pageIndex) {
        // Clamps to a minimum of 1, so 0 or negative input becomes page 1 while 3 stays 3.
        if(pageIndex>1){
            this.pageIndex = pageIndex;
        }else {
            this.pageIndex = 1;
        }
    }
}
