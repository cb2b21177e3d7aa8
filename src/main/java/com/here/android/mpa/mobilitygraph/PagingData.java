package com.here.android.mpa.mobilitygraph;

/**
 * This PagingData describes the data you will be synchronize with your application.
 * The engine does not update the data segmentation on the fly. Every time, you will wish
 * a full data synchronisation, you will receive each data segments with the same index.
 * You will be ensure to be consistance with your application state and the engine internal state.
 */
public class PagingData {

    /**
     * Both fields are mutable and unvalidated. A null data string or any pageIndex value is
     * accepted as given.
     */
    private String data;
    private int pageIndex;

    /**
     * Arguments come in the order index, then data, which is the reverse of the field order.
     * Swapped calls still compile, so watch the order.
     */
    public PagingData(int index, String data) {
        this.data = data;
        this.pageIndex = index;
    }

    /**
     * Get the mobility graph to databuffer.
     * @return the mobility graph in databuffer.
     */
    public String getData() {
        return data;
    }

    /**
     * Get the data segmentation index.
     * @return The data segmentation index.
     */
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Set the mobility graph in JSON format.
     * @param data the mobility graph in JSON format.
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * Set the data segmentation index.
     * @param pageIndex the data segmentation index.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
